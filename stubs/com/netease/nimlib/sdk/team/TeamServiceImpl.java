// Stand-in for the NetEase NIM SDK team service, kept in memory on this device: the teams this device has been told of.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

public class TeamServiceImpl implements TeamService {
    private final Map<String, TeamImpl> teams = new HashMap<>();

    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamImpl team = teams.get(teamId);
        if (team == null) {
            team = new TeamImpl(teamId);
            teams.put(teamId, team);
        }
        team.notifyType = notifyType;
        return InvocationFuture.succeeded();
    }

    @Override
    public Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    private static class TeamImpl implements Team {
        private final String id;
        private TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }

        @Override
        public String getCreator() {
            // Always null in this stub, while the NIM SDK's team gives the account of its creator.
            return null;
        }
    }
}
