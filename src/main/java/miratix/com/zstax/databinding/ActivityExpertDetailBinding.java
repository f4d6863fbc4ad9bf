/*
 * Gives typed access to the nine views with ids in activity_expert_detail: a CircleImageView, an
 * ImageView, two LinearLayouts, a SwipeRefreshLayout, a RecyclerView and three TextViews. The
 * static inflate overloads build the tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_expert_detail. bind attaches to a tree that already exists. Overloads without
 * a component forward with DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies
 * the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_expert_detail. Each public field is a view of that layout with an
 * id, set once in the constructor.
 */
public abstract class ActivityExpertDetailBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the de.hdodenhof library, so this layout depends on that library
   * being present.
   */
  @NonNull
  public final CircleImageView cimHead;

  @NonNull
  public final ImageView imChat;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llUp;

  /**
   * Typed as SwipeRefreshLayout, so callers can use its refresh listener and indicator directly.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNick;

  /**
   * Parameters follow the field names in alphabetical order. _localFieldCount goes to the base
   * class as the number of observable fields to track.
   */
  protected ActivityExpertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cimHead, ImageView imChat, LinearLayout llLeft, LinearLayout llUp,
      SwipeRefreshLayout refresh, RecyclerView rvLive, TextView tvArea, TextView tvCompany,
      TextView tvNick) {
    // The base constructor runs first, then each view is assigned once; the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.cimHead = cimHead;
    this.imChat = imChat;
    this.llLeft = llLeft;
    this.llUp = llUp;
    this.refresh = refresh;
    this.rvLive = rvLive;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_expert_detail and returns the binding the library makes for that
    // layout.
    return ViewDataBinding.<ActivityExpertDetailBinding>inflateInternal(inflater, R.layout.activity_expert_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must place the returned root itself.
    return ViewDataBinding.<ActivityExpertDetailBinding>inflateInternal(inflater, R.layout.activity_expert_detail, null, false, component);
  }

  public static ActivityExpertDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_expert_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id; the result is cast to this type.
    return (ActivityExpertDetailBinding)bind(component, view, R.layout.activity_expert_detail);
  }
}
