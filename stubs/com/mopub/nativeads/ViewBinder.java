// Stand-in for the MoPub SDK's com.mopub.nativeads.ViewBinder, not the SDK: a plain replacement that lets PrineRel's code run.
package com.mopub.nativeads;

public class ViewBinder {
    private final int layoutId;
    private final int titleId;
    private final int textId;
    /**
     * The icon and main image ids are stored but nothing reads them, unlike MoPub, whose renderer
     * loads images into the views they name.
     */
    private final int iconImageId;
    private final int mainImageId;
    private final int callToActionId;

    private ViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.textId = builder.textId;
        this.iconImageId = builder.iconImageId;
        this.mainImageId = builder.mainImageId;
        this.callToActionId = builder.callToActionId;
    }

    int getLayoutId() {
        return layoutId;
    }

    int getTitleId() {
        return titleId;
    }

    int getTextId() {
        return textId;
    }

    int getCallToActionId() {
        return callToActionId;
    }

    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int textId;
        private int iconImageId;
        private int mainImageId;
        private int callToActionId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder textId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder iconImageId(int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        public Builder mainImageId(int mainImageId) {
            this.mainImageId = mainImageId;
            return this;
        }

        public Builder callToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
