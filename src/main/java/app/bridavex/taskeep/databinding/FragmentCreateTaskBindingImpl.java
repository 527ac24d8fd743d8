/*
 * Concrete binding for the create-task layout. It collects the root and twenty id-tagged views in
 * one mapBindings pass and passes them, cast to their component types, to
 * FragmentCreateTaskBinding. The layout has no variables or observables, so the dirty flag only
 * records that a rebind was requested, and executeBindings resets it without touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentCreateTaskBindingImpl extends FragmentCreateTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty ids fill slots 1 to 20. For example, R.id.confirmButton takes slot 20, which the
        // constructor casts to ButtonComponent for confirmButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleEditText, 4);
        sViewsWithIds.put(R.id.descEditText, 5);
        sViewsWithIds.put(R.id.projectEditText, 6);
        sViewsWithIds.put(R.id.PersonalTaskParent, 7);
        sViewsWithIds.put(R.id.markAsPersonalTaskItem, 8);
        sViewsWithIds.put(R.id.periodOfDoingEditText, 9);
        sViewsWithIds.put(R.id.maxTimeOfDoingEditText, 10);
        sViewsWithIds.put(R.id.repeatOfTaskEditText, 11);
        sViewsWithIds.put(R.id.projectDescText, 12);
        sViewsWithIds.put(R.id.taskManagerEditText, 13);
        sViewsWithIds.put(R.id.contributorsEditText, 14);
        sViewsWithIds.put(R.id.priorityEditText, 15);
        sViewsWithIds.put(R.id.statusEditText, 16);
        sViewsWithIds.put(R.id.tagsEditText, 17);
        sViewsWithIds.put(R.id.taskCostEditText, 18);
        sViewsWithIds.put(R.id.dependencyEditText, 19);
        sViewsWithIds.put(R.id.confirmButton, 20);
    }

    public FragmentCreateTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root at 0 plus the twenty ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indexes jump around.
        // PersonalTaskParent comes from slot 7, appbar from slot 1, and parent from slot 0. A
        // wrong index gives a ClassCastException, or a view in the wrong field.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.EditTextWithLinearLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            );
        // Removes the layout tag from the root view once the view has been captured.
        this.parent.setTag(null);
        // Lets a later bind call on this root find this binding.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only a full rebind exists. It replaces the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable objects are registered.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
