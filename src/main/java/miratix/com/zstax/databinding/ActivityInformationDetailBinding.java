/*
 * Abstract typed holder for the information detail screen: it keeps nine view references, among
 * them a custom MylinearLayout, a RecyclerView for comments and share and root RelativeLayouts.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take a component. Those inflate R.layout.activity_information_detail
 * through ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that is
 * already inflated. The concrete subclass picks the views out of its mapped array and hands them
 * to the protected constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.MylinearLayout;

/**
 * Binding for R.layout.activity_information_detail. Each public field is a view of that layout
 * with an id, set once in the constructor.
 */
public abstract class ActivityInformationDetailBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though its name suggests an edit field, so callers get only
   * TextView methods.
   */
  @NonNull
  public final TextView edContent;

  @NonNull
  public final ImageView imMsg;

  @NonNull
  public final ImageView imStart;

  /**
   * Typed as the app's own MylinearLayout, so the layout must declare that class for the cast in
   * the subclass to succeed.
   */
  @NonNull
  public final MylinearLayout llBack;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RecyclerView rvAllComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvZan1;

  /**
   * Assigns the views in parameter order. The subclass has to pass them in this same order, each
   * cast to the type declared here.
   */
  protected ActivityInformationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edContent, ImageView imMsg, ImageView imStart,
      MylinearLayout llBack, RelativeLayout rlRoot, RelativeLayout rlShare,
      RecyclerView rvAllComment, TextView tvNum, TextView tvZan1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.imMsg = imMsg;
    this.imStart = imStart;
    this.llBack = llBack;
    this.rlRoot = rlRoot;
    this.rlShare = rlShare;
    this.rvAllComment = rvAllComment;
    this.tvNum = tvNum;
    this.tvZan1 = tvZan1;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root, if not null, only
    // provides the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<ActivityInformationDetailBinding>inflateInternal(inflater, R.layout.activity_information_detail, null, false, component);
  }

  public static ActivityInformationDetailBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the view. The cast relies on the
    // view coming from activity_information_detail.
    return (ActivityInformationDetailBinding)bind(component, view, R.layout.activity_information_detail);
  }
}
