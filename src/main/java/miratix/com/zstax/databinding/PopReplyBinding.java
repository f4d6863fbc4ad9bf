/*
 * Gives typed access to the four views with ids in R.layout.pop_reply: a TextView, a
 * MylinearLayout, a LinearLayout and a RecyclerView. Instances come from the static inflate and
 * bind methods. Those without a component take DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated versions, which pass R.layout.pop_reply to ViewDataBinding, and
 * PopReplyBindingImpl fills the fields through the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.MylinearLayout;

/**
 * Binding for R.layout.pop_reply. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class PopReplyBinding extends ViewDataBinding {
  /**
   * The subclass casts the view with id ed_comment to TextView; a view of another type there fails
   * that cast at bind time.
   */
  @NonNull
  public final TextView edComment;

  @NonNull
  public final MylinearLayout llBack;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final RecyclerView rvAllReply;

  /**
   * Parameter order follows the field names alphabetically, not the slot numbers the subclass
   * uses.
   */
  protected PopReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edComment, MylinearLayout llBack, LinearLayout llX, RecyclerView rvAllReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComment = edComment;
    this.llBack = llBack;
    this.llX = llX;
    this.rvAllReply = rvAllReply;
  }

  @NonNull
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopReplyBinding>inflateInternal(inflater, R.layout.pop_reply, root, attachToRoot, component);
  }

  @NonNull
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopReplyBinding>inflateInternal(inflater, R.layout.pop_reply, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating, using the default
   * component.
   */
  public static PopReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopReplyBinding)bind(component, view, R.layout.pop_reply);
  }
}
