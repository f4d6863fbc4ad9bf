package miratix.com.zstax.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's paged list adapters. Subclasses create and bind rows in onCreateViewHolder2
 * and onBindViewHolder2. A footer view given to addFooterView is shown as one row after the
 * items; adapters that keep their own header and footer rows override these.
 */
public abstract class AbsPagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private View mFooterView;

    protected AbsPagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER && mFooterView != null) {
            return (VH) new RecyclerView.ViewHolder(mFooterView) {
            };
        }
        return onCreateViewHolder2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (isFooter(position)) {
            return;
        }
        onBindViewHolder2(holder, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : super.getItemViewType(position);
    }

    private boolean isFooter(int position) {
        return mFooterView != null && position == getItemCount() - 1;
    }

    /**
     * The footer is kept before notifying, so getItemCount() - 1 is already its position.
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    protected abstract VH onCreateViewHolder2(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder2(VH holder, int position);

    public void removeFooterView(View footerView) {
        if (mFooterView != null) {
            notifyItemRemoved(getItemCount() - 1);
            mFooterView = null;
        }
    }
}
