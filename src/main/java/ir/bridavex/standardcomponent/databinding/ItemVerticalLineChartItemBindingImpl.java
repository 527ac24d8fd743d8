/*
 * Connects the views of a vertical line chart entry to ItemVerticalLineChartItemBinding and gives
 * the emptyParent container a bordered background. mapBindings fills a five-slot array: the
 * constructor reads the root from slot 0, emptyParent from slot 1, and the ids in sViewsWithIds
 * from slots 2 to 4. The constructor marks the binding dirty, and the next executeBindings applies
 * the background.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemVerticalLineChartItemBindingImpl extends ItemVerticalLineChartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemVerticalLineChartItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVerticalLineChartItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2], (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1], (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4], (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0], (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]);
        // Both tagged views have their tag cleared before setRootTag stores this binding on root.
        this.emptyParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int interfaceId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an invalidateAll that sets bit 0
            // again during this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll or the initial -1. For example, flags 1 gives 1 & 1 =
        // 1 and runs the call, while a later pass with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The numbers are passed as they stand to setBackground, together with the
            // border_secondary color looked up through emptyParent's context.
            DataBindingFunctionKt.setBackground(this.emptyParent, 0, 4f, 0f, 0f, 0f, 0f,
                    getColorFromResource(emptyParent, R.color.border_secondary), 1f, 0f, 0f, null);
        }
    }
}
