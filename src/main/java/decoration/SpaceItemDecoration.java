/*
 * Adds the same horizontal inset to both sides of every item; the pixel size is fixed once, in the
 * constructor.
 */
package decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.config3.DensityUtil;

/** Even gaps between the items of a horizontal list. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration() {
        space = DensityUtil.dp2px(8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides get space, so two neighbours sit 2×space apart while the first and last items
        // sit space from the list's edges; top and bottom stay 0.
        outRect.left = space;
        outRect.right = space;
    }
}
