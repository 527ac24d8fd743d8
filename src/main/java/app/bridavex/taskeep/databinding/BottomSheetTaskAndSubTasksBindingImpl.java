/*
 * Binds the task-and-subtasks bottom sheet by locating its views once and holding them in the
 * fields of its base class. The constructor fills an eight-slot array from the inflated tree,
 * passes each slot to the base constructor, then tags the root and requests a first binding pass.
 * The dirty flag only records whether a pass is pending, because executeBindings writes nothing to
 * the views.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import app.bridavex.taskeep.R;

public class BottomSheetTaskAndSubTasksBindingImpl extends BottomSheetTaskAndSubTasksBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root and
     * has no entry here. For example R.id.taskRV goes to slot 5, which the constructor casts and
     * passes as the taskRV argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.taskRV, 5);
        sViewsWithIds.put(R.id.dataParent, 6);
        sViewsWithIds.put(R.id.subTasksRV, 7);
    }

    public BottomSheetTaskAndSubTasksBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 8 must be one more than the largest index in sViewsWithIds, because the
        // casts below read up to bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetTaskAndSubTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
            , (android.view.View) bindings[3]
        );
        // Clears the marker tag on the root view now that the slots are assigned, then stores this
        // binding on the root so it can be looked up from the view.
        this.parent.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them; 0x1 is the only bit this
                // class sets.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Only clears the pending flag, which makes hasPendingBindings return false again; no
            // view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
