/*
 * Holds a list of uid and remark pairs; uid is a String here, while other answers carry uids as
 * ints, so matching the two needs a conversion.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The remark names (备注) the user gave other users. */
public class GetAliasListResponse {
    /**
     * Has no initial value, unlike the lists in DynamicListResponse, so callers check for null
     * before looping over it.
     */
    private List<AliasListBean> aliasList;

    public List<AliasListBean> getAliasList() {
        return aliasList;
    }

    public static class AliasListBean {
        private String uid;
        private String alias;

        public String getUid() {
            return uid;
        }

        public String getAlias() {
            return alias;
        }
    }
}
