/*
 * Binds the item_follow_comment layout and carries three variables: a comment, a list adapter and
 * a position. Each can be set directly or by numeric id through setVariable. Every setter stores
 * its value, raises one bit in mDirtyFlags, notifies listeners of that property id and asks for a
 * rebind. executeBindings later clears all bits without touching any view. mDirtyFlags is shared
 * by all of these methods, and each later change to it happens under the instance lock.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ItemFollowCommentBindingImpl extends ItemFollowCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array mapBindings fills. Slot 0 is the
        // root, so the ids take slots 1 to 5 and the count passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_check, 1);
        sViewsWithIds.put(R.id.ll_out, 2);
        sViewsWithIds.put(R.id.rl_check, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the slot table:
        // R.id.tv_title sits in slot 5 and becomes the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit beyond the three variable bits, so a full invalidation can be
                // told apart from a single variable change.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 1 and 7 select comment, adapter and position. Any other id returns false, so
        // callers know the variable was not taken. For id 7 the value must be a non-null Integer,
        // since it is unboxed for setPosition; a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setComment((miratix.com.zstax.bean.Comment) variable);
        }
        else if (1 == variableId) {
            setAdapter((miratix.com.zstax.adapter.CommentListAdapter) variable);
        }
        else if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable miratix.com.zstax.bean.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Setting a comment and then a position leaves the flags at 0x1 | 0x4 = 0x5, which
            // keeps hasPendingBindings true until the rebind clears them.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id as the matching setVariable branch, so listeners see one id
        // either way.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAdapter(@Nullable miratix.com.zstax.adapter.CommentListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared in one step and no view is written, so the stored variables
            // have no visible effect through this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): adapter
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
