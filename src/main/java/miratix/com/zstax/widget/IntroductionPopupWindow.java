/*
 * Full-width popup of a caller-given height that inflates a white-backed text panel. setContent
 * fills its text view, and a tap on the ll_x view closes it.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import miratix.com.zstax.R;

public class IntroductionPopupWindow extends PopupWindow {
	public IntroductionPopupWindow(Context context, int height) {
		super(context);

		setHeight(height);
		setWidth(LayoutParams.MATCH_PARENT);
		setOutsideTouchable(true);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(context.getResources()
				.getColor(R.color.white)));
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent, so the popup supplies the size set above.
		View v = inflater.inflate(R.layout.pop_introduction, null, false);
		setContentView(v);
		this.tv_content = (TextView) v.findViewById(com.aliyun.vodplayer.R.id.tv_content);
		v.findViewById(R.id.ll_x).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				IntroductionPopupWindow.this.dismiss();
			}
		});

	}

	private TextView tv_content;

	/**
	 * tv_content is bound in the constructor, so this only works on a fully constructed window.
	 */
	public void setContent(String content) {

		tv_content.setText(content);
	}

}
