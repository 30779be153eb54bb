/*
 * Pairs a prompt configuration with the list of packages that can take over a payment; both nested
 * types are plain getter-only holders. A null or empty paySubPackageList leaves nothing to offer,
 * and nothing here checks for that.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The sibling apps that can take a WeChat payment for this one (pay type 6). */
public class ListAvailablePaySubPackageResponse {
    private SubPayConfig subPayConfig;
    private List<PaySubPackageBean> paySubPackageList;

    public SubPayConfig getSubPayConfig() {
        return subPayConfig;
    }

    public List<PaySubPackageBean> getPaySubPackageList() {
        return paySubPackageList;
    }

    /**
     * Switch and wording for the prompt; no shown code gives paySwitch or updateType values a
     * meaning.
     */
    public static class SubPayConfig {
        private int paySwitch;
        private int updateType;
        private String title;
        private String desc;

        public int getPaySwitch() {
            return paySwitch;
        }

        public int getUpdateType() {
            return updateType;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * One package: its name and where to fetch it.
     */
    public static class PaySubPackageBean {
        private String subPackageName;
        private String downloadUrl;

        public String getSubPackageName() {
            return subPackageName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
