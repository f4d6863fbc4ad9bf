/*
 * Shows a bottom popup that lists share targets as swipeable pages of grid items, with one dot per
 * page. showGiftView builds and shows a separate inner PopupWindow, and initValues then loads the
 * ShareBean list on a worker thread. It posts page building back to the main thread through a
 * main-looper Handler. Each page is a GridView with a GridViewAdapter over the same full list and
 * its own page index. setOvalLayout, called only after the pages exist, adds the dots and keeps
 * the selected dot in step with the ViewPager.
 */
package miratix.com.zstax.util.share;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.ToastUtil;
import miratix.com.zstax.widget.CustomResizeViewPager;

public class GiftPopWindow extends PopupWindow {

    private Activity       mActivity;
    /**
     * The window the user actually sees; this object is itself a PopupWindow but is never shown,
     * and every display call goes through this field.
     */
    private PopupWindow    giftPopWindow;

    private LayoutInflater mInflater;

    /**
     * Must equal GridViewAdapter's own page size, since pageCount here and each adapter's slice
     * are computed separately.
     */
    private int         pageSize   = 12;
    /**
     * Index of the dot shown as selected, kept so the page listener can turn it back off when
     * another page is chosen.
     */
    private int         curIndex   = 0;
    private int         pageCount;
    Handler mHandler = new Handler(Looper.getMainLooper());
    private OnShareListener shareListener;
    private List<View>           mPagerList;
    private CustomResizeViewPager      viewPager;
    private LinearLayout         idotLayout;
    private GridViewAdapter[]    gridAdapters;
    private List<ShareBean> mDataList;

    public void showGiftView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);
        // A new window is created on each call, so any one still showing is closed first to avoid
        // stacking two popups.
        if (giftPopWindow != null && giftPopWindow.isShowing()) {
            giftPopWindow.dismiss();
        }


        // Fixed 300dp wide, with height set by the content.
        giftPopWindow = new PopupWindow(view, DensityUtil.dp2px(mActivity,300),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        giftPopWindow.setOutsideTouchable(true);
        giftPopWindow.setAnimationStyle(R.style.AnimBottomToTop);
        giftPopWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        giftPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(mActivity,R.color.transparent));
        initView(view);
        initValues();

        // Dims the whole activity window while the popup is open; the dismiss listener below
        // undoes this.
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
        giftPopWindow.showAtLocation(getRootView(mActivity), Gravity.BOTTOM, 0, 0);

        giftPopWindow.setOnDismissListener(new OnDismissListener() {
            // 在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
            }
        });
    }
    /**
     * Takes the first child of the activity's content frame to use as the anchor view for
     * showAtLocation.
     */
    private static View getRootView(Activity context) {
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }



    private void initView(View rootView) {
        viewPager = (CustomResizeViewPager) rootView.findViewById(R.id.viewpager);
        idotLayout = (LinearLayout) rootView.findViewById(R.id.ll_dot);

    }

    private void initValues() {
        mDataList = new ArrayList<>();
        mInflater = LayoutInflater.from(mActivity);
        // The share list is built off the main thread; every view change is posted to mHandler
        // because views may only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mDataList = CustomShareUtils.initInstance(BaseApplication.instance).initShareList();

                    // With no targets a toast is shown and no pages or dots are built, so
                    // setOvalLayout never runs on an empty list.
                    if(mDataList == null || mDataList.size() <= 0){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.shortToast(mActivity,"没有可分享的应用");
                            }
                        });
                        return;
                    }

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Pages are rounded up; for example 25 targets give ceil(25 / 12.0) =
                            // 3 pages holding 12, 12 and 1 item.
                            pageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);
                            mPagerList = new ArrayList<>();
                            gridAdapters = new GridViewAdapter[pageCount];
                            for (int i = 0; i < pageCount; i++) {
                                final GridView gridView = (GridView) mInflater
                                        .inflate( R.layout.gift_grid_view, viewPager,
                                                false);
                                final GridViewAdapter gridAdapter = new GridViewAdapter(mActivity,mDataList,i);
                                gridView.setAdapter(gridAdapter);
                                gridAdapters[i] = gridAdapter;
                                // The adapter maps the grid position to the full-list index, so
                                // the listener receives the right bean on every page; the popup
                                // closes after each share.
                                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        ShareBean gift = gridAdapter.getItem(position);
                                        shareListener.onShare(gift);
                                        giftPopWindow.dismiss();
                                    }
                                });
                                mPagerList.add(gridView);
                            }
                            viewPager.setAdapter(new ViewPagerAdapter(mPagerList,mActivity));
                            setOvalLayout();
                        }
                    });
                } catch (final Exception e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.shortToast(mActivity,e.getMessage());
                        }
                    });

                }
            }
        }).start();

    }


    /**
     * Relies on pageCount being at least 1, which holds because this runs only after a non-empty
     * list produced pages; getChildAt(0) below needs that.
     */
    public void setOvalLayout() {
        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView( mInflater.inflate(R.layout.view_dot, null));
        }

        // A single page needs no indicator, so the dots are hidden.
        if(pageCount==1){
            idotLayout.setVisibility(View.GONE);
        }else{
            idotLayout.setVisibility(View.VISIBLE);
        }
        curIndex = 0;
        idotLayout.getChildAt(0).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.switch_select);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Every page's adapter is refreshed, not only the one now shown.
                for (int i = 0; i < pageCount; i++) {
                    gridAdapters[i].notifyDataSetChanged();
                }
                // The previous dot is turned off before the new one is turned on, and curIndex
                // then moves to the new page.
                idotLayout.getChildAt(curIndex).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.switch_nomal);
                idotLayout.getChildAt(position).findViewById(R.id.img_dot).setBackgroundResource(R.mipmap.switch_select);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Only stores the activity and listener; nothing is built until showGiftView is called.
     */
    public GiftPopWindow(Activity mActivity, OnShareListener listener) {
        this.mActivity = mActivity;
        this.shareListener = listener;
    }

    public interface OnShareListener {
        public void onShare(ShareBean share);
    }

}
