/*
 * Wraps one ShareParam holding a page URL and a picture URL; the wrapper can be null, so check
 * getShareParam before reading its fields.
 */
package com.elrilor.ax.bean.response;

/** The page and picture a share of a scene carries. */
public class ShareParamResponse {
    private ShareParam shareParam;

    public ShareParam getShareParam() {
        return shareParam;
    }

    public static class ShareParam {
        private String pageUrl;
        private String picUrl;

        public String getPageUrl() {
            return pageUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
