/*
 * Binds the minimal project row, where the root view itself is the parent field and the avatar and
 * name text fill slots 1 and 2. The constructor sets bit 0 of the dirty flag, and the next
 * executeBindings pass sees it and applies one background to parent from fixed numbers and the
 * ripple_primary color. setVariable and onFieldChange never touch the flag, so only invalidateAll
 * makes that call run again.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemProjectMinimalBindingImpl extends ItemProjectMinimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.projectAvatarComponent, 1);
        sViewsWithIds.put(R.id.projectNameText, 2);
    }

    public ItemProjectMinimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectMinimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[0]
            , (AvatarComponent) bindings[1]
            , (TextViewComponent) bindings[2]
            );
        // parent is the root, so its layout tag is cleared before setRootTag records the binding
        // on that same view.
        this.parent.setTag(null);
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means an invalidateAll that comes later leaves
        // bit 0 set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // 8F is the only nonzero number among the fixed arguments, and the color is looked up
            // against parent's resources on each pass.
            DataBindingFunctionKt.setBackground(this.parent, 0, 8F, 0F, 0F, 0F, 0F, 0, 0F, 0F, 0F, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
