/*
 * Supplies the views of the course detail screen to its parent class. A static table maps view ids
 * to slot numbers, mapBindings walks the root's tree once to fill a 39-slot array, and the
 * constructor casts each slot to the type of the matching parent field. Nothing is bound into the
 * views, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. All three touch the flag under the
 * same lock.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CustomViewPager;
import miratix.com.zstax.widget.MyTextView;

public class ActivityNewCourseDetailBindingImpl extends ActivityNewCourseDetailBinding  {

    /**
     * Null tells mapBindings that no included layout needs a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; slot 0 is not listed because mapBindings
        // puts the root there.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.frame fills slot 1, and the constructor passes
        // (FrameLayout) bindings[1] as frame.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(2131297496, 2);
        sViewsWithIds.put(2131298090, 3);
        sViewsWithIds.put(2131296867, 4);
        sViewsWithIds.put(2131297456, 5);
        sViewsWithIds.put(2131297825, 6);
        sViewsWithIds.put(2131297473, 7);
        sViewsWithIds.put(R.id.ll_left, 8);
        sViewsWithIds.put(2131297091, 9);
        sViewsWithIds.put(R.id.tv_name1, 10);
        sViewsWithIds.put(2131296876, 11);
        sViewsWithIds.put(2131296896, 12);
        sViewsWithIds.put(2131296880, 13);
        sViewsWithIds.put(R.id.ll_right, 14);
        sViewsWithIds.put(R.id.im_right, 15);
        // This id comes from the player library's R class, not the app's; slot 16 becomes
        // llBottom.
        sViewsWithIds.put(com.aliyun.vodplayer.R.id.ll_bottom, 16);
        sViewsWithIds.put(2131297643, 17);
        sViewsWithIds.put(2131298006, 18);
        sViewsWithIds.put(2131298005, 19);
        sViewsWithIds.put(2131297150, 20);
        sViewsWithIds.put(2131296895, 21);
        sViewsWithIds.put(2131298069, 22);
        sViewsWithIds.put(2131296579, 23);
        sViewsWithIds.put(2131297040, 24);
        sViewsWithIds.put(2131296619, 25);
        sViewsWithIds.put(2131296840, 26);
        sViewsWithIds.put(2131297916, 27);
        sViewsWithIds.put(R.id.ll_comment, 28);
        sViewsWithIds.put(2131297041, 29);
        sViewsWithIds.put(2131296884, 30);
        sViewsWithIds.put(2131298070, 31);
        sViewsWithIds.put(2131297490, 32);
        sViewsWithIds.put(2131297109, 33);
        sViewsWithIds.put(2131297915, 34);
        sViewsWithIds.put(2131297928, 35);
        sViewsWithIds.put(2131297148, 36);
        sViewsWithIds.put(2131298063, 37);
        sViewsWithIds.put(2131297108, 38);
    }

    public ActivityNewCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the highest slot, 38, plus one for the root. A new slot above 38 needs this size
        // raised, or mapBindings would write past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityNewCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomViewPager) bindings[23]
            , (TextView) bindings[25]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[26]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[30]
            , (ImageView) bindings[21]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[2]
            , (SmartTabLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[34]
            , (TextView) bindings[27]
            , (TextView) bindings[35]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (MyTextView) bindings[37]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (AliyunVodPlayerView) bindings[3]
            );
        // rlRoot is slot 0, the root itself; its tag is cleared once mapping is done.
        this.rlRoot.setTag(null);
        // Stores this binding on the root so the base class can find it again from the view.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, so the flag settles
        // at 1 and a first, empty pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, since no step here reads a variable.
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
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
