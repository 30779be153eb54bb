/*
 * Looks up an ad slot by key in the saved start-up configuration. Each question reads one flag of
 * that slot, where only the value 1 means on.
 */
package switches;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.bean.response.InitResponse;

/** The ad slots' switches, from the start-up configuration; a slot it does not list is off. */
public class SwitchUtil {

    public static boolean isOpen(String adKey) {
        InitResponse.AdSwitchBean slot = find(adKey);
        // Any value other than 1, and a missing slot, counts as off.
        return slot != null && slot.getSwitchOn() == 1;
    }

    /** Whether the slot shows the VIP tip (members see no ads). */
    public static boolean isShowVipTip(String adKey) {
        InitResponse.AdSwitchBean slot = find(adKey);
        return slot != null && slot.getVipTipSwitch() == 1;
    }

    private static InitResponse.AdSwitchBean find(String adKey) {
        InitResponse init = MApplication.getInstance().getInitResponse();
        // With no configuration saved yet, every slot reads as off.
        if (init == null || init.getAdSwitchList() == null) {
            return null;
        }
        for (InitResponse.AdSwitchBean slot : init.getAdSwitchList()) {
            // adKey must not be null, since equals is called on it. Null entries in the list are
            // skipped, and the first slot with the key wins.
            if (slot != null && adKey.equals(slot.getAdKey())) {
                return slot;
            }
        }
        return null;
    }
}
