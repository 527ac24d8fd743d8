/*
 * Connects the sub-task screen's eight views to the abstract binding and keeps a single dirty
 * flag. The public constructor has mapBindings gather the root plus the seven id-mapped views into
 * an eight-slot array. The private constructor casts each slot into the matching superclass field,
 * in parameter order. After construction, invalidateAll requests one rebind, whose executeBindings
 * only resets the flag because nothing is bound to data.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailTaskSubTasksBindingImpl extends FragmentDetailTaskSubTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example,
        // searchEdit lands in slot 1 and becomes the EditTextComponent argument, while slot 0
        // stays reserved for the tagged root, parent.
        sViewsWithIds.put(R.id.searchEdit, 1);
        sViewsWithIds.put(R.id.filterAndSortParent, 2);
        sViewsWithIds.put(R.id.filterGuileLine1, 3);
        sViewsWithIds.put(R.id.filterItem, 4);
        sViewsWithIds.put(R.id.sortItem, 5);
        sViewsWithIds.put(R.id.dataParent, 6);
        sViewsWithIds.put(R.id.subTasksRV, 7);
    }

    public FragmentDetailTaskSubTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTaskSubTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[5]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[7]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
