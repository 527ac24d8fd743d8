/*
 * Implements the projects binding by mapping the layout's views into an array and tracking whether
 * a binding pass is pending. The public constructor lets mapBindings fill the array, with the root
 * in slot 0 and the other views at indices from sViewsWithIds, then the private constructor casts
 * each slot into the parent's fields. A dirty flag, read and written under the instance lock, is
 * set by invalidateAll and cleared by executeBindings. The layout has no variables, so that pass
 * writes nothing to the views.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDetailTeamProjectsBindingImpl extends FragmentDetailTeamProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Only these four ids, plus the root
        // in slot 0, are captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.projectsRV, 4);
    }
    /**
     * Starts with all bits dirty; the constructor's invalidateAll then sets the flag to exactly 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailTeamProjectsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTeamProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds. For example, projectsRV maps to 4, so bindings[4]
        // becomes the RecyclerViewComponent. A mismatched index either throws ClassCastException
        // or wires up the wrong view of the same type.
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[2]
            , (NestedScrollViewComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[0]
            , (RecyclerViewComponent) bindings[4]
            , (EditTextComponent) bindings[3]
            );
        this.parent.setTag(null);
        // Attaches this binding to the root view so it can be looked up through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a call to executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction or invalidateAll until executeBindings resets the
            // flag.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
