/*
 * Holds the answer to the check made before publishing; the publish screen reads its counts,
 * switches and rules text through getters, and nothing here can change them.
 */
package com.elrilor.ax.bean.response;

/**
 * Whether the user may publish today: free publishes left (canPubTimes, 0: none), paid ones, a low-quality
 * warning, whether links and the treasure (夺宝) switch are open, and the publishing rules with their version.
 */
public class DynamicPubCheckResponse {
    /**
     * Kept apart from canPubPayTimes, so a caller deciding whether publishing is still possible
     * looks at both counters, not only this one.
     */
    private int canPubTimes;
    private int canPubPayTimes;
    /**
     * An int flag that sits beside the warning text; the text is null when left out, so both are
     * checked before a warning is shown.
     */
    private int showWarning;
    private String warning;
    private int pubLinkSwitch;
    private int indianaSwitch;
    /**
     * A boolean that reads false when the answer leaves it out.
     */
    private boolean needAudit;
    private int dynamicPubTipSwitch;
    /**
     * Paired with dynamicPubTipText so a caller can compare versions and tell rules it has already
     * shown from changed ones.
     */
    private int dynamicPubTipVersion;
    private String dynamicPubTipText;

    public int getCanPubTimes() {
        return canPubTimes;
    }

    public int getCanPubPayTimes() {
        return canPubPayTimes;
    }

    public int getShowWarning() {
        return showWarning;
    }

    public String getWarning() {
        return warning;
    }

    public int getPubLinkSwitch() {
        return pubLinkSwitch;
    }

    public int getIndianaSwitch() {
        return indianaSwitch;
    }

    public boolean isNeedAudit() {
        return needAudit;
    }

    public int getDynamicPubTipSwitch() {
        return dynamicPubTipSwitch;
    }

    public int getDynamicPubTipVersion() {
        return dynamicPubTipVersion;
    }

    public String getDynamicPubTipText() {
        return dynamicPubTipText;
    }
}
