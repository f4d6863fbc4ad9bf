/*
 * Looks up the root and the thirty views with ids of R.layout.item_information once and hands them
 * to ItemInformationBinding; no data flows into them. sViewsWithIds gives each id a slot, and
 * mapBindings fills a 31-slot array in one pass over the view tree. The private constructor passes
 * the slots in the base constructor's alphabetical parameter order, not in slot order.
 * Construction ends by setting the single dirty flag and requesting a rebind. executeBindings only
 * clears that flag.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ItemInformationBindingImpl extends ItemInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 30 follow the order written here, not the field order. For example,
        // R.id.im_conner gets slot 27, and the constructor passes bindings[27] second, into the
        // imConner parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.foot, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title2, 3);
        sViewsWithIds.put(R.id.tv_title3, 4);
        sViewsWithIds.put(R.id.tv_title4, 5);
        sViewsWithIds.put(R.id.tv_title5, 6);
        sViewsWithIds.put(R.id.ll_a, 7);
        sViewsWithIds.put(R.id.ll_b, 8);
        sViewsWithIds.put(R.id.ll_c, 9);
        sViewsWithIds.put(R.id.ll_d, 10);
        sViewsWithIds.put(R.id.ll_e, 11);
        sViewsWithIds.put(R.id.rim_pic, 12);
        sViewsWithIds.put(R.id.rim_pic2, 13);
        sViewsWithIds.put(R.id.rim_pic3, 14);
        sViewsWithIds.put(R.id.rim_pic4, 15);
        sViewsWithIds.put(R.id.rim_pic5, 16);
        sViewsWithIds.put(R.id.rim_pic6, 17);
        sViewsWithIds.put(R.id.rim_pic7, 18);
        sViewsWithIds.put(R.id.tv_num, 19);
        sViewsWithIds.put(R.id.tv_num2, 20);
        sViewsWithIds.put(R.id.tv_num3, 21);
        sViewsWithIds.put(R.id.tv_num4, 22);
        sViewsWithIds.put(R.id.tv_num5, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.rl_play, 25);
        sViewsWithIds.put(R.id.ll_conner, 26);
        sViewsWithIds.put(R.id.im_conner, 27);
        sViewsWithIds.put(R.id.ll_root, 28);
        sViewsWithIds.put(R.id.im_play, 29);
        sViewsWithIds.put(R.id.ll_parent, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot (30) plus one, since slot 0 holds the root. Adding an id needs a
        // new table entry, a larger count and a new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index picks the view and the position picks the field. Each cast must match the
        // class of the view in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[12]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[13]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[14]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[15]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[16]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[17]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (miratix.com.zstax.widget.TagTextView) bindings[2]
            , (miratix.com.zstax.widget.TagTextView) bindings[3]
            , (miratix.com.zstax.widget.TagTextView) bindings[4]
            , (miratix.com.zstax.widget.TagTextView) bindings[5]
            , (miratix.com.zstax.widget.TagTextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag attaches this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x1, so hasPendingBindings reports true
        // until the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes. requestRebind is called
        // after the lock is released.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind only clears the flag, and no view is touched.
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
