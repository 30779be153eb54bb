package com.elrilor.ax.bean.response;

import com.netease.nim.uikit.common.bean.response.NimGroupChatInfoResponse;

/**
 * A fan group as its chat sheet shows it (getGroupChatInfo): members, owner, party room, lucky bag, red packets and
 * the activation gift. The fields are the IM module's, which gets its copy through JSON.
 */
public class GroupChatInfoResponse extends NimGroupChatInfoResponse {
}
