/*
 * Concrete binding for fragment_detail_comment that locates its fifteen views once and tracks
 * whether a rebind is pending. The constructor runs mapBindings over the inflated tree using the
 * id table from the static block. It hands the resulting array slots to the parent constructor,
 * then tags the root and marks the binding dirty. Since this class stores no variables and
 * observes no fields, executeBindings only clears the dirty flags.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailCommentBindingImpl extends FragmentDetailCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; these numbers must
     * match the indices read in the private constructor, e.g. R.id.repliesRV is slot 12 and is
     * cast to RecyclerViewComponent there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarDetailParent, 4);
        sViewsWithIds.put(R.id.mainTaskRV, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.detailParent, 8);
        sViewsWithIds.put(R.id.nestedParent, 9);
        sViewsWithIds.put(R.id.repliesParent, 10);
        sViewsWithIds.put(R.id.repliesHeader, 11);
        sViewsWithIds.put(R.id.repliesRV, 12);
        sViewsWithIds.put(R.id.submitReplyButton, 13);
        sViewsWithIds.put(R.id.loadingParent, 14);
    }

    /**
     * Bit flags of pending updates; they start with all bits set, so a fresh binding already
     * counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slot 0 plus the fourteen ids listed in the static block
        // (slots 1 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (ir.bridavex.standardcomponent.view.ToolbarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            );
        // mainParent fills slot 0, which has no id entry; its tag is cleared here after
        // mapBindings has finished with it.
        this.mainParent.setTag(null);
        // Stores this binding on root so that it can be found again from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that writes to mDirtyFlags here and the reads and clears in
        // hasPendingBindings and executeBindings do not interleave across threads.
        synchronized(this) {
                // Only one bit is set, since there are no variables or fields that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // No variable is stored for any id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count passed up is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update: no view is touched, and afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
