// Stand-in for the Inneractive SDK's com.inneractive.api.ads.sdk.InneractiveUserConfig, not the SDK: a plain replacement that lets PrineRel's code run.
package com.inneractive.api.ads.sdk;

public class InneractiveUserConfig {

    public enum Gender {
        MALE,
        FEMALE
    }

    private int age;
    private Gender gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
