/*
 * Wraps a layout with a FrameLayout root that contains eight required children: two containers, a
 * second frame, two image views, an SVGA animation view and two text views. inflate and
 * inflateAttach inflate the layout and pass it to bind, which can also take a view inflated
 * elsewhere. bind resolves every child once, in a fixed order, and constructs the binding only if
 * all eight are found. A returned instance therefore never has a null field, and all fields are
 * final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;

public final class ViewRecordVoiceBarBinding implements ViewBinding {
    @w.g0_2
    public final FrameLayout root;
    /**
     * Unlike root, which is the inflated view itself, flRoot is a child found by the id fl_root.
     * The two refer to different views.
     */
    @w.g0_2
    public final FrameLayout flRoot;
    @w.g0_2
    public final ImageView ivDelete;
    @w.g0_2
    public final ImageView ivVoice;
    @w.g0_2
    public final LinearLayout llAdd;
    @w.g0_2
    public final LinearLayout llRoot;
    /**
     * Typed as SVGAImageView from the svgaplayer library, so the view with id svga_voice must be
     * that class or a subclass for the cast in bind to succeed.
     */
    @w.g0_2
    public final SVGAImageView svgaVoice;
    @w.g0_2
    public final TextView tvSecond;
    @w.g0_2
    public final TextView tvTitle;

    /**
     * Nine views are passed in the same order as the fields. Callers using this constructor
     * directly must supply non-null views of the matching types, since no check is made here.
     */
    public ViewRecordVoiceBarBinding(@w.g0_2 FrameLayout root, @w.g0_2 FrameLayout flRoot, @w.g0_2 ImageView ivDelete, @w.g0_2 ImageView ivVoice, @w.g0_2 LinearLayout llAdd, @w.g0_2 LinearLayout llRoot, @w.g0_2 SVGAImageView svgaVoice, @w.g0_2 TextView tvSecond, @w.g0_2 TextView tvTitle) {
        this.root = root;
        this.flRoot = flRoot;
        this.ivDelete = ivDelete;
        this.ivVoice = ivVoice;
        this.llAdd = llAdd;
        this.llRoot = llRoot;
        this.svgaVoice = svgaVoice;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
    }
    @w.g0_2
    public static ViewRecordVoiceBarBinding inflate(@w.g0_2 LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }
    @w.g0_2
    public static ViewRecordVoiceBarBinding inflateAttach(@w.g0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_record_voice_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    @Override
    @w.g0_2
    public FrameLayout getRoot() {
        return this.root;
    }

    @w.g0_2
    public static ViewRecordVoiceBarBinding bind(@w.g0_2 View view) {
        // str records the field name of the first missing child. Lookups go flRoot, ivDelete,
        // ivVoice, llAdd, llRoot, svgaVoice, tvSecond, tvTitle, and each one runs only if every
        // earlier one succeeded. For example, if ll_add is absent the message ends in llAdd, even
        // if ll_root or tv_title are also absent, because those are never searched.
        String str;
        FrameLayout flRoot = (FrameLayout) view.findViewById(R.id.fl_root);
        if (flRoot != null) {
            ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
            if (ivDelete != null) {
                ImageView ivVoice = (ImageView) view.findViewById(R.id.iv_voice);
                if (ivVoice != null) {
                    LinearLayout llAdd = (LinearLayout) view.findViewById(R.id.ll_add);
                    if (llAdd != null) {
                        LinearLayout llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
                        if (llRoot != null) {
                            SVGAImageView svgaVoice = (SVGAImageView) view.findViewById(R.id.svga_voice);
                            if (svgaVoice != null) {
                                TextView tvSecond = (TextView) view.findViewById(R.id.tv_second);
                                if (tvSecond != null) {
                                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        // Reached only when all eight lookups return non-null
                                        // views. The root is cast to FrameLayout here, so a layout
                                        // with a different root type fails with ClassCastException
                                        // instead of the missing-view message.
                                        return new ViewRecordVoiceBarBinding((FrameLayout) view, flRoot, ivDelete, ivVoice, llAdd, llRoot, svgaVoice, tvSecond, tvTitle);
                                    }
                                    str = "tvTitle";
                                } else {
                                    str = "tvSecond";
                                }
                            } else {
                                str = "svgaVoice";
                            }
                        } else {
                            str = "llRoot";
                        }
                    } else {
                        str = "llAdd";
                    }
                } else {
                    str = "ivVoice";
                }
            } else {
                str = "ivDelete";
            }
        } else {
            str = "flRoot";
        }
        // Each else branch above sets str before control reaches this line, so the message always
        // names exactly one field.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
