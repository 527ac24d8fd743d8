/*
 * Concrete binding for the status bottom sheet. A static table gives twenty view ids the slots 1
 * to 20, mapBindings fills a 21-slot array from the root view, and the private constructor casts
 * each slot into the base class field for that view. The layout binds no variables, so its rebind
 * cycle only raises a dirty flag in invalidateAll and lowers it in executeBindings, with
 * hasPendingBindings reading it under the same lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class BottomSheetCreateStatusBindingImpl extends BottomSheetCreateStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 17 match the priority sheet's table. categoryEditText takes 18, which moves
        // markAsDefaultItem to 19 and footerButtonsParent to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.colorSelectorParent, 5);
        sViewsWithIds.put(R.id.guideLine1, 6);
        sViewsWithIds.put(R.id.guideLine2, 7);
        sViewsWithIds.put(R.id.guideLine3, 8);
        sViewsWithIds.put(R.id.guideLine4, 9);
        sViewsWithIds.put(R.id.guideLine5, 10);
        sViewsWithIds.put(R.id.colorSelector6, 11);
        sViewsWithIds.put(R.id.colorSelector5, 12);
        sViewsWithIds.put(R.id.colorSelector4, 13);
        sViewsWithIds.put(R.id.colorSelector3, 14);
        sViewsWithIds.put(R.id.colorSelector2, 15);
        sViewsWithIds.put(R.id.colorSelector1, 16);
        sViewsWithIds.put(R.id.titleEditText, 17);
        sViewsWithIds.put(R.id.categoryEditText, 18);
        sViewsWithIds.put(R.id.markAsDefaultItem, 19);
        sViewsWithIds.put(R.id.footerButtonsParent, 20);
    }
    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public BottomSheetCreateStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the twenty ids. Adding an id means raising this count as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor's order. Slot 18 (categoryEditText) comes first,
        // then the selectors from slot 16 down to 11 for colorSelector1 to colorSelector6.
        // Swapping two slots of the same type compiles and wires the wrong view.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[17]
            , (android.view.View) bindings[3]
            );
        // The root is not a named field. After its tag is cleared, setRootTag attaches this
        // binding to root so it can be found from the view later.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called after the field initializer set all dirty bits, so construction ends with
        // the flag at 0x1 and a rebind requested.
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
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Both arguments go unread, and the result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data expressions, lowering the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
