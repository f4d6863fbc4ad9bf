/*
 * Exposes the item_reply_comment layout's fifteen id-carrying views as final fields, among them
 * two CircleImageViews from the hdodenhof library, a RelativeLayout and a LinearLayout. The
 * factories follow one pattern: inflate creates a tree from R.layout.item_reply_comment, and bind
 * wraps one that exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_reply_comment. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView betterok;

  @NonNull
  public final TextView cbGz;

  @NonNull
  public final CircleImageView cimInd;

  @NonNull
  public final CircleImageView cimg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvNike;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in field order from betterok to tvTime. Eight consecutive TextView parameters,
   * tvCheck through tvTime, share a type, so a subclass that swaps two of them still compiles but
   * fills the wrong field.
   */
  protected ItemReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView betterok, TextView cbGz, CircleImageView cimInd, CircleImageView cimg, ImageView iv,
      LinearLayout llContent, RelativeLayout rlGood, TextView tvCheck, TextView tvContent,
      TextView tvDel, TextView tvDelete, TextView tvDianzan, TextView tvNike, TextView tvReply,
      TextView tvTime) {
    // Only root and field count go to ViewDataBinding; the fifteen views are stored below and,
    // being final, are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.betterok = betterok;
    this.cbGz = cbGz;
    this.cimInd = cimInd;
    this.cimg = cimg;
    this.iv = iv;
    this.llContent = llContent;
    this.rlGood = rlGood;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvDelete = tvDelete;
    this.tvDianzan = tvDianzan;
    this.tvNike = tvNike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false lets root supply layout params without
    // adding the tree.
    return ViewDataBinding.<ItemReplyCommentBinding>inflateInternal(inflater, R.layout.item_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ItemReplyCommentBinding>inflateInternal(inflater, R.layout.item_reply_comment, null, false, component);
  }

  public static ItemReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a tree inflated from R.layout.item_reply_comment; the lookup
    // result is cast to this type.
    return (ItemReplyCommentBinding)bind(component, view, R.layout.item_reply_comment);
  }
}
