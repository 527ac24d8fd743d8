/*
 * Concrete binding for the phone number confirmation code layout. mapBindings fills a 22-slot
 * array, with the root at slot 0 and every other view at the slot given by sViewsWithIds, and the
 * constructor casts slots 1 to 21 into the parent's fields. The class keeps the usual dirty-flag
 * bookkeeping, but executeBindings only clears the flags, so a rebind changes no view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

@SuppressWarnings("unchecked")
public class FragmentPhoneNumberConfirmCodeBindingImpl extends FragmentPhoneNumberConfirmCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, as there are no included layouts for mapBindings to bind separately.
        sIncludes = null;
        // Slots run from 1 for appBar to 21 for codeEditText, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.confirmCodeDescText, 4);
        sViewsWithIds.put(R.id.confirmCodeParent, 5);
        sViewsWithIds.put(R.id.guideLine1, 6);
        sViewsWithIds.put(R.id.guideLine2, 7);
        sViewsWithIds.put(R.id.guideLine3, 8);
        sViewsWithIds.put(R.id.guideLine4, 9);
        sViewsWithIds.put(R.id.guideLine5, 10);
        sViewsWithIds.put(R.id.firstNumberText, 11);
        sViewsWithIds.put(R.id.secondNumberText, 12);
        sViewsWithIds.put(R.id.thirdNumberText, 13);
        sViewsWithIds.put(R.id.fourthNumberText, 14);
        sViewsWithIds.put(R.id.fifthNumberText, 15);
        sViewsWithIds.put(R.id.sixthNumberText, 16);
        sViewsWithIds.put(R.id.timerAndRetryParent, 17);
        sViewsWithIds.put(R.id.timerText, 18);
        sViewsWithIds.put(R.id.retryButton, 19);
        sViewsWithIds.put(R.id.confirmButton, 20);
        sViewsWithIds.put(R.id.codeEditText, 21);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentPhoneNumberConfirmCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberConfirmCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order; for example, bindings[21] becomes
        // codeEditText and bindings[3] becomes parent, and the leading 0 registers no observable
        // fields.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            );
        // Slot 0 is the root RelativeLayoutComponent; it has no entry in sViewsWithIds and is kept
        // here rather than in a public field.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup for that view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the initial all-ones value with the single bit 0x1 before requestRebind
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings has zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables; every id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, since no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, resetting the flags under the lock is the whole pass, after
        // which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
