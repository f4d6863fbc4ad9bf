/*
 * Binds browsing-history records to list rows, choosing a row layout from each record's item type.
 * A flag passed to the constructor picks one of two layout sets and how titles are drawn. In the
 * first set, titles go through a tag-drawing helper; in the other, most titles are plain text. A
 * selection mode, switched on by showSide, shows a check column and turns row taps into check
 * toggles that fill the public ids list; allCheck and clear reset that list. Outside selection
 * mode, a row tap opens a detail screen chosen by the record's topic type. Upcoming live rows in
 * the second layout set also get a reserve button that commits through a view model.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.HisBean;
import miratix.com.zstax.ext.LoginUtilKt;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.util.CommonUtil;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.NewExpertActivityDetail;
import miratix.com.zstax.viewmodel.ReservationViewModel;
import miratix.com.zstax.widget.RoundRectImageView;

public class HisMultiAdapter extends BaseMultiItemQuickAdapter<HisBean, BaseViewHolder> {

    /**
     * Selection-mode flag. It is read at bind time to show or hide the check column, and again at
     * tap time to decide between toggling the check and opening the item, so it must be changed
     * through showSide so the rows redraw.
     */
    private boolean show = false;
    /**
     * Checked records in the order they were checked. A tap adds the record on check and removes
     * it on uncheck; allCheck empties it before filling it, so it gets no duplicates. Callers read
     * it directly because it is public.
     */
    public List<HisBean> ids = new ArrayList<>();
    /**
     * When true, the footer view is shown under the last row only. It is read during binding, so a
     * change shows only after the rows are bound again.
     */
    private boolean finish = false;
    /**
     * Passed straight to Glide.with, used for resource lookups, and used as the source for
     * startActivity on row taps.
     */
    private Context mContext;
    /**
     * Fixed at construction because the layout for each item type is registered only once, in the
     * constructor. It chooses both the layout set and the title-drawing path in convert.
     */
    private boolean all;

    /**
     * One instance per adapter, shared by the reserve listeners of every live row.
     */
    private ReservationViewModel reservationViewModel;
    private LogManager logManager;

    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * Only stores the flag and does not notify the adapter, so the caller must refresh the list
     * for the footer to change.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /**
     * Turning the mode off also unchecks every record and empties ids through clear, so a later
     * selection starts fresh. Turning it on keeps any checks already set. The final notify redraws
     * every row so the check column appears or hides.
     */
    public void showSide(boolean show) {
        this.show = show;
        if (!this.show) {
            clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Resets every record's check flag and empties ids. When the data list is null or empty, it
     * returns without touching ids or notifying.
     */
    public void clear() {
        if (getData() != null && getData().size() > 0) {
            for (HisBean hisBean : getData()) {
                hisBean.setCheck(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * ids is emptied first, then each record is checked and appended once, so after the loop ids
     * holds exactly the current data in list order. If the data is empty, ids is still emptied but
     * no redraw is requested.
     */
    public void allCheck() {
        ids.clear();
        if (getData() != null && getData().size() > 0) {
            for (HisBean hisBean : getData()) {
                hisBean.setCheck(true);
                ids.add(hisBean);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Item types 4 and 5 get no layout here. Types 6, 7, 8, 10 and 11 share the law layout, so
     * their binding code reads the same view ids. Only types 1, 2, 3 and 9 switch between the full
     * and filtered layouts.
     */
    public HisMultiAdapter(List<HisBean> data, Context context, boolean all) {
        super(data);
        this.all = all;
        mContext = context;
        reservationViewModel = new ReservationViewModel();
        if (this.all) {
            addItemType(1, R.layout.item_his_info_all);
            addItemType(2, R.layout.item_his_course_all);
            addItemType(3, R.layout.item_his_live_all);
            addItemType(6, R.layout.item_his_law);
            addItemType(7, R.layout.item_his_law);
            addItemType(8, R.layout.item_his_law);

            addItemType(9, R.layout.item_his_service_all);
            addItemType(10, R.layout.item_his_law);
            addItemType(11, R.layout.item_his_law);
        } else {
            addItemType(1, R.layout.item_his_info);
            addItemType(2, R.layout.item_his_course);
            addItemType(3, R.layout.item_his_live);
            addItemType(6, R.layout.item_his_law);
            addItemType(7, R.layout.item_his_law);
            addItemType(8, R.layout.item_his_law);
            addItemType(9, R.layout.item_his_service);
            addItemType(10, R.layout.item_his_law);
            addItemType(11, R.layout.item_his_law);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final HisBean item) {
        // Index of this record in the current data list, used only to decide whether this row is
        // the last one for the footer.
        final int position = getItemPosition(item);
        final ImageView imageView = helper.getView(R.id.iv_check_item);
        final LinearLayout ll = helper.getView(R.id.content_ll);
        RelativeLayout rl = helper.getView(R.id.ll_check_item);

        String title = item.getBrowseName();
        // Both counts are formatted by the same helper before being joined into the count lines
        // below.
        String num = StringUtil.convertPeople(item.getReadNumber());
        String num2 = StringUtil.convertPeople(item.getLikeNumber());
        String time;
        // A null user time becomes an empty string, so the course count line shows only the play
        // count instead of the text "null".
        if (item.getUserTimeStr() == null) {
            time = "";
        } else {
            time = item.getUserTimeStr();
        }
        LinearLayout foot = helper.getView(R.id.foot);
        // For example, with 10 records and finish true, only the record at index 9 shows the
        // footer. Every other row hides it, so a recycled footer does not linger.
        if (position == getData().size() - 1 && finish) {
            foot.setVisibility(View.VISIBLE);
        } else {
            foot.setVisibility(View.GONE);
        }

        // In this layout set, titles are drawn by addPicTagAtTextViewAft2 from the title, topic
        // type and a flag set when the enterprise id is non-empty. The integer argument differs by
        // type: 20 for info, course and live rows, 35 for the law-layout rows and 9 for service
        // rows.
        if (all) {//全部
            switch (item.getItemType()) {
                case 1:
                    TextView tv_title = helper.getView(R.id.tv_title_info);
                    TextView tv_num = helper.getView(R.id.tv_num_info);
                    RoundRectImageView rim_pic = helper.getView(R.id.rim_pic_info);
                    // Shows the formatted read count and like count on one line, for example "5阅读
                    // 3人点赞".
                    tv_num.setText(num + "阅读  " + num2 + "人点赞");
                    // With no thumbnail the image view is hidden, so the text takes the row width.
                    // Otherwise it is made visible again, because a recycled row may have hidden
                    // it.
                    if (TextUtils.isEmpty(item.getThumbnail())) {
                        rim_pic.setVisibility(View.GONE);
                    } else {
                        rim_pic.setVisibility(View.VISIBLE);
                        // The thumbnail field may hold several comma-separated URLs, and only the
                        // first is loaded. For example, "a.jpg,b.jpg" loads "a.jpg".
                        String[] p = item.getThumbnail().split(",");
                        Glide.with(mContext).load(p[0])
                                .placeholder(R.color.COLOR_F8F8F8)
                                .error(R.color.COLOR_F8F8F8)
                                .into(rim_pic);
                    }
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title, 20, !TextUtils.isEmpty(item.getEnterpriseId()));
                    break;
                case 2:
                    TextView tv_title2 = helper.getView(R.id.tv_title_course);
                    TextView tv_num2 = helper.getView(R.id.tv_num_course);
                    RoundRectImageView rim_pic2 = helper.getView(R.id.rim_pic_course);
                    tv_num2.setText(num + "次播放    " + time);
                    Glide.with(mContext).load(item.getAcrossCover())
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic2);
                    ImageView vip_icon = helper.getView(R.id.vip_icon);
                    // A null fee counts as free, so the VIP icon shows only when fee is explicitly
                    // true.
                    vip_icon.setVisibility(item.fee != null && item.fee ? View.VISIBLE : View.GONE);
                    TextView tv_lesson = helper.getView(R.id.tv_lesson);
                    // The lesson count appears only for multi-episode courses. An episode count of
                    // 0 or 1 hides the label.
                    if (item.getEpisodes() > 1) {
                        tv_lesson.setVisibility(View.VISIBLE);
                        tv_lesson.setText(item.getEpisodes() + "节课程");
                    } else {
                        tv_lesson.setVisibility(View.GONE);
                    }
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title2, 20, !TextUtils.isEmpty(item.getEnterpriseId()));
                    break;
                case 3:
                    TextView tv_title3 = helper.getView(R.id.tv_title_live);
                    TextView tv_num3 = helper.getView(R.id.tv_num_live);
                    TextView tv_num3_ing = helper.getView(R.id.tv_alive_ing);
                    RoundRectImageView rim_pic3 = helper.getView(R.id.rim_pic_live);
                    // Live covers set only an error colour, with no placeholder, unlike the other
                    // image loads here.
                    Glide.with(mContext).load(item.getAcrossCover())
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic3);
                    ImageView vip_icon_live = helper.getView(R.id.vip_icon_live);
                    vip_icon_live.setVisibility(item.fee != null && item.fee ? View.VISIBLE : View.GONE);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title3, 20, !TextUtils.isEmpty(item.getEnterpriseId()));
                    // The live badge is hidden first so that only state 1 shows it on a recycled
                    // row.
                    tv_num3_ing.setVisibility(View.GONE);
                    // State 0 shows the count as reservations. State 1 shows the live badge with a
                    // play count. A null or any other state shows only the play count.
                    if (item.getState() != null) {
                        if (item.getState() == 0) {
                            tv_num3.setText(num + "人预约");
                        } else if (item.getState() == 1) {
                            tv_num3_ing.setVisibility(View.VISIBLE);
                            tv_num3.setText(num + "次播放");
                        } else {
                            tv_num3.setText(num + "次播放");
                        }
                    } else {
                        tv_num3.setText(num + "次播放");
                    }
                    break;
                case 6:
                    TextView tv_title6 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post6 = helper.getView(R.id.tv_post);
                    TextView tv_time6 = helper.getView(R.id.tv_time_qa);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title6, 35, !TextUtils.isEmpty(item.getEnterpriseId()));
                    // The second line prefers the article number, then the source name, then an
                    // empty string. For example, an empty article number with source "X" shows
                    // "X".
                    tv_post6.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    // These rows never show the authentication icon, so any drawable and padding
                    // are cleared.
                    tv_post6.setCompoundDrawables(null, null, null, null);
                    tv_post6.setCompoundDrawablePadding(0);
                    tv_time6.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 7:
                    TextView tv_title6b = helper.getView(R.id.tv_title_qa);
                    TextView tv_post6b = helper.getView(R.id.tv_post);
                    TextView tv_time6b = helper.getView(R.id.tv_time_qa);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title6b, 35, !TextUtils.isEmpty(item.getEnterpriseId()));
                    tv_post6b.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    tv_post6b.setCompoundDrawables(null, null, null, null);
                    tv_post6b.setCompoundDrawablePadding(0);
                    tv_time6b.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 8:
                    TextView tv_title8 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post8 = helper.getView(R.id.tv_post);
                    TextView tv_time8 = helper.getView(R.id.tv_time_qa);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title8, 35, !TextUtils.isEmpty(item.getEnterpriseId()));
                    tv_post8.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    tv_post8.setCompoundDrawables(null, null, null, null);
                    tv_post8.setCompoundDrawablePadding(0);
                    tv_time8.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 9:
                    TextView tv_title9 = helper.getView(R.id.tv_title_service);
                    RoundRectImageView rim_pic9 = helper.getView(R.id.rim_pic_service);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title9, 9, !TextUtils.isEmpty(item.getEnterpriseId()));
                    Glide.with(mContext).load(item.getThumbnail())
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic9);
                    break;
                case 10:
                    TextView tv_title10 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post10 = helper.getView(R.id.tv_post);
                    TextView tv_time10 = helper.getView(R.id.tv_time_qa);
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title10, 35, !TextUtils.isEmpty(item.getEnterpriseId()));
                    // Only null falls back to the fixed default source label. An empty question
                    // source is shown as empty.
                    tv_post10.setText(item.getQuestionSource() != null ? item.getQuestionSource() : "税问专家组");
                    tv_post10.setCompoundDrawables(null, null, null, null);
                    tv_post10.setCompoundDrawablePadding(0);
                    tv_time10.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 11:
                    TextView tv_title11 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post11 = helper.getView(R.id.tv_post);
                    TextView tv_time11 = helper.getView(R.id.tv_time_qa);
                    // Forum rows pass fixed true and false flags instead of the enterprise-id test
                    // used by the other types.
                    CommonUtil.addPicTagAtTextViewAft2(title, item.getTopicType(), tv_title11, 35, true, false);
                    tv_post11.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    // The authentication icon is placed to the right of the source when the record
                    // has an enterprise id. The else branch removes it, because a recycled forum
                    // row may still carry it.
                    if (!TextUtils.isEmpty(item.getEnterpriseId())) {
                        Drawable drawable = tv_post11.getContext().getResources().getDrawable(R.mipmap.bbs_authentication_icon);
                        // setCompoundDrawables draws with the bounds already set on the drawable,
                        // so they are set here to its minimum size. Without bounds it would not
                        // appear.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_post11.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 4));
                        tv_post11.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        tv_post11.setCompoundDrawables(null, null, null, null);
                        tv_post11.setCompoundDrawablePadding(0);
                    }
                    // If date conversion throws, the time text is cleared.
                    try {
                        // A null publish date leaves the text empty. Otherwise the converted date
                        // is prefixed with the "recently updated" label.
                        tv_time11.setText(item.getPublishDate() == null ? "" : ("最近更新 " + DateUtil.date2Converse2(item.getPublishDate())));
                    } catch (Exception e) {
                        tv_time11.setText("");
                        e.printStackTrace();
                    }
                    break;
            }
        } else {//筛选后
            // In the filtered layout set, titles are set as plain text for every type except forum
            // rows, which use addPicTagAtTextViewAft3 with the record's special value.
            switch (item.getItemType()) {
                case 1:
                    TextView tv_title = helper.getView(R.id.tv_title_info_page);
                    TextView tv_num = helper.getView(R.id.tv_num_info_page);
                    RoundRectImageView rim_pic = helper.getView(R.id.rim_pic_info_page);
                    tv_title.setText(title);
                    tv_num.setText(num + "阅读  " + num2 + "人点赞");
                    if (TextUtils.isEmpty(item.getThumbnail())) {
                        rim_pic.setVisibility(View.GONE);
                    } else {
                        rim_pic.setVisibility(View.VISIBLE);
                        // Same rule as the full layout: only the first comma-separated thumbnail
                        // URL is loaded.
                        String[] p = item.getThumbnail().split(",");
                        Glide.with(mContext).load(p[0])
                                .placeholder(R.color.COLOR_F8F8F8)
                                .error(R.color.COLOR_F8F8F8)
                                .into(rim_pic);
                    }
                    break;
                case 2:
                    TextView tv_title2 = helper.getView(R.id.tv_title_course_page);
                    TextView tv_num2 = helper.getView(R.id.tv_num_course_page);
                    RoundRectImageView rim_pic2 = helper.getView(R.id.rim_pic_course_page);
                    tv_num2.setText(num + "次播放    " + time);
                    Glide.with(mContext).load(item.getAcrossCover())
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic2);
                    ImageView vip_icon = helper.getView(R.id.vip_icon_page);
                    vip_icon.setVisibility(item.fee != null && item.fee ? View.VISIBLE : View.GONE);
                    TextView tv_lesson = helper.getView(R.id.tv_lesson_page);
                    if (item.getEpisodes() > 1) {
                        tv_lesson.setVisibility(View.VISIBLE);
                        tv_lesson.setText(item.getEpisodes()+"节课程");
                    }else {
                        tv_lesson.setVisibility(View.GONE);
                    }
                    tv_title2.setText(title);
                    break;
                case 3:
                    TextView tv_title3 = helper.getView(R.id.tv_title_live_page);
                    TextView tv_num3 = helper.getView(R.id.tv_num_live_page);
                    TextView tv_num3_ing = helper.getView(R.id.tv_alive_page_ing);
                    // Holds the start time for upcoming streams and the duration for finished
                    // ones.
                    TextView tv_num3_time = helper.getView(R.id.tv_page_time);
                    TextView tv_num3_book = helper.getView(R.id.tv_book2);
                    RoundRectImageView rim_pic3 = helper.getView(R.id.rim_pic_live_page);
                    Glide.with(mContext).load(item.getAcrossCover())
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic3);
                    ImageView vip_icon_live = helper.getView(R.id.vip_icon_live_page);
                    vip_icon_live.setVisibility(item.fee != null && item.fee ? View.VISIBLE : View.GONE);
                    tv_title3.setText(title);
                    // Both optional views are hidden first, and each state branch re-shows only
                    // what it needs, so recycled rows start clean.
                    tv_num3_ing.setVisibility(View.GONE);
                    tv_num3_time.setVisibility(View.GONE);
                    // State 0 shows the reservation count, the publish date and the reserve
                    // button. State 1 shows the live badge and a watching count. A null or any
                    // other state shows a play count and a duration.
                    if (item.getState() != null) {
                        if (item.getState() == 0) {
                            tv_num3.setText(num + "人预约");
                            tv_num3_time.setVisibility(View.VISIBLE);
                            tv_num3_time.setText(item.getPublishDate());
                            // Only an explicit true is styled as already reserved. A null
                            // reservation gets the reserve style, even though the listener below
                            // is attached only for an explicit false.
                            if (item.getReservation() != null && item.getReservation()) {
                                tv_num3_book.setTextColor(mContext.getResources().getColor(R.color.COLOR_999999));
                                tv_num3_book.setBackground(mContext.getResources().getDrawable(R.drawable.bg_alive_yuyue));
                                tv_num3_book.setText("已预约");
                            } else {
                                tv_num3_book.setBackground(mContext.getResources().getDrawable(R.drawable.bg_book_conner3));
                                tv_num3_book.setTextColor(mContext.getResources().getColor(R.color.COLOR_1DC054));
                                tv_num3_book.setText("预约观看");
                            }
                        } else if (item.getState() == 1) {
                            tv_num3_ing.setVisibility(View.VISIBLE);
                            tv_num3.setText(num + "人在看");
                        } else {
                            tv_num3.setText(num + "次播放");
                            tv_num3_time.setVisibility(View.VISIBLE);
                            // The total time is converted from seconds by secondToMin. A null
                            // total leaves the duration empty.
                            tv_num3_time.setText(item.getTimeTotal() == null ? "" : DateUtil.secondToMin(item.getTimeTotal()));
                        }
                    } else {
                        tv_num3.setText(num + "次播放");
                        tv_num3_time.setVisibility(View.VISIBLE);
                        tv_num3_time.setText(item.getTimeTotal() == null ? "" : DateUtil.secondToMin(item.getTimeTotal()));
                    }
                    // The reserve listener is attached only when the state is 0 and the
                    // reservation is explicitly false. Otherwise the button has no listener and
                    // is not clickable, so a tap on it opens the row.
                    tv_num3_book.setOnClickListener(null);
                    tv_num3_book.setClickable(false);
                    if (item.getState() != null && item.getState() == 0 && item.getReservation() != null && !item.getReservation()) {
                        tv_num3_book.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Nothing happens unless the debounce check passes and the user is
                                // logged in.
                                if (Events.antiShake() && LoginUtilKt.isLogin()) {
                                    String myUserId = String.valueOf(BaseApplication.instance.getUser_2().getUserId());
                                    // Checked again at tap time. After the first successful tap
                                    // the record's reservation is true, so a second tap before the
                                    // row is rebound does nothing.
                                    if (item.getState() == 0 && !item.getReservation()) {
                                        // the host cannot reserve their own live broadcast
                                        if (item.getUserId().equals(myUserId)) {
                                            return;
                                        }
                                        if (reservationViewModel != null) {
                                            // The record id is turned into a string by
                                            // concatenation and sent with the current user's
                                            // mobile number.
                                            reservationViewModel.commit(item.getId() + "", BaseApplication.instance.getUser_2().getMobile());
                                        }
                                        // The record is marked reserved without waiting for the
                                        // commit's outcome. The full refresh rebinds the row,
                                        // which restyles the button as reserved and drops this
                                        // listener.
                                        item.setReservation(true);
                                        notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                    }
                    break;
                case 6:
                    TextView tv_title6 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post6 = helper.getView(R.id.tv_post);
                    TextView tv_time6 = helper.getView(R.id.tv_time_qa);
                    tv_title6.setText(title);
                    tv_post6.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    tv_post6.setCompoundDrawables(null, null, null, null);
                    tv_post6.setCompoundDrawablePadding(0);
                    tv_time6.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 7:
                    TextView tv_title6b = helper.getView(R.id.tv_title_qa);
                    TextView tv_post6b = helper.getView(R.id.tv_post);
                    TextView tv_time6b = helper.getView(R.id.tv_time_qa);
                    tv_title6b.setText(title);
                    tv_post6b.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    tv_post6b.setCompoundDrawables(null, null, null, null);
                    tv_post6b.setCompoundDrawablePadding(0);
                    tv_time6b.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 8:
                    TextView tv_title8 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post8 = helper.getView(R.id.tv_post);
                    TextView tv_time8 = helper.getView(R.id.tv_time_qa);
                    tv_title8.setText(title);
                    tv_post8.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    tv_post8.setCompoundDrawables(null, null, null, null);
                    tv_post8.setCompoundDrawablePadding(0);
                    tv_time8.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 9:
                    TextView tv_title9 = helper.getView(R.id.tv_title_service_page);
                    TextView tv_num9 = helper.getView(R.id.tv_service_description_page);
                    tv_num9.setText(item.getDescription());
                    RoundRectImageView rim_pic9 = helper.getView(R.id.rim_pic_service_page);
                    // Filtered service rows set a corner radius of 16 dp, converted to pixels.
                    rim_pic9.setmBorderRadius(ScreenUtil.dip2px(16));
                    tv_title9.setText(title);
                    Glide.with(mContext).load(item.getThumbnail())
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rim_pic9);
                    break;
                case 10:
                    TextView tv_title10 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post10 = helper.getView(R.id.tv_post);
                    TextView tv_time10 = helper.getView(R.id.tv_time_qa);
                    tv_title10.setText(title);
                    tv_post10.setText(item.getQuestionSource() != null ? item.getQuestionSource() : "税问专家组");
                    tv_post10.setCompoundDrawables(null, null, null, null);
                    tv_post10.setCompoundDrawablePadding(0);
                    tv_time10.setText(item.getPublishDate() == null ? "" : item.getPublishDate());
                    break;
                case 11:
                    TextView tv_title11 = helper.getView(R.id.tv_title_qa);
                    TextView tv_post11 = helper.getView(R.id.tv_post);
                    TextView tv_time11 = helper.getView(R.id.tv_time_qa);
                    // Forum titles here are drawn by the third helper from the title and the
                    // record's special value, with no topic type or enterprise flag.
                    CommonUtil.addPicTagAtTextViewAft3(title, tv_title11, item.getSpecial());
                    tv_post11.setText(TextUtils.isEmpty(item.getArticleNo()) ? (TextUtils.isEmpty(item.getSourceName()) ? "" : item.getSourceName()) : item.getArticleNo());
                    if (!TextUtils.isEmpty(item.getEnterpriseId())) {
                        Drawable drawable = tv_post11.getContext().getResources().getDrawable(R.mipmap.bbs_authentication_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_post11.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 4));
                        tv_post11.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        tv_post11.setCompoundDrawables(null, null, null, null);
                        tv_post11.setCompoundDrawablePadding(0);
                    }
                    try {
                        // Same conversion as in the full layout. A throwing conversion leaves the
                        // time empty instead of crashing the bind.
                        tv_time11.setText(item.getPublishDate() == null ? "" : ("最近更新 " + DateUtil.date2Converse2(item.getPublishDate())));
                    } catch (Exception e) {
                        tv_time11.setText("");
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // The check icon and column visibility are set on every bind from the record and the mode
        // flag. Without this, recycled rows would keep another record's check state.
        imageView.setImageResource(item.isCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);
        rl.setVisibility(show ? View.VISIBLE : View.GONE);
        // A new listener is created on each bind, capturing this record and this row's check icon.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1000 is passed to the debounce check, so rapid repeat taps are dropped before
                // either branch runs.
                if (Events.antiShake(1000)) {
                    if (show) {
                        // In selection mode the tap only flips the record's flag and swaps the
                        // icon in place. No notify is made, so other rows are not rebound.
                        item.setCheck(!item.isCheck());
                        imageView.setImageResource(item.isCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);
                        if (item.isCheck()) {
                            // ids tracks the flag. For example, checking A then B and unchecking A
                            // leaves ids holding only B.
                            ids.add(item);
                        } else {
                            ids.remove(item);
                        }
                    } else {
                        // A fresh intent is built on each tap, but only topic types 2, 3 and 4 use
                        // it. The other types route through helper functions.
                        Intent intent = new Intent();
                        // Routing switches on the topic type, not the item type used for layouts.
                        // Topic type 4 has a route here even though no layout is registered for
                        // item type 4, and any topic type without a case does nothing.
                        switch (item.getTopicType()) {
                            case 1:
                                RouteManagerKt.gotoInfoPage(mContext, item.getTopicId());
                                break;
                            case 2:
                                intent.setClass(mContext, NewCourseDetailActivity.class);
                                intent.putExtra("id", item.getTopicId());
                                // The course page receives the topic id, a fixed type of 1 and a
                                // "courseList" origin tag.
                                intent.putExtra("type", 1);
                                intent.putExtra("from", "courseList");
                                mContext.startActivity(intent);
                                break;
                            case 3:
                                intent.setClass(mContext, LiveBroadcastDetailActivity.class);
                                intent.putExtra("id", item.getTopicId());
                                // The live page receives the topic id and a "myLearn" origin tag.
                                intent.putExtra("from", "myLearn");
                                mContext.startActivity(intent);
                                break;
                            case 4:
                                intent.setClass(mContext, NewExpertActivityDetail.class);
                                intent.putExtra("id", item.getTopicId());
                                mContext.startActivity(intent);
                                break;
                            case 6:
                                // Each helper route passes the topic id with a false flag.
                                RouteManagerKt.gotoOfficialQaDetailPage(mContext, item.getTopicId(), false);
                                break;
                            case 7:
                                RouteManagerKt.gotoLawDetailPage(mContext, item.getTopicId(), false);
                                break;
                            case 8:
                                RouteManagerKt.gotoInterpretDatailPage(mContext, item.getTopicId(), false);
                                break;
                            case 9:
                                RouteManagerKt.gotoServiceDetailPage(mContext, item.getTopicId(), false);
                                break;
                            case 10:
                                RouteManagerKt.gotoPersonalAskDetailPage(mContext, item.getTopicId(), false);
                                break;
                            case 11:
                                RouteManagerKt.gotoForumDetailPage(mContext, item.getTopicId(), false);
                                break;
                        }
                    }
                }
            }
        });
    }
}
