/*
 * Builds the binding for activity_waitbook, whose root is a RelativeLayout. A 22-entry id table
 * fills slots 1 to 22 of a 23-element array, and slot 0 holds the root. The private constructor
 * pulls each slot in the base constructor's parameter order and clears the root's plain tag. It
 * then records the binding on the root and marks it dirty. Since the class declares no variables
 * or expressions, executeBindings only resets the single dirty bit.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayer.R;

public class ActivityWaitbookBindingImpl extends ActivityWaitbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Each slot number must be unique and below the array size given to mapBindings, or views
        // would overwrite each other or overflow the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(2131296886, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(2131297869, 5);
        sViewsWithIds.put(2131297955, 6);
        sViewsWithIds.put(2131297751, 7);
        sViewsWithIds.put(2131297956, 8);
        sViewsWithIds.put(2131297800, 9);
        sViewsWithIds.put(2131297802, 10);
        sViewsWithIds.put(2131297108, 11);
        sViewsWithIds.put(miratix.com.zstax.R.id.im1, 12);
        sViewsWithIds.put(miratix.com.zstax.R.id.im2, 13);
        sViewsWithIds.put(2131296826, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(2131297935, 16);
        sViewsWithIds.put(2131297934, 17);
        sViewsWithIds.put(2131297057, 18);
        sViewsWithIds.put(2131297843, 19);
        sViewsWithIds.put(2131297963, 20);
        sViewsWithIds.put(2131297133, 21);
        sViewsWithIds.put(2131298004, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityWaitbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the highest slot (22) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWaitbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parameters, not the slots. For example, im1 is slot 12, imTag slot
        // 2 and tvTime slot 3, so changing the table requires changing these indexes as well.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so a rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The class uses one flag bit, so setting it to 1 marks the whole binding dirty.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is kept because there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty flag is cleared under the same lock that invalidateAll uses, and no view
            // is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is watched and this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
