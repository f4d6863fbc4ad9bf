/*
 * Concrete binding that locates fourteen views once and then does no binding work. A static table
 * maps each view id to a slot, mapBindings fills a 15-entry array from the root, and the private
 * constructor passes the slots, cast to their types, up to the superclass. mDirtyFlags, guarded by
 * the instance lock, is the only mutable state: invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings resets it.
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

public class ItemHisLiveBindingImpl extends ItemHisLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so numbering starts at 1; the plain-number keys are matched
    // exactly like the R.id ones.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297106, 1);
    sViewsWithIds.put(2131297447, 2);
    sViewsWithIds.put(2131296831, 3);
    sViewsWithIds.put(R.id.ll_live_page, 4);
    sViewsWithIds.put(R.id.rim_pic_live_page, 5);
    sViewsWithIds.put(R.id.vip_icon_live_page, 6);
    sViewsWithIds.put(R.id.tv_title_live_page, 7);
    sViewsWithIds.put(R.id.tv_num_live_page, 8);
    sViewsWithIds.put(R.id.tv_alive_page_ing, 9);
    sViewsWithIds.put(R.id.tv_page_time, 10);
    sViewsWithIds.put(R.id.tv_book2, 11);
    sViewsWithIds.put(R.id.foot, 12);
    sViewsWithIds.put(R.id.tv_text, 13);
    sViewsWithIds.put(2131297100, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemHisLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the fourteen table entries plus root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemHisLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Order follows the superclass parameters, not slots: foot takes slot 12 (R.id.foot), tvBook2
    // slot 11, tvPageTime slot 10, and llNodata slot 14. Swapping two indices would cast the wrong
    // view, or fail with ClassCastException when the types differ.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[12]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[1]
        , (RoundRectImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TagTextView) bindings[7]
        , (ImageView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag the binding layout put on the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookups.
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is set here; the field starts at all ones, so either state reads as pending.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now.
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
    // No variable is kept; the result is true for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the entire pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
