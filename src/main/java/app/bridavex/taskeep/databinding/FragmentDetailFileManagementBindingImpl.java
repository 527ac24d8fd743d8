/*
 * Binds the file-management detail layout's views to the fields of
 * FragmentDetailFileManagementBinding without any data expressions. mapBindings fills a 15-slot
 * array: the fourteen views listed in sViewsWithIds take slots 1 to 14 by id, and the root parent
 * takes slot 0 by its tag. The private constructor then casts the slots into the superclass fields
 * in its parameter order. mDirtyFlags is the only state: invalidateAll sets it, and
 * executeBindings clears it and has nothing else to apply.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDetailFileManagementBindingImpl extends FragmentDetailFileManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent because the root parent is reached by its tag; the highest slot, 14, sets
     * the array size at 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.multiModeAppbar, 2);
        sViewsWithIds.put(R.id.appbarsBarrier, 3);
        sViewsWithIds.put(R.id.contentParent, 4);
        sViewsWithIds.put(R.id.breadcrumbRV, 5);
        sViewsWithIds.put(R.id.appBarDividerComponent, 6);
        sViewsWithIds.put(R.id.detailContentParent, 7);
        sViewsWithIds.put(R.id.nestedParent, 8);
        sViewsWithIds.put(R.id.detailParent, 9);
        sViewsWithIds.put(R.id.filterAndSortParent, 10);
        sViewsWithIds.put(R.id.filterGuileLine1, 11);
        sViewsWithIds.put(R.id.filterItem, 12);
        sViewsWithIds.put(R.id.sortItem, 13);
        sViewsWithIds.put(R.id.itemsRV, 14);
    }

    /**
     * Starts at -1, so pending bindings are reported even before the constructor's invalidateAll
     * sets it to bit 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The size 15 must exceed every slot the private constructor reads.
     */
    public FragmentDetailFileManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view in its slot. For example, slot 6 holds appBarDividerComponent
     * by id and comes first because the superclass lists that parameter first.
     */
    private FragmentDetailFileManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DividerComponent) bindings[6],
                (AppBarLayoutComponent) bindings[1],
                (Barrier) bindings[3],
                (RecyclerViewComponent) bindings[5],
                (ConstraintLayoutComponent) bindings[4],
                (ConstraintLayoutComponent) bindings[7],
                (ConstraintLayoutComponent) bindings[9],
                (ConstraintLayoutComponent) bindings[10],
                (Guideline) bindings[11],
                (ItemTwoLineSelector) bindings[12],
                (RecyclerViewComponent) bindings[14],
                (AppBarLayoutComponent) bindings[2],
                (NestedScrollViewComponent) bindings[8],
                (ConstraintLayoutComponent) bindings[0],
                (ItemTwoLineSelector) bindings[13]);
        // Clears the tag on the slot-0 view now that mapBindings has used it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting bit 0 only marks the binding as pending; the rebind it requests just clears the flag
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any later
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: the value is dropped and true comes back for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed (0 local fields), so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, under the same lock as invalidateAll, which turns hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
