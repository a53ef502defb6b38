// Stand-in for the Tappx SDK's com.tappx.sdk.android.AdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.tappx.sdk.android;

public class AdRequest {

    public enum Gender {
        MALE,
        FEMALE
    }

    private Gender gender;
    private int age;
    private String keywords;

    public AdRequest gender(Gender gender) {
        this.gender = gender;
        return this;
    }

    public AdRequest age(int age) {
        this.age = age;
        return this;
    }

    public AdRequest keywords(String keywords) {
        this.keywords = keywords;
        return this;
    }
}
