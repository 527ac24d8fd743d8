/*
 * Builds the all-projects binding from an inflated view tree and applies one binding, a
 * surface_primary background on detailParent. mapBindings fills an 8-slot array, and the
 * constructor casts the slots into the superclass fields, clears binding tags, stores itself on
 * the root and calls invalidateAll. That sets bit 0x1 and schedules executeBindings, which takes
 * and clears the flags under the instance lock and then calls setBackground when the bit was set.
 * Nothing else in this class sets a flag, so the background is reapplied only after another
 * invalidateAll.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentAllProjectsBindingImpl extends FragmentAllProjectsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 2 to 7. The root (slot 0) and detailParent (slot 1) are found by their binding
     * tags instead, since they have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.bridavex.taskeep.R.id.parent, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appbar, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.contentParent, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nestedParent, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.projectsRV, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.createProjectButton, 7);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent rootLayout;

    public FragmentAllProjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 8 is one past the highest mapped index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private FragmentAllProjectsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            
            @SuppressWarnings("unchecked") Object[] bindings
    ) {
        // Slot numbers do not follow argument order: appbar is slot 3, yet it is the first view
        // argument, and detailParent is slot 1, the fourth.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[5]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
                );
        // The tag was needed only to locate detailParent during mapping, so it is cleared here.
        this.detailParent.setTag(null);
        this.rootLayout = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the actual view update to executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no layout variables; every id returns true and the value is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a local copy lets the flags be cleared inside the lock while the view work
        // happens outside it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists; it is set by the constructor's invalidateAll, so the first pass
        // always runs this branch.
        if ((dirtyFlags & 0x1L) != 0) {
            // Sets detailParent's background from the surface_primary color resolved through
            // detailParent. The remaining arguments are constants, so repeated passes give the
            // same result.
            DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(detailParent, R.color.surface_primary), 0.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
