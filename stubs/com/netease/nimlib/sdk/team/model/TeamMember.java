// Stand-in for the NetEase NIM SDK team member.
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getTid();

    String getAccount();
}
