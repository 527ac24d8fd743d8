/*
 * Concrete binding for the organization costs layout that wires seven views and declares no
 * variables. The public constructor asks mapBindings for a seven-slot array. The root
 * ConstraintLayoutComponent goes at slot 0 and the ids in sViewsWithIds at slots 1 to 6. The
 * private constructor casts and reorders those slots for the superclass. mDirtyFlags is the sole
 * mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentOrganizationCostsBindingImpl extends FragmentOrganizationCostsBinding  {

    /**
     * No included binding layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view takes, and the private constructor must read the same
        // index; for example, loadingParent comes from slot 6.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.itemsRV, 4);
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(R.id.loadingParent, 6);
    }

    public FragmentOrganizationCostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationCostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: addButton from slot 5, appBar 1, detailParent 3, itemsRV 4, loadingParent 6,
        // nestedParent 2, parent 0.
        super(bindingComponent, root, 0
            , (AddNewItemComponent) bindings[5]
            , (AppBarLayoutComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[3]
            , (RecyclerViewComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[6]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Removes the lookup tag from the root before setRootTag records this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after the initializer sets all bits, leaving 0x1 and a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since nothing else can be dirty.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views receive no values from here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
