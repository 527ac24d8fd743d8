/*
 * Concrete binding for item_grouped_project_for_tasks: it maps five views into an array, passes
 * them to the parent class and tracks one dirty bit. There are no bound expressions, so
 * executeBindings only resets the flag. The bit just tells hasPendingBindings that a pass is due
 * between invalidateAll and the next pass.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemGroupedProjectForTasksBindingImpl extends ItemGroupedProjectForTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerSectionParent, 1);
        sViewsWithIds.put(R.id.headerSection, 2);
        sViewsWithIds.put(R.id.menuIcon, 3);
        sViewsWithIds.put(R.id.projectsRV, 4);
    }

    public ItemGroupedProjectForTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the largest index read in the private constructor, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupedProjectForTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: headerSection is slot 2 but the first argument,
        // and headerSectionParent is slot 1 but the second.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[4]
            );
        // Only parent's tag is cleared; the other views are matched through the id map.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the bit before requestRebind, so the scheduled pass finds work pending.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts and discards any variable, returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads no state; resetting the flag under the lock is the whole binding pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
