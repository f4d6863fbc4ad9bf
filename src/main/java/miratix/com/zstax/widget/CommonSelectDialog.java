/*
 * Provides a single-column wheel picker whose items depend on a Type: album and camera, male and
 * female, or the entries of Constant.jobList. The constructor loads the camera items. initType
 * switches the type and reloads the list. getOptionPicker builds a new picker sized for the
 * current type and reports the chosen string through onSexSelect. initType must therefore come
 * before getOptionPicker for the items and height to match.
 */
package miratix.com.zstax.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import miratix.com.zstax.R;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.util.DensityUtil;
import miratix.com.zstax.util.ToastUtil;

public class CommonSelectDialog {
    private Context mContext;
    private OptionsPickerView updateCityDialog;
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<String> options2Items = new ArrayList<>();
    private ArrayList<String> options3Items = new ArrayList<>();
    private OnCloseListener listener;
    public enum Type {
        camera,sex,job
    }
    /**
     * Chooses both the item set in getOptionData and the wheel height in getOptionPicker; camera
     * by default.
     */
    private Type type = Type.camera;

    public CommonSelectDialog(Context context, OnCloseListener onCloseListener) {
        mContext = context;
        this.listener = onCloseListener;
        getOptionData();
    }

    /**
     * Reloading clears and refills the same options1Items list rather than replacing it.
     */
    public void initType(Type type){
        this.type = type;
        getOptionData();
    }
    /**
     * 单列选项选择
     */
    public OptionsPickerView getOptionPicker() {
        updateCityDialog = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // Only the first wheel index is used; options2 and options3 are ignored for
                    // this single column.
                    String tx = options1Items.get(options1);
                    listener.onSexSelect(tx);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.shortToast(mContext, e.getMessage());
                }
            }
        }).setBgColor(mContext.getResources().getColor(R.color.white))
                .setTextColorCenter(mContext.getResources().getColor(R.color.COLOR_333333))
                .setTextColorOut(mContext.getResources().getColor(R.color.color_999999))
                .setDividerColor(mContext.getResources().getColor(R.color.COLOR_50979797))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateCityDialog.returnData();
                                updateCityDialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateCityDialog.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .build();
        WheelView wheelViewState = (WheelView) updateCityDialog.findViewById(R.id.options1);
        wheelViewState.setDividerColor(Color.parseColor("#D8D8D8"));
        // setMinimumHeight takes pixels, not dp.
        wheelViewState.setMinimumHeight(50);
        wheelViewState.setTextSize(20);
        wheelViewState.setItemsVisibleCount(4);
        LinearLayout picker = (LinearLayout) updateCityDialog.findViewById(R.id.optionspicker);
        ViewGroup.LayoutParams params = picker.getLayoutParams();
        float height = 0f;
        // Camera and sex both give a 150 dp wheel area with four visible items. Job gives 230 dp
        // and raises the visible count to eight. The height is written into the existing layout
        // params object of the options container.
        switch (type){
            case camera:
                height = 150;
                params.height = DensityUtil.dp2px(mContext,height);
                break;
            case sex:
                height = 150;
                params.height = DensityUtil.dp2px(mContext,height);
                break;
            case job:
                height = 230;
                params.height = DensityUtil.dp2px(mContext,height);
                wheelViewState.setItemsVisibleCount(8);
                break;
        }
        updateCityDialog.setPicker(options1Items);
        Dialog mDialog = updateCityDialog.getDialog();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The container gets exactly the display width in pixels and full height, centred, while
        // the window itself sits at the bottom.
        int width = wm.getDefaultDisplay().getWidth();
        if (mDialog != null) {
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                    width,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER);
            params1.leftMargin = 0;
            params1.rightMargin = 0;
            updateCityDialog.getDialogContainerLayout().setLayoutParams(params1);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.AnimBottomToTop);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        return updateCityDialog;
    }

    /**
     * Clearing first means a second call, from initType, replaces the items instead of appending
     * to them.
     */
    private void getOptionData() {
        options1Items.clear();
        switch (type){
            case camera:
                options1Items.add("相册");
                options1Items.add("相机");
                break;
            case sex:
                options1Items.add("男");
                options1Items.add("女");
                break;
            case job:
                // The job items follow the order of Constant.jobList, and the selected index maps
                // back into that order.
                for(String job : Constant.jobList){
                    options1Items.add(job);
                }
                break;
        }

    }

    /**
     * Receives the selected item text for any type, not only sex.
     */
    public interface OnCloseListener {
        public void onSexSelect(String content);
    }


}
