/*
 * Builds the project tasks detail binding from an inflated tree and applies the one expression the
 * layout has: a background on showTypeIcon. The public constructor maps fifteen slots from the
 * root. The private one casts them into the superclass fields and clears the tags that mapping
 * relied on. invalidateAll sets bit 0, and executeBindings takes a snapshot of the flags under the
 * lock, clears them, then styles the icon only when bit 0 was set. There are no variables or
 * observable fields, so only invalidateAll sets that bit after construction.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentDetailProjectTasksBindingImpl extends FragmentDetailProjectTasksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no id entry. Slot 0 is the root, and slot 1 is showTypeIcon, found by
        // its binding tag because it carries an expression. Thirteen ids plus those two give the
        // count of 15.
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

    public FragmentDetailProjectTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProjectTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tag mapBindings used to find the root.
        this.parent.setTag(null);
        // showTypeIcon was found by its binding tag rather than an id. Clearing the tag afterwards
        // leaves the view's tag free.
        this.showTypeIcon.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the pass it requests can read showTypeIcon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It is the bit executeBindings tests before restyling the
                // icon.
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. If invalidateAll runs during the
            // work below, it sets a fresh bit and requests another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the copied flags equal to 0x1 after invalidateAll (or all bits set at first), the
        // test is true and the icon is styled. A pass with nothing pending skips the call.
        if ((dirtyFlags & 0x1L) != 0) {

                    // Both colors are resolved through showTypeIcon, so they follow the resources
                    // of that view's context. surface_secondary goes in the second position and
                    // ripple_primary last, and the numeric arguments between them are passed to
                    // setBackground unchanged.
                    ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.showTypeIcon, getColorFromResource(this.showTypeIcon, R.color.surface_secondary), 8.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0,
                        0.0f,
                        0.0f,
                        0.0f,
                        getColorFromResource(this.showTypeIcon, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
