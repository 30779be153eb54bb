/*
 * Immutable holder of the offer list. It keeps the caller's list itself rather than a copy, so
 * later changes to that list show through.
 */
package com.netease.nim.uikit.common.bean.event;

import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;
import java.util.List;

/** The noble (royal) offers to show when private chat needs one. */
public class NobleChargeListResultEvent {
    private final List<NobleChargeBean> royalList;

    public NobleChargeListResultEvent(List<NobleChargeBean> royalList) {
        this.royalList = royalList;
    }

    public List<NobleChargeBean> getRoyalList() {
        return royalList;
    }
}
