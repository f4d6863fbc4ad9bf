/*
 * Connects the item_special_detail view tree to the fields of ItemSpecialDetailBinding. The public
 * constructor calls mapBindings to fill a 30-slot array, using the slot numbers in sViewsWithIds,
 * and the private constructor passes those slots to the parent in field order. No variables or
 * observed fields exist, so the binding cycle only handles a dirty-flag word: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. All access
 * to the flag word holds this instance's monitor.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ItemSpecialDetailBindingImpl extends ItemSpecialDetailBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root view, so
     * the ids use slots 1 to 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 1);
        sViewsWithIds.put(R.id.rim_pic_info, 2);
        sViewsWithIds.put(R.id.ll_conner, 3);
        sViewsWithIds.put(R.id.tv_conner, 4);
        sViewsWithIds.put(R.id.im_conner, 5);
        sViewsWithIds.put(R.id.tv_title_info, 6);
        sViewsWithIds.put(R.id.tv_num_info, 7);
        sViewsWithIds.put(R.id.ll_course, 8);
        sViewsWithIds.put(R.id.cim_head_course, 9);
        sViewsWithIds.put(R.id.tv_title_course, 10);
        sViewsWithIds.put(R.id.tv_num_course, 11);
        sViewsWithIds.put(R.id.tv_lesson_course, 12);
        sViewsWithIds.put(R.id.ll_live, 13);
        sViewsWithIds.put(R.id.rim_pic_live, 14);
        sViewsWithIds.put(R.id.im_play, 15);
        sViewsWithIds.put(R.id.tv_title_live, 16);
        sViewsWithIds.put(R.id.tv_book_num_live, 17);
        sViewsWithIds.put(R.id.ll_book_live, 18);
        sViewsWithIds.put(R.id.gifimage, 19);
        sViewsWithIds.put(R.id.tv_book_live, 20);
        sViewsWithIds.put(R.id.tv_book2_live, 21);
        sViewsWithIds.put(R.id.ll_law, 22);
        sViewsWithIds.put(R.id.tv_title_law, 23);
        sViewsWithIds.put(R.id.tv_suggest_law, 24);
        sViewsWithIds.put(R.id.ll_expert, 25);
        sViewsWithIds.put(R.id.rim_head_expert, 26);
        sViewsWithIds.put(R.id.tv_name_expert, 27);
        sViewsWithIds.put(R.id.tab_expett, 28);
        sViewsWithIds.put(R.id.tv_info_expert, 29);
    }

    public ItemSpecialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is the root slot plus the 29 id entries; a view added to the map needs
        // both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: bindings[9] comes first
     * because R.id.cim_head_course was put at slot 9 and cimHeadCourse is the first view
     * parameter.
     */
    private ItemSpecialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[26]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[2]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[14]
            , (miratix.com.zstax.widget.TagTextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (miratix.com.zstax.widget.TagTextView) bindings[10]
            , (miratix.com.zstax.widget.TagTextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            );
        // llOut is bindings[0], the root; its tag is cleared once the views are mapped, and
        // setRootTag then records this binding on the root view.
        this.llOut.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with a single flag and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock, while requestRebind runs outside it so scheduling
        // does not hold the monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from invalidateAll until executeBindings clears the flags.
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
    /**
     * Set after the parent constructor returns and before invalidateAll, which overwrites it with
     * 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
