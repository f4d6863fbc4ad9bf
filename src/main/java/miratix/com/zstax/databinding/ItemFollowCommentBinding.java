/*
 * Holds typed references to five views of the item_follow_comment layout, plus three bindable
 * variables that layout expressions can read: a Comment, a CommentListAdapter and an int position.
 * The setters are abstract and the getters just return the protected fields, so a subclass setter
 * that does not assign its field leaves the getter returning the old value. Static factories
 * inflate item_follow_comment or bind an already inflated view. The overloads without a component
 * add DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.adapter.CommentListAdapter;
import miratix.com.zstax.bean.Comment;

public abstract class ItemFollowCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Comment and adapter start as null unless a subclass assigns them, so their getters can return
   * null.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected CommentListAdapter mAdapter;

  /**
   * Being an int, position reads as 0 before setPosition runs, so a getPosition result of 0 cannot
   * show whether it was set.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass supplies the local field count, which tells the base class how many observable
   * fields it will track.
   */
  protected ItemFollowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imCheck, LinearLayout llOut, RelativeLayout rlCheck, TextView tvComment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.llOut = llOut;
    this.rlCheck = rlCheck;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setAdapter(@Nullable CommentListAdapter adapter);

  @Nullable
  public CommentListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemFollowCommentBinding>inflateInternal(inflater, R.layout.item_follow_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowCommentBinding>inflateInternal(inflater, R.layout.item_follow_comment, null, false, component);
  }

  public static ItemFollowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_follow_comment.
    return (ItemFollowCommentBinding)bind(component, view, R.layout.item_follow_comment);
  }
}
