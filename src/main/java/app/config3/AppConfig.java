/*
 * Holds app-wide settings as statics: string tags, display texts, layout resource ids, policy page
 * addresses, theme and feature flags, and a theme colour chooser that reads the theme flags.
 */
package app.config3;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.elrilor.ax.R;

public class AppConfig {
    public static final String TAG_1 = "1";
    public static final String TAG_2 = "2";
    public static final String TAG_3 = "3";
    public static final String TAG_4 = "4";
    public static final String TAG_5 = "5";
    public static final String TAG_6 = "6";

    /**
     * These three flags start false and are not set here, so they stay false until other code
     * assigns them.
     */
    public static boolean tertiaryFlag;
    public static boolean secondaryFlag;
    public static boolean primaryFlag;

    /**
     * Holds the same value as TAG_4, so an equals check treats the two the same.
     */
    public static final String TAG_4_ALIAS = TAG_4;

    public static String getSlogan() {
        return "4-连心";
    }

    public static String getIcpNumber() {
        return "蜀ICP备2000000000号-1";
    }

    public static String getCompanyName() {
        return "示例软件工作室";
    }

    /**
     * The layout getters return ids from the generated R class, so they are fixed at build time.
     */
    public static int getRecommendUserLayout() {
        return R.layout.ax_item_recommend_user;
    }

    public static int getInviteQrCodeLayout() {
        return R.layout.dialog_invite_qr_code_xd;
    }

    public static String getMineBannerKey() {
        return "mine_banner_lx";
    }

    // 主题配置
    public static boolean useDefaultTheme = true;
    public static boolean isAltTheme;
    public static boolean isSpecialTheme;

    /**
     * 用户协议地址
     */
    public static String getUserAgreementUrl() {
        return "https://rule.example/user.html";
    }

    /**
     * 隐私协议地址
     */
    public static String getPrivacyPolicyUrl() {
        return "https://rule.example/privacy.html";
    }

    /**
     * 个人信息收集协议地址
     */
    public static String getCollectionPolicyUrl() {
        return "https://rule.example/collection.html";
    }


    /**
     * 获取主题颜色
     */
    public static int getThemeColor(int which) {
        int retColor = 0;
        // useDefaultTheme starts true, so the isSpecialTheme branch runs only once useDefaultTheme
        // and isAltTheme are both false. A which of 1 gives blue and any other value gives the
        // second colour, e.g. special theme with which 2 gives #FF6A6A.
        if (useDefaultTheme || isAltTheme) {
            retColor = Color.parseColor(which == 1 ? "#398FFF" : "#FF4BB4");
        } else if (isSpecialTheme) {
            retColor = Color.parseColor(which == 1 ? "#398FFF" : "#FF6A6A");
        } else {
            // With no theme flag set, the colour comes from a resource through AppContext, so that
            // context must be available.
            retColor = ContextCompat.getColor(AppContext.getContext(), R.color.ax_text_white);
        }
        return retColor;
    }

    /** Whether the login screen hides its top background picture. */
    public static boolean hideLoginBg;

    /** Follow buttons in black (text and frame) instead of the theme colour. */
    public static boolean blackFollowStyle;
    /** Whether the splash screen plays its SVGA animation on leaving. */
    public static boolean svgaEnabled;
}
