/*
 * Lists company names from the inherited mList. Tapping a row posts its CompanyInfo on the default
 * EventBus, once per debounced tap, so any subscriber for CompanyInfo gets the chosen company.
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
import miratix.com.zstax.bean.CompanyInfo;
import miratix.com.zstax.util.Events;

public class CompanyAdapber extends BaseAdapter<CompanyInfo, BaseViewHolder> {

    public CompanyAdapber(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_company, parent, false);
        BaseViewHolder<ViewDataBinding> holder = new BaseViewHolder<>(binding);
        return holder;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {
        holder.getBinding();

        RelativeLayout rl_company = holder.itemView.findViewById(R.id.rl_company);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(mList.get(position).getName());


        rl_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Events.antiShake()){
                    // Posts the CompanyInfo object itself; subscribers receive the same instance
                    // that is held in the list.
                    EventBus.getDefault().post(mList.get(position));
                }
            }
        });

    }



}
