/*
 * Holds a welcome text and a teamCover string. MessageListPanelEx.describe uses getWelcome as the
 * line shown for this attachment.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A fan group's welcome card, shown once to a member who joins. */
public class TeamWelcomeAttachment extends CustomAttachment {
    public static final int TYPE = 121;

    private String welcome;
    private String teamCover;

    public TeamWelcomeAttachment() {
        super(TYPE);
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        // A null welcome or teamCover is dropped by put and comes back from parseData as the empty
        // string.
        data.put("welcome", welcome);
        data.put("teamCover", teamCover);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        welcome = data.optString("welcome");
        teamCover = data.optString("teamCover");
    }
}
