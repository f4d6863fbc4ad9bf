/*
 * Concrete activity_my_book binding that collects the root, a tab strip and a pager into a
 * three-slot array. The private constructor casts those slots into the parent's fields. One dirty
 * word then moves from set to cleared across invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;

public class ActivityMyBookBindingImpl extends ActivityMyBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // stlFollow takes slot 1 and cvpFollow slot 2, since slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stlFollow, 1);
        sViewsWithIds.put(R.id.cvpFollow, 2);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed against parameter order: bindings[2] goes to cvpFollow,
        // bindings[1] to stlFollow.
        super(bindingComponent, root, 0, (CustomViewPager) bindings[2], (SmartTabLayout) bindings[1]);
        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        // Lookup is finished, so the root's plain tag is cleared before setRootTag records the
        // binding.
        mboundView0.setTag(null);

        setRootTag(root);
        // Comes after all assignments because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's -1 is replaced by the single bit this binding uses.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs and resets the flag to 0.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id and stores nothing; there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // No field is watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is assigned a value here.
            mDirtyFlags = 0L;
        }

    }
}
