/*
 * Implements the binding for a layout with a LinearLayout root and fifteen child views with ids,
 * none of them bound by expression. The static table gives every id a slot, and mapBindings fills
 * a sixteen-slot array from the tree. The constructor casts slots into the superclass's field
 * order, clears the root's plain tag, stores itself on the root and sets a single dirty flag that
 * the binding pass clears.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ItemReplyCommentBindingImpl extends ItemReplyCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers are slots in the bindings array, running from ll_content at 1 to iv at 15, with
        // slot 0 for the root; hence the 16 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.cim_ind, 2);
        sViewsWithIds.put(R.id.tv_reply, 3);
        sViewsWithIds.put(R.id.tv_nike, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cb_gz, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.rl_good, 9);
        sViewsWithIds.put(R.id.tv_check, 10);
        sViewsWithIds.put(R.id.betterok, 11);
        sViewsWithIds.put(R.id.tv_del, 12);
        sViewsWithIds.put(R.id.cimg, 13);
        sViewsWithIds.put(R.id.tv_dianzan, 14);
        sViewsWithIds.put(R.id.iv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order, so, for example, betterok comes first from slot 11
        // and tvTime last from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a pass, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can
        // trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; the fifteen views keep whatever content they were
            // inflated with or last given through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
