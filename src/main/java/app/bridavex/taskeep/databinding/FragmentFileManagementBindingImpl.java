/*
 * Locates the fragment_file_management views in one walk of the inflated tree and passes them to
 * the abstract binding. No expressions are bound: executeBindings only clears the dirty flag that
 * invalidateAll sets, so a rebind changes no view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

@SuppressWarnings("unchecked")
public class FragmentFileManagementBindingImpl extends FragmentFileManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from view ids. Slot 0, the root parent, is found through its tag,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.contentParent, 2);
        sViewsWithIds.put(R.id.nestedParent, 3);
        sViewsWithIds.put(R.id.detailParent, 4);
        sViewsWithIds.put(R.id.itemsRV, 5);
    }

    public FragmentFileManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFileManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: itemsRV is read from bindings[5] because R.id.itemsRV maps to 5. Argument order
        // must match the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Only parent carries a marker tag here; setRootTag then stores this binding on the root
        // for DataBindingUtil.getBinding.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass, which then finds nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings false after the first pass, even though
        // nothing is applied.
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
