// Stand-in for the Smaato SDK's com.smaato.soma.UserSettings, not the SDK: a plain replacement that lets PrineRel's code run.
package com.smaato.soma;

public class UserSettings {

    public enum Gender {
        MALE,
        FEMALE
    }

    private int age;
    private Gender userGender;
    private String keywordList;

    public UserSettings() {
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setUserGender(Gender userGender) {
        this.userGender = userGender;
    }

    public void setKeywordList(String keywordList) {
        this.keywordList = keywordList;
    }
}
