/*
 * Concrete binding for live_push that finds 37 views by id and the root by tag, then passes them
 * to LivePushBinding's constructor. A static table gives each view id a slot in the array that
 * mapBindings fills, and the constructor's casts read those slots back in the superclass's
 * parameter order. There are no variables or expressions, so the dirty flag only marks the initial
 * invalidate, and executeBindings just clears it.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;

public class LivePushBindingImpl extends LivePushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of these puts fixes the slot numbers, 1 to 37, that the casts in the private
        // constructor read; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.rl_up, 2);
        sViewsWithIds.put(R.id.im_mac, 3);
        sViewsWithIds.put(R.id.im_shut, 4);
        sViewsWithIds.put(R.id.im_tou, 5);
        sViewsWithIds.put(R.id.im_fen, 6);
        sViewsWithIds.put(R.id.imClose, 7);
        sViewsWithIds.put(R.id.ll_up, 8);
        sViewsWithIds.put(R.id.push_container, 9);
        sViewsWithIds.put(R.id.ll_right, 10);
        sViewsWithIds.put(R.id.tv_view_people, 11);
        sViewsWithIds.put(R.id.tv_data, 12);
        sViewsWithIds.put(R.id.ll_play, 13);
        sViewsWithIds.put(R.id.tv_zan, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.im, 16);
        sViewsWithIds.put(R.id.slView, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
        sViewsWithIds.put(R.id.scan_image, 19);
        sViewsWithIds.put(R.id.slipt_line, 20);
        sViewsWithIds.put(R.id.push_url, 21);
        sViewsWithIds.put(R.id.ll_data, 22);
        sViewsWithIds.put(R.id.live_buttonlistview, 23);
        sViewsWithIds.put(R.id.live_url_message, 24);
        sViewsWithIds.put(R.id.live_configview, 25);
        sViewsWithIds.put(R.id.live_advance_sound_effect, 26);
        sViewsWithIds.put(R.id.live_voice_changer, 27);
        sViewsWithIds.put(R.id.live_beauty_view, 28);
        sViewsWithIds.put(R.id.ll_sub, 29);
        sViewsWithIds.put(R.id.tv_end, 30);
        sViewsWithIds.put(R.id.tv_duration, 31);
        sViewsWithIds.put(R.id.ll_info, 32);
        sViewsWithIds.put(R.id.tv_count, 33);
        sViewsWithIds.put(R.id.tv_dianzan, 34);
        sViewsWithIds.put(R.id.tv_pinglun, 35);
        sViewsWithIds.put(R.id.tv_over, 36);
        sViewsWithIds.put(R.id.tv_dis, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LivePushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus the 37 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private LivePushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order: btnClose comes first but reads slot 18
        // (R.id.btn_close), and tvZan comes last but reads slot 14 (R.id.tv_zan). Adding a view
        // means changing the table, the count 38 and this list together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (miratix.com.zstax.alilive.AdvancedSoundEffectView) bindings[26]
            , (miratix.com.zstax.alilive.BeautyView) bindings[28]
            , (miratix.com.zstax.alilive.AnchorButtonListView) bindings[23]
            , (miratix.com.zstax.alilive.AliPushConfigView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (miratix.com.zstax.alilive.VoiceChangerView) bindings[27]
            , (miratix.com.zstax.alilive.DataView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // LivePushBinding has no field for the root, so this class keeps it in a private field and
        // clears the tag it was found by.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Runs after every field is set, so the first pass starts with a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass nothing is observed, so every change report
        // is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; every view keeps whatever state the layout or outside code
            // gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
