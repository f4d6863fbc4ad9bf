/*
 * Concrete activity_my_card binding that gathers nine views by id into a ten-slot array. The
 * private constructor casts each slot into the matching field of the parent. A dirty word tracks
 * whether a rebind is due: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;

public class ActivityMyCardBindingImpl extends ActivityMyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run in table order from 1 to 9; for example llSave is 9, so bindings[9]
        // becomes the llSave field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCard, 1);
        sViewsWithIds.put(R.id.imPhoto, 2);
        sViewsWithIds.put(R.id.imCode, 3);
        sViewsWithIds.put(R.id.tvReal, 4);
        sViewsWithIds.put(R.id.tvTel, 5);
        sViewsWithIds.put(R.id.tvCompany, 6);
        sViewsWithIds.put(R.id.tvArea, 7);
        sViewsWithIds.put(R.id.llSend, 8);
        sViewsWithIds.put(R.id.llSave, 9);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name order, so slots come out of order: imCode 3, imPhoto
        // 2, llCard 1, llSave 9, llSend 8, tvArea 7, tvCompany 6, tvReal 4, tvTel 5.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (RoundRectImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after lookup; setRootTag then binds this object to the root.
        mboundView0.setTag(null);

        setRootTag(root);
        // Run last so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor with bit 1, the only flag in use.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writes in invalidateAll and executeBindings, which may run on
            // different threads.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id is reported as handled, yet nothing is stored, as there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // Returns false, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view values are written.
            mDirtyFlags = 0L;
        }

    }
}
