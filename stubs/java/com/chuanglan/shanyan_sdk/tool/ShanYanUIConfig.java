// Stand-in for ShanYan's ShanYanUIConfig (the look of the one-key auth page). Without a carrier SIM the page never
// opens, so the builder keeps nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

public class ShanYanUIConfig {
    public static class Builder {
        public Builder setNavText(String text) { return this; }

        public Builder setNavTextColor(int color) { return this; }

        public Builder setNavReturnImgPath(Drawable image) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setLogBtnImgPath(Drawable image) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setNavReturnBtnWidth(int width) { return this; }

        public Builder setNavReturnBtnHeight(int height) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setSloganTextColor(int color) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setAuthBGImgPath(Drawable image) { return this; }

        public Builder setLogoImgPath(Drawable image) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
