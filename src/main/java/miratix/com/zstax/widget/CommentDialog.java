/*
 * Provides a bottom-anchored comment input dialog with no dim and a transparent background. A text
 * watcher enables the send button when there is text and streams the text to IPost.change. The
 * send button, the image button and the editor action all report through IPost.send, which
 * receives type, replyId and toUserId, and through IMessage.sendMessage, which receives the text.
 * Each then dismisses, and dismiss hides the keyboard. The views exist only after onCreate, so
 * setEdit, setHint and setImageBtn take effect only once the dialog has been shown.
 */
package miratix.com.zstax.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;

public class CommentDialog extends Dialog {
    private EditText edComment;
    private Button btn;
    private ImageView im_btn;

    private IPost iSend;
    private IMessage iMessage;
    /**
     * Passed unchanged to IPost.send; 0 unless setType is called.
     */
    private int type = 0;
    /**
     * Passed unchanged to IPost.send; -1 unless setReplyId is called.
     */
    private long replyId = -1;
    private String toUserId;

    public CommentDialog(Context context) {
        super(context);
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setEvent(IPost event) {
        this.iSend = event;
    }

    public void setIMessage(IMessage iMessage) {
        this.iMessage = iMessage;
    }

    /**
     * This does nothing before onCreate because edComment is still null. content must be non-null,
     * since its length places the cursor at the end of the text.
     */
    public void setEdit(String content) {
        if (edComment != null) {
            edComment.setText(content);
            edComment.setSelection(content.length());
        }
    }

    public void setHint(String content) {
        if (edComment != null) {
            edComment.setHint(content);
        }
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android rejects feature requests
        // once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popu_comment);

        getWindow().setGravity(Gravity.BOTTOM);
        // A colour-0 background is fully transparent, and the zero dim amount leaves the screen
        // behind undarkened.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0f);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        edComment = (EditText) this.findViewById(R.id.ed_comment);
        btn = (Button) this.findViewById(R.id.btn_fabu_pl);
        im_btn = (ImageView) this.findViewById(R.id.im_btn);
        init();
    }

    private void init() {
        edComment.setFocusable(true);
        edComment.setFocusableInTouchMode(true);
        edComment.requestFocus();
        edComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each edit with text enables the button and reports the whole current text to
                // change. Clearing the field disables the button and does not call change.
                if (editable.length() > 0) {
                    btn.setTextColor(getWindow().getContext().getResources().getColor(R.color.COLOR_178BF7));
                    btn.setClickable(true);
                    if (iSend != null) {
                        iSend.change(edComment.getText().toString());
                    }
                } else {
                    btn.setTextColor(getWindow().getContext().getResources().getColor(R.color.COLOR_40178BF7));
                    btn.setClickable(false);
                }
            }
        });

        // Any editor action sends the comment when there is text; an empty field is ignored.
        // Here sendMessage runs before send, the reverse of the two buttons. Returning false
        // lets the default action handling continue.
        edComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (edComment.getText().length() == 0) {
                    return true;
                }
                if (iMessage != null) {
                    iMessage.sendMessage(edComment.getText().toString());
                }
                if (iSend != null) {
                    iSend.send(type, replyId, toUserId);
                }
                dismiss();
                return false;
            }
        });
        // toggleSoftInput flips the keyboard's state 100 ms after init, so the keyboard opens only
        // if it is hidden at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 100);

        // Unlike the editor action, this button does not check for empty text. It calls send
        // before sendMessage, then dismisses.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iSend != null) {
                    iSend.send(type, replyId, toUserId);
                }
                if (iMessage != null) {
                    iMessage.sendMessage(edComment.getText().toString());
                }
                dismiss();
            }
        });

        // Performs the same sequence as the text button, for the image variant enabled by
        // setImageBtn.
        im_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iSend != null) {
                    iSend.send(type, replyId, toUserId);
                }
                if (iMessage != null) {
                    iMessage.sendMessage(edComment.getText().toString());
                }
                dismiss();
            }
        });
    }

    /**
     * Passing true swaps the text button for the image button. Passing false leaves both as they
     * are. It must run after onCreate, or btn is null.
     */
    public void setImageBtn(boolean visibale) {
        if (visibale) {
            btn.setVisibility(View.GONE);
            im_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the window token is still valid, whether or not it is showing.
        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.dismiss();
    }

    /**
     * send carries the reply context with no text, change carries each non-empty edit, and the
     * text itself reaches listeners through IMessage.
     */
    public interface IPost {
        void send(int type, long replyId, String toUserId);

        void change(String str);
    }

    public interface IMessage {
        void sendMessage(String str);
    }
}
