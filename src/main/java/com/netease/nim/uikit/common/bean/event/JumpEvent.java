/*
 * Navigation request. The type is fixed at construction, while uid, recScene and the noble offer
 * are optional extras set afterwards and left null or 0 when unused.
 */
package com.netease.nim.uikit.common.bean.event;

import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;

/** Asks the main screen to open a page; type says which (2: recharge, 3: report, 4: model homepage, 11: VIP, 12: noble purchase, 14: profile). */
public class JumpEvent {
    /**
     * Only a number; nothing here checks that it is one of the listed page types.
     */
    private final int type;
    private String uid;

    public JumpEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** For type 2: the recharge scene, which the order carries. */
    private int recScene;
    /** For type 12: the noble offer to buy. */
    private NobleChargeBean nobleChargeBean;

    public int getRecScene() {
        return recScene;
    }

    public void setRecScene(int recScene) {
        this.recScene = recScene;
    }

    public NobleChargeBean getNobleChargeBean() {
        return nobleChargeBean;
    }

    public void setNobleChargeBean(NobleChargeBean nobleChargeBean) {
        this.nobleChargeBean = nobleChargeBean;
    }
}
