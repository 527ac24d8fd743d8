/*
 * Concrete binding for the repeat-task layout. The constructor collects twelve views with
 * mapBindings, casts each array slot to its component type, and hands them to the superclass
 * before asking for a first rebind. mDirtyFlags, read and written under synchronized(this), is the
 * only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

public class FragmentRepeatTaskBindingImpl extends FragmentRepeatTaskBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot, with slot 0 kept for the root. Here descText takes
        // slot 4 and inputDetailParent slot 5, so bindings[4] becomes the TextViewComponent
        // argument and bindings[5] the inputDetailParent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.inputDetailParent, 5);
        sViewsWithIds.put(R.id.repeatTypeEditText, 6);
        sViewsWithIds.put(R.id.repeatWeeklyEditText, 7);
        sViewsWithIds.put(R.id.repeatMonthlyEditText, 8);
        sViewsWithIds.put(R.id.repeatYearlyEditText, 9);
        sViewsWithIds.put(R.id.repeatUntilEditText, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
    }

    public FragmentRepeatTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRepeatTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[9]
            );
        // Clears the layout tag that data binding put on the root. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.parent.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all bits. This call narrows it to
        // 0x1 and schedules the first executeBindings.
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
        // Nothing is stored for any id, and the result is true whatever the id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
