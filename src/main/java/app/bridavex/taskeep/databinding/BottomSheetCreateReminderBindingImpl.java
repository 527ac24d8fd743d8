/*
 * Concrete binding for the reminder bottom sheet. The static id table assigns twelve views to
 * slots 1 to 12, the public constructor asks mapBindings to fill a 13-slot array from the root,
 * and the private constructor casts those slots into the base class fields. With no variables, the
 * rebind cycle only sets and clears one dirty flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

public class BottomSheetCreateReminderBindingImpl extends BottomSheetCreateReminderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 stays free for the root RelativeLayoutComponent. A new id needs both a free slot
        // here and a larger count in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.quickFilterParametersParent, 5);
        sViewsWithIds.put(R.id.startTimeOfEventItem, 6);
        sViewsWithIds.put(R.id.tenMinutesAgoItem, 7);
        sViewsWithIds.put(R.id.thirtyMinutesAgoItem, 8);
        sViewsWithIds.put(R.id.oneHourAgoItem, 9);
        sViewsWithIds.put(R.id.oneDayAgoItem, 10);
        sViewsWithIds.put(R.id.timeBeforeEventEditText, 11);
        sViewsWithIds.put(R.id.footerButtonsParent, 12);
    }
    // views
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetCreateReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetCreateReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so slot 12
        // (footerButtonsParent) comes first and slot 3 (topView) comes last. A view of another
        // type under a mapped id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[11]
            , (android.view.View) bindings[3]
            );
        // The root here is a RelativeLayoutComponent, unlike the ConstraintLayoutComponent roots
        // of the status and priority sheets. Its tag is cleared before setRootTag so that the
        // root's tag points to this binding.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since any non-zero value means a rebind is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since nothing in the layout is bound from
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
