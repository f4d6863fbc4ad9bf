/*
 * Builds the concrete binding for activity_startctwoc: it locates the views, hands them to the
 * abstract parent and tracks whether a rebind is pending. The layout declares no variables or
 * expressions, so a dirty flag is the only state. The constructor sets it through invalidateAll,
 * requestRebind schedules executeBindings, and executeBindings only clears the flag back to zero.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ActivityStartctwocBindingImpl extends ActivityStartctwocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the tagged root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_c2c_chat_title, 1);
        sViewsWithIds.put(R.id.contact_listView, 2);
    }

    public ActivityStartctwocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for slots 0 to 2, one more than the highest index used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStartctwocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.modules.contact.ContactListView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.qcloud.tim.uikit.component.TitleBarLayout) bindings[1]
            );
        // Clears the tag that mapBindings read from the root.
        this.lyStart.setTag(null);
        setRootTag(root);
        // The field initializer that sets mDirtyFlags to all ones runs after super returns. This
        // call then lowers the flag to 0x1 and requests a rebind.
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
            // The flag is nonzero from construction until executeBindings runs, so this reports
            // true until then.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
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
}
