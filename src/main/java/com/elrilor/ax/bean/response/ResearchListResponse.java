/*
 * Pairs one ad slot's settings with the entries it shows. The slot bean says whether and how often
 * to show; the detail beans say what each entry looks like and where a tap goes. ShareParamBean is
 * a nested type here, not a field.
 */
package com.elrilor.ax.bean.response;

import java.io.Serializable;
import java.util.List;

/** An ad window (banner slot) and its entries, as getWindowInfo answers for a window key. */
public class ResearchListResponse {
    private WindowInfoBean windowInfo;
    private List<WindowDetailBean> windowDetail;

    public WindowInfoBean getWindowInfo() {
        return windowInfo;
    }

    public List<WindowDetailBean> getWindowDetail() {
        return windowDetail;
    }

    /** The slot: whether it is on, whether the user may close it, and after how many hours it shows again. */
    public static class WindowInfoBean {
        private boolean switchOn;
        /**
         * An int flag beside the boolean switchOn, so the two are tested differently: switchOn
         * directly, canClose against a number.
         */
        private int canClose;
        private int alertPeriod;

        public boolean isSwitchOn() {
            return switchOn;
        }

        public int getCanClose() {
            return canClose;
        }

        public int getAlertPeriod() {
            return alertPeriod;
        }
    }

    /** One entry: its picture and where a tap leads (jumpType with its parameter). */
    public static class WindowDetailBean {
        private String pic;
        /**
         * The tap target is split in two: jumpType picks the kind, and jumpParam is a string whose
         * meaning depends on it.
         */
        private int jumpType;
        private String jumpParam;
        private String title;

        public String getPic() {
            return pic;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getJumpParam() {
            return jumpParam;
        }

        public String getTitle() {
            return title;
        }
    }

    /** What an H5 page gives to share: title, description and picture (or page) URL. */
    public static class ShareParamBean implements Serializable {
        /**
         * The only Serializable bean in this file, so it can be put whole into an Intent extra or
         * a Bundle.
         */
        private String title;
        private String desc;
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
