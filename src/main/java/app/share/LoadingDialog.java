/*
 * A title-less Dialog showing the common loading layout on a transparent window, so only the
 * layout's own drawing is seen.
 */
package app.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.elrilor.ax.R;

/** A modal spinner shown while a share is started. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popview_common_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the dialog do not close it; cancelable is left at the Dialog default, so
        // the back key still can.
        setCanceledOnTouchOutside(false);
    }
}
