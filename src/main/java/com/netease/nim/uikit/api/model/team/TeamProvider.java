package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

/** Gives the IM module the teams this device knows. */
public interface TeamProvider {
    /** The team, or null when this device has no record of it. */
    Team getTeamById(String teamId);
}
