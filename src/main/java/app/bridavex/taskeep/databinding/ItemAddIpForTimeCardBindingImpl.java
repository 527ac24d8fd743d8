/*
 * Binds the time-card IP entry layout by collecting its root, ipEditText and closeIcon into a
 * three-slot array through mapBindings and handing them to the superclass. No values are bound:
 * mDirtyFlags only records whether a rebind is pending. invalidateAll sets that flag and
 * executeBindings clears it, both under this object's lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemAddIpForTimeCardBindingImpl extends ItemAddIpForTimeCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ipEditText takes slot 1 and closeIcon slot 2, and the root fills slot 0, giving the 3
        // slots requested below.
        sViewsWithIds.put(R.id.ipEditText, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
    }

    public ItemAddIpForTimeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddIpForTimeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is closeIcon, ipEditText, parent, so the slots are passed as 2, 1, 0.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Clears the lookup tag on the root and then stores this binding on it with setRootTag.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1 before requesting the rebind.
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
        // No variables exist in this binding; every id is accepted and the value ignored.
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
            // Resets the flag only; no view is changed by a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
