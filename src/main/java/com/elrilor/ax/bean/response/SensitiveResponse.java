/*
 * A list of word entries, where w is the text and t an int kind. A missing list reads null, so
 * checking code guards it before looping.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The sensitive words (w) the app checks what the user writes against, each with its kind (t). */
public class SensitiveResponse {
    private List<SenitiveListBean> senitiveList;

    public List<SenitiveListBean> getSenitiveList() {
        return senitiveList;
    }

    public static class SenitiveListBean {
        private String w;
        private int t;

        public String getW() {
            return w;
        }

        public int getT() {
            return t;
        }
    }
}
