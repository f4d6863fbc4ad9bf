/*
 * Builds the activity_user_info binding by collecting the needed views in one pass over the view
 * tree and handing them to the base class. The static table maps view ids to slots in a 15-element
 * array filled by mapBindings, and slot 0 holds the root LinearLayout. A single dirty bit tracks
 * rebinds: invalidateAll sets it and schedules a rebind, and executeBindings clears it. The class
 * has no variables or expressions, so a rebind changes no view.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import miratix.com.zstax.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // The values are slots 1 to 14 in the bindings array. Slot 0 is kept for the root, which
        // mapBindings stores without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_r, 1);
        sViewsWithIds.put(2131296523, 2);
        sViewsWithIds.put(2131296686, 3);
        sViewsWithIds.put(2131297465, 4);
        sViewsWithIds.put(2131297991, 5);
        sViewsWithIds.put(2131297781, 6);
        sViewsWithIds.put(2131296684, 7);
        sViewsWithIds.put(2131296663, 8);
        sViewsWithIds.put(2131296657, 9);
        sViewsWithIds.put(2131297472, 10);
        sViewsWithIds.put(2131297882, 11);
        sViewsWithIds.put(R.id.im1, 12);
        sViewsWithIds.put(2131297098, 13);
        sViewsWithIds.put(2131297977, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must exceed the highest slot in sViewsWithIds (14), otherwise
        // mapBindings would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // cimPhoto comes from slot 2 and etCompany from slot 9. Pairing a slot with the wrong
        // parameter gives the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning 1 marks everything dirty.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class has no variable fields
        // to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and this
        // callback never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
