/*
 * Concrete binding for the project-managements layout. It collects the root and four id-tagged
 * views in one pass and hands them to the abstract parent. The layout binds no variables and no
 * observables, so the dirty-flag cycle does no view updates: invalidateAll sets the flag, and
 * executeBindings only clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentCreateProjectManagementsBindingImpl extends FragmentCreateProjectManagementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.managementsRV, 3);
        sViewsWithIds.put(R.id.addNewItemButton, 4);
    }

    public FragmentCreateProjectManagementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProjectManagementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting. Slot 0, the root view, becomes parent.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Removes the layout tag from the root view once the view has been captured.
        this.parent.setTag(null);
        // Lets a later bind call on this root find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only a full rebind exists. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
