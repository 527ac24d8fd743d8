/*
 * Wires the reset-password screen layout to its binding fields. The static table gives each view
 * id a slot, mapBindings walks the inflated tree and fills a 24-slot array, and the private
 * constructor casts those slots into the parent class's view references. The layout binds no
 * variables or expressions, so the invalidateAll, hasPendingBindings and executeBindings cycle
 * only sets and clears one flag.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings puts the view with that
        // id. Slot 0 is left for the root, so the numbers run from 1 to 23 and the array size
        // passed below is 24.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.newPasswordEditText, 20);
        sViewsWithIds.put(R.id.repeatNewPasswordEditText, 21);
        sViewsWithIds.put(R.id.confirmButton, 22);
        sViewsWithIds.put(R.id.codeEditText, 23);
    }
    /**
     * The root layout, which has no id entry and sits in slot 0; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because the parent constructor
        // needs every view already found and cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are watched. The casts follow the parent
        // constructor's parameter order, not slot order, so each index here must match the id
        // table above.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[22]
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
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            );
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this binding uses.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
