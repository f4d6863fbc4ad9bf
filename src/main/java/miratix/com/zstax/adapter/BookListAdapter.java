/*
 * Shows a paged list of book orders, one card per order, whose styling and action button depend on
 * the order state. Rows are inflated with data binding in onCreateViewHolder2 and filled in
 * onBindViewHolder2. That method styles the state label and the button, loads the cover with Glide
 * and wires the clicks. The button passes unpaid orders to the IPay callback set through setiPay,
 * opens course details for completed orders and opens order details for closed ones. Tapping the
 * card opens order details in every state.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.BookBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.WaitBookPayActivity;
import miratix.com.zstax.widget.AbsPagedListAdapter;
import miratix.com.zstax.widget.RoundRectImageView;

public class BookListAdapter extends AbsPagedListAdapter<BookBean, RecyclerView.ViewHolder> {
    Context mContext;
    private IPay iPay;
    private LogManager logManager;
    private int from=0;
    public BookListAdapter(Context context) {
        // The diff callback treats every old and new item as the same item with changed contents.
        // When a new list arrives, each position is reported as changed and rebound rather than
        // inserted, removed or moved.
        super(new DiffUtil.ItemCallback<BookBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull BookBean oldItem, @NonNull BookBean newItem) {
                return true;
            }

            @Override
            public boolean areContentsTheSame(@NonNull BookBean oldItem, @NonNull BookBean newItem) {
                return false;
            }
        });
        mContext = context;
    }

    public void setiPay(IPay iPay) {
        this.iPay = iPay;
    }

    public void setLogM(LogManager logM) {
        logManager = logM;
    }

    public void setFrom(int from){
        this.from=from;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        // The layout is inflated unattached, so the RecyclerView can add it itself; the binding
        // stays tied to the root view and is read back during binding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_book, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void onBindViewHolder2(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a missing view id or a null item, is only printed,
        // and the row keeps whatever was bound up to that point.
        try {
            ViewDataBinding db = DataBindingUtil.getBinding(holder.itemView);
            BookBean bookBean = getItem(position);
            LinearLayout linearLayout = holder.itemView.findViewById(R.id.ll_book);
            RoundRectImageView rimBook = holder.itemView.findViewById(R.id.rim_book);
            TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
            TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
            TextView tvTag = holder.itemView.findViewById(R.id.tv_tag);
            TextView tv_more = holder.itemView.findViewById(R.id.tv_more);
            TextView tv_state = holder.itemView.findViewById(R.id.tv_state);
            TextView tvOrderNo = holder.itemView.findViewById(R.id.tv_order_no);
            String state = "";
            String more = "";
            // Each branch sets colors, background and visibility explicitly because rows are
            // recycled. A state outside 1 to 3 sets none of these, so the row keeps the styling it
            // last showed and gets empty state and button text.
            switch (bookBean.getOrderState()) {
                //订单状态（1.未付款;2.已支付(已完成);3.关闭）
                case 1:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.COLOR_F19E21));
                    tv_more.setBackground(mContext.getDrawable(R.drawable.bg_login_conner));
                    tv_more.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvTag.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    state = "待付款";
                    more = "立即付款";
                    break;
                case 2:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.COLOR_E74B4B));
                    tv_more.setBackground(mContext.getDrawable(R.drawable.bg_login_conner));
                    tv_more.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvTag.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    state = "已完成";
                    more = "开始学习";
                    break;
                case 3:
                    tv_state.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                    tv_more.setBackground(mContext.getDrawable(R.drawable.bg_conner_stroke4));
                    tv_more.setTextColor(mContext.getResources().getColor(R.color.COLOR_333333));
                    // INVISIBLE rather than GONE keeps the space of the tag and price, so closed
                    // orders line up with the others.
                    tvTag.setVisibility(View.INVISIBLE);
                    tvPrice.setVisibility(View.INVISIBLE);
                    state = "已关闭";
                    more = "查看详情";
                    break;
            }
            Glide.with(mContext).load(bookBean.getGoodsUrl())
                    .error(R.mipmap.defaultlogo2)
                    .into(rimBook);
            tvTitle.setText(bookBean.getGoodsName());
            // Appending an empty string turns the price into text, whatever type the getter
            // returns.
            tvPrice.setText(bookBean.getGoodsPrice()+"");
            tv_state.setText(state);
            tv_more.setText(more);
            tvOrderNo.setText("订单号："+bookBean.getOrderNo());
            // Listeners are replaced on every bind and capture this bind's bookBean, so a recycled
            // row acts on the item it now shows. The state is read again from that object at click
            // time.
            tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (bookBean.getOrderState()) {
                        //订单状态（1.未付款;2.已支付(已完成);3.关闭）
                        case 1:
                            // If no callback was set through setiPay, tapping pay on an unpaid
                            // order does nothing.
                            if (iPay!=null){
                                iPay.pay(bookBean);
                            }
                            break;
                        case 2:
                            // Navigation only starts when Events.antiShake() returns true; the
                            // card click below has no such check.
                            if(Events.antiShake()){
                                Intent intent=new Intent(mContext, NewCourseDetailActivity.class);
                                intent.putExtra("id",bookBean.getGoodsId());
                                // The course screen receives the goods id, type 1 and canPlay set
                                // to true.
                                intent.putExtra("type",1);
                                intent.putExtra("canPlay",true);
                                mContext.startActivity(intent);
                            }

                            break;
                        case 3:
                            if(Events.antiShake()) {
                                Intent intent = new Intent(mContext, WaitBookPayActivity.class);
                                // Closed orders open the same order screen as the card click, with
                                // the whole bean and its state.
                                intent.putExtra("book", bookBean);
                                intent.putExtra("state",bookBean.getOrderState());
                                mContext.startActivity(intent);
                            }
                            break;
                    }
                }
            });
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, WaitBookPayActivity.class);
                    intent.putExtra("book",bookBean);
                    intent.putExtra("state",bookBean.getOrderState());
                    mContext.startActivity(intent);
                }
            });
            // Forces data binding to apply pending changes now, during this bind, instead of at
            // the next frame.
            db.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held for the row's lifetime, although binding reads the binding back from the item view
         * instead.
         */
        private ViewDataBinding mBinding;

        public ViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            mBinding = binding;
        }
    }

    /**
     * Receives the order whose button was tapped while its state is 1.
     */
    public interface IPay {
        void pay(BookBean bookBean);
    }

}
