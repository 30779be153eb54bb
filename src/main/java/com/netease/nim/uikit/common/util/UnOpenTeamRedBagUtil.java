/*
 * Keeps, in process memory only, the ids of red packets per team id, adding them through one
 * synchronized static method.
 */
package com.netease.nim.uikit.common.util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The red packets of each team the user has not opened yet. */
public class UnOpenTeamRedBagUtil {
    private static final Map<String, Set<String>> unopened = new HashMap<>();

    public static synchronized void addByRedId(String teamId, String redPacketId) {
        // The set is created on first use for a team; LinkedHashSet keeps arrival order and
        // ignores a repeated id.
        Set<String> ids = unopened.get(teamId);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            unopened.put(teamId, ids);
        }
        ids.add(redPacketId);
    }
}
