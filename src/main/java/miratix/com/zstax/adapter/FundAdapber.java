/*
 * Shows plain strings as rows of the item_fund layout, writing each string from the base class's
 * mList into the row's tv_fund text. Rows have no click handling.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;

public class FundAdapber extends BaseAdapter<String, BaseViewHolder> {
    private Context context;

    public FundAdapber(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attach set to false so the RecyclerView can add it itself. The
        // base class supplies the inflater.
        ViewDataBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_fund, viewGroup, false);
        return new BaseViewHolder<ViewDataBinding>(mBinding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        String selection = mList.get(position);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_fund);
        tv_title.setText(selection);
    }
}
