// Stand-in for JVerification's auth-page look: no auth page shows here, so its texts are not kept; the app's own
// views on it answer their taps.
package cn.jiguang.verifysdk.api;

import android.view.View;

public class JVerifyUIConfig {

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        /** finishFlag: whether a tap closes the auth page. */
        public Builder addCustomView(final View view, final boolean finishFlag, final JVerifyUIClickCallback callback) {
            // finishFlag is ignored here; in JVerification a true flag also closes the auth page
            // after the tap.
            view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
