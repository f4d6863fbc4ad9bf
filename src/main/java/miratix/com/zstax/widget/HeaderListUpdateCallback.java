package miratix.com.zstax.widget;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a paged list differ's updates on to its adapter. The differ counts list items only, so
 * while the adapter shows a header row at position 0 every update lands one row further down.
 */
public abstract class HeaderListUpdateCallback implements ListUpdateCallback {

    private final RecyclerView.Adapter<?> adapter;

    public HeaderListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Whether the adapter shows its header row now. */
    protected abstract boolean hasHeader();

    private int offset() {
        return hasHeader() ? 1 : 0;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position + offset(), count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position + offset(), count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition + offset(), toPosition + offset());
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(position + offset(), count, payload);
    }
}
