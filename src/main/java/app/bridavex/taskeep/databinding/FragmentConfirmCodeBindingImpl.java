/*
 * Connects the confirm-code layout's 21 views to the fields of its parent binding, which has no
 * binding expressions. The public constructor has mapBindings fill a slot array: the root lands in
 * slot 0 and every other view is found by id. The private constructor casts each slot and passes
 * the views up in the parent's alphabetical parameter order. The dirty-flag methods follow the
 * usual pattern of invalidateAll, a requested rebind, then executeBindings. Here a pass only
 * zeroes the flags, so it changes no view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfirmCodeBindingImpl extends FragmentConfirmCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every slot from 1 to 20 is located by id. Only slot 0, the root, is reached through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appBar, 1);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nestedParent, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.confirmCodeDescText, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.confirmCodeParent, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.guideLine1, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.guideLine2, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.guideLine3, 7);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.guideLine4, 8);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.guideLine5, 9);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.firstNumberText, 10);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.secondNumberText, 11);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.thirdNumberText, 12);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.fourthNumberText, 13);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.fifthNumberText, 14);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.sixthNumberText, 15);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.timerAndRetryParent, 16);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.timerText, 17);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.retryButton, 18);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.confirmButton, 19);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.codeEditText, 20);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentConfirmCodeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 is the array length: the highest slot (20) plus one. The array must reach every slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           android.view.View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // bindings[20] (codeEditText) is second, and bindings[14] (fifthNumberText) precedes
        // bindings[10] (firstNumberText). Each cast must match the view's type in the layout.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
                , (android.widget.EditText) bindings[20]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[19]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[18]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
                , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[16]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
        );
        // Slot 0 is the root layout. Its tag is cleared after mapBindings has used it.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // Marks bit 0 so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 is the only flag change; the pass it schedules just clears it again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work between any invalidateAll and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables; any id is acknowledged with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass does nothing but zero the flags under the lock, which is what makes
        // hasPendingBindings return false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
