/*
 * Exposes six views of the item_forum layout as typed fields: two LinearLayouts, an ImageView, two
 * TextViews and a TagTextView from the app's widget package. Callers get an instance through
 * inflate, which builds the view tree and the binding together, or through bind on a tree that is
 * already inflated. Every path passes the item_forum layout id and a binding component to
 * ViewDataBinding.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.TagTextView;

/**
 * Binding for R.layout.item_forum. Each public field is a view of that layout with an id, set once
 * in the constructor.
 */
public abstract class ItemForumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout foot;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final LinearLayout itemTest;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as TagTextView, so the view at R.id.tv_title must be that widget or the cast in
   * ItemForumBindingImpl fails.
   */
  @NonNull
  public final TagTextView tvTitle;

  /**
   * Views are stored as passed. ItemForumBindingImpl supplies them from slots 1, 5, 6, 3, 4 and 2,
   * in this order.
   */
  protected ItemForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foot, ImageView imIcon, LinearLayout itemTest, TextView tvPost, TextView tvTime,
      TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foot = foot;
    this.imIcon = imIcon;
    this.itemTest = itemTest;
    this.tvPost = tvPost;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root lends layout parameters, and only
    // attachToRoot true adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForumBinding>inflateInternal(inflater, R.layout.item_forum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemForumBinding>inflateInternal(inflater, R.layout.item_forum, null, false, component);
  }

  public static ItemForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is resolved by the item_forum layout id; the view must be
    // that layout's root.
    return (ItemForumBinding)bind(component, view, R.layout.item_forum);
  }
}
