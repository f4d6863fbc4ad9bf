/*
 * Lists courses from a paged list, with an optional header view above the course rows and an
 * optional footer view below them. A private AsyncPagedListDiffer holds the list, and submitList,
 * getItem and getCurrentList all go through it; while a header is set, its updates are shifted
 * down by one. getItemCount and getItemViewType add the header and footer slots, and
 * onBindViewHolder subtracts the header offset before it reads a course. Tapping a course logs the
 * tap if a LogManager was set and stores the course in CourseSingle. It then opens the detail
 * screen with extras that record where the tap came from and whether playback is allowed.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import miratix.com.zstax.R;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.LiveAndCourse;
import miratix.com.zstax.local.CourseSingle;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.util.UserPermission;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.HeaderListUpdateCallback;
import miratix.com.zstax.widget.RoundRectImageView;

public class CourseListAdapter extends PagedListAdapter<LiveAndCourse, CourseListAdapter.GoalViewHolder> {



    private LogManager logManager;
    private boolean mQiye;


    public enum Mode {
        Single,
        Multi
    }

    // 父控件的类型标识
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_EMPTY = 4;
    //头部和底部
    private View mHeaderView;
    private View mFooterView;
    Context mContext;
    private int state = 0;//0正常
    private int from = 0;//0首页 1课程列表
    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Items count as the same when their ids compare equal with ==, and as unchanged when equals
     * holds.
     */
    private static DiffUtil.ItemCallback<LiveAndCourse> DIFF_CALLBACK = new DiffUtil.ItemCallback<LiveAndCourse>() {
        @Override
        public boolean areItemsTheSame(LiveAndCourse oldItem, LiveAndCourse newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(LiveAndCourse oldItem, LiveAndCourse newItem) {
            return oldItem.equals(newItem);
        }
    };

    public void setFrom(int from) {
        this.from = from;
    }


    public CourseListAdapter(Context context, boolean qiye) {
        super(DIFF_CALLBACK);
        mContext = context;
        mQiye=qiye;
    }

    // The differ counts list items only; while the header shows, its updates are handed on one
    // row down, as rows read getItem(position - 1) then.
    private final AsyncPagedListDiffer<LiveAndCourse> differ = new AsyncPagedListDiffer<>(new HeaderListUpdateCallback(this) {
        @Override
        protected boolean hasHeader() {
            return mHeaderView != null;
        }
    }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());

    /**
     * Routes the list past the superclass's own handling to the differ whose callback applies the
     * header shift; getItem and getCurrentList read from that same differ, so counts and rows
     * agree.
     */
    @Override
    public void submitList(PagedList<LiveAndCourse> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    protected LiveAndCourse getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public PagedList<LiveAndCourse> getCurrentList() {
        return differ.getCurrentList();
    }


    public void setLogM(LogManager manager) {
        this.logManager = manager;
    }


    /**
     * 设置顶部View
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        // Announces the header as an insert at row 0 so the RecyclerView places it above the
        // courses.
        mHeaderView = headerView;
        notifyItemInserted(0);

    }

    /**
     * 设置底部View
     *
     * @param footerView
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // The footer is already counted at this point, so getItemCount()-1 is its slot; with 10
        // courses and a header, that is row 11.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 设置状态
     *
     * @param s
     */
    public void setState(int s) {
        // Only state 0 triggers a full redraw, and covers are loaded only in that state.
        state = s;
        if (state == 0) {
            notifyDataSetChanged();
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is checked only at row 0 and the footer only at the last row; every other row
        // is a course.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            // 第一个item应该加载Header
            if (mHeaderView != null) {
                return TYPE_HEADER;
            }

        }
        if (position >= 0 && position == getItemCount() - 1) {
            // 最后一个,应该加载Footer
            if (mFooterView != null) {
                return TYPE_FOOTER;
            }
        }


        if (mHeaderView != null && getItemCount() <= 0) {
            return TYPE_EMPTY;
        }

        return TYPE_NORMAL;
    }


    @Override
    public int getItemCount() {
        // Adds one slot each for the header and the footer; with no list yet, only those slots
        // count, so a header plus a footer gives 2.
        if (mHeaderView == null && mFooterView == null) {
            return getCurrentList()== null ? 0 : getCurrentList().size();
        } else if (mHeaderView == null && mFooterView != null) {
            return getCurrentList()== null ? 1 : getCurrentList().size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return getCurrentList()== null ? 1 : getCurrentList().size() + 1;
        } else if (mHeaderView != null && mFooterView != null) {
            return getCurrentList()== null ? 2 : getCurrentList().size() + 2;
        }
        return getCurrentList()== null ? 0 : getCurrentList().size();
    }


    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 如果有HeaderView并且它的类型和参数的类型一样,返回HeaderView
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new GoalViewHolder(mHeaderView);
        }


        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new GoalViewHolder(mFooterView);
        }

        // The empty type reuses the header view as its row.
        if (mHeaderView != null && viewType == TYPE_EMPTY) {
            return new GoalViewHolder(mHeaderView);

        }

        // 普通条目的布局
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_course_for_home, parent, false);
        return new GoalViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {


        int viewType = getItemViewType(position);
        if (viewType == TYPE_NORMAL) {

            // 这里加载数据
            if (holder instanceof GoalViewHolder) {

                ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
                final LiveAndCourse information;

                // With a header, row 1 holds course 0, so the position is shifted down by one.
                if (mHeaderView != null) {
                    information = getItem(position - 1);
                } else {
                    information = getItem(position);
                }


                String num = "0";
                if (information.getStudyNum() != null) {
                    try {
                        num = StringUtil.convertPeople(Integer.parseInt(information.getStudyNum()));
                    } catch (Exception e) {
                        num = "0";
                    }

                }


                RoundRectImageView ivCover = holder.itemView.findViewById(R.id.iv_cover);
                // Covers load only while state is 0; in other states the recycled image view keeps
                // whatever it showed before.
                if (state == 0)
                    Glide.with(mContext).load(information.acrossCover).error(R.drawable.bg_default).into(ivCover);

                ImageView vipIcon = holder.itemView.findViewById(R.id.vip_icon);
                vipIcon.setVisibility(information.fee ? View.VISIBLE : View.GONE);

                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);

                TextView tvPrice2 = holder.itemView.findViewById(R.id.tv_price_old);
                TextView tvPrice1 = holder.itemView.findViewById(R.id.tv_price_new);

                // Prices hide when the course is free (charge 0) or has no current price. With a
                // promotion price, the new price shows it and the old price shows the current one
                // struck through; otherwise only the current price shows.
                if (information.getCharge()== 0||information.getCurrentPrice() == null) {
                    tvPrice2.setVisibility(View.GONE);
                    tvPrice1.setVisibility(View.GONE);
                } else {
                    tvPrice2.setVisibility(View.VISIBLE);
                    tvPrice1.setVisibility(View.VISIBLE);
                    if (information.getPromotionPrice() != null) {
                        tvPrice1.setText("￥" + information.getPromotionPrice());
                        tvPrice2.setText("￥" + information.getCurrentPrice());
                        // setFlags replaces all of the paint's flags with strike-through alone.
                        tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        tvPrice2.setVisibility(View.GONE);
                        tvPrice1.setText("￥" + information.getCurrentPrice());
                    }
                }


                tvTitle.setText(information.getLiveName());
                TextView tvLesson = holder.itemView.findViewById(R.id.tv_lesson);
                // The lesson count shows only for courses with more than one episode.
                if(information.getEpisodes()>1){
                    tvLesson.setVisibility(View.VISIBLE);
                    tvLesson.setText(information.getEpisodes() + "节课程");
                }else{
                    tvLesson.setVisibility(View.GONE);
                }
                TextView tvStudy = holder.itemView.findViewById(R.id.tv_study_num);
                tvStudy.setText(num + "次播放     ");


                holder.itemView.findViewById(R.id.ll_course_out).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Events.antiShake()) {


                            if(logManager!=null){
                                // Logs the adapter position captured at bind time, which counts
                                // the header row.
                                logManager.setEvent(LogManager.COURSE_LIST_ITEM_CLICK,""+information.getId(),position,"course");
                            }


                            // The tapped course is put in the shared CourseSingle holder before
                            // the detail screen starts.
                            CourseSingle.single.setCourse(information);
                            Intent intent = new Intent(mContext, NewCourseDetailActivity.class);
                            intent.putExtra("id",information.getId());
                            intent.putExtra("type", 1);
                            intent.putExtra("qiye", mQiye);
                            intent.putExtra("fee", information.fee);
                            // A from of 0 tags the home page as origin; any other value tags the
                            // course list.
                            if (from == 0) {
                                intent.putExtra("from", LogManager.HOME_PAGE_COURSE);
                            } else {
                                intent.putExtra("from", "courseList");
                            }

                            // Charged courses never allow play. For other courses consume()
                            // decides, and reduce() runs after it on each such tap whatever
                            // consume returned.
                            if(information.getCharge()==1){//付费课程 不允许观看
                                intent.putExtra("canPlay", false);
                            }else{//否则看会员资格
                                if(!UserPermission.instance.consume()){
                                    intent.putExtra("canPlay", false);
                                }else{
                                    intent.putExtra("canPlay", true);
                                }
                                UserPermission.instance.reduce();
                            }



                            mContext.startActivity(intent);

                        }
                    }
                });




                // Applies pending binding changes now rather than on the next frame.
                binding.executePendingBindings();
            }

        } else if (viewType == TYPE_HEADER) {

            // Header and footer rows are fixed views and need no binding.
            return;
        } else if (viewType == TYPE_FOOTER) {

            return;
        }
    }

    /**
     * Wraps the fixed header and footer views as well as inflated course rows; the constructor
     * does no extra setup for any of them.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {

        public GoalViewHolder(View view) {
            super(view);
            if (view == mHeaderView) {

                return;
            }
            if (view == mFooterView) {

                return;
            }

        }

    }


}
