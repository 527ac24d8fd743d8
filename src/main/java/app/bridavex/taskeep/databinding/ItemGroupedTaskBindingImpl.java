/*
 * Builds the binding for item_grouped_task by collecting the root, header and list views from the
 * inflated tree and tagging the root so the binding can be found from it again. Pending work is
 * tracked in one dirty bit that is set at construction and cleared by executeBindings. The layout
 * has no variables or expressions, so a rebind changes no view and only resets that bit.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemGroupedTaskBindingImpl extends ItemGroupedTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the header
        // gets 1 and the list gets 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickyHeader, 1);
        sViewsWithIds.put(R.id.tasksRV, 2);
    }
    /**
     * Root view, kept so its tag can be cleared; the abstract type exposes no field for it.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public ItemGroupedTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 3 slots: the root at 0 plus the views placed by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupedTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in the static block; changing an index there
        // without changing it here puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[2]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clears the tag used to find the root, then setRootTag stores this binding on the root so
        // a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules executeBindings.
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
            // True from construction until executeBindings runs, since only executeBindings sets
            // the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, ignored, and reported as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to set, running the bindings only clears the flag; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
