/*
 * Exposes the item_room_comment layout's five id-carrying views as final fields, with imHead typed
 * as a CircleImageView from the hdodenhof library. The inflate overloads create a tree from
 * R.layout.item_room_comment, optionally attached to a parent, and the bind overloads wrap an
 * existing tree. Each overload without a component forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated twin.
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

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.item_room_comment. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ItemRoomCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imHead;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Views come in field-name order. tvContent, tvName and tvNotice share a type, so a subclass
   * must keep their order exactly or text will land in the wrong view.
   */
  protected ItemRoomCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imHead, LinearLayout llRoot, TextView tvContent, TextView tvName,
      TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imHead = imHead;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_room_comment through data binding and returns the
    // binding for its root; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ItemRoomCommentBinding>inflateInternal(inflater, R.layout.item_room_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomCommentBinding>inflateInternal(inflater, R.layout.item_room_comment, null, false, component);
  }

  public static ItemRoomCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only a root inflated from this layout, since the result is cast to this type.
    return (ItemRoomCommentBinding)bind(component, view, R.layout.item_room_comment);
  }
}
