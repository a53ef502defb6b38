// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.doubleclick.PublisherAdRequest, not the SDK: a plain replacement that lets PrineRel's code run.
package com.google.android.gms.ads.doubleclick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublisherAdRequest {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private final int gender;
    private final Date birthday;
    private final List<String> keywords;

    private PublisherAdRequest(Builder builder) {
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

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
