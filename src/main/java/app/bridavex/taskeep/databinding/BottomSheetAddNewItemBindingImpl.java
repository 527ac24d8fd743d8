/*
 * Completes BottomSheetAddNewItemBinding by placing the layout's views in a slot array and handing
 * each to the parent constructor. sViewsWithIds maps each view id to a slot, mapBindings fills a
 * seven-slot array, and the private constructor casts the slots in the parent's parameter order.
 * No variables are bound, so the dirty flag only tracks a pending pass, which executeBindings
 * clears.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class BottomSheetAddNewItemBindingImpl extends BottomSheetAddNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a bindings index used below; newItemEditText is put at 5 and read from
        // bindings[5].
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.newItemEditText, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }

    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public BottomSheetAddNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the top ConstraintLayoutComponent plus the six mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order, so bindings[5] for newItemEditText is
        // passed before bindings[3] for topView.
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
        // Stores this binding on root so a later lookup for that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; the all-ones starting value already marks the binding as dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports a pass as still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has no expressions to apply and only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
