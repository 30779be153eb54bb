/*
 * Looks up teams by id. The default fetch method answers at once from that lookup through the
 * callback.
 */
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.team.model.Team;

/** Gives the IM module the teams this device knows. */
public interface TeamProvider {
    /** The team, or null when this device has no record of it. */
    Team getTeamById(String teamId);

    /** Asks for a team this device has no record of yet; the callback hears the result (code 200 when found). */
    default void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        // The callback runs synchronously. A found team gives (true, team, 200), and a missing one
        // gives (false, null, 404).
        Team team = getTeamById(teamId);
        callback.onResult(team != null, team, team != null ? 200 : 404);
    }
}
