/*
 * Connects the item_tax_ask layout to ItemTaxAskBinding, with only the root LinearLayout mapped.
 * setVariable sends the taxask id to setTaxask and returns false for any other id, and setTaxask
 * keeps the value in mTaxask for the getter. The flag word follows the same cycle as the other
 * bindings: invalidateAll sets a bit and requests a rebind, executeBindings clears it, and each
 * access holds this instance's monitor.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTaxAskBindingImpl extends ItemTaxAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child views have ids to map; mapBindings therefore fills one slot, the
        // root.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaxAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaxAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is always the root view, kept here since the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit 0x2L rather than 0x1L, so any nonzero check in hasPendingBindings
                // still sees work pending.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of taxask
        if (8 == variableId) {
            setTaxask((miratix.com.zstax.bean.TaxAsk) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaxask(@Nullable miratix.com.zstax.bean.TaxAsk Taxask) {
        // Only stores the value; the flag word is left as it is.
        this.mTaxask = Taxask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x2L by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
