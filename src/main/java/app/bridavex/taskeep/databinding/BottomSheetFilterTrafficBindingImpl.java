/*
 * Concrete binding for bottom_sheet_filter_traffic. It locates nine id-bearing views and the root
 * in one walk of the tree and passes them to the base class. The root goes into a private field,
 * because the base class declares none for it. With no variables or observed fields, the rebind
 * cycle is one dirty bit, which invalidateAll sets and executeBindings clears.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetFilterTrafficBindingImpl extends BottomSheetFilterTrafficBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, leaving mapBindings with only the
     * id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot from 1 to 9; slot 0 belongs to the root, which mapBindings
        // recognises by tag. For instance, R.id.userSelectorEditText lands in slot 6, which the
        // constructor casts to EditTextWithItemComponent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.inputParent, 5);
        sViewsWithIds.put(R.id.userSelectorEditText, 6);
        sViewsWithIds.put(R.id.fromDateEditText, 7);
        sViewsWithIds.put(R.id.toDateEditText, 8);
        sViewsWithIds.put(R.id.footerButtonsParent, 9);
    }
    // views
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetFilterTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, which always returns false. The indices
        // follow the base constructor's alphabetical order, so bindings[9] (footerButtonsParent)
        // comes first.
        super(bindingComponent, root, 0
            , (BottomSheetFooterButtonsComponent) bindings[9]
            , (EditTextComponent) bindings[7]
            , (TitleDescHeaderSectionComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[2]
            , (NestedScrollViewComponent) bindings[1]
            , (EditTextComponent) bindings[8]
            , (View) bindings[3]
            , (EditTextWithItemComponent) bindings[6]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the flag reads below, so a set and a clear never overlap.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, so nothing set here changes the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is all the rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
