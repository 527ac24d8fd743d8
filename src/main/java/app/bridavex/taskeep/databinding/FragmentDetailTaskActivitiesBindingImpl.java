/*
 * Maps the activities layout into a two-slot array and holds one dirty flag, with no variables or
 * observed fields. mapBindings places the root at slot 0 and the list at slot 1, and the private
 * constructor casts both for the superclass. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailTaskActivitiesBindingImpl extends FragmentDetailTaskActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only mapped id, so slots 0 and 1 fill the array of length 2 requested
        // below.
        sViewsWithIds.put(R.id.activitiesRV, 1);
    }

    public FragmentDetailTaskActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTaskActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the RecyclerViewComponent and slot 0 is the root, matching the superclass
        // parameter order of list first, then root.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Drops the tag that identified the root during mapping.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit is enough because nothing else is tracked.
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
            // Any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution; there are no expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
