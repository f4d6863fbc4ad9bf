/*
 * Finds the eleven id-bearing views of the head_reply_comment layout, passes them to the parent
 * constructor and keeps the LinearLayout root in its own field. There are no variables or observed
 * fields, so the only state is a dirty flag under this object's lock. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class HeadReplyCommentBindingImpl extends HeadReplyCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the array mapBindings fills; slot 0 belongs to the root, so these
        // slots run from 1 to 11, and each constructor argument below must read the slot its id
        // maps to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_nike, 1);
        sViewsWithIds.put(R.id.cimg, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.ll_vote, 5);
        sViewsWithIds.put(R.id.tv_dianzan, 6);
        sViewsWithIds.put(R.id.tv_all_voteNum, 7);
        sViewsWithIds.put(R.id.iv_vote, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.tv_bottom, 10);
        sViewsWithIds.put(R.id.dynamic_add_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one root slot plus eleven id slots; a slot whose id is not found in the
        // tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeadReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: cimg takes slot 2 from
        // R.id.cimg, while tvNike, tenth in line, takes slot 1 from R.id.tv_nike.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; the method writes to no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
