/*
 * Maps the project selection layout into typed fields and gives detailParent a background once per
 * pass. The constructor fills an eight-slot array. It hands seven views to the superclass and
 * keeps slot 0 in its own mboundView0 field, then clears the tags of that view and detailParent
 * and schedules a pass. executeBindings reads and clears the dirty bits under the lock and
 * restyles detailParent when bit 0x1 is set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentProjectsForTasksBindingImpl extends FragmentProjectsForTasksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the sibling bindings, R.id.parent maps to slot 2, not 0. Slots 0 and 1 have no
        // entry: slot 1 becomes detailParent and slot 0 becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.nestedParent, 4);
        sViewsWithIds.put(R.id.selectProjectTitleDescHeader, 5);
        sViewsWithIds.put(R.id.projectsRV, 6);
        sViewsWithIds.put(R.id.createProjectButton, 7);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public FragmentProjectsForTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, with createProjectButton at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsForTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // detailParent is taken from bindings[1] and parent from bindings[2], following the id
        // table above.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[5]
            );
        // detailParent and mboundView0 are the two views not supplied by the id table, and their
        // tags are cleared here.
        this.detailParent.setTag(null);
        // Slot 0 is kept only in this class and is not passed to any superclass field.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so calls never reach executeBindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidateAll during the styling below still
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only detailParent is styled. Its color is read from surface_primary each time the
            // block runs, and the last argument is null.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(detailParent,
                    getColorFromResource(detailParent, R.color.surface_primary), (float) 0, (float) 24,
                    (float) 24, (float) 0, (float) 0, 0, (float) 0, (float) 0, (float) 0,
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
