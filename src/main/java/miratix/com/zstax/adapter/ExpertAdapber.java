/*
 * Shows a list of ExpertInfo records in a RecyclerView, with an optional header view before the
 * rows and an optional footer view after them. getItemCount and getItemViewType together map
 * adapter positions onto the list, so a header shifts every data row down by one. onCreateVH hands
 * back the stored header or footer view as is, and inflates item_expert for data rows. onBindVH
 * fills each row and sets a click handler that logs an event and opens NewExpertActivityDetail,
 * tagging both with the screen chosen by from.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.ExpertInfo;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.NewExpertActivityDetail;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public class ExpertAdapber  extends BaseAdapter<ExpertInfo, ExpertAdapber.GoalViewHolder> {
    private Context context;
    /**
     * Any value other than 0 takes the expert-list branches in the click handler.
     */
    private int from=0;//0 首页专家  1：专家列表
    /**
     * May stay null, in which case clicks open the detail screen without logging.
     */
    private LogManager logManager;

    public ExpertAdapber(Context context) {
        super(context);
        this.context = context;
    }
    public void setFrom(int from){
        this.from=from;
    }

    public void setLogManager(LogManager logManager) {
        this.logManager = logManager;
    }

    //在这里定义头部view，尾部view
    private View mHeaderView;
    private View mFooterView;

    // 除数据布局之外，需要定义两种布局，分别为头部view与尾部view
    // 通过getItemViewType确定当前位置是头部还是尾部还是数据
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;
    public void setHeaderView(View headerView){
        mHeaderView = headerView;
        // The header always takes position 0, so every existing row moves down one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // Runs after mFooterView is set, so getItemCount already includes the footer and this
        // index is the footer's own slot.
        notifyItemInserted(getItemCount() - 1);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a data row.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView!=null) {
//            first item
            return TYPE_HEADER;
        }
        // The last position is the footer only when one is set, otherwise it is an ordinary row.
        if (position == getItemCount() - 1 && mFooterView!=null) {
//            last item
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    /**
     * Each extra view adds one slot, so 5 experts with both header and footer gives 7 positions.
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        if (mHeaderView == null && mFooterView == null) {
            return mList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return mList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return mList.size() + 1;
        } else {
            return mList.size() + 2;
        }
    }

    @Override
    public GoalViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The same header or footer instance is wrapped each time rather than inflated, so that
        // view belongs to this adapter.
        if(mHeaderView != null && viewType == TYPE_HEADER){
            return new GoalViewHolder(mHeaderView);
        }
        if(mFooterView != null && viewType == TYPE_FOOTER){
            return new GoalViewHolder(mFooterView);
        }
        // Inflated with a null parent, so the item's root layout params are not resolved against
        // the RecyclerView.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_expert, null, false);
        return new GoalViewHolder(dataBinding.getRoot());
    }

    @Override
    public void onBindVH(final GoalViewHolder holder, final int position) {
        // Header and footer holders get no binding; only data rows are filled.
        int type = getItemViewType(position);
        if (type == TYPE_NORMAL){
            final int p;
            //如果有头部view应当屏蔽
            if (mHeaderView != null) {
                // With a header, position 3 reads mList index 2.
                p = position - 1;
            } else {
                p = position;
            }
            final ExpertInfo expertInfo = mList.get(p);

            RoundRectImageView rim_head = (RoundRectImageView) holder.itemView.findViewById(R.id.rim_head);
            TextView tv_name=(TextView) holder.itemView.findViewById(R.id.tv_name);
            TextView tv_description=(TextView) holder.itemView.findViewById(R.id.tv_description);
            TagTextView tab=(TagTextView)holder.itemView.findViewById(R.id.tab);
            LinearLayout ll_expert=(LinearLayout)holder.itemView.findViewById(R.id.ll_expert);
            if(!TextUtils.isEmpty(expertInfo.getKeyword())){
                // The keyword string is split on a literal pipe, so "a|b" becomes two tags.
                String[] userKey = expertInfo.getKeyword().split("\\|");
                List<String> tabList=new ArrayList<>();
                for (String keyword : userKey) {
                    tabList.add(keyword);
                }
                tab.setContentAndTag("",tabList);
            }else {
                // Clears the tags with an empty list so a recycled row does not keep the previous
                // expert's tags.
                tab.setContentAndTag("",new ArrayList<String>());
            }
            tv_name.setText(expertInfo.getName());
            tv_description.setText(expertInfo.getDescription());
            // A failed avatar load shows the defaultlogo2 image instead.
            Glide.with(context).load(expertInfo.getAvatar()).error(R.mipmap.defaultlogo2).into(rim_head);
            ll_expert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler logs and navigates only when Events.antiShake() returns true.
                    if(Events.antiShake()){
                        if(logManager!=null){
                            if(from==0){
                                logManager.setEvent("indexExpert_clickExpert", expertInfo.getId()+"","");
                            }else {
                                logManager.setEvent("expertList_clickExpert", expertInfo.getId()+"","");
                            }
                        }
                        Intent intent= new Intent(context, NewExpertActivityDetail.class);
                        // The whole ExpertInfo object is passed to the detail screen under the
                        // "expert" key.
                        intent.putExtra("expert",expertInfo);
                        if(from==0){
                            intent.putExtra("from","indexExpert");
                        }else {
                            intent.putExtra("from","expertList");
                        }
                        context.startActivity(intent);
                    }

                }
            });
        }else if(type == TYPE_HEADER){
            return;
        }else {
            return;
        }
    }

   /**
    * Wraps either the stored header view, the stored footer view or an item_expert row; onBindVH
    * finds the row's child views by id on every bind rather than caching them here.
    */
   public class GoalViewHolder extends RecyclerView.ViewHolder{
        public GoalViewHolder(View itemView) {
            super(itemView);
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
        }
    }
}
