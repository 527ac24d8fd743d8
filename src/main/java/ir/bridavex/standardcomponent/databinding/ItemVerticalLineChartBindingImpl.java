/*
 * Finds the six views of the vertical line chart item and passes them to
 * ItemVerticalLineChartBinding. mapBindings fills a six-slot array, with the root at slot 0 and
 * the ids in sViewsWithIds at slots 1 to 5. The constructor then reorders those slots into the
 * superclass's parameter order. No data is bound, so the remaining overrides only manage one dirty
 * bit.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class ItemVerticalLineChartBindingImpl extends ItemVerticalLineChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices read in the private constructor; for
        // example, titleText is slot 3 and valueText is slot 4.
        sViewsWithIds.put(R.id.titleParent, 1);
        sViewsWithIds.put(R.id.avatarComponent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.itemsRV, 5);
    }

    private long mDirtyFlags = -1L;

    public ItemVerticalLineChartBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVerticalLineChartBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: avatar 2, list 5,
        // root 0, title container 1, title text 3, value text 4.
        super(bindingComponent, root, 0, (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2], (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5], (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0], (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1], (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3], (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
