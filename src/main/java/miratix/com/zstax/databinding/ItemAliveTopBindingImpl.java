/*
 * Concrete binding for item_alive_top. It finds eight views, passes them to the parent's fields,
 * and tracks pending rebinds in mDirtyFlags. The layout has no variables or observed fields, so a
 * rebind does no view work and only resets the flags. mapBindings runs before the private
 * constructor casts the array. That constructor then clears the root tag, registers the binding
 * with setRootTag, and finishes with invalidateAll to request the first pass.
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
import miratix.com.zstax.widget.recycleview.MyRecyclerView;

public class ItemAliveTopBindingImpl extends ItemAliveTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives slots 1 to 7 to the views found by id. Slot 0 is the root LinearLayout, which is
        // not keyed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim_pic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_book_num, 3);
        sViewsWithIds.put(R.id.ll_book, 4);
        sViewsWithIds.put(R.id.gifimage, 5);
        sViewsWithIds.put(R.id.tv_book, 6);
        sViewsWithIds.put(R.id.rv_more, 7);
    }

    public ItemAliveTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids, one of them the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAliveTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot number: rv_more is registered as 7, so bindings[7] becomes rvMore, and
        // ll_book at 4 becomes llBook.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RoundRectImageView) bindings[1]
            , (MyRecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.llLiveOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Any nonzero value, including the initial all-ones, is treated
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that every writer also takes, so the answer reflects
            // the latest invalidate or execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is recognised: the value is discarded and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
