/*
 * Exposes the eleven id-bearing views of R.layout.head_reply_comment as final fields, with static
 * ways to obtain an instance: a CircleImageView, an ImageView, two LinearLayouts and seven
 * TextViews. The constructor is protected, so instances come from a subclass or from these
 * methods. Inflate overloads end in inflateInternal with this layout id and bind overloads in the
 * base class bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.head_reply_comment. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class HeadReplyCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cimg;

  @NonNull
  public final LinearLayout dynamicAddView;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final LinearLayout llVote;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllVoteNum;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvNike;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the eleven views in field order and stores each once; a subclass must pass them in
   * exactly this order, since several share the TextView type and a swap would still compile.
   */
  protected HeadReplyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimg, LinearLayout dynamicAddView, ImageView ivVote, LinearLayout llVote,
      TextView tvAll, TextView tvAllVoteNum, TextView tvBottom, TextView tvContent,
      TextView tvDianzan, TextView tvNike, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cimg = cimg;
    this.dynamicAddView = dynamicAddView;
    this.ivVote = ivVote;
    this.llVote = llVote;
    this.tvAll = tvAll;
    this.tvAllVoteNum = tvAllVoteNum;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvDianzan = tvDianzan;
    this.tvNike = tvNike;
    this.tvTime = tvTime;
  }

  @NonNull
  public static HeadReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<HeadReplyCommentBinding>inflateInternal(inflater, R.layout.head_reply_comment, root, attachToRoot, component);
  }

  @NonNull
  public static HeadReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<HeadReplyCommentBinding>inflateInternal(inflater, R.layout.head_reply_comment, null, false, component);
  }

  public static HeadReplyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadReplyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class bind returning a binding made for
    // R.layout.head_reply_comment.
    return (HeadReplyCommentBinding)bind(component, view, R.layout.head_reply_comment);
  }
}
