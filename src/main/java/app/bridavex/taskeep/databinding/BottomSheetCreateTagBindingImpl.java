/*
 * Concrete binding for the create-tag sheet. At construction it maps every view with an id into a
 * 19-slot array, casts the slots into the base-class fields and marks itself dirty. The layout has
 * no variables or observed fields, so the dirty flag is the only state. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings only clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class BottomSheetCreateTagBindingImpl extends BottomSheetCreateTagBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 18
     * ids take slots 1 to 18 and mapBindings is asked for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.tagEditText, 17);
        sViewsWithIds.put(R.id.footerButtonsParent, 18);
    }

    /**
     * Starts at -1 (all bits set); the constructor's call to invalidateAll overwrites it with 1. A
     * value of 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the root view, which has no entry in sViewsWithIds and sits in slot 0; it is a
     * different view from mainParent in slot 2.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public BottomSheetCreateTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 19 slots: the root at index 0 and each view listed in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. colorSelector1 comes
        // from slot 16 because sViewsWithIds maps colorSelector1 to 16, and colorSelector6 comes
        // from slot 11. The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ColorSelectorComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[17]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clears the root's view tag now that mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the binding can be looked up again from the view.
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings and the
        // read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
