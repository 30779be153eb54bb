// Stand-in for the NetEase NIM SDK team model.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public interface Team {
    String getId();

    TeamMessageNotifyTypeEnum getMessageNotifyType();

    /** The account that created (owns) the team. */
    String getCreator();
}
