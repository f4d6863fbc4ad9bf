/*
 * Concrete binding for fragment_new_home. mapBindings fills 14 slots: the root RelativeLayout in
 * slot 0 and the thirteen views from sViewsWithIds in slots 1 to 13. The constructor casts each
 * into the parent's matching field. There are no variables or observable fields, so the only state
 * is one dirty bit: set on construction and by invalidateAll, cleared by executeBindings, and
 * reported by hasPendingBindings.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. The coorlay key is written as R.id.coorlay and the rest
        // as plain numbers, but all of them are simply ids for mapBindings to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297496, 1);
        sViewsWithIds.put(2131297122, 2);
        sViewsWithIds.put(2131297873, 3);
        sViewsWithIds.put(2131297390, 4);
        sViewsWithIds.put(R.id.coorlay, 5);
        sViewsWithIds.put(2131296411, 6);
        sViewsWithIds.put(2131297387, 7);
        sViewsWithIds.put(2131297581, 8);
        sViewsWithIds.put(2131296424, 9);
        sViewsWithIds.put(2131297642, 10);
        sViewsWithIds.put(2131296578, 11);
        sViewsWithIds.put(2131297101, 12);
        sViewsWithIds.put(2131297961, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field-name order. For example, slot 6 becomes appbar, slot 9 banner
        // and slot 13 tvR. Several LinearLayout slots (12, 2 and 1) share a type, so a misordered
        // slot among them would not fail a cast but would bind the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[9]
            , (miratix.com.zstax.widget.MyCoordinatorLayout) bindings[5]
            , (miratix.com.zstax.widget.CustomViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[8]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root, before setRootTag records this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there are no variables to track.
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
            // Only resets the flag, because the layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
