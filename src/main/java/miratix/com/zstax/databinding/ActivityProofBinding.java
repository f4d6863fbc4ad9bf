/*
 * Gives typed access to the eight id-bearing views of R.layout.activity_proof: one EditText, six
 * ImageViews and one TextView. It also offers static ways to inflate that layout or wrap a view
 * already inflated from it. Overloads without a component forward with DataBindingUtil's default
 * component. Overloads with a component pass the layout id to ViewDataBinding. ViewDataBinding
 * then builds the concrete subclass, which supplies every view to this constructor.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_proof. Each public field is a view of that layout with an id, set
 * once in the constructor.
 */
public abstract class ActivityProofBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imClose1;

  @NonNull
  public final ImageView imClose2;

  @NonNull
  public final ImageView imClose3;

  @NonNull
  public final ImageView imFront;

  @NonNull
  public final ImageView imMid;

  @NonNull
  public final TextView tvSend;

  /**
   * The view parameters are ordered by field name, not by position in the layout, so a subclass
   * must match each argument to the right view. _localFieldCount is 0 from
   * ActivityProofBindingImpl.
   */
  protected ActivityProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView imBack, ImageView imClose1, ImageView imClose2,
      ImageView imClose3, ImageView imFront, ImageView imMid, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.imBack = imBack;
    this.imClose1 = imClose1;
    this.imClose2 = imClose2;
    this.imClose3 = imClose3;
    this.imFront = imFront;
    this.imMid = imMid;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: root supplies layout parameters, and attachToRoot decides
    // whether the inflated tree is also added to it.
    return ViewDataBinding.<ActivityProofBinding>inflateInternal(inflater, R.layout.activity_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, attachToRoot false, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root are not applied at
    // inflation time.
    return ViewDataBinding.<ActivityProofBinding>inflateInternal(inflater, R.layout.activity_proof, null, false, component);
  }

  public static ActivityProofBinding bind(@NonNull View view) {
    // Uses the default component and wraps the given existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it looks up or creates a binding for a view that came from
    // R.layout.activity_proof.
    return (ActivityProofBinding)bind(component, view, R.layout.activity_proof);
  }
}
