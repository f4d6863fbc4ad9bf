/*
 * Concrete binding for item_alive_for_search. It locates the seven views, passes them up, and
 * tracks pending rebinds in mDirtyFlags. The layout carries no variables or observed fields, so a
 * rebind only resets the flags to zero. The public constructor calls mapBindings before the
 * private constructor can cast slots. That constructor then clears the root tag, links the binding
 * to the root with setRootTag, and ends with invalidateAll so that the first pass is requested.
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
import miratix.com.zstax.widget.RoundRectImageView;

public class ItemAliveForSearchBindingImpl extends ItemAliveForSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the views found by id. The root LinearLayout takes slot 0 and is not in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rim_pic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_book_num, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_book, 6);
    }

    public ItemAliveForSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slot 0 for the root plus slots 1 to 6 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAliveForSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields by number, not in order: tv_title is slot 2, so the last argument,
        // bindings[2], becomes tvTitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RoundRectImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root tag before setRootTag attaches this binding to the root view for later
        // lookup.
        this.llLiveOut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with only bit 0. Either value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Under the lock, any nonzero flag word means executeBindings has not yet run since
            // the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id gets true back, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this path never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass. Afterward hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
