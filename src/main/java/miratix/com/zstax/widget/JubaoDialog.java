/*
 * Bottom-anchored sheet dialog with a cancel button and one action button, tv_jubao. The action
 * hands the stored context and ICallback to DialogUtil.showJubaoDialog and then closes this
 * dialog. The public constructors chain into the Activity/Fragment one, which applies the
 * customDialog style, and then record the callback and a context. onCreate lays out the window,
 * and initView wires both buttons to onClick.
 */
package miratix.com.zstax.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import miratix.com.zstax.R;
import miratix.com.zstax.util.DialogUtil;
import miratix.com.zstax.util.ICallback;

public class JubaoDialog extends Dialog implements View.OnClickListener {
	private Activity activity;
	private Context context;
	private Fragment mFragment;

	private ICallback iCallback;

	/**
	 * Both the host activity and the context come from the fragment, so it must be attached when
	 * this dialog is built.
	 */
	public JubaoDialog(Fragment fragment, ICallback iCallback) {
		this(fragment.getActivity(), fragment);
		this.iCallback = iCallback;
		this.context = fragment.getContext();
	}

	public JubaoDialog(Activity context, ICallback iCallback) {
		this(context, (Fragment) null);
		this.iCallback = iCallback;
		this.context = context;
	}

	public JubaoDialog(Activity activity, Fragment fragment) {
		super(activity, R.style.customDialog);
		this.activity = activity;
		this.mFragment = fragment;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_jubao_select);
		getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.BOTTOM);

		setCanceledOnTouchOutside(true);
		initView();
	}

	private TextView tv_cancle, tv_jubao;

	private void initView() {

		tv_cancle = (TextView) findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
		tv_jubao = (TextView) findViewById(R.id.tv_jubao);
		tv_cancle.setOnClickListener(this);
		tv_jubao.setOnClickListener(this);
		this.getWindow().setGravity(Gravity.BOTTOM);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == com.aliyun.vodplayer.R.id.tv_cancel) {
			dismiss();
		} else if (id == R.id.tv_jubao) {
			DialogUtil.showJubaoDialog(this.context, iCallback);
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
		void onClick(int position);
	}

}
