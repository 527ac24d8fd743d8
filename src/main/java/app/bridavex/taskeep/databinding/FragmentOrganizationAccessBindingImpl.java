/*
 * Concrete binding for the organization access layout, wiring three views and keeping no
 * variables. mapBindings fills a three-slot array from the root view. The root
 * ConstraintLayoutComponent takes slot 0, and sViewsWithIds places appBar in slot 1 and itemsRV in
 * slot 2. The private constructor then casts those slots into the superclass fields. mDirtyFlags
 * is the sole mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's lock.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentOrganizationAccessBindingImpl extends FragmentOrganizationAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must equal the indexes the private constructor reads.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.itemsRV, 2);
    }

    public FragmentOrganizationAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (RecyclerViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Drops the tag the root carried for lookup before setRootTag ties this binding to root.
        this.parent.setTag(null);
        setRootTag(root);
        // Called after the mDirtyFlags initializer has run, so the flag ends as 0x1 with a rebind
        // requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
