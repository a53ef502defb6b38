// Stand-in for the AppBrain SDK's com.appbrain.AppBrainUserData, not the SDK: a plain replacement that lets PrineRel's code run.
package com.appbrain;

import android.location.Location;

public class AppBrainUserData {
    private Gender gender;
    private Location location;

    public static AppBrainUserData create() {
        return new AppBrainUserData();
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public enum Gender {
        MALE,
        FEMALE
    }
}
