/*
 * Fills the archived-tasks binding from an inflated view tree and applies its one expression, a
 * styled background on showTypeIcon. The constructor maps views into a 19-slot array, casts them
 * into the base class fields, clears the binding tags and stores itself on the root. invalidateAll
 * sets the single dirty bit, and executeBindings reads and clears it under the lock before drawing
 * the background.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentAllArchivedTasksBindingImpl extends FragmentAllArchivedTasksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0 is the root and slot 1 is showTypeIcon; both are located through their binding
        // tags. Views with ids therefore start at slot 2, giving 19 slots in all (0 to 18).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.appbarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbarDetailParent, 7);
        sViewsWithIds.put(R.id.filterAndSortParent, 8);
        sViewsWithIds.put(R.id.filterItem, 9);
        sViewsWithIds.put(R.id.sortItem, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.detailContentParent, 12);
        sViewsWithIds.put(R.id.appBarDividerComponent, 13);
        sViewsWithIds.put(R.id.detailParent, 14);
        sViewsWithIds.put(R.id.sortAndFilterDividerComponent, 15);
        sViewsWithIds.put(R.id.kanbanCategoryRV, 16);
        sViewsWithIds.put(R.id.dataParent, 17);
        sViewsWithIds.put(R.id.tasksRV, 18);
    }
    /**
     * The root layout has no field in the base class, so it is held here.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public FragmentAllArchivedTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must cover the highest slot in the table, 18. If it were smaller, mapBindings would
        // have no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAllArchivedTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[9]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[10]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // The tagged views, the root and showTypeIcon, have their tags cleared once mapping is
        // done. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.showTypeIcon.setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. If invalidateAll runs during the pass,
        // it sets the bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so the background is
        // built on the first pass. After that it is rebuilt only when invalidateAll is called
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are resolved from resources through the icon's own view each time this
            // runs. The numeric arguments are passed as literals.
            DataBindingFunctionKt.setBackground(this.showTypeIcon, getColorFromResource(this.showTypeIcon, R.color.surface_secondary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, getColorFromResource(this.showTypeIcon, R.color.ripple_primary));
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored; every id gets the reply true.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
