/*
 * Concrete binding for bottom_sheet_hourly_work_leave. It finds eight id-bearing views and the
 * root in one walk of the tree and hands the eight to the base class. It keeps the root privately,
 * because the base class declares no field for it. Lacking variables and observed fields, it runs
 * a one-bit rebind cycle: invalidateAll sets the bit, and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetHourlyWorkLeaveBindingImpl extends BottomSheetHourlyWorkLeaveBinding {

    /**
     * Null: there are no included sub-layouts, so only the id table guides mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 8 and slot 0 is left for the root. For example, R.id.inDateEditText
        // maps to slot 5, which the constructor passes as inDateEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.inDateEditText, 5);
        sViewsWithIds.put(R.id.fromTimeEditText, 6);
        sViewsWithIds.put(R.id.toTimeEditText, 7);
        sViewsWithIds.put(R.id.footerButtonsParent, 8);
    }
    // views
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetHourlyWorkLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total: eight ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetHourlyWorkLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which agrees with onFieldChange. The indices are
        // ordered to match the base constructor's parameters, not the id table.
        super(bindingComponent, root, 0
            , (BottomSheetFooterButtonsComponent) bindings[8]
            , (EditTextComponent) bindings[6]
            , (TitleDescHeaderSectionComponent) bindings[4]
            , (EditTextComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[2]
            , (NestedScrollViewComponent) bindings[1]
            , (EditTextComponent) bindings[7]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the root's lookup tag; setRootTag then stores this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with the flag reads so a set and a clear never overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones start included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while keeping no value, so views are unaffected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
