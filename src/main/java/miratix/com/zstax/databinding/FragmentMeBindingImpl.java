/*
 * Concrete binding for fragment_me. mapBindings walks the tree into 25 slots: the root ScrollView
 * in slot 0 and the views listed in sViewsWithIds in slots 1 to 24. The constructor casts each
 * slot into the parent's matching field. setVariable routes one variable id to setMine. The dirty
 * flag is set on construction and by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings, each time under the binding's monitor.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.view.fragment.MeFragment;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. Some keys are written as R.id constants and
        // others as plain numbers, but mapBindings treats both only as ids to look up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297076, 1);
        sViewsWithIds.put(2131297020, 2);
        sViewsWithIds.put(R.id.rl_cim, 3);
        sViewsWithIds.put(2131296520, 4);
        sViewsWithIds.put(2131296892, 5);
        sViewsWithIds.put(R.id.ll_11, 6);
        sViewsWithIds.put(2131298049, 7);
        sViewsWithIds.put(R.id.tv_lev, 8);
        sViewsWithIds.put(2131297876, 9);
        sViewsWithIds.put(2131297011, 10);
        sViewsWithIds.put(2131297096, 11);
        sViewsWithIds.put(R.id.im99, 12);
        sViewsWithIds.put(2131297097, 13);
        sViewsWithIds.put(R.id.im777, 14);
        sViewsWithIds.put(2131297077, 15);
        sViewsWithIds.put(R.id.im3, 16);
        sViewsWithIds.put(2131297132, 17);
        sViewsWithIds.put(R.id.im4, 18);
        sViewsWithIds.put(2131297063, 19);
        sViewsWithIds.put(R.id.im22, 20);
        sViewsWithIds.put(2131297086, 21);
        sViewsWithIds.put(R.id.im5, 22);
        sViewsWithIds.put(2131297489, 23);
        sViewsWithIds.put(R.id.im8, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus 24 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the field in that argument position. For example, slot
        // 4 becomes cimHead, slot 1 llHead and slot 7 tvUser. Adding a view to the layout means
        // adding a sViewsWithIds entry, raising the slot count and placing the slot here in
        // field-name order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag mapBindings used on the root, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1. Any non-zero value makes hasPendingBindings true, and
                // executeBindings clears the whole field, so the choice of bit makes no difference
                // in the shown code.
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
        // Only variable id 5 is recognised, and it goes to setMine. Any other id returns false, so
        // callers can tell the variable is unknown.
        if (5 == variableId) {
            setMine((MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMine(@Nullable MeFragment Mine) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mMine = Mine;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, because no expression in the layout needs
            // evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
