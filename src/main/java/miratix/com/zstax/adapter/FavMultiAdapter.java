/*
 * Binds a user's favorites list into a multi-type RecyclerView. Each item type gets its own
 * layout, and the all flag passed to the constructor picks one of two layout sets for good.
 * convert fills each row by item type, then applies the shared check box, the edit-mode check area
 * and a footer on the last row. Edit state lives in show and the checked favorites ids in ids.
 * showSide, clear, allCheck and edit-mode taps change that pair together, and getIds hands the
 * same list to callers. Outside edit mode a tap opens a detail screen chosen by the record's topic
 * type.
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
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.CollectionResponse;
import miratix.com.zstax.ext.RouteManagerKt;
import miratix.com.zstax.util.CommonUtil;
import miratix.com.zstax.util.DateUtil;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.util.StringUtil;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.viewmodel.ReservationViewModel;
import miratix.com.zstax.widget.RoundRectImageView;

public class FavMultiAdapter extends BaseMultiItemQuickAdapter<CollectionResponse.RecordsBean, BaseViewHolder> {
    private Context mContext;
    private ReservationViewModel reservationViewModel;
    /**
     * Fixed at construction: true picks the item_his_*_all layouts and tag-decorated titles in
     * convert, while false picks the page layouts, which mostly use plain titles.
     */
    private boolean all;
    /**
     * Edit mode: when true, every row shows its check area and a tap toggles selection instead of
     * navigating.
     */
    private boolean show = false;
    /**
     * Holds the favoritesId values of the checked rows, kept in step with each record's check flag
     * by clear, allCheck and the edit-mode tap handler.
     */
    private List<Long> ids = new ArrayList<>();
    /**
     * When true, the footer view shows under the last row only.
     */
    private boolean finish = false;
    private LogManager logManager;

    /**
     * Registers one layout per item type. Types 6, 7, 8, 10 and 11 share item_his_law in both
     * modes, so convert looks up the same view ids for all of them.
     */
    public FavMultiAdapter(List<CollectionResponse.RecordsBean> data, Context context, boolean all) {
        super(data);
        this.all = all;
        this.mContext = context;
        this.reservationViewModel = new ReservationViewModel();
        if (all) {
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

    /**
     * Returns the live selection list itself, not a copy, so the caller sees later toggles and any
     * change it makes reaches the adapter.
     */
    public List<Long> getIds() {
        return ids;
    }

    /**
     * Must be called before a non-edit tap on a row whose topic type is 1, 2 or 3, because the
     * click handler logs through logManager without a null check.
     */
    public void setLogM(LogManager logManager) {
        this.logManager = logManager;
    }


    /**
     * Only stores the flag; rows must be rebound before the footer appears or disappears.
     */
    public void setFinish(boolean finish) {
        this.finish = finish;
    }


    /**
     * Turning edit mode off also unchecks every row and empties ids through clear, so a later edit
     * session starts with nothing selected. The final refresh shows or hides every check area.
     */
    public void showSide(boolean look) {
        this.show = look;
        if (!look) {
            clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks every record, empties ids and refreshes. With null or empty data nothing is
     * touched, ids included.
     */
    public void clear() { //全不选

        if (getData() != null && getData().size() > 0) {
            for (CollectionResponse.RecordsBean re : getData()) {
                re.setCheck(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }


    }

    /**
     * Rebuilds ids from scratch so each row adds its favoritesId once. For example, three rows
     * give three ids even if some were already checked. On empty data ids just stays empty.
     */
    public void allCheck() {
        ids.clear();
        if (getData() != null && getData().size() > 0) {
            for (CollectionResponse.RecordsBean re : getData()) {
                re.setCheck(true);
                ids.add(Long.valueOf(re.favoritesId));
            }
            notifyDataSetChanged();
        }


    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionResponse.RecordsBean information) {

        // Position of this record in the data list, used only to decide whether it is the last row
        // for the footer.
        int adapterPosition = this.getItemPosition(information);
        ImageView checkBox = holder.getView(R.id.check_box);
        LinearLayout linearLayout = holder.getView(R.id.item_layout);
        RelativeLayout layout_check = holder.getView(R.id.layou_check);

        String title = information.title;
        String read = StringUtil.convertPeople(information.getClickNumberCustom());
        String zan = StringUtil.convertPeople(information.getThumbsUpCustom());
        String timeStr;
        if (information.getUserTimeStr() != null) {
            timeStr = information.getUserTimeStr();
        }

        LinearLayout linearFoot = holder.getView(R.id.foot);
        // Example: with 10 records and finish true, only the row at index 9 shows the footer.
        // Every other row hides it, which also resets recycled views.
        if (adapterPosition == getData().size() - 1 && finish) {
            linearFoot.setVisibility(View.VISIBLE);
        } else {
            linearFoot.setVisibility(View.GONE);

        }

        // In the all layouts, titles go through CommonUtil.addPicTagAtTextViewAft2 with the topic
        // type and a flag for a non-empty enterprise id. The page branch below mostly sets plain
        // text.
        if (all) {// 全部收藏
            // Binding is chosen by item type, while navigation in the click handler uses the topic
            // type instead.
            switch (information.getItemType()) {

                case 1://资讯

                    TextView itemInfoTitleTv = holder.getView(R.id.tv_title_info);
                    TextView itemInfoNumTv = holder.getView(R.id.tv_num_info);
                    RoundRectImageView rimInfoPic = holder.getView(R.id.rim_pic_info);
                    // read and zan are the click count and thumbs-up count, formatted by
                    // StringUtil.convertPeople.
                    itemInfoNumTv.setText(read + "阅读  " + zan + "人点赞");
                    if (TextUtils.isEmpty(information.thumbnail)) {
                        rimInfoPic.setVisibility(View.GONE);
                    } else {
                        rimInfoPic.setVisibility(View.VISIBLE);
                        // thumbnail may hold several URLs joined by commas, and only the first is
                        // loaded: "a.jpg,b.jpg" shows a.jpg. An empty value hides the picture, so
                        // a recycled row keeps no stale image.
                        String[] split = information.thumbnail.split(",");
                        Glide.with(mContext).load(
                                split[0])
                                .placeholder(R.color.COLOR_F8F8F8)
                                .error(R.color.COLOR_F8F8F8)
                                .into(rimInfoPic);
                    }
                    CommonUtil.addPicTagAtTextViewAft2(title, information.getTopicType(), itemInfoTitleTv, 20, !TextUtils.isEmpty(information.getEnterpriseId()));

                    break;
                // Live items bind nothing type-specific; only the shared check box, check area,
                // footer and click handler below apply.
                case 3://直播
                    break;
                case 2://课程

                    TextView itemCourseTitleTv = holder.getView(R.id.tv_title_course);
                    TextView itemCourseNumTv = holder.getView(R.id.tv_num_course);
                    RoundRectImageView rimCoursePic = holder.getView(R.id.rim_pic_course);
                    // Shows the raw click number, not the convertPeople form used for info rows.
                    itemCourseNumTv.setText(information.getClickNumberCustom() + "人学习");
                    Glide.with(mContext).load(information.acrossCover)
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rimCoursePic);
                    ImageView vipIcon = holder.getView(R.id.vip_icon);
                    // fee is a nullable Boolean: the VIP icon shows only for TRUE, and both null
                    // and FALSE hide it.
                    vipIcon.setVisibility(information.fee != null && information.fee ? View.VISIBLE : View.GONE);
                    // Course titles always pass 2 as the type argument rather than the record's
                    // topic type.
                    CommonUtil.addPicTagAtTextViewAft2(title, 2, itemCourseTitleTv, 20, !TextUtils.isEmpty(information.getEnterpriseId()));
                    break;
                case 9://服务

                    TextView itemServiceTitleTv = holder.getView(R.id.tv_title_service);
                    RoundRectImageView itemServicePic = holder.getView(R.id.rim_pic_service);
                    CommonUtil.addPicTagAtTextViewAft2(title, information.getTopicType(), itemServiceTitleTv, 9, !TextUtils.isEmpty(information.getEnterpriseId()));
                    Glide.with(mContext).load(information.thumbnail)
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(itemServicePic);
                    break;
                case 6://官方问答
                case 7://法律法规
                case 8://法律解读

                    TextView itemQATitleTv = holder.getView(R.id.tv_title_qa);
                    TextView itemQAPostTv = holder.getView(R.id.tv_post);
                    TextView itemQATimeTv = holder.getView(R.id.tv_time_qa);

                    CommonUtil.addPicTagAtTextViewAft2(title, information.getTopicType(), itemQATitleTv, 35, !TextUtils.isEmpty(information.getEnterpriseId()));


                    String post = "";
                    String time = "";
                    // Byline precedence: the article number if non-empty, else the source name if
                    // non-empty, else empty text. For example, articleNo "" with sourceName "X"
                    // gives "X".
                    if (TextUtils.isEmpty(information.getArticleNo())) {
                        if (!TextUtils.isEmpty(information.getSourceName())) {
                            post = information.getSourceName();
                        }
                    } else {
                        post = information.getArticleNo();

                    }

                    itemQAPostTv.setText(post);
                    // Removes any compound drawable and its padding, so this view never keeps the
                    // badge that type 11 binding can put on the same view id.
                    itemQAPostTv.setCompoundDrawables(null, null, null, null);
                    itemQAPostTv.setCompoundDrawablePadding(0);
                    if (information.getPublishDate() != null) {
                        time = information.getPublishDate();
                    }
                    // The publish date is shown exactly as stored, with no conversion, unlike type
                    // 11 rows.
                    itemQATimeTv.setText(time);
                    break;
                case 10://税赋问法

                    TextView itemAskQATitleTv = holder.findView(R.id.tv_title_qa);
                    TextView itemAskQAPostTv = holder.getView(R.id.tv_post);
                    TextView itemAskQATimeTv = holder.getView(R.id.tv_time_qa);

                    CommonUtil.addPicTagAtTextViewAft2(title, information.getTopicType(), itemAskQATitleTv, 35, !TextUtils.isEmpty(information.getEnterpriseId()));


                    // Default byline when the question source is null; an empty but non-null
                    // source is kept as empty text.
                    String questionSource = "税问专家组";
                    if (information.getQuestionSource() != null) {
                        questionSource = information.getQuestionSource();
                    }
                    itemAskQAPostTv.setText(questionSource);
                    itemAskQAPostTv.setCompoundDrawables(null, null, null, null);
                    itemAskQAPostTv.setCompoundDrawablePadding(0);
                    String askTime = "";
                    if (information.getPublishDate() != null) {
                        askTime = information.getPublishDate();
                    }
                    itemAskQATimeTv.setText(askTime);
                    break;
                // Forum-style rows: the byline follows the same precedence as types 6 to 8, plus a
                // badge when the record has an enterprise id and a time prefixed with 最近更新.
                case 11: {
                    TextView itemQATitleTv2 = holder.getView(R.id.tv_title_qa);
                    TextView itemQAPostTv2 = holder.getView(R.id.tv_post);
                    TextView itemQATimeTv2 = holder.getView(R.id.tv_time_qa);

                    // This overload takes two extra boolean arguments, true and false, in place of
                    // the enterprise-id flag used by the other types.
                    CommonUtil.addPicTagAtTextViewAft2(title, information.getTopicType(), itemQATitleTv2, 35, true, false);


                    String post2 = "";
                    if (TextUtils.isEmpty(information.getArticleNo())) {
                        if (!TextUtils.isEmpty(information.getSourceName())) {
                            post2 = information.getSourceName();
                        }
                    } else {
                        post2 = information.getArticleNo();

                    }
                    itemQAPostTv2.setText(post2);
                    String time2 = "";
                    if (!TextUtils.isEmpty(information.getEnterpriseId())) {
                        Drawable drawable = itemQAPostTv2.getContext().getResources().getDrawable(R.mipmap.bbs_authentication_icon);
                        // setCompoundDrawables draws with the drawable's own bounds, which start
                        // empty, so they are set to its minimum size first or the icon would draw
                        // nothing.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        itemQAPostTv2.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 4));
                        itemQAPostTv2.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        // Clears the badge so a recycled row that last showed an enterprise item
                        // does not keep it.
                        itemQAPostTv2.setCompoundDrawables(null, null, null, null);

                    }
                    //时间
                    try {
                        // The time reads "最近更新 " plus the converted publish date, or is empty when
                        // the date is null. If date2Converse2 throws, the time view is cleared.
                        time2 = information.getPublishDate() != null ? ("最近更新 " + DateUtil.date2Converse2(information.getPublishDate())) : "";
                        itemQATimeTv2.setText(time2);
                    } catch (Exception e) {
                        itemQATimeTv2.setText("");
                        e.printStackTrace();
                    }

                }
                break;
            }
        } else {// 单独的类型
            // Page layouts use _page view ids for types 1, 2 and 9, while types 6, 7, 8, 10 and 11
            // reuse the item_his_law ids.
            switch (information.getItemType()) {
                case 1://资讯
                    TextView itemInfoTitleTv = holder.getView(R.id.tv_title_info_page);
                    TextView itemInfoNumTv = holder.getView(R.id.tv_num_info_page);
                    RoundRectImageView rimInfoPic = holder.getView(R.id.rim_pic_info_page);
                    itemInfoTitleTv.setText(title);
                    itemInfoNumTv.setText(read + "阅读  " + zan + "人点赞");
                    if (TextUtils.isEmpty(information.thumbnail)) {
                        rimInfoPic.setVisibility(View.GONE);
                    } else {
                        rimInfoPic.setVisibility(View.VISIBLE);
                        String[] split = information.thumbnail.split(",");
                        Glide.with(mContext).load(
                                split[0])
                                .placeholder(R.color.COLOR_F8F8F8)
                                .error(R.color.COLOR_F8F8F8)
                                .into(rimInfoPic);
                    }
                    break;
                case 2://课程

                    TextView itemCourseTitleTv = holder.getView(R.id.tv_title_course_page);
                    TextView itemCourseNumTv = holder.getView(R.id.tv_num_course_page);
                    RoundRectImageView rimCoursePic = holder.getView(R.id.rim_pic_course_page);
                    itemCourseNumTv.setText(information.getClickNumberCustom() + "人学习");
                    Glide.with(mContext).load(information.acrossCover)
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(rimCoursePic);

                    ImageView vipIcon = holder.getView(R.id.vip_icon_page);
                    vipIcon.setVisibility(information.fee != null && information.fee ? View.VISIBLE : View.GONE);

                    itemCourseTitleTv.setText(title);
                    break;

                case 3://直播
                    break;
                case 9: {
                    TextView itemServiceTitleTv = holder.getView(R.id.tv_title_service_page);
                    TextView itemServiceDescriptionTv = holder.getView(R.id.tv_service_description_page);
                    RoundRectImageView itemServicePic = holder.getView(R.id.rim_pic_service_page);
                    // Page service thumbnails get a 16dp corner radius, converted to pixels,
                    // before the image loads. The service description is shown only in this mode.
                    itemServicePic.setmBorderRadius(ScreenUtil.dip2px(16));
                    itemServiceTitleTv.setText(title);
                    itemServiceDescriptionTv.setText(information.getDescription());
                    Glide.with(mContext).load(information.thumbnail)
                            .placeholder(R.color.COLOR_F8F8F8)
                            .error(R.color.COLOR_F8F8F8)
                            .into(itemServicePic);


                    break;
                }
                case 6://官方问答
                case 7://法律法规
                case 8://法律解读

                    TextView itemQATitleTv = holder.getView(R.id.tv_title_qa);
                    TextView itemQAPostTv = holder.getView(R.id.tv_post);
                    TextView itemQATimeTv = holder.getView(R.id.tv_time_qa);

                    itemQATitleTv.setText(title);

                    String post = "";
                    if (TextUtils.isEmpty(information.getArticleNo())) {
                        if (!TextUtils.isEmpty(information.getSourceName())) {
                            post = information.getSourceName();
                        }
                    } else {
                        post = information.getArticleNo();

                    }


                    itemQAPostTv.setText(post);
                    itemQAPostTv.setCompoundDrawables(null, null, null, null);
                    itemQAPostTv.setCompoundDrawablePadding(0);
                    String time = "";
                    if (information.getPublishDate() != null) {
                        time = information.getPublishDate();
                    }
                    itemQATimeTv.setText(time);
                    break;
                case 10://税赋问法

                    TextView itemAskQATitleTv = holder.getView(R.id.tv_title_qa);
                    TextView itemAskQAPostTv = holder.getView(R.id.tv_post);
                    TextView itemAskQATimeTv = holder.getView(R.id.tv_time_qa);

                    itemAskQATitleTv.setText(title);


                    String questionSource = "税问专家组";
                    if (information.getQuestionSource() != null) {
                        questionSource = information.getQuestionSource();
                    }
                    itemAskQAPostTv.setText(questionSource);
                    itemAskQAPostTv.setCompoundDrawables(null, null, null, null);
                    itemAskQAPostTv.setCompoundDrawablePadding(0);
                    String askTime = "";
                    if (information.getPublishDate() != null) {
                        askTime = information.getPublishDate();
                    }
                    itemAskQATimeTv.setText(askTime);
                    break;
                case 11: {

                    TextView itemQATitleTv2 = holder.getView(R.id.tv_title_qa);
                    TextView itemQAPostTv2 = holder.getView(R.id.tv_post);
                    TextView itemQATimeTv2 = holder.getView(R.id.tv_time_qa);

                    // Page type 11 titles are decorated from the record's special value through
                    // addPicTagAtTextViewAft3 instead of from the topic type.
                    CommonUtil.addPicTagAtTextViewAft3(title, itemQATitleTv2, information.getSpecial());

                    String post2 = "";
                    if (TextUtils.isEmpty(information.getArticleNo())) {
                        if (!TextUtils.isEmpty(information.getSourceName())) {
                            post2 = information.getSourceName();
                        }
                    } else {
                        post2 = information.getArticleNo();

                    }
                    itemQAPostTv2.setText(post2);
                    String time2 = "";
                    if (!TextUtils.isEmpty(information.getEnterpriseId())) {
                        Drawable drawable = itemQAPostTv2.getContext().getResources().getDrawable(R.mipmap.bbs_authentication_icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        itemQAPostTv2.setCompoundDrawablePadding(DensityUtil.dp2px(mContext, 4));
                        itemQAPostTv2.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        itemQAPostTv2.setCompoundDrawables(null, null, null, null);

                    }
                    //时间
                    try {
                        time2 = information.getPublishDate() != null ? ("最近更新 " + DateUtil.date2Converse2(information.getPublishDate())) : "";
                        itemQATimeTv2.setText(time2);
                    } catch (Exception e) {
                        itemQATimeTv2.setText("");
                        e.printStackTrace();
                    }

                }
                break;
            }
        }


        //勾选框
        checkBox.setImageResource(information.getCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);

        //编辑框
        layout_check.setVisibility(show ? View.VISIBLE : View.GONE);


        // A new listener is attached on every bind so it captures this record and this row's check
        // box, replacing whatever a recycled row had before.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap counts only when Events.antiShake(1000) returns true; otherwise it is
                // dropped in both modes.
                if (Events.antiShake(1000)) {

                    // In edit mode the tap flips the record's check flag and redraws only this
                    // row's check box. ids is kept in step without a full refresh.
                    if (show) {//编辑
                        information.setCheck(!information.getCheck());
                        checkBox.setImageResource(information.getCheck() ? R.mipmap.hascheck : R.mipmap.nocheck);
                        if (information.getCheck()) {
                            // The contains check keeps ids free of duplicates.
                            if (!ids.contains(information.favoritesId)) {
                                ids.add(Long.valueOf(information.favoritesId));
                            }
                        } else {
                            // Long.valueOf makes the argument a Long, so List.remove(Object) is
                            // called and the id is removed by value, never treated as an index.
                            if (ids.contains(information.favoritesId))
                                ids.remove(Long.valueOf(information.favoritesId));
                        }
                    }
                    if (!show) {
                        Intent intent = new Intent();
                        // Routing is by topic type: 3 shares the course screen with 2, and a topic
                        // type not listed here opens nothing.
                        switch (information.getTopicType()) {
                            case 1:
                                logManager.setEvent("myFav_clickFav",
                                        information.favoritesId + "", "info");
                                // Info rows log myFav_clickFav with the favorites id and "info",
                                // then open the info page by topic id.
                                RouteManagerKt.gotoInfoPage(mContext, information.topicId);
                                break;
                            case 3:
                            case 2:
                                logManager.setEvent("myFav_clickFav",
                                        information.favoritesId + "", "course");
                                // The course screen gets the topic id as a String, type 1 and from
                                // "myFav" as extras.
                                intent.setClass(mContext, NewCourseDetailActivity.class);
                                intent.putExtra("id", String.valueOf(information.topicId));
                                intent.putExtra("type", 1);
                                intent.putExtra("from", "myFav");
                                mContext.startActivity(intent);
                                break;
                            // Types 9 and 6 to 11 navigate through RouteManagerKt with false as
                            // the last argument and log no event.
                            case 9:

                                RouteManagerKt.gotoServiceDetailPage(mContext, information.topicId,false);

                                break;


                            case 6:
                                RouteManagerKt.gotoOfficialQaDetailPage(mContext, information.topicId,false);
                                break;
                            case 7:
                                RouteManagerKt.gotoLawDetailPage(mContext, information.topicId,false);
                                break;
                            case 8:
                                RouteManagerKt.gotoInterpretDatailPage(mContext, information.topicId,false);
                                break;
                            case 10:
                                RouteManagerKt.gotoPersonalAskDetailPage(mContext, information.topicId,false);
                                break;
                            case 11:
                                RouteManagerKt.gotoForumDetailPage(mContext, information.topicId,false);
                                break;
                        }


                    }
                }

            }
        });

    }
}
