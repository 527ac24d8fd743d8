/*
 * Fills the item_project_managers binding from a seven-slot array built by mapBindings. It keeps
 * the root container in its own private field, boundView0, because the base class has no parameter
 * for it. The dirty flag starts fully set, becomes 0x1 when the constructor calls invalidateAll,
 * and is cleared by executeBindings, which changes no views. hasPendingBindings simply tests that
 * flag for nonzero.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemProjectManagersBindingImpl extends ItemProjectManagersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot number. The root is not listed and takes slot 0, which sizes the
        // array to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.menuIcon, 5);
        sViewsWithIds.put(R.id.roleButton, 6);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent boundView0;

    public ItemProjectManagersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectManagersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            );
        // Slot 0 is read here rather than in super(), since no base-class parameter takes the
        // root.
        this.boundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clears the tag left on the root after mapping. setRootTag then records this binding on
        // the root.
        this.boundView0.setTag(null);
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
        // Every variable id yields true and nothing is stored, since no view here reads a
        // variable.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
