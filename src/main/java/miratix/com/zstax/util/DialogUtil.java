/*
 * Shows the app's modal dialogs: two self-closing loading indicators held in static fields, a
 * two-step report flow and a no-permission notice. showLoading and showLoading2 each close
 * whatever their field still holds, then post a close after 3000 ms on a Handler bound to the
 * calling thread's Looper, so they must be called from a thread that has one, such as the main
 * thread. dismissDialog closes what both fields hold and is also called from the report and notice
 * cancel buttons. Errors while closing are swallowed so a detached window does not reach the
 * caller.
 */
package miratix.com.zstax.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import miratix.com.zstax.R;
import miratix.com.zstax.ext.RouteManagerKt;

public class DialogUtil {

    /**
     * 自定义加载框
     **/
    public static LoadingDialog loadingDialog;

    /**
     * 展示加载框
     **/
    public static void showLoading(final Context context) {
        // The previous dialog is closed here before its reference is overwritten.
        try {
            if (loadingDialog != null) {
                loadingDialog.close();
            }
        } catch (Exception e) {
        }
        loadingDialog = null;
        loadingDialog = new LoadingDialog(context);
        // Captured so the delayed close still targets this dialog after a later call has replaced
        // loadingDialog.
        final LoadingDialog shown = loadingDialog;
        loadingDialog.setLoadingText("加载中...").show();

        //延时3s关闭弹窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes only the dialog opened by this call.
                try {
                    shown.close();
                } catch (Exception e) {
                }
            }
        }, 3000);
    }

    /**
     * Most recent dialog from showLoading2; set back to null when dismissDialog or its own timer
     * closes it.
     */
    public static AlertDialog alertDialog;

    /**
     * 关闭弹窗
     */
    public static void dismissDialog() {
        try {
            // loadingDialog is closed but its reference is kept until the next showLoading
            // overwrites it.
            if (loadingDialog != null) {
                loadingDialog.close();
            }
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        } catch (Exception e) {
        }

    }

    /**
     * 展示加载框2
     */
    public static void showLoading2(final Context context) {
        try {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
        }
        alertDialog = null;
        alertDialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Not cancelable by the user, so it goes away only when closed from code, e.g. the 3 s
        // timer below.
        alertDialog.setCancelable(false);

        View view = View.inflate(context, R.layout.dialog_loading2, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        // Spins the icon 360° per second; a repeat count of 100 means 101 turns, about 101
        // seconds, well past the 3 s the dialog stays up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(100);
        animator.setDuration(1000);
        animator.start();
        alertDialog.setView(view);
        alertDialog.show();
        final AlertDialog shown = alertDialog;

        //延时3s关闭弹窗
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes only the dialog opened by this call.
                try {
                    shown.dismiss();
                } catch (Exception e) {
                }
                // Clears the field only when no newer showLoading2 call has replaced it, so a
                // newer dialog stays reachable by dismissDialog.
                if (alertDialog == shown) {
                    alertDialog = null;
                }
            }
        }, 3000);
    }


    /**
     * 举报弹窗
     **/
    public static void showJubaoDialog(final Context context,
                                       final ICallback iCallback) {
        // Report text dialog; either button dismisses it, and the callback runs only on confirm
        // with non-blank text, otherwise a toast is shown.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        View view = View.inflate(context, R.layout.dialog_jubao, null);

        final EditText ed_jubao = view.findViewById(R.id.ed_jubao);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(com.aliyun.vodplayer.R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the check, so blank input closes the dialog and the user has to
                // open it again.
                dialog.dismiss();
                if (TextUtils.isEmpty(ed_jubao.getText().toString().trim())) {
                    ToastUtil.shortToast(context, "无举报内容");
                } else {
                    // Whitespace-only text is treated as empty; other text reaches the callback
                    // trimmed.
                    iCallback.callback(ed_jubao.getText().toString().trim());
                }
            }
        });

        dialog.setView(view);
        dialog.show();

    }

    /**
     * 举报选择弹窗
     **/
    public static void showJubaoSelect(final Context context, final ICallback iCallback) {
        // First step of the report flow: the report option opens showJubaoDialog with the same
        // callback, while cancel also closes any loading dialogs through dismissDialog.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        View view = View.inflate(context, R.layout.dialog_jubao_select, null);
        TextView tvCancel = view.findViewById(com.aliyun.vodplayer.R.id.tv_cancel);
        TextView tvJubao = view.findViewById(R.id.tv_jubao);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dismissDialog();
            }
        });
        tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showJubaoDialog(context, iCallback);
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * 无业务权限弹窗
     **/
    public static void showNoBusinessRightDialog(final Context context,
                                                 String title, final String serviceCode) {
        // Non-cancelable notice titled with title; confirm routes to the detail page for
        // serviceCode and leaves this dialog open.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.MyDialog).create();
        View view = View.inflate(context, R.layout.dialog_business_notice, null);

        TextView tvConfirm = view.findViewById(com.aliyun.vodplayer.R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        tvTitle.setText(title);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteManagerKt.gotoServiceDetailPage(context, serviceCode, false);
            }
        });
        // context must be an Activity or the cast throws ClassCastException; dismissDialog then
        // closes the static loading dialogs, not this notice.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                DialogUtil.dismissDialog();
            }
        });

        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }


}
