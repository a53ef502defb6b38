package prinerel.sdk;

import prinerel.sdk.base.PrineRel;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.smaato.soma.UserSettings;

import java.util.Calendar;
import java.util.Date;

/**
 * PrineRel's user data (age, gender, interests) in each SDK's form. Gender 0 is male and 1 female;
 * an age of 0 and null interests send nothing.
 */
public class PrineRelSDKSettings {
    /**
     * Set once a Chartboost video is about to display; read by the Chartboost load failure.
     */
    public static boolean CHARTBOOST_WILL_DISPLAY = false;

    public static UserSettings getSmaatoUserSettings() {
        PrineRel prineRel = PrineRel.getInstance();
        UserSettings settings = new UserSettings();
        if (prineRel.getAge() > 0)
            settings.setAge(prineRel.getAge());
        switch (prineRel.getGender()) {
            case 0:
                settings.setUserGender(UserSettings.Gender.MALE);
                break;
            case 1:
                settings.setUserGender(UserSettings.Gender.FEMALE);
                break;
        }
        if (prineRel.getInterests() != null)
            settings.setKeywordList(prineRel.getInterests());
        return settings;
    }

    public static AdRequest.Builder getAdRequestBuilder(Context context) {
        return withUserData(new AdRequest.Builder());
    }

    public static PublisherAdRequest.Builder getPublisherAdRequest(Context context) {
        return withUserData(new PublisherAdRequest.Builder());
    }

    /**
     * AdMob's request builders (PublisherAdRequest's extends AdRequest's) with the user's data.
     */
    private static <T extends AdRequest.Builder> T withUserData(T builder) {
        PrineRel prineRel = PrineRel.getInstance();
        if (prineRel.getAge() > 0)
            builder.setBirthday(birthday(prineRel.getAge()));
        switch (prineRel.getGender()) {
            case 0:
                builder.setGender(AdRequest.GENDER_MALE);
                break;
            case 1:
                builder.setGender(AdRequest.GENDER_FEMALE);
                break;
        }
        if (prineRel.getInterests() != null)
            builder.addKeyword(prineRel.getInterests());
        return builder;
    }

    /**
     * MoPub's keywords: "m_age:25,m_gender:m" and the interests; "" when there is none.
     */
    public static String getMopubKeywords() {
        PrineRel prineRel = PrineRel.getInstance();
        StringBuilder keywords = new StringBuilder();
        if (prineRel.getAge() > 0)
            keywords.append(",m_age:").append(prineRel.getAge());
        if (prineRel.getGender() == 0 || prineRel.getGender() == 1)
            keywords.append(",m_gender:").append(prineRel.getGender() == 0 ? "m" : "f");
        if (prineRel.getInterests() != null)
            keywords.append(",").append(prineRel.getInterests());
        return keywords.length() > 0 ? keywords.substring(1) : "";
    }

    private static Date birthday(int age) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -age);
        return calendar.getTime();
    }
}
