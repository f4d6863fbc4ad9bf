/*
 * Concrete binding that finds its views once and performs no data binding afterwards. The static
 * table gives each view id a slot in a 13-entry array, which mapBindings fills from the root. The
 * private constructor passes those slots, cast to their types, into the superclass fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings only clears it.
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

import miratix.com.zstax.R;
import miratix.com.zstax.widget.RoundRectImageView;
import miratix.com.zstax.widget.TagTextView;

public class ItemHisLiveAllBindingImpl extends ItemHisLiveAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is left for the root; keys written as plain numbers are used as they stand and
    // matched like the R.id keys, e.g. the one for slot 4 ends up as llLive.
    sViewsWithIds.put(2131297106, 1);
    sViewsWithIds.put(2131297447, 2);
    sViewsWithIds.put(2131296831, 3);
    sViewsWithIds.put(2131297086, 4);
    sViewsWithIds.put(R.id.rim_pic_live, 5);
    sViewsWithIds.put(R.id.vip_icon_live, 6);
    sViewsWithIds.put(R.id.tv_title_live, 7);
    sViewsWithIds.put(R.id.tv_num_live, 8);
    sViewsWithIds.put(R.id.tv_alive_ing, 9);
    sViewsWithIds.put(R.id.foot, 10);
    sViewsWithIds.put(R.id.tv_text, 11);
    sViewsWithIds.put(2131297100, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemHisLiveAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the twelve table entries plus root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemHisLiveAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: foot comes from slot 10
    // (R.id.foot), llNodata from slot 12, and tvTitleLive from slot 7. A wrong index would cast
    // the wrong view and throw ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[1]
        , (RoundRectImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TagTextView) bindings[7]
        , (ImageView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the marker tag left on the root by the binding layout.
    this.mboundView0.setTag(null);
    // Lets later lookups on the root view return this binding.
    setRootTag(root);
    // Flags the binding dirty and queues its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 alone marks a pending pass; the initial all-ones value also counts as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Nothing is stored; true is returned for any id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, since the count passed up is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags is the whole pass, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
