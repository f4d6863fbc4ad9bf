/*
 * Shows a bottom-anchored dialog with a non-looping wheel of two gender entries (ids 0 and 1), and
 * reports the chosen entry through SelectedListener when confirm is tapped. onCreate sizes and
 * places the window, then initView builds the SelectBean list, styles the LoopView and registers a
 * scroll listener. That listener keeps the bean field current, and onClick reads the field on
 * confirm. The field starts as the first entry, so confirming without scrolling reports id 0.
 * Cancel and confirm both dismiss the dialog, and show applies the slide-in animation once the
 * window exists.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.loopview.LoopView;
import miratix.com.zstax.widget.loopview.OnItemSelectedListener;
import miratix.com.zstax.widget.loopview.SelectBean;

public class GenderSelectDialog extends Dialog implements View.OnClickListener {
	private Activity activity;
	private SelectedListener listener;
	private LoopView loopView;
	private SelectBean bean;
	private Fragment mFragment;

	public GenderSelectDialog(Activity activity, Fragment fragment) {
		super(activity, R.style.customDialog);
		this.activity = activity;
		this.mFragment = fragment;
	}

	/**
	 * Takes the host activity from the fragment, so the fragment must be attached when this runs.
	 */
	public GenderSelectDialog(Fragment fragment, SelectedListener listener) {
		this(fragment.getActivity(), fragment);
		this.listener = listener;
	}

	public GenderSelectDialog(Activity activity, SelectedListener listener) {
		this(activity, (Fragment) null);
		this.listener = listener;
	}

	/**
	 * Full width, wrapped height and bottom gravity together make the dialog sit as a sheet along
	 * the bottom edge of the screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_common_select_menu);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);

		setCanceledOnTouchOutside(true);
		initView();
	}

	private TextView tv_cancel, tv_confirm;

	private void initView() {
		loopView = (LoopView) findViewById(R.id.loopview);
		// 设置原始数据
		String[] citys = new String[] { "男", "女" };
		int[] ids = new int[] { 0, 1 };
		List<SelectBean> list = new ArrayList<>();
		for (int i = 0; i < citys.length; i++) {
			SelectBean bean = new SelectBean();
			bean.itemName = citys[i];
			bean.id = ids[i];
			list.add(bean);
		}
		// Seeds the selection with the first entry because the scroll listener may never fire if
		// the user confirms at once.
		bean = list.get(0);
		loopView.setItems(list);
		// These two ids come from another package's R class, and onClick compares against the same
		// ids, so both places must change together.
		tv_cancel = (TextView) findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
		tv_confirm = (TextView) findViewById(com.aliyun.vodplayer.R.id.tv_confirm);
		tv_cancel.setOnClickListener(this);
		tv_confirm.setOnClickListener(this);
		this.getWindow().setGravity(Gravity.BOTTOM);

		loopView.setCenterTextColor(activity.getResources().getColor(
				R.color.COLOR_333333));
		loopView.setOuterTextColor(activity.getResources().getColor(
				R.color.COLOR_999999));
		loopView.setDividerColor(activity.getResources().getColor(
				R.color.COLOR_F5F7FB));
		loopView.setTextSize(17);
		loopView.setItemsVisibleCount(5);
		loopView.setNotLoop();

		// 滚动监听
		loopView.setListener(onItemSelectedListener);
		loopView.setCurrentPosition(0);
	}

	private OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(int index, SelectBean item) {

			bean = item;
		}
	};

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == com.aliyun.vodplayer.R.id.tv_cancel) {
			dismiss();
		} else if (id == com.aliyun.vodplayer.R.id.tv_confirm) {
			if (listener != null) {
				listener.onGenderSelected(bean);
			}
			dismiss();

		}

	}

	@Override
	public void show() {
		super.show();
		getWindow().setWindowAnimations(R.style.AnimBottomToTop); // 添加动画
	}

	public interface OnCloseListener {
		/**
		 * 点击关闭按钮时触发
		 */
		void onClick(GenderSelectDialog dialog, int position);
	}

	public interface SelectedListener {
		/**
		 * 点击确认按钮时触发
		 */
		void onGenderSelected(SelectBean bean);
	}
}
