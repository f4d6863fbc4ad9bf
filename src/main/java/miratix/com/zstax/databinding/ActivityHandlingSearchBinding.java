/*
 * Declares the eight typed view fields of R.layout.activity_handling_search and the static
 * factories that produce them. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate the layout
 * through inflateInternal or bind an already inflated tree. The subclass constructor fills each
 * final field once, from the views it finds by id.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_handling_search. Each public field is a view of that layout with
 * an id, set once in the constructor.
 */
public abstract class ActivityHandlingSearchBinding extends ViewDataBinding {
  /**
   * The EditText at R.id.ed_sear, slot 2 in ActivityHandlingSearchBindingImpl.
   */
  @NonNull
  public final EditText edSear;

  @NonNull
  public final ImageView imClear;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNonet;

  /**
   * The SmartRefreshLayout at R.id.refresh, slot 5 in the subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The RecyclerView at R.id.rv_service, slot 1 in the subclass.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvR;

  /**
   * Views are assigned in parameter order, so the subclass must pass them in this same order.
   * _localFieldCount is 0 because no fields are observed.
   */
  protected ActivityHandlingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSear, ImageView imClear, LinearLayout llBg,
      LinearLayout llNonet, SmartRefreshLayout refresh, RecyclerView rvService, TextView tvBack,
      TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSear = edSear;
    this.imClear = imClear;
    this.llBg = llBg;
    this.llNonet = llNonet;
    this.refresh = refresh;
    this.rvService = rvService;
    this.tvBack = tvBack;
    this.tvR = tvR;
  }

  @NonNull
  public static ActivityHandlingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandlingSearchBinding>inflateInternal(inflater, R.layout.activity_handling_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHandlingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandlingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityHandlingSearchBinding>inflateInternal(inflater, R.layout.activity_handling_search, null, false, component);
  }

  public static ActivityHandlingSearchBinding bind(@NonNull View view) {
    // Binds a tree already inflated from R.layout.activity_handling_search instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandlingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHandlingSearchBinding)bind(component, view, R.layout.activity_handling_search);
  }
}
