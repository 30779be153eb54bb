/*
 * Reorders the publish grid's media by drag. getMovementFlags allows a drag in all four
 * directions, but only for cells with a media path. onMove shifts the adapter's list step by step,
 * and clearView undoes the lift effect and refreshes the grid. isLongPressDragEnabled is off, so a
 * drag starts only when startDrag is called on the ItemTouchHelper, and swiping is never enabled.
 */
package helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;

import com.elrilor.ax.ui.adapter.PublishDynamicAdapter;

import java.util.Collections;

/** Lets the picked media of a post be dragged into another order; the empty "add" cell stays where it is. */
public class DragCallback extends ItemTouchHelper.Callback {
    private final PublishDynamicAdapter adapter;

    /** context: the screen the grid is on. */
    public DragCallback(Context context, PublishDynamicAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A cell counts as media when its position is inside the data list and its item has a
     * non-empty path; -1 (NO_POSITION) and the add cell both fail.
     */
    private boolean isMedia(int position) {
        return position >= 0 && position < adapter.getData().size()
                && !TextUtils.isEmpty(adapter.getData().get(position).getPath());
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Flags of 0 mean the cell cannot be picked up at all.
        if (!isMedia(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe directions are 0, which is why onSwiped is never reached.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // drags start from the adapter's long click
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder target) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Refusing when either end is not media keeps the add cell from being displaced by a
        // dragged item.
        if (!isMedia(fromPosition) || !isMedia(toPosition)) {
            return false;
        }
        // Adjacent swaps carry the item across the gap: moving from 0 to 3 swaps (0,1), (1,2) and
        // (2,3), so the dragged item lands at 3 and the others move back by one, which matches
        // what notifyItemMoved animates.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // viewHolder is null when the state returns to idle, hence the check; only the start of a
        // drag lifts and enlarges the cell.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The RecyclerView reuses its views, so a scale left at 1.1 would show on whichever item
        // is bound to the view next.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        // Rebinds every cell after the drop, so each one is bound again from the reordered list.
        adapter.notifyDataSetChanged();
    }
}
