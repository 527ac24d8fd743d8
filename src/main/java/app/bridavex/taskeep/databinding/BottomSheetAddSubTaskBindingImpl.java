/*
 * Completes BottomSheetAddSubTaskBinding by collecting the layout's views into a slot array and
 * passing each to the parent constructor. sViewsWithIds gives every view id a slot, mapBindings
 * fills a seven-slot array, and the private constructor casts the slots in the parent's parameter
 * order. Since no variables are bound, the dirty flag only records a pending pass, which
 * executeBindings clears.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class BottomSheetAddSubTaskBindingImpl extends BottomSheetAddSubTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the bindings index read below; subTaskEditText is put at 5 and cast from
        // bindings[5].
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.subTaskEditText, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }

    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public BottomSheetAddSubTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the top ConstraintLayoutComponent plus the six ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddSubTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, so bindings[5] for subTaskEditText goes
        // before bindings[3] for topView.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for the view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is in use; the field starts as all ones, so the binding is dirty even
            // before this call.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flag read by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
