/*
 * Holds a FrameLayout root plus six required children: an inner FrameLayout, four RadioButtons and
 * a RadioGroup. Both inflate overloads end in bind, which looks the children up in a fixed order
 * and builds the instance only when all six are found. Otherwise it throws a NullPointerException
 * naming the first missing one, so bindings from inflate or bind have no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elrilor.ax.R;
import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 类型选择弹窗视图绑定类
 * 对应布局文件: popview_type_select.xml
 *
 * 包含以下控件:
 * - FrameLayout - 根布局
 * - FrameLayout (fl)
 * - RadioGroup (rgp) - 单选组
 * - RadioButton (rb_all)
 * - RadioButton (rb_anchor)
 * - RadioButton (rb_model)
 * - RadioButton (rb_talent)
 */
public final class TypeSelectPopupBinding implements ViewBinding {

    @g0_2
    public final FrameLayout root;

    // 常用控件引用
    @g0_2
    public final RadioGroup radioGroup;

    @g0_2
    public final RadioButton allRadio;

    @g0_2
    public final RadioButton anchorRadio;

    @g0_2
    public final RadioButton modelRadio;

    @g0_2
    public final RadioButton talentRadio;

    /**
     * Filled from the view with id fl; declared last here but passed second to the constructor.
     */
    @g0_2
    public final FrameLayout layout;

    // 构造方法
    public TypeSelectPopupBinding(
            @g0_2 FrameLayout root,
            @g0_2 FrameLayout layout,
            @g0_2 RadioButton allRadio,
            @g0_2 RadioButton anchorRadio,
            @g0_2 RadioButton modelRadio,
            @g0_2 RadioButton talentRadio,
            @g0_2 RadioGroup radioGroup) {
        // Constructor parameters follow the order layout, the four buttons, then radioGroup, which
        // differs from the field declaration order, so callers must pass by this signature.
        this.root = root;
        this.layout = layout;
        this.allRadio = allRadio;
        this.anchorRadio = anchorRadio;
        this.modelRadio = modelRadio;
        this.talentRadio = talentRadio;
        this.radioGroup = radioGroup;
    }

    @Override
    @g0_2
    public FrameLayout getRoot() {
        return root;
    }

    @g0_2
    public static TypeSelectPopupBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static TypeSelectPopupBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the popup root rather than parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.popview_type_select, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static TypeSelectPopupBinding bind(@g0_2 View rootView) {
        // missingId 记录第一个找不到的控件名
        String missingId = "fl";
        // missingId is set before each lookup to a name taken from the id (fl, rbAll, rgp), not
        // the field name (layout, allRadio, radioGroup); for example, a missing rb_anchor yields a
        // message ending in "rbAnchor".
        final FrameLayout layout = rootView.findViewById(R.id.fl);
        if (layout != null) {
            missingId = "rbAll";
            final RadioButton allRadio = rootView.findViewById(R.id.rb_all);
            if (allRadio != null) {
                missingId = "rbAnchor";
                final RadioButton anchorRadio = rootView.findViewById(R.id.rb_anchor);
                if (anchorRadio != null) {
                    missingId = "rbModel";
                    final RadioButton modelRadio = rootView.findViewById(R.id.rb_model);
                    if (modelRadio != null) {
                        missingId = "rbTalent";
                        final RadioButton talentRadio = rootView.findViewById(R.id.rb_talent);
                        if (talentRadio != null) {
                            missingId = "rgp";
                            // The RadioGroup is looked up last, so it is named only after all five
                            // earlier lookups have succeeded.
                            final RadioGroup radioGroup = rootView.findViewById(R.id.rgp);
                            if (radioGroup != null) {
                                // Reached only when every lookup is non-null; the cast requires
                                // the layout root to be a FrameLayout.
                                return new TypeSelectPopupBinding((FrameLayout) rootView, layout,
                                        allRadio, anchorRadio, modelRadio, talentRadio, radioGroup);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here with missingId naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
