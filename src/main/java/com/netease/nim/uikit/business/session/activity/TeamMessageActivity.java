/*
 * The group-chat activity; it differs from its base only in reporting SessionTypeEnum.Team.
 */
package com.netease.nim.uikit.business.session.activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** The full-screen fan-group chat. */
public class TeamMessageActivity extends BaseMessageActivity {

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
