/*
 * Connects the project managers detail layout to the typed fields of
 * FragmentDetailProjectManagersBinding. The public constructor has mapBindings walk the view tree
 * into a six-slot array, and the private constructor casts each slot to the type its superclass
 * parameter expects. No binding variables or observable fields are declared. Its dirty-flag cycle
 * therefore only records that a rebind was asked for, and executeBindings clears it without
 * touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentDetailProjectManagersBindingImpl extends FragmentDetailProjectManagersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names its slot in the bindings array, and slot 0 is left for the root view. That
        // is why 6 is passed to mapBindings: five ids plus the root. Renumbering an id here
        // without changing the matching cast in the private constructor would hand the wrong view
        // to a field.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.managersRV, 3);
        sViewsWithIds.put(R.id.addNewItemButton, 4);
        sViewsWithIds.put(R.id.loadingParent, 5);
    }

    public FragmentDetailProjectManagersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because the
        // superclass fields are final and take the views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProjectManagersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // The root's layout tag is only needed while mapBindings locates views. setRootTag then
        // records this binding on the root so it can be found again from the view.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses. hasPendingBindings reports true from
                // here until executeBindings resets it.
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
        // No variables are declared, so any id and value are ignored and true is returned
        // regardless.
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
            // There are no expressions to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
