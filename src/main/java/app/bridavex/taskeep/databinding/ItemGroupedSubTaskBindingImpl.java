/*
 * Concrete binding for item_grouped_sub_task. It maps three views, hands two to the parent class
 * and keeps the root container in its own private parent field. Nothing is bound, so the dirty
 * flag only decides what hasPendingBindings reports between invalidateAll and executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemGroupedSubTaskBindingImpl extends ItemGroupedSubTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stickyHeader, 1);
        sViewsWithIds.put(R.id.subTasksRV, 2);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

    public ItemGroupedSubTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the indices 0 to 2 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupedSubTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[2]
            );
        // Assigned after super returns, because a field of this class cannot be set before the
        // parent constructor runs.
        this.parent = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clearing parent's tag and then tagging root depends on the assignment above having set
        // parent.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single bit and schedules a pass.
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
     * Takes no variables; any id returns true without storing anything.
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
     * Only resets the flag under the lock; no views change.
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
