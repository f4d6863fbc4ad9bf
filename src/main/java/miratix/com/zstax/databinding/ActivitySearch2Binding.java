/*
 * Gives typed access to eight views of the activity_search2 layout, among them the search field,
 * the refresh container, the list and the top bar, and offers the ways to get a binding for it.
 * inflate creates the view tree, and bind attaches to a tree that already exists. Each inflate
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and passes on to the
 * overload that does the work with R.layout.activity_search2. The fields are final and are
 * assigned only in the constructor, which receives views a subclass has already looked up.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_search2. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class ActivitySearch2Binding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout imClose;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The eight views must be passed in the field order, which is sorted by name. For example,
   * imClose comes second even though it is a RelativeLayout placed after the list.
   */
  protected ActivitySearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, RelativeLayout imClose, ImageView ivAddFriend, LinearLayout llAdd,
      LinearLayout llBg, SwipeRefreshLayout refresh, RelativeLayout rlTop, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.imClose = imClose;
    this.ivAddFriend = ivAddFriend;
    this.llAdd = llAdd;
    this.llBg = llBg;
    this.refresh = refresh;
    this.rlTop = rlTop;
    this.rvSearch = rvSearch;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.activity_search2 lets the library pick the binding class that matches
    // that layout.
    return ViewDataBinding.<ActivitySearch2Binding>inflateInternal(inflater, R.layout.activity_search2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout_ attributes are dropped until the caller
    // adds the root to a container.
    return ViewDataBinding.<ActivitySearch2Binding>inflateInternal(inflater, R.layout.activity_search2, null, false, component);
  }

  public static ActivitySearch2Binding bind(@NonNull View view) {
    // For a view tree inflated by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearch2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id links the view to this binding type, and the result is cast down from
    // ViewDataBinding.
    return (ActivitySearch2Binding)bind(component, view, R.layout.activity_search2);
  }
}
