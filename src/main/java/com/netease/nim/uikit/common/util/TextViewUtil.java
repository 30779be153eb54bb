/*
 * Picks a TextView's text colour from whether the user is a member.
 */
package com.netease.nim.uikit.common.util;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/** Text colours that mark a user. */
public class TextViewUtil {

    /** A member's (VIP) name in the VIP colour, anyone else's in colorRes. */
    public static void setAxVipColor(TextView view, int colorRes, boolean vip) {
        // colorRes must be a colour resource id, not a colour value, because both branches go
        // through ContextCompat.getColor.
        view.setTextColor(ContextCompat.getColor(view.getContext(), vip ? R.color.color_ff3662 : colorRes));
    }
}
