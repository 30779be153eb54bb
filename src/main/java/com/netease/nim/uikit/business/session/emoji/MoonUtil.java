/*
 * Finds bracketed tags in chat text. For each tag whose name has a PNG under the assets folder
 * emoji, it lays an 18 dp image span over the tag's characters; the characters stay underneath. A
 * tag with no asset is left as plain text.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config3.DensityUtil;

/** Shows emoji tags such as "[微笑]" as the pictures the app has for them in its assets (emoji/微笑.png). */
public class MoonUtil {
    /**
     * A tag is 1 to 8 characters with no brackets inside, so in "[[ab]" only "[ab]" matches, and a
     * nine-character name is never looked up.
     */
    private static final Pattern TAG = Pattern.compile("\\[([^\\[\\]]{1,8})\\]");

    /** The same text, with each tag the app has a picture for drawn as that picture; other text stays as it is. */
    public static SpannableString replaceEmoji4Spannable(Context context, SpannableString text) {
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            Drawable emoji = loadEmoji(context, matcher.group(1));
            if (emoji != null) {
                // The span is set on the SpannableString passed in, so the caller's object is
                // changed and is the one returned.
                text.setSpan(new ImageSpan(emoji, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private static Drawable loadEmoji(Context context, String name) {
        // Try-with-resources closes the asset stream. A missing file throws IOException, which
        // becomes null, so the tag stays as text.
        try (InputStream in = context.getAssets().open("emoji/" + name + ".png")) {
            Drawable emoji = Drawable.createFromStream(in, name);
            if (emoji != null) {
                int size = DensityUtil.dp2px(18);
                emoji.setBounds(0, 0, size, size);
            }
            return emoji;
        } catch (IOException e) {
            return null;
        }
    }

    /** Whether emoji in the open chat react to taps. */
    public static boolean isClick;
}
