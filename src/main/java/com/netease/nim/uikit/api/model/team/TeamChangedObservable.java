/*
 * Keeps two lists of observers, one for team changes and one for member changes. Both lists are
 * changed only by the synchronized register methods. Each register method removes the observer
 * first and then adds it back only when register is true.
 */
package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/** Holds the observers of team changes (the IM module's team cache tells them). */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        // Removing first means that registering twice leaves one entry, now at the end. register
        // false just removes the observer, and an observer that was never added is ignored.
        // Matching uses equals.
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }
}
