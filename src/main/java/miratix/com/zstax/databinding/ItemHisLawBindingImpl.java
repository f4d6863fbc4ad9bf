/*
 * Concrete binding that finds a layout's views once at construction and never updates them
 * afterwards. The static table gives each view id a slot, and mapBindings fills an 11-slot array
 * from the root. The private constructor then hands those slots, cast to their view types, to the
 * superclass. After that the only state is mDirtyFlags: invalidateAll raises it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ItemHisLawBindingImpl extends ItemHisLawBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so entries start at 1; keys written as plain numbers
        // are matched the same way as the R.id keys.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297106, 1);
        sViewsWithIds.put(2131297447, 2);
        sViewsWithIds.put(2131296831, 3);
        sViewsWithIds.put(R.id.ll_qa, 4);
        sViewsWithIds.put(R.id.tv_title_qa, 5);
        sViewsWithIds.put(R.id.tv_post, 6);
        sViewsWithIds.put(R.id.tv_time_qa, 7);
        sViewsWithIds.put(R.id.foot, 8);
        sViewsWithIds.put(R.id.tv_text, 9);
        sViewsWithIds.put(2131297100, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHisLawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten table entries plus root slot 0; a smaller size would leave indices such as
        // 10 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHisLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, e.g. slot 8 is keyed by R.id.foot and passed
        // as a LinearLayout, and slot 5 is keyed by R.id.tv_title_qa and passed as the
        // TagTextView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (miratix.com.zstax.widget.TagTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag the binding layout placed on the root view once it has been
        // matched.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or getBinding calls on that view return
        // it.
        setRootTag(root);
        // Marks everything dirty and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here; the field starts with all bits set, so either value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored; any id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (count 0 above), so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written; clearing the flags is the whole pass, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
