/*
 * Finds the 49 views of the item_follow_collection layout, hands 48 of them to
 * ItemFollowCollectionBinding's constructor and keeps the root LinearLayout privately. The static
 * table maps each view id to a slot from 1 to 48, and mapBindings fills a 49-slot array with slot
 * 0 for the root. The private constructor then casts each slot into the parent argument for the
 * matching field. There are no layout variables, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without changing any view.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ItemFollowCollectionBindingImpl extends ItemFollowCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 48 in the order the ids are put here, with none repeated. A new id
        // needs the next free slot, a larger count in mapBindings and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_out gets slot 1, so the llOut field is a child view, not the root held in slot 0.
        sViewsWithIds.put(R.id.ll_out, 1);
        sViewsWithIds.put(R.id.rl_check, 2);
        sViewsWithIds.put(R.id.im_check, 3);
        sViewsWithIds.put(R.id.ll_common, 4);
        sViewsWithIds.put(R.id.rim_pic, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_sub, 7);
        sViewsWithIds.put(R.id.ll_info_page, 8);
        sViewsWithIds.put(R.id.tv_title_info_page, 9);
        sViewsWithIds.put(R.id.tv_num_info_page, 10);
        sViewsWithIds.put(R.id.rim_pic_info_page, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.rim_pic_info, 13);
        sViewsWithIds.put(R.id.tv_title_info, 14);
        sViewsWithIds.put(R.id.tv_num_info, 15);
        sViewsWithIds.put(R.id.ll_course, 16);
        sViewsWithIds.put(R.id.rim_pic_course, 17);
        sViewsWithIds.put(R.id.vip_icon_rim_pic_course, 18);
        sViewsWithIds.put(R.id.tv_title_course, 19);
        sViewsWithIds.put(R.id.tv_num_course, 20);
        sViewsWithIds.put(R.id.tv_lesson, 21);
        sViewsWithIds.put(R.id.ll_course_page, 22);
        sViewsWithIds.put(R.id.rim_pic_course_page, 23);
        sViewsWithIds.put(R.id.vip_icon_course_page, 24);
        sViewsWithIds.put(R.id.tv_title_course_page, 25);
        sViewsWithIds.put(R.id.tv_num_course_page, 26);
        sViewsWithIds.put(R.id.tv_lesson_page, 27);
        sViewsWithIds.put(R.id.ll_live, 28);
        sViewsWithIds.put(R.id.rim_pic_live, 29);
        sViewsWithIds.put(R.id.tv_title_live, 30);
        sViewsWithIds.put(R.id.tv_num_live, 31);
        sViewsWithIds.put(R.id.tv_alive_ing, 32);
        sViewsWithIds.put(R.id.ll_live_page, 33);
        sViewsWithIds.put(R.id.rim_pic_live_page, 34);
        sViewsWithIds.put(R.id.tv_title_live_page, 35);
        sViewsWithIds.put(R.id.tv_num_live_page, 36);
        sViewsWithIds.put(R.id.ll_qa, 37);
        sViewsWithIds.put(R.id.tv_title_qa, 38);
        sViewsWithIds.put(R.id.tv_post, 39);
        sViewsWithIds.put(R.id.tv_time_qa, 40);
        sViewsWithIds.put(R.id.ll_service, 41);
        sViewsWithIds.put(R.id.rim_pic_service, 42);
        sViewsWithIds.put(R.id.tv_title_service, 43);
        sViewsWithIds.put(R.id.tv_service_description, 44);
        sViewsWithIds.put(R.id.ll_service_page, 45);
        sViewsWithIds.put(R.id.rim_pic_service_page, 46);
        sViewsWithIds.put(R.id.tv_title_service_page, 47);
        sViewsWithIds.put(R.id.tv_service_description_page, 48);
    }
    /**
     * The root view, from slot 0; no field of the parent class refers to it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ItemFollowCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so slot numbers jump. For
        // example, imCheck comes from bindings[3] because im_check was put as 3, llCommon from 4,
        // llCourse from 16 and llOut from 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[5]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[17]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[23]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[13]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[11]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[29]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[34]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[42]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (miratix.com.zstax.widget.TagTextView) bindings[19]
            , (miratix.com.zstax.widget.TagTextView) bindings[25]
            , (miratix.com.zstax.widget.TagTextView) bindings[14]
            , (miratix.com.zstax.widget.TagTextView) bindings[9]
            , (miratix.com.zstax.widget.TagTextView) bindings[30]
            , (miratix.com.zstax.widget.TagTextView) bindings[35]
            , (miratix.com.zstax.widget.TagTextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so a fresh binding reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, since the parent class declares
        // no bindable variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
