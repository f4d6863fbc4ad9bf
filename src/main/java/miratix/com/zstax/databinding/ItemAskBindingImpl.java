/*
 * Concrete binding for item_ask. It locates seven views by id plus the llOut root, passes all
 * eight to the parent, and keeps rebind state in mDirtyFlags. No variables or observed fields
 * exist in the layout, so executeBindings has nothing to set and only clears the flags. The public
 * constructor runs mapBindings first. The private one then casts the slots, clears the root tag,
 * attaches the binding with setRootTag, and calls invalidateAll so that a first pass is scheduled.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ItemAskBindingImpl extends ItemAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for the views found by id. The root llOut is slot 0 and does not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_from, 1);
        sViewsWithIds.put(R.id.ll_zan, 2);
        sViewsWithIds.put(R.id.im_zan, 3);
        sViewsWithIds.put(R.id.tv_zan, 4);
        sViewsWithIds.put(R.id.ll_cai, 5);
        sViewsWithIds.put(R.id.im_cai, 6);
        sViewsWithIds.put(R.id.tv_cai, 7);
    }

    public ItemAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by number to fit field order: im_cai is registered as 6, so the first
        // argument is bindings[6], and the root bindings[0] becomes llOut.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears llOut's tag. setRootTag then records this binding on the root view.
        this.llOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 by itself marks the whole layout as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked check. It is true from construction, because the field starts as all ones,
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles no ids: it drops the value and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never causes a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the pass. Pending work shows again only after
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
