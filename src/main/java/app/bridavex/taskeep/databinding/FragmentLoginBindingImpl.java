/*
 * Maps the login layout's nine views with ids, plus its root, into the typed superclass fields,
 * then keeps one dirty flag for rebinds. mapBindings fills slots 0 to 9 from the table below, and
 * the private constructor casts each slot. invalidateAll schedules a rebind that only clears the
 * flag, because the layout declares no variables.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * appBar takes slot 1 and privacyButton slot 9; the root is not listed because it sits in slot
     * 0, which the constructor reads as the RelativeLayoutComponent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.phoneNumberOrEmailEditText, 3);
        sViewsWithIds.put(R.id.passwordEditText, 4);
        sViewsWithIds.put(R.id.loginButton, 5);
        sViewsWithIds.put(R.id.loginWithCodeButton, 6);
        sViewsWithIds.put(R.id.createAccountParent, 7);
        sViewsWithIds.put(R.id.createAccountButton, 8);
        sViewsWithIds.put(R.id.privacyButton, 9);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // createAccountParent, in slot 7, is read as an appcompat LinearLayoutCompat while the
        // other slots hold standard components; any cast throws ClassCastException if the inflated
        // view has a different type.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            );
        // These three steps need parent, which the super call has just assigned.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since the constructor ends
     * with invalidateAll.
     */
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor passes 0 as the local field count, so no observable is registered and this
     * method has no field to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
