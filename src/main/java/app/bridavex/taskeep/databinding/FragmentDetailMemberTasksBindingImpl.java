/*
 * Concrete binding for the member tasks layout: it locates the views once, hands them to the base
 * constructor and applies one fixed background to showTypeIcon. mapBindings walks the inflated
 * tree and fills a 15-slot array, using sViewsWithIds to place views by id, and the private
 * constructor casts those slots into the base fields. A single dirty bit in mDirtyFlags links
 * invalidateAll, hasPendingBindings and executeBindings: invalidateAll sets the bit and requests a
 * rebind, and executeBindings clears it and draws the background. No observable fields feed the
 * binding, so the background is the only work a pass does.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailMemberTasksBindingImpl extends FragmentDetailMemberTasksBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 have no
        // entry because mapBindings fills them without an id lookup, and the constructor takes
        // them as the root and showTypeIcon. Each slot number here must match the index cast in
        // the private constructor, or a field receives the wrong view and its cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarDetailParent, 4);
        sViewsWithIds.put(R.id.filterAndSortParent, 5);
        sViewsWithIds.put(R.id.filterItem, 6);
        sViewsWithIds.put(R.id.sortItem, 7);
        sViewsWithIds.put(R.id.detailContentParent, 8);
        sViewsWithIds.put(R.id.appBarDividerComponent, 9);
        sViewsWithIds.put(R.id.detailParent, 10);
        sViewsWithIds.put(R.id.sortAndFilterDividerComponent, 11);
        sViewsWithIds.put(R.id.kanbanCategoryRV, 12);
        sViewsWithIds.put(R.id.dataParent, 13);
        sViewsWithIds.put(R.id.tasksRV, 14);
    }

    public FragmentDetailMemberTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMemberTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so ViewDataBinding watches no observable fields. The
        // casts follow the base constructor's parameter order, not slot order; for example, slot 9
        // comes first as appBarDividerComponent.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[6]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            );
        // Clears the tags of the two views matched without an id, then setRootTag stores this
        // binding on the root so a later lookup on that view finds it.
        this.parent.setTag(null);
        this.showTypeIcon.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows the flags
        // to bit 0x1 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x1, so this returns true until
            // executeBindings resets them to 0.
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
        // Returns false for any change, which matches the local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so an invalidateAll that arrives during
        // the drawing sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are looked up from showTypeIcon's context at the time of the call rather
            // than cached. This runs once for each invalidateAll that reaches a pass.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.showTypeIcon, getColorFromResource(this.showTypeIcon, R.color.surface_secondary), 8f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.showTypeIcon, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
