/*
 * Wires the views of fragment_submit_password into FragmentSubmitPasswordBinding and tracks
 * pending rebinds. mapBindings fills an eleven-slot array: slot 0 is the root, kept as
 * mboundView0, and slots 1 to 10 hold the ids listed in sViewsWithIds. The constructor casts and
 * reorders those slots for the superclass. No variables or observed fields exist, so the remaining
 * methods only set, test and clear mDirtyFlags under the object's lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class FragmentSubmitPasswordBindingImpl extends FragmentSubmitPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.currentPasswordEditText, 4);
        sViewsWithIds.put(R.id.newPasswordEditText, 5);
        sViewsWithIds.put(R.id.repeatNewPasswordEditText, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
        sViewsWithIds.put(R.id.forgetCurrentPasswordDesc, 8);
        sViewsWithIds.put(R.id.changePasswordWithPhoneNumberButton, 9);
        sViewsWithIds.put(R.id.changePasswordWithEmailButton, 10);
    }
    @NonNull
    private final RelativeLayoutComponent mboundView0;
    /**
     * Starts as -1 (every bit set); invalidateAll sets 0x1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubmitPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus ten ids; the top index, 10, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: bindings[10] goes second as
        // changePasswordWithEmailButton, and bindings[9] goes third. The current, new and repeat
        // password fields come from slots 4, 5 and 6.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[10]
            , (ButtonComponent) bindings[9]
            , (ButtonComponent) bindings[7]
            , (EditTextComponent) bindings[4]
            , (TextViewComponent) bindings[8]
            , (NestedScrollViewComponent) bindings[2]
            , (EditTextComponent) bindings[5]
            , (RelativeLayoutComponent) bindings[3]
            , (EditTextComponent) bindings[6]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the root's plain tag; setRootTag then links root to this binding, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
