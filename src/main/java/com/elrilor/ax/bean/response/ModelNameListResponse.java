/*
 * Read-only list of names wrapped one per ModelNameBean; the list stays null when the source omits
 * it.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The models' names, offered as search words (getModelNameList). */
public class ModelNameListResponse {
    private List<ModelNameBean> modelNameList;

    public List<ModelNameBean> getModelNameList() {
        return modelNameList;
    }

    public static class ModelNameBean {
        private String modelName;

        public String getModelName() {
            return modelName;
        }
    }
}
