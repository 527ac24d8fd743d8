/*
 * Completes BottomSheetAddMemberBinding by collecting the layout's views into a slot array and
 * passing each to the parent constructor. sViewsWithIds assigns a slot to each view id,
 * mapBindings fills a seven-slot array, and the private constructor casts the slots into the
 * parent's parameter order. With no bound variables, the dirty flag only marks a pending pass,
 * which executeBindings clears.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class BottomSheetAddMemberBindingImpl extends BottomSheetAddMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are bindings indexes read in the private constructor; userNameEditText goes
        // to 5 and footerButtonsParent to 6, matching bindings[5] and bindings[6] below.
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.userNameEditText, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }

    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public BottomSheetAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the top ConstraintLayoutComponent plus the six ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order, so footerButtonsParent at slot 6 comes first
        // and userNameEditText at slot 5 comes last.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
                , (android.view.View) bindings[3]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
        );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is in use; since the field starts as all ones, the binding is already
            // dirty before this call.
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
        // No layout variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change triggers a rebind.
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
