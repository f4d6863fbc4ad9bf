/*
 * Concrete binding for the live broadcast detail layout. A static table maps 23 view ids to slots
 * 1 to 23. The public constructor has mapBindings fill a 24-slot array from the view tree, and the
 * private constructor casts each slot into the parent's matching field. Unlike most layouts here,
 * the root in slot 0 is a RelativeLayout. With no variables or observable fields, executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package miratix.com.zstax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import miratix.com.zstax.R;

public class ActivityLivebroadcastDetailBindingImpl extends ActivityLivebroadcastDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the table's own order. Slot 0 stays free for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.rl_root, 3);
        sViewsWithIds.put(R.id.sl_view, 4);
        sViewsWithIds.put(R.id.tv_view_people, 5);
        sViewsWithIds.put(R.id.im_play, 6);
        sViewsWithIds.put(R.id.rl_company_notice, 7);
        sViewsWithIds.put(R.id.tv_company, 8);
        sViewsWithIds.put(R.id.tv_zan, 9);
        sViewsWithIds.put(R.id.rl_comment_out, 10);
        sViewsWithIds.put(R.id.im_close, 11);
        sViewsWithIds.put(R.id.cim_head, 12);
        sViewsWithIds.put(R.id.im_zan, 13);
        sViewsWithIds.put(R.id.tv_quit, 14);
        sViewsWithIds.put(R.id.im_share, 15);
        sViewsWithIds.put(R.id.heart_layout, 16);
        sViewsWithIds.put(R.id.tv_nick, 17);
        sViewsWithIds.put(R.id.im_vip, 18);
        sViewsWithIds.put(R.id.rl_common, 19);
        sViewsWithIds.put(R.id.rl_other, 20);
        sViewsWithIds.put(R.id.tv_1, 21);
        sViewsWithIds.put(R.id.tv_2, 22);
        sViewsWithIds.put(R.id.rl_up, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLivebroadcastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLivebroadcastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. cimHead comes first as
        // bindings[12] because R.id.cim_head maps to 12, and videoView comes last but is
        // bindings[2] from R.id.video_view. A cast fails at runtime if the layout's view at that
        // id has another type.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (miratix.com.zstax.widget.HeartLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView) bindings[2]
            );
        // The root must be a RelativeLayout here. A different root type in the layout would make
        // this cast fail.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, which keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // No variables are declared, so the id and value are ignored and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, under the lock used by invalidateAll, since no view has values
        // written into it.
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
