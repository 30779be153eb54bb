/*
 * Tests DynamicLinkInputDialog on an AppCompatActivity host. The hint and initial link are set
 * before show(). The done icon and the send IME action both trim the input. Blank input is refused
 * with a toast and the dialog stays open. Otherwise the trimmed link goes to the issue listener
 * and the dialog dismisses, while cancel dismisses without issuing anything.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.EditorInfo;

import com.elrilor.ax.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkInputDialogTest {

    @Test
    public void emptyLinkIsRefusedAndTrimmedLinkIsIssued() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> issued = new ArrayList<>();
        DynamicLinkInputDialog dialog = new DynamicLinkInputDialog();
        dialog.setHint("粘贴链接");
        dialog.setIssueListener(issued::add);
        dialog.show(host.getSupportFragmentManager(), "link");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("粘贴链接", dialog.mLinkInput.getHint().toString());

        // Only spaces count as empty once trimmed.
        dialog.mLinkInput.setText("   ");
        dialog.rootView.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("还未输入地址哦", ShadowToast.getTextOfLatestToast());
        assertTrue(issued.isEmpty());
        assertTrue(dialog.getDialog().isShowing());

        dialog.mLinkInput.setText("  https://news.example/a?id=7 ");
        // The send IME action behaves like the done icon.
        dialog.mLinkInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[https://news.example/a?id=7]", issued.toString());
        // Dismissal removes the fragment, so its tag no longer resolves.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("link"));
    }

    @Test
    public void initialLinkIsPrefilledAndCancelIssuesNothing() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> issued = new ArrayList<>();
        DynamicLinkInputDialog dialog = new DynamicLinkInputDialog();
        dialog.setInitialLink("https://old.example/p");
        // The later null does not clear the earlier link; the prefilled text below is still the
        // first one.
        dialog.setInitialLink(null);
        dialog.setIssueListener(issued::add);
        dialog.show(host.getSupportFragmentManager(), "link");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://old.example/p", dialog.mLinkInput.getText().toString());
        // The cursor sits at the end of the 21 characters of the prefilled link.
        assertEquals("https://old.example/p".length(), dialog.mLinkInput.getSelectionStart());

        dialog.rootView.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(issued.isEmpty());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("link"));
        // Cancel closes only the dialog, not its host.
        assertFalse(host.isFinishing());
    }
}
