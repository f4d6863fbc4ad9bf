/*
 * Concrete binding for item_alive_h. It finds six views by id plus the root, hands them to the
 * parent's fields, and tracks rebind state in mDirtyFlags. Because the layout has no variables or
 * observed fields, setVariable and onFieldChange do nothing, and executeBindings only clears the
 * flags. Order in construction matters: mapBindings runs first, the private constructor casts the
 * slots, then setRootTag links the binding to the root, and invalidateAll requests the first pass.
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
import miratix.com.zstax.widget.RoundRectImageView;

public class ItemAliveHBindingImpl extends ItemAliveHBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for mapBindings. Slot 0, the root LinearLayout, is not keyed by id
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim_pic, 1);
        sViewsWithIds.put(R.id.ll_book, 2);
        sViewsWithIds.put(R.id.gifimage, 3);
        sViewsWithIds.put(R.id.tv_book, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_book_num, 6);
    }

    public ItemAliveHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAliveHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, so slots are picked by number: gifimage is registered as
        // 3, so the first argument is bindings[3].
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RoundRectImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Drops the root's tag. setRootTag then stores this binding on the root for
        // DataBindingUtil.getBinding.
        this.llLiveOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout being stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read of the flags. This is true from construction, since the field starts as
            // all ones, until executeBindings first clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is being observed.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is to zero the flags, so no pending work is reported until
            // the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
