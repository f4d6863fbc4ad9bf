/*
 * Binds one tool row: a ToolItem's image resource and name go into an ImageView and a TextView,
 * and a click on the inner LinearLayout is passed to a ToolsAdapber with the row's position. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Clicks go through mCallback1 to _internalCallbackOnClick, which reads mPosition and
 * mAdapter when the click happens, so later setter calls change what a click reports without a
 * rebind.
 */
package miratix.com.zstax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemToolsBindingImpl extends ItemToolsBinding implements miratix.com.zstax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the views tagged in the layout; both lookup tables
        // are null because every bound view here is found by its tag, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, as is done for each of the four
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new miratix.com.zstax.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced; 0x8 falls
                // inside both masks in executeBindings, so a full pass reattaches the click
                // listener and redraws the tool views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setTool((miratix.com.zstax.bean.ToolItem) variable);
        }
        else if (1 == variableId) {
            setAdapter((miratix.com.zstax.adapter.ToolsAdapber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is outside the 0xa mask in executeBindings, so a new position redraws
            // nothing; the value is used only when a click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTool(@Nullable miratix.com.zstax.bean.ToolItem Tool) {
        this.mTool = Tool;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable miratix.com.zstax.adapter.ToolsAdapber Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is also outside every mask checked in executeBindings; the adapter is read
            // only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        miratix.com.zstax.bean.ToolItem Tool = mTool;
        miratix.com.zstax.adapter.ToolsAdapber Adapter = mAdapter;
        java.lang.Integer toolRes = null;
        java.lang.String toolName = null;
        int androidxDatabindingViewDataBindingSafeUnboxToolRes = 0;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }


        // 0xa combines the tool bit 0x2 and the invalidate bit 0x8. For example, setTool alone
        // leaves 0x2, and 0x2 & 0xa = 0x2, so the views refresh; setPosition alone leaves 0x1, and
        // 0x1 & 0xa = 0, so they are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With no tool both values stay null; safeUnbox turns the null res into 0, so the
                // image gets 0 and the text is set to null.
                if (Tool != null) {
                    // read Tool.res
                    toolRes = Tool.getRes();
                    // read Tool.name
                    toolName = Tool.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Tool.res)
                androidxDatabindingViewDataBindingSafeUnboxToolRes = androidx.databinding.ViewDataBinding.safeUnbox(toolRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            miratix.com.zstax.base.ViewAttrAdapter.load(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxToolRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toolName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        int Position = mPosition;
        // Adapter
        miratix.com.zstax.adapter.ToolsAdapber Adapter = mAdapter;
        // Adapter != null
        boolean adapterJavaLangObjectNull = false;



        // Without an adapter the click is dropped; otherwise it receives whatever mPosition holds
        // at click time.
        adapterJavaLangObjectNull = (Adapter) != (null);
        if (adapterJavaLangObjectNull) {


            Adapter.onClick(Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): tool
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
