/*
 * Concrete main menu binding that maps the dialog's twelve id-bearing views and its root into a
 * 13-slot array when constructed. It then passes each slot, cast to the expected type, up to the
 * superclass fields. No variables or observable fields exist, so the only runtime state is a dirty
 * flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class DialogMainMenuBindingImpl extends DialogMainMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here topView takes slot 1 and the guidelines take slots 2 to 4. Slot 0 is always left
        // for the root.
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.guideLine1, 2);
        sViewsWithIds.put(R.id.guideLine2, 3);
        sViewsWithIds.put(R.id.guideLine3, 4);
        sViewsWithIds.put(R.id.tasksItemMinimal, 5);
        sViewsWithIds.put(R.id.projectsItemMinimal, 6);
        sViewsWithIds.put(R.id.teamsItemMinimal, 7);
        sViewsWithIds.put(R.id.membersItemMinimal, 8);
        sViewsWithIds.put(R.id.timeCardsItemMinimal, 9);
        sViewsWithIds.put(R.id.fileManagerItemMinimal, 10);
        sViewsWithIds.put(R.id.calendarItemMinimal, 11);
        sViewsWithIds.put(R.id.messagesItemMinimal, 12);
    }

    public DialogMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the twelve ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. calendarItemMinimal comes first
        // but reads slot 11, and parent reads slot 0. A slot that does not match the declared type
        // would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[9]
            , (android.view.View) bindings[1]
            );
        // parent is the root here, so clearing its plain tag removes the marker that mapping used.
        // setRootTag then associates this binding with the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single set bit is enough to make hasPendingBindings true until the scheduled
                // rebind runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, consistent with the zero local field count passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind applies nothing and only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
