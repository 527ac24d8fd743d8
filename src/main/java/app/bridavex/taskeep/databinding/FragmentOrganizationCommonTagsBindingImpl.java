/*
 * Concrete binding for the organization common-tags layout; it wires seven views and holds no
 * variables or observable fields. mapBindings walks the root view and fills a seven-slot array.
 * The root ConstraintLayoutComponent goes at slot 0 and the six ids of sViewsWithIds at slots 1 to
 * 6. The private constructor reorders those slots into the superclass's constructor arguments.
 * Once constructed, the dirty flag moves only between 0x1 after invalidateAll and 0 after
 * executeBindings.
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

public class FragmentOrganizationCommonTagsBindingImpl extends FragmentOrganizationCommonTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slot numbers; for example, addButton sits in slot 5, which the private
        // constructor reads first because the superclass lists addButton first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.itemsRV, 4);
        sViewsWithIds.put(R.id.addButton, 5);
        sViewsWithIds.put(R.id.loadingParent, 6);
    }

    public FragmentOrganizationCommonTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array: slot 0 for the root and slots 1 to 6 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrganizationCommonTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced mapping: slot 5 becomes addButton, 1 appBar, 3 detailParent, 4 itemsRV, 6
        // loadingParent, 2 nestedParent and 0 parent.
        super(bindingComponent, root, 0
            , (AddNewItemComponent) bindings[5]
            , (AppBarLayoutComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[3]
            , (RecyclerViewComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[6]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Clears the lookup tag on the root, then setRootTag attaches this binding to it.
        this.parent.setTag(null);
        setRootTag(root);
        // Follows the field initializer, so mDirtyFlags becomes 0x1 and a rebind is requested.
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
        // No observables are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write; clearing the flag ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
