/*
 * Turns an ad window's entries into banner pages and routes a tapped page back to its entry's
 * jump.
 */
package app.chat;

import android.app.Activity;

import com.elrilor.ax.bean.response.ResearchListResponse;
import com.netease.nim.uikit.common.ui.widget.YmBannerWindow;

import java.util.ArrayList;
import java.util.List;

/** Puts an ad window's entries into a banner; a tap follows the entry's jump. */
public class BannerHelper {

    /** radiusDp, canClose and alertPeriod are the slot's look and closing rules, not applied by this banner. */
    public static void showBanner(String key, final Activity activity, YmBannerWindow banner,
                                  final List<ResearchListResponse.WindowDetailBean> entries, int radiusDp, int canClose,
                                  int alertPeriod) {
        List<String> pictures = new ArrayList<>();
        for (ResearchListResponse.WindowDetailBean entry : entries) {
            pictures.add(entry.getPic());
        }
        // Pictures are added in entry order, so a page's position is also its index in entries;
        // the lambda holds the entries list itself, so later changes to that list change what a
        // tap opens.
        banner.setPages(pictures, position -> LoginHelper.jumpWindowDetail(activity, entries.get(position)));
    }
}
