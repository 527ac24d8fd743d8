/*
 * Concrete binding for the member teams layout: mapBindings fills a five-slot array from the
 * inflated tree, and the private constructor casts the slots into the base fields. No data is
 * bound here, so the dirty flag only records whether a pass is pending. invalidateAll sets bit 0x1
 * and requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the
 * flag without changing any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailMemberTeamsBindingImpl extends FragmentDetailMemberTeamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry because it holds the root, which is cast to parent. Slots 1 to 4
        // must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.itemsRV, 4);
    }

    public FragmentDetailMemberTeamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMemberTeamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[3]
            );
        // Removes the root's view tag before setRootTag stores this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until the first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, so it changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
