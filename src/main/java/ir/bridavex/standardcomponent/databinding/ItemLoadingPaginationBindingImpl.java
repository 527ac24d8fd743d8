/*
 * Concrete binding for the loading row: mapBindings finds the layout's views once, the private
 * constructor stores them in the inherited fields, and a dirty-flag word is set and cleared by the
 * rebinding cycle. No expression is evaluated, so a rebind only resets the flags.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

@SuppressWarnings("unchecked")
public class ItemLoadingPaginationBindingImpl extends ItemLoadingPaginationBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is found by id and stored in slot 1; slot 0 is the root, which
        // mapBindings fills without an entry in this map.
        sViewsWithIds.put(R.id.loadingProgress, 1);
    }

    public ItemLoadingPaginationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array to one slot per view before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoadingPaginationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Clears the tag that marked the root for mapping, leaving the view's tag free once the
        // fields hold the view.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and stores nothing, because the class has no variable fields; callers always
     * get true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the flags, since there are no bound expressions to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
