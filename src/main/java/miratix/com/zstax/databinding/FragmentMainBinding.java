/*
 * Gives typed access to the fragment_main layout and its two id-bearing views, a bottom navigation
 * bar and a ViewPager2. The static inflate and bind overloads all pass R.layout.fragment_main to
 * ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass, which
 * finds both views and hands them to this class's constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Final and non-null, because the constructor receives it from the view tree found during
   * mapping.
   */
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bnvView;

  /**
   * The ViewPager2 in fragment_main, set once in the constructor and never replaced.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 mainViewpager;

  /**
   * The subclass passes the found views here in field-name order, and the base class keeps the
   * root and the local-field count.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bnvView,
      androidx.viewpager2.widget.ViewPager2 mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvView = bnvView;
    this.mainViewpager = mainViewpager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With a null root the attach flag has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so layout-params attributes on the outer view are ignored until the
    // view is added to a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, bindingComponent);
  }

  public static FragmentMainBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id decides which binding class is created, so the view should be the root of a
    // fragment_main tree.
    return (FragmentMainBinding)bind(bindingComponent, view, R.layout.fragment_main);
  }
}
