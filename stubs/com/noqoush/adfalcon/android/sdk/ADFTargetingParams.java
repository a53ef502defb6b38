// Stand-in for the AdFalcon SDK's com.noqoush.adfalcon.android.sdk.ADFTargetingParams, not the SDK: a plain replacement that lets PrineRel's code run.
package com.noqoush.adfalcon.android.sdk;

public class ADFTargetingParams {

    private int age;
    private int gender;

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
