/*
 * Concrete binding that resolves nine views once and never writes to them. The static table
 * assigns each view id a slot, mapBindings fills a 10-entry array from the root, and the private
 * constructor passes the cast slots to the superclass. The dirty flag, read and written under the
 * instance lock, ties together invalidateAll, hasPendingBindings and executeBindings, where it is
 * simply cleared.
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

public class ItemHisServiceAllBindingImpl extends ItemHisServiceAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root; plain-number keys are matched the same way as R.id keys.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297106, 1);
    sViewsWithIds.put(2131297447, 2);
    sViewsWithIds.put(2131296831, 3);
    sViewsWithIds.put(R.id.ll_service, 4);
    sViewsWithIds.put(R.id.rim_pic_service, 5);
    sViewsWithIds.put(R.id.tv_title_service, 6);
    sViewsWithIds.put(R.id.foot, 7);
    sViewsWithIds.put(R.id.tv_text, 8);
    sViewsWithIds.put(2131297100, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemHisServiceAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 equals the nine table entries plus root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemHisServiceAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: foot uses slot 7 (R.id.foot), llNodata slot
    // 9, and llService slot 4. A wrong index would hand over the wrong view or throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (RoundRectImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag the binding layout set on the root.
    this.mboundView0.setTag(null);
    // Saves this binding on the root so later lookups find it.
    setRootTag(root);
    // Marks the binding dirty and queues its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used; the all-ones start value also means pending.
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
    // Nothing is stored; any id gives true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
