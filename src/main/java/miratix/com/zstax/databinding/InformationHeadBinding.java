/*
 * Gives typed access to the ten views with ids in the information_head layout: a WebView, an
 * ImageView, two LinearLayouts and six TextViews. Callers get an instance from one of the static
 * inflate overloads, which inflate R.layout.information_head, or from bind on a root that is
 * already inflated. Both paths go through ViewDataBinding, which builds the concrete subclass.
 * That subclass finds each view and passes it to the constructor here. The fields are final, so
 * each one keeps the view it was given for the life of the binding, and callers update those views
 * directly.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.information_head. Each public field is a view of that layout with an id,
 * set once in the constructor.
 */
public abstract class InformationHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoZan;

  @NonNull
  public final LinearLayout linearayout0110;

  @NonNull
  public final LinearLayout llAllComment;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable objects the base class watches for changes. Each
   * view is assigned in the order it is passed. Six parameters are TextViews, so passing them out
   * of order still compiles but leaves, for example, tvHead holding the time view.
   */
  protected InformationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoZan, LinearLayout linearayout0110, LinearLayout llAllComment, TextView tvAll,
      TextView tvBottom, TextView tvDistance, TextView tvEdit, TextView tvHead, TextView tvTime,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoZan = infoZan;
    this.linearayout0110 = linearayout0110;
    this.llAllComment = llAllComment;
    this.tvAll = tvAll;
    this.tvBottom = tvBottom;
    this.tvDistance = tvDistance;
    this.tvEdit = tvEdit;
    this.tvHead = tvHead;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  @NonNull
  public static InformationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies the
    // layout params for the inflated root view, even when it is not attached.
    return ViewDataBinding.<InformationHeadBinding>inflateInternal(inflater, R.layout.information_head, root, attachToRoot, component);
  }

  @NonNull
  public static InformationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout_ attributes from XML are not
    // turned into layout params. Whoever adds the view to a parent must supply them.
    return ViewDataBinding.<InformationHeadBinding>inflateInternal(inflater, R.layout.information_head, null, false, component);
  }

  public static InformationHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the binding mapper returns this layout's binding class, so view
    // should be the root of an inflated information_head.
    return (InformationHeadBinding)bind(component, view, R.layout.information_head);
  }
}
