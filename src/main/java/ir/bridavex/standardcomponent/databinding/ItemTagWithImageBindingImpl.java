/*
 * Finds the two views of the tag-with-image item, passes them to ItemTagWithImageBinding, and
 * keeps a one-bit dirty flag for the binding framework. mapBindings fills slot 0 with root and
 * slot 1 with the view whose id is tagComponent. Nothing is bound from data, so executeBindings
 * just clears the flag.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class ItemTagWithImageBindingImpl extends ItemTagWithImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagComponent, 1);
    }

    /**
     * Starts with every bit set so a freshly built binding counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemTagWithImageBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size 2 must equal the highest slot index plus one, which here is slot 1 for
        // tagComponent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTagWithImageBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0], (ir.bridavex.standardcomponent.view.TagWithImageComponent) bindings[1]);
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int interfaceId, Object variable) {
        // Accepts any id without storing the value, because this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
