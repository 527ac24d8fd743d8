/*
 * Concrete binding for fragment_new_password. It maps five view ids to slots 1 to 5 of a
 * six-element array and keeps the root RelativeLayoutComponent, found in slot 0, in a private
 * field. No variables, observables or expressions are bound, so a binding pass only resets the
 * dirty flags, while invalidateAll and hasPendingBindings still follow the usual flag protocol.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0, the root, is absent because it is found by tag. The five ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.repeatPasswordEditText, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    /**
     * The size 6 is the five id-mapped views plus the tagged root in slot 0.
     */
    public FragmentNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            );
        // The root is not among the superclass's public fields, so this class keeps it itself. Its
        // tag is cleared once it has been located.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, even though that pass has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since no expressions depend on separate inputs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until the first executeBindings, because the initial flags are all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted, ignored and answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flags under the lock, which makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
