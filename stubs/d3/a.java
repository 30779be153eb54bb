// Stand-in for BaseQuickAdapter (minified as d3.a; no registry serves this build): a RecyclerView adapter over a
// list, one item layout, convert() per row, item and child click listeners, an empty view while there are no rows.
package d3;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T, K extends b> extends RecyclerView.Adapter<K> {

    /** OnItemClickListener. */
    public interface k_2 {
        void onItemClick(a adapter, View view, int position);
    }

    /** OnItemChildClickListener: clicks on the views a row registered with addOnClickListener. */
    public interface i_2 {
        void onItemChildClick(a adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data;
    private k_2 onItemClickListener;
    private i_2 onItemChildClickListener;

    public a(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public a(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void setOnItemClickListener(k_2 listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(i_2 listener) {
        onItemChildClickListener = listener;
    }

    i_2 getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new b(frame);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = (K) new b(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(a.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            showEmptyViewIn((ViewGroup) holder.itemView);
            return;
        }
        convert(holder, data.get(position));
        if (loadAnimation) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    private boolean loadAnimation;

    /** Rows fade in as they are bound. */
    public void openLoadAnimation() {
        loadAnimation = true;
    }

    private static final int EMPTY_VIEW = 0x00000555;
    private View emptyView;

    public void addData(List<T> newData) {
        int start = data.size();
        boolean emptyShown = showsEmptyView();
        data.addAll(newData);
        if (emptyShown) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    /** The view shown in the list's place while it has no rows. */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        emptyView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    private boolean showsEmptyView() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : super.getItemViewType(position);
    }

    // The empty view moves into the frame of the holder that shows it.
    private void showEmptyViewIn(ViewGroup frame) {
        if (emptyView.getParent() == frame) {
            return;
        }
        if (emptyView.getParent() != null) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        frame.removeAllViews();
        frame.addView(emptyView);
    }

    /** This adapter takes no header views. */
    public int getHeaderLayoutCount() {
        return 0;
    }
}
