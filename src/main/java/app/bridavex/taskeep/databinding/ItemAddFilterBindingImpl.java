/*
 * Binds the add-filter item layout and, on a rebind, styles the root with a background built from
 * the ripple_primary colour. mapBindings fills a two-slot array, with the root at slot 0 and
 * titleText at slot 1, and the private constructor passes both to the superclass. invalidateAll
 * sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then applies the background only if that bit was set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemAddFilterBindingImpl extends ItemAddFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
    }

    public ItemAddFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAddFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[1]
            );
        // Clears the tag used to locate the root; setRootTag then records this binding on the root
        // view.
        this.parent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1, so the first executeBindings applies the
        // background.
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
        // No variables are held; any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied out and cleared under the lock, so the view work below runs without
        // holding it. An invalidateAll that arrives meanwhile sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because only invalidateAll sets this bit, the background is applied once after
        // construction and again after each later invalidateAll, and is skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour is resolved from R.color.ripple_primary against parent on every pass; the
            // numeric arguments go to DataBindingFunctionKt.setBackground unchanged.
            DataBindingFunctionKt.setBackground(this.parent, 0, 8.0f, 0.0f, 0.0f, 
                0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, 
                getColorFromResource(parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
