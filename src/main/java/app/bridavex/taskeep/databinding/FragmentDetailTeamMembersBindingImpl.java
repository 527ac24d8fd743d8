/*
 * Implements the members binding by collecting the layout's views and tracking whether a binding
 * pass is pending. The constructor gathers the views into an array indexed through sViewsWithIds,
 * with the root in slot 0, and passes them up to the parent constructor. A dirty flag, read and
 * written under the instance lock, is set to 1 by invalidateAll and cleared by executeBindings.
 * The layout declares no variables or observed fields, so that pass changes no view.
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

public class FragmentDetailTeamMembersBindingImpl extends FragmentDetailTeamMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; views whose ids are not listed get
        // no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.membersRV, 4);
    }
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailTeamMembersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 for the root and slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTeamMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds. For example, nestedParent maps to 1, so bindings[1] is
        // cast to NestedScrollViewComponent. A wrong index either throws ClassCastException or
        // silently binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[2]
            , (RecyclerViewComponent) bindings[4]
            , (NestedScrollViewComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextComponent) bindings[3]
            );
        this.parent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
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
            // Only clears the flag, because there are no expressions whose values need to be
            // written into views.
            mDirtyFlags = 0;
        }
    }
}
