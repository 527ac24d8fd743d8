/*
 * Wires the fragment_submit_fullname views into FragmentSubmitFullnameBinding and keeps a dirty
 * flag for rebinds. mapBindings fills a seven-slot array: slot 0 is the root
 * RelativeLayoutComponent, kept here as mboundView0, and slots 1 to 6 come from the ids in
 * sViewsWithIds. Nothing is bound to data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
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

public class FragmentSubmitFullnameBindingImpl extends FragmentSubmitFullnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.firstNameEditText, 4);
        sViewsWithIds.put(R.id.lastNameEditText, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }
    @NonNull
    private final RelativeLayoutComponent mboundView0;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x1; executeBindings
     * resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubmitFullnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids; the largest index, 6 (confirmButton), must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitFullnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in superclass order: bindings[6] is confirmButton, and bindings[4] and
        // bindings[5] are the first and last name fields. Swapping those two casts would still
        // compile.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[6]
            , (EditTextComponent) bindings[4]
            , (EditTextComponent) bindings[5]
            , (NestedScrollViewComponent) bindings[2]
            , (RelativeLayoutComponent) bindings[3]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the root's plain tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, and does so outside the lock.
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
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
