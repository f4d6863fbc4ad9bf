package miratix.com.zstax.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over mList: subclasses create their holders in onCreateVH and bind them in
 * onBindVH, using inflater and mContext from the constructor's context.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected LayoutInflater inflater;
    /**
     * Starts empty; subclasses and callers may fill it or replace it, then notify.
     */
    public List<T> mList = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindVH(holder, position);
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
