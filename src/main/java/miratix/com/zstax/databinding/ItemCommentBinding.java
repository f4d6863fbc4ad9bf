/*
 * Gives typed access to the sixteen views with ids in the item_comment layout: three
 * CircleImageViews from the hdodenhof circleimageview library, two ImageViews, two LinearLayouts,
 * one RelativeLayout and eight TextViews. Instances come from the static inflate overloads, which
 * inflate R.layout.item_comment, or from bind on a root that is already inflated. Both paths reach
 * ViewDataBinding, which builds the concrete subclass. That subclass finds each view and calls the
 * constructor here with it. The fields are final, so the set of views is fixed once the binding
 * exists, and callers update them through these fields.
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
 * Binding for R.layout.item_comment. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView imZan;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNike;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Several parameter groups share a type: three CircleImageViews, two ImageViews, two
   * LinearLayouts and eight TextViews. An out-of-order call therefore still compiles but can bind,
   * for example, tvContent to the reply view or ivZan to imZan's view. _localFieldCount is the
   * number of observable objects the base class watches.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, CircleImageView civHead, ImageView imZan, CircleImageView img,
      ImageView ivZan, LinearLayout llAllComment, LinearLayout llRoot, RelativeLayout rlGood,
      TextView tvCheck, TextView tvContent, TextView tvDelete, TextView tvGood, TextView tvNike,
      TextView tvNumber, TextView tvReply, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.civHead = civHead;
    this.imZan = imZan;
    this.img = img;
    this.ivZan = ivZan;
    this.llAllComment = llAllComment;
    this.llRoot = llRoot;
    this.rlGood = rlGood;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvGood = tvGood;
    this.tvNike = tvNike;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view. With attachToRoot true
    // the view is also added to root, and otherwise the caller adds it, as a list adapter does.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root's layout_ attributes are not applied, so whoever adds the
    // view must set layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated item_comment, so that the mapper
    // returns this binding type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
