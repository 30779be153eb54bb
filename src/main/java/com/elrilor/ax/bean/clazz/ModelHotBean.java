/*
 * Wraps a list of InitResponse's HotModelListBean, so hot models use the same item type as the
 * init answer.
 */
package com.elrilor.ax.bean.clazz;

import com.elrilor.ax.bean.response.InitResponse;

import java.util.List;

/** The hot models (getHotModels). */
public class ModelHotBean {
    private List<InitResponse.ModelInfoBean.HotModelListBean> modelList;

    public List<InitResponse.ModelInfoBean.HotModelListBean> getModelList() {
        return modelList;
    }
}
