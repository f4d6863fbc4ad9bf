/*
 * Binds the activity_my_card layout to nine typed views: two images, a card container, two action
 * rows and four text views. The static inflate methods inflate R.layout.activity_my_card. bind
 * wraps an existing tree. In both cases the data binding library creates the subclass, which
 * passes every view to the protected constructor. Each field is final and set once, so replacing a
 * view in the tree later does not update it.
 */
package miratix.com.zstax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

public abstract class ActivityMyCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imCode;
    /**
     * RoundRectImageView is a custom widget; its type must match the view in the layout for the
     * subclass cast to succeed.
     */
    @NonNull
    public final RoundRectImageView imPhoto;
    /**
     * The card container is a RelativeLayout, unlike the two LinearLayout action rows below.
     */
    @NonNull
    public final RelativeLayout llCard;
    @NonNull
    public final LinearLayout llSave;
    @NonNull
    public final LinearLayout llSend;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvReal;
    @NonNull
    public final TextView tvTel;

    /**
     * Parameters are in name order; the subclass supplies them from array slots in a different
     * order.
     */
    protected ActivityMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCode, RoundRectImageView imPhoto, RelativeLayout llCard, LinearLayout llSave, LinearLayout llSend, TextView tvArea, TextView tvCompany, TextView tvReal, TextView tvTel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imCode = imCode;
        this.imPhoto = imPhoto;
        this.llCard = llCard;
        this.llSave = llSave;
        this.llSend = llSend;
        this.tvArea = tvArea;
        this.tvCompany = tvCompany;
        this.tvReal = tvReal;
        this.tvTel = tvTel;
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_my_card and casts the result to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root stands alone without container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_card, null, false, component);
    }

    public static ActivityMyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an activity_my_card tree.
        return (ActivityMyCardBinding) bind(component, view, R.layout.activity_my_card);
    }
}
