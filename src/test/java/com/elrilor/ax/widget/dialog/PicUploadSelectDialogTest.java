/*
 * Tests the upload choice dialog. The "second_show" argument decides whether the video option and
 * its divider are shown, and each option's click reaches the UploadSelectListener set before show.
 * The helper builds a fresh host, attaches the arguments and a listener that appends "video" or
 * "pic" to a list, then shows and idles, so the list records which callbacks ran and in what
 * order.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrilor.ax.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PicUploadSelectDialogTest {

    private PicUploadSelectDialog show(Bundle args, List<String> clicks) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PicUploadSelectDialog dialog = new PicUploadSelectDialog();
        // null arguments are accepted; the second test passes null and gets only the picture
        // option.
        dialog.setArguments(args);
        dialog.setListener(new PicUploadSelectDialog.UploadSelectListener() {
            @Override
            public void onToVideoClick() {
                clicks.add("video");
            }

            @Override
            public void onUpPicClick() {
                clicks.add("pic");
            }
        });
        dialog.show(host.getSupportFragmentManager(), "upload");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void secondShowOffersVideoAndTellsListener() {
        Bundle args = new Bundle();
        args.putBoolean("second_show", true);
        List<String> clicks = new ArrayList<>();
        PicUploadSelectDialog dialog = show(args, clicks);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(View.VISIBLE, dialog.mTvToVideo.getVisibility());
        assertEquals(View.VISIBLE, dialog.mViewDiv.getVisibility());

        dialog.mTvToVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.tv_up_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list order shows that each click called its own listener method once, video before
        // pic.
        assertEquals("[video, pic]", clicks.toString());
    }

    @Test
    public void withoutArgumentsOnlyPictureIsOffered() {
        List<String> clicks = new ArrayList<>();
        PicUploadSelectDialog dialog = show(null, clicks);
        // GONE rather than INVISIBLE, so the hidden option and divider take no space.
        assertEquals(View.GONE, dialog.mTvToVideo.getVisibility());
        assertEquals(View.GONE, dialog.mViewDiv.getVisibility());
        dialog.getView().findViewById(R.id.tv_up_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[pic]", clicks.toString());
    }
}
