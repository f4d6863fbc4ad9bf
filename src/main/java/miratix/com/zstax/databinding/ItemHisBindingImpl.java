/*
 * Fills the fields of ItemHisBinding from an inflated history item view. A static table gives each
 * view id its slot in an array. The public constructor has mapBindings fill that array from the
 * view tree, and the private constructor casts each slot and passes it to the parent in the order
 * the parent declares. After that, the binding only keeps a dirty flag: marking it sets a bit and
 * requests a rebind, and running the bindings clears the bit. It holds no variables and observes
 * nothing.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class ItemHisBindingImpl extends ItemHisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the 52 ids here take slots 1 to 52. The slot numbers
        // must agree with the indexes read in the private constructor, or views are cast to the
        // wrong type.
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
        sViewsWithIds.put(R.id.vip_icon, 18);
        sViewsWithIds.put(R.id.tv_title_course, 19);
        sViewsWithIds.put(R.id.tv_num_course, 20);
        sViewsWithIds.put(R.id.tv_lesson, 21);
        sViewsWithIds.put(R.id.ll_course_page, 22);
        sViewsWithIds.put(R.id.rim_pic_course_page, 23);
        sViewsWithIds.put(R.id.vip_icon_page, 24);
        sViewsWithIds.put(R.id.tv_title_course_page, 25);
        sViewsWithIds.put(R.id.tv_num_course_page, 26);
        sViewsWithIds.put(R.id.tv_lesson_page, 27);
        sViewsWithIds.put(R.id.ll_live, 28);
        sViewsWithIds.put(R.id.rim_pic_live, 29);
        sViewsWithIds.put(R.id.vip_icon_live, 30);
        sViewsWithIds.put(R.id.tv_title_live, 31);
        sViewsWithIds.put(R.id.tv_num_live, 32);
        sViewsWithIds.put(R.id.tv_alive_ing, 33);
        sViewsWithIds.put(R.id.ll_live_page, 34);
        sViewsWithIds.put(R.id.rim_pic_live_page, 35);
        sViewsWithIds.put(R.id.vip_icon_live_page, 36);
        sViewsWithIds.put(R.id.tv_title_live_page, 37);
        sViewsWithIds.put(R.id.tv_num_live_page, 38);
        sViewsWithIds.put(R.id.tv_alive_page_ing, 39);
        sViewsWithIds.put(R.id.tv_page_time, 40);
        sViewsWithIds.put(R.id.tv_book2, 41);
        sViewsWithIds.put(R.id.ll_qa, 42);
        sViewsWithIds.put(R.id.tv_title_qa, 43);
        sViewsWithIds.put(R.id.tv_post, 44);
        sViewsWithIds.put(R.id.tv_time_qa, 45);
        sViewsWithIds.put(R.id.ll_service, 46);
        sViewsWithIds.put(R.id.rim_pic_service, 47);
        sViewsWithIds.put(R.id.tv_title_service, 48);
        sViewsWithIds.put(R.id.ll_service_page, 49);
        sViewsWithIds.put(R.id.rim_pic_service_page, 50);
        sViewsWithIds.put(R.id.tv_title_service_page, 51);
        sViewsWithIds.put(R.id.tv_service_description_page, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the root slot plus 52 mapped ids. For example, tv_service_description_page goes to
        // slot 52, the last index of an array of length 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example, llOut is
        // ninth and reads slot 1, and vipIconPage is last and reads slot 24. The leading 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[5]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[17]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[23]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[13]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[11]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[29]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[35]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[47]
            , (miratix.com.zstax.widget.RoundRectImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (miratix.com.zstax.widget.TagTextView) bindings[19]
            , (miratix.com.zstax.widget.TagTextView) bindings[25]
            , (miratix.com.zstax.widget.TagTextView) bindings[14]
            , (miratix.com.zstax.widget.TagTextView) bindings[9]
            , (miratix.com.zstax.widget.TagTextView) bindings[31]
            , (miratix.com.zstax.widget.TagTextView) bindings[37]
            , (miratix.com.zstax.widget.TagTextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            );
        // The root is kept separately at slot 0 and is not one of the parent's fields. Clearing
        // its plain tag and then storing this binding on the root lets the binding be looked up
        // from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first binding pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there is nothing finer to track.
                // requestRebind runs outside the lock, so the lock is only held while the flag is
                // written.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so returning false never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no expression writes into these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
