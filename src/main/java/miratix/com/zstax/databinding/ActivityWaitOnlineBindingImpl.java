/*
 * Builds the binding for activity_wait_online, whose root is a ScrollView, by mapping view ids to
 * slots of a 9-element array. The private constructor reads the slots in the base constructor's
 * argument order. It then tags the root and marks the binding dirty. With no variables or
 * expressions, each rebind only resets the dirty flag.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayer.R;

public class ActivityWaitOnlineBindingImpl extends ActivityWaitOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 8. Slot 0 is filled by mapBindings with the root view itself.
        sViewsWithIds.put(2131297480, 1);
        sViewsWithIds.put(2131296866, 2);
        sViewsWithIds.put(2131298023, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(2131296837, 5);
        sViewsWithIds.put(2131296879, 6);
        sViewsWithIds.put(2131296877, 7);
        sViewsWithIds.put(2131297958, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityWaitOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is one more than the largest slot (8). A smaller size would make mapBindings
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWaitOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from argument order. For example, imCode reads slot 5 and rlOut
        // reads slot 1, so each pairing must match the table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the root's plain tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so setting it to 1 covers the whole binding.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero covers both 1 from invalidateAll and the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing it, since there are no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so running bindings amounts to clearing the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
