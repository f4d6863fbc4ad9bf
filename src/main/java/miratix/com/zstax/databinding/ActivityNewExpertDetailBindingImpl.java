/*
 * Fills the expert detail binding. A static table places eight view ids in slots 1 to 8, and
 * mapBindings fills a 9-slot array from the root's tree with the root in slot 0. The constructor
 * then casts each slot into the parent's fields. No data is bound, so executeBindings only clears
 * the dirty flag that invalidateAll set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import miratix.com.zstax.R;

public class ActivityNewExpertDetailBindingImpl extends ActivityNewExpertDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297390, 1);
        sViewsWithIds.put(2131297529, 2);
        // Example: R.id.rl_toolbar fills slot 3, which is passed as (RelativeLayout) bindings[3]
        // to rlToolbar.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(2131296848, 5);
        // Taken from the player library's R class; slot 6 becomes tvName.
        sViewsWithIds.put(com.aliyun.vodplayer.R.id.tv_name, 6);
        sViewsWithIds.put(2131296858, 7);
        sViewsWithIds.put(2131296830, 8);
    }

    public ActivityNewExpertDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8; a slot index of 9 or more in sViewsWithIds would need this
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewExpertDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            );
        // rlRoot is slot 0, the root view; its plain tag is cleared after mapping.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // The flag starts at all ones from its initializer; this call sets it to 1 and schedules
        // the first pass.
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
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to report.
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
