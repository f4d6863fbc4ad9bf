/*
 * Fills the online live binding from an inflated view. The static table maps fifteen view ids to
 * slots 1 to 15 of a sixteen-item array, mapBindings fills that array from the tree under root,
 * and the private constructor casts each slot into the parent's fields. The root LinearLayout sits
 * in slot 0. Because no variables or observable fields are bound, the dirty flag only records that
 * a rebind was requested, and executeBindings just clears it.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ActivityOnlineLiveBindingImpl extends ActivityOnlineLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers need not follow the parent's field order, because the private constructor
        // looks up each view by its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pick, 1);
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.cim_photo, 3);
        sViewsWithIds.put(R.id.ed_pass, 4);
        sViewsWithIds.put(R.id.ed_title, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.rl_channel, 7);
        sViewsWithIds.put(R.id.rl_comment_rule, 8);
        sViewsWithIds.put(R.id.rl_people, 9);
        sViewsWithIds.put(R.id.rl_pick, 10);
        sViewsWithIds.put(R.id.tv_channel, 11);
        sViewsWithIds.put(R.id.tv_people, 12);
        sViewsWithIds.put(R.id.tv_rule, 13);
        sViewsWithIds.put(R.id.tv_rule2, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnlineLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters, not the slots. For example, tvPick comes
        // from slot 1 but is the twelfth view argument, between tvPeople (slot 12) and tvRule
        // (slot 13).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so looking up the
        // binding from the root returns this instance.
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
        // This is true from construction until executeBindings has run, since invalidateAll leaves
        // 0x1 set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
