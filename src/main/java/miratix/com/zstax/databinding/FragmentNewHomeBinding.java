/*
 * Gives typed access to the fragment_new_home layout and its thirteen id-bearing views. These
 * include custom widgets, MyCoordinatorLayout and CustomViewPager, alongside library views such as
 * SmartRefreshLayout, SmartTabLayout and Banner. All inflate and bind overloads pass
 * R.layout.fragment_new_home to ViewDataBinding, defaulting the component through
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass, which maps
 * the views and hands them to the constructor in field-name order. No variables are declared.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;
import miratix.com.zstax.widget.MyCoordinatorLayout;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  /**
   * Typed as the custom MyCoordinatorLayout, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final MyCoordinatorLayout coorlay;

  /**
   * Typed as the custom CustomViewPager rather than the platform pager, for the same reason.
   */
  @NonNull
  public final CustomViewPager cvpCommon;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A RecyclerView; the field name is kept as it is in the layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewFenLei;

  /**
   * A SmartRefreshLayout from the refresh library imported above.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlUp;

  @NonNull
  public final SeekBar seekBar;

  /**
   * A SmartTabLayout, the only tab widget in this layout.
   */
  @NonNull
  public final SmartTabLayout stlCommon;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvR;

  /**
   * Arguments follow the alphabetical order of the field names, appbar through tvR. The subclass
   * must pass its slots in that order, or a cast fails or two same-typed views get swapped.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner banner, MyCoordinatorLayout coorlay, CustomViewPager cvpCommon,
      LinearLayout llNonet, LinearLayout llSearch,
      androidx.recyclerview.widget.RecyclerView recycleViewFenLei, SmartRefreshLayout refresh,
      LinearLayout rlUp, SeekBar seekBar, SmartTabLayout stlCommon, TextView tvHot, TextView tvR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.coorlay = coorlay;
    this.cvpCommon = cvpCommon;
    this.llNonet = llNonet;
    this.llSearch = llSearch;
    this.recycleViewFenLei = recycleViewFenLei;
    this.refresh = refresh;
    this.rlUp = rlUp;
    this.seekBar = seekBar;
    this.stlCommon = stlCommon;
    this.tvHot = tvHot;
    this.tvR = tvR;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With a null root the attach flag has no effect, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent, so layout-params attributes on the outer RelativeLayout are ignored
    // until it is added to a container.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, bindingComponent);
  }

  public static FragmentNewHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id decides which binding class is created, so the view should be the root of a
    // fragment_new_home tree.
    return (FragmentNewHomeBinding)bind(bindingComponent, view, R.layout.fragment_new_home);
  }
}
