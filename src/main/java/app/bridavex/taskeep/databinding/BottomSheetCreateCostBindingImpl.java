/*
 * Concrete binding for bottom_sheet_create_cost. It maps the inflated tree into a nine-slot array,
 * passes eight views to the parent constructor, and keeps the root itself. It has no variables,
 * observable fields or bound expressions, so executeBindings only clears the dirty flag, while
 * invalidateAll and hasPendingBindings follow the usual flag handling.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetCreateCostBindingImpl extends BottomSheetCreateCostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are found by id; slot 0, the root, has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.titleEditText, 5);
        sViewsWithIds.put(R.id.valueEditText, 6);
        sViewsWithIds.put(R.id.markAsDefaultItem, 7);
        sViewsWithIds.put(R.id.footerButtonsParent, 8);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public BottomSheetCreateCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
            );
        // The root is cast to ConstraintLayoutComponent and kept privately; a different root type
        // in the layout makes this cast fail.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules one pass; that pass applies nothing but clears the flag.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, the pass only zeroes the flags, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
