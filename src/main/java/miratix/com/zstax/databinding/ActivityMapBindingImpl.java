/*
 * Concrete activity_map binding: it looks up two views by id into a three-slot array and tracks
 * one dirty bit. invalidateAll raises the bit and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so llMap takes 1 and tvSend takes 2; these indices must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.llMap, 1);
        sViewsWithIds.put(R.id.tvSend, 2);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to LinearLayout and bindings[2] to TextView; a mismatch with the
        // table would throw ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 at the end of the
        // constructor.
        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // Placed last, after the fields and the root tag are set, since it queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, which may run
            // on another thread.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and keeps nothing, because this binding declares no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here; no view receives a value.
            mDirtyFlags = 0L;
        }

    }
}
