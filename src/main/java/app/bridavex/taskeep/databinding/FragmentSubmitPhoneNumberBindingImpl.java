/*
 * Concrete binding for the phone-number screen. A static table assigns each of four view ids a
 * slot in an Object array, and mapBindings fills that array by walking the root. The constructor
 * hands slots 1–4 to the parent's fields and keeps slot 0, the root layout, for itself. No
 * variable or observable field is read, so the dirty flag only records whether a rebind is
 * pending. invalidateAll sets the flag and schedules a rebind, and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentSubmitPhoneNumberBindingImpl extends FragmentSubmitPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view at index 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.phoneNumberOrEmailEditText, 3);
        sViewsWithIds.put(R.id.sendCodeButton, 4);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentSubmitPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one root slot plus the four id slots from sViewsWithIds. Shrinking it
        // below the highest slot plus one would leave no room for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds. For example, sendCodeButton reads bindings[4], which
     * mapBindings filled from R.id.sendCodeButton.
     */
    private FragmentSubmitPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[4]
            );
        // Slot 0 is the root element, which has no public field here, so it is held privately.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the plain view tag on the root element. setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is pending from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit used here. Any nonzero value makes hasPendingBindings
                // report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, since no variable is read anywhere in this
        // class.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
