/*
 * Fills the work leave requests binding from an inflated tree and keeps the rebind bookkeeping for
 * a layout that has no expressions to evaluate. The public constructor maps the tree into a
 * ten-slot array. The private constructor casts the slots into the superclass fields and then
 * invalidates. executeBindings only clears the dirty flag, because no view property is bound.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentWorkLeaveRequestsBindingImpl extends FragmentWorkLeaveRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine id-only views take slots 1 to 9; slot 0, the root parent, is found by its binding
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarDetailParent, 4);
        sViewsWithIds.put(R.id.activeRequestsStickyHeader, 5);
        sViewsWithIds.put(R.id.activeItemsRV, 6);
        sViewsWithIds.put(R.id.detailContentParent, 7);
        sViewsWithIds.put(R.id.otherRequestsStickyHeader, 8);
        sViewsWithIds.put(R.id.otherItemsRV, 9);
    }

    public FragmentWorkLeaveRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 covers slots 0 to 9, with otherItemsRV holding the highest, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWorkLeaveRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: detailParent is mapped to slot 1, so bindings[1] is cast to
        // CoordinatorLayoutComponent and passed as the sixth view argument.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value down to bit 0, the only flag.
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
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property depends on the flags, so executing only marks the binding clean, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dirty
    flag mapping end*/
}
