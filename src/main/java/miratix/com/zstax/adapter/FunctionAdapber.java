/*
 * Shows a fixed list of job-function titles and broadcasts the one a user taps. The constructor
 * copies indus into mList once, and each row binds its title. A click posts that String on the
 * default EventBus, so String subscribers receive it.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.util.Events;

public class FunctionAdapber extends BaseAdapter<String, BaseViewHolder> {
    /**
     * Public and mutable, but changing it after construction leaves the rows as they were, since
     * the titles are copied into mList only in the constructor.
     */
    public String[] indus = {
            "总经理",
            "副总经理",
            "首席财务官",
            "总会计师",
            "财务总监",
            "资金总监",
            "财务部经理",
            "审计主管",
            "会计",
            "助理会计",
            "出纳员",
            "收银员",
            "其他人员"
    };

    public FunctionAdapber(Context mContext) {
        super(mContext);
        for (String s : indus) {
            mList.add(s);
        }
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_function, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        RelativeLayout rl_function = holder.itemView.findViewById(R.id.rl_function);
        TextView tv_function = holder.itemView.findViewById(R.id.tv_function);
        tv_function.setText(mList.get(position));
        rl_function.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts only when Events.antiShake() returns true, using the position captured at
                // bind time.
                if (Events.antiShake())
                    EventBus.getDefault().post(mList.get(position));
            }
        });
    }
}
