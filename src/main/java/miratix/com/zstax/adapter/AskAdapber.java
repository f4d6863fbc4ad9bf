/*
 * Lists string items using the item_ask layout through the project's BaseAdapter. Each row wires
 * click listeners on three areas; only the comment area acts, opening AskDetailActivity.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.view.activity.AskDetailActivity;

public class AskAdapber extends BaseAdapter<String, BaseViewHolder> {

    public AskAdapber(Context context) {
        super(context);
        // Kept in its own field so the click listener can start the activity with it.
        this.context = context;
    }
    private Context context;

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Rows are inflated through data binding and the binding is handed to BaseViewHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ask, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        // The views are looked up on every bind, and new listeners replace those left on recycled
        // rows.
        LinearLayout ll_zhan = holder.itemView.findViewById(R.id.ll_zhan);
        LinearLayout ll_cai = holder.itemView.findViewById(R.id.ll_cai);
        LinearLayout ll_comment = holder.itemView.findViewById(R.id.ll_comment);
        ImageView im_cai = holder.itemView.findViewById(R.id.im_cai);
        ImageView im_zhan = holder.itemView.findViewById(R.id.im_zhan);
        ll_zhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_cai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so every row opens the same screen whatever its item.
                Intent intent = new Intent(context, AskDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
