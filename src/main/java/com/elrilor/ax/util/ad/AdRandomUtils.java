/*
 * Returns a weighted random choice between two ad networks, using one shared Random.
 */
package com.elrilor.ax.util.ad;

import java.util.Random;

/** Picks which ad network fills a slot, by the networks' weights. */
public class AdRandomUtils {

    public enum AdType {
        AD_TENCENT, AD_OTHER, AD_NONE
    }

    private static final Random RANDOM = new Random();

    /** A weighted pick: Tencent with tencentWeight, the other network with otherWeight; none when both are 0. */
    public static AdType getRandomAdType(int tencentWeight, int otherWeight) {
        int total = Math.max(0, tencentWeight) + Math.max(0, otherWeight);
        if (total == 0) {
            return AdType.AD_NONE;
        }
        // Negative weights count as 0. Example: weights 3 and 1 give a total of 4, so draws 0 to 2
        // pick Tencent and a draw of 3 picks the other network.
        return RANDOM.nextInt(total) < Math.max(0, tencentWeight) ? AdType.AD_TENCENT : AdType.AD_OTHER;
    }
}
