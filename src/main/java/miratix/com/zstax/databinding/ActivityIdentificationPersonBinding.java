/*
 * Abstract typed holder for the person identification screen: it keeps fourteen view references
 * (text inputs, image views, a checkbox, a gender row and text views) and offers static factories.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_identification_person. The bind overloads wrap a view that was already
 * inflated instead of inflating a new one. The views reach the protected constructor from the
 * concrete subclass, so callers get instances through these factories.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

/**
 * Binding for R.layout.activity_identification_person. Each public field is a view of that layout
 * with an id, set once in the constructor.
 */
public abstract class ActivityIdentificationPersonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText etBandAcc;

  @NonNull
  public final EditText etBandName;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBackClose2;

  @NonNull
  public final ImageView imFront;

  @NonNull
  public final ImageView imFrontClose2;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores each view exactly as passed. The subclass picks these views out of its mapped array, so
   * this parameter order must match the order of the casts there. _localFieldCount is the number
   * of observable fields the base class tracks; the subclass passes 0.
   */
  protected ActivityIdentificationPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, EditText etBandAcc, EditText etBandName,
      EditText etIdNum, EditText etName, EditText etPhone, ImageView imBack, ImageView imBackClose2,
      ImageView imFront, ImageView imFrontClose2, RelativeLayout rlGender, TextView tvAgreement,
      TextView tvSend, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.etBandAcc = etBandAcc;
    this.etBandName = etBandName;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imBack = imBack;
    this.imBackClose2 = imBackClose2;
    this.imFront = imFront;
    this.imFrontClose2 = imFrontClose2;
    this.rlGender = rlGender;
    this.tvAgreement = tvAgreement;
    this.tvSend = tvSend;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityIdentificationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root. With false and a non-null root, root
    // only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentificationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentificationPersonBinding>inflateInternal(inflater, R.layout.activity_identification_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentificationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentificationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ActivityIdentificationPersonBinding>inflateInternal(inflater, R.layout.activity_identification_person, null, false, component);
  }

  public static ActivityIdentificationPersonBinding bind(@NonNull View view) {
    // Uses the default component, like the component-free inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentificationPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view. The cast assumes
    // the view was inflated from activity_identification_person.
    return (ActivityIdentificationPersonBinding)bind(component, view, R.layout.activity_identification_person);
  }
}
