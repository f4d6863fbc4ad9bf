/*
 * Concrete activity_main binding that finds its views by id and tracks whether a rebind is due. A
 * static table maps view ids to slots of the array that mapBindings fills, and the private
 * constructor casts those slots into the parent's fields. One dirty word links three methods:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import miratix.com.zstax.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so ids start at 1; for example R.id.rv maps to 4,
        // and bindings[4] becomes the rv field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edInput, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.tvCold, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: edInput is slot 1, rv 4,
        // tvCold 3, tvSearch 2.
        super(bindingComponent, root, 0, (EditText) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;

        mboundView0 = (LinearLayout) bindings[0];
        // The id lookup is finished, so the root's plain tag is cleared; setRootTag below then
        // ties this binding to the root view.
        mboundView0.setTag(null);

        setRootTag(root);
        // Must come after every field is assigned, because it schedules executeBindings for a
        // later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 1 is the only flag used; this also replaces
            // the -1 set in the constructor.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id without storing the value; this binding holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        // No observable fields are watched, since the parent was given a count of 0, so no change
        // ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are written here, so a rebind only marks the pending work as done.
            mDirtyFlags = 0L;
        }

    }
}
