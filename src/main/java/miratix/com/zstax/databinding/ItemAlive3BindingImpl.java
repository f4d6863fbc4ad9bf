/*
 * Builds the item_alive_3 binding by walking the view tree once, placing the root and each of the
 * eleven views with ids into an array, and handing them to the parent constructor. sViewsWithIds
 * decides each view's slot, and slot 0 is the root LinearLayout. The layout has no variables, so
 * the dirty-flag methods only track whether a rebind was requested. invalidateAll sets flag 0x1
 * and schedules a rebind, hasPendingBindings reports the flag, and executeBindings clears it
 * without changing any view.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ItemAlive3BindingImpl extends ItemAlive3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots here do not follow the constructor's argument order. For example, foot maps to
        // 10, and bindings[10] is the first view passed up; each slot must match the index read
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gifimage, 1);
        sViewsWithIds.put(R.id.ll_live_out, 2);
        sViewsWithIds.put(R.id.rim_pic, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_yy_num, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_book, 7);
        sViewsWithIds.put(R.id.tv_book2, 8);
        sViewsWithIds.put(R.id.vip_icon, 9);
        sViewsWithIds.put(R.id.foot, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAlive3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus eleven views with ids. The call sits inside
        // this(...) because the super call must be the first statement, so the array cannot be
        // built before it any other way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAlive3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer set every bit. Setting just 0x1 keeps the value non-zero, so
                // hasPendingBindings returns true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
            // There are no variables to set, so the argument is ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
