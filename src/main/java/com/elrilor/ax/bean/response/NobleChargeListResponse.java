/*
 * Wraps the list of offers, each an imported NobleChargeBean, under the key royalList.
 */
package com.elrilor.ax.bean.response;

import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;
import java.util.List;

/** The noble (royal) offers. */
public class NobleChargeListResponse {
    private List<NobleChargeBean> royalList;

    public List<NobleChargeBean> getRoyalList() {
        return royalList;
    }
}
