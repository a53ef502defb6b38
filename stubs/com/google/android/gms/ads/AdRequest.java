// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdRequest {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    /**
     * Unlike the real AdRequest, this stub offers no getters, so gender, birthday and keywords
     * cannot be read back.
     */
    private final int gender;
    private final Date birthday;
    private final List<String> keywords;

    protected AdRequest(Builder builder) {
        this.gender = builder.gender;
        this.birthday = builder.birthday;
        this.keywords = new ArrayList<>(builder.keywords);
    }

    public static class Builder {
        private int gender;
        private Date birthday;
        private final List<String> keywords = new ArrayList<>();

        public Builder() {
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
