/*
 * Concrete binding for item_vertical_member that applies a single background to the root container
 * and has no variables. The constructor maps four views into an array and passes them positionally
 * to the superclass. It then schedules the first pass with invalidateAll. executeBindings consumes
 * bit 0x1 of mDirtyFlags under the instance lock and then calls setBackground on parent.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemVerticalMemberBindingImpl extends ItemVerticalMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 1 to 3; slot 0 is filled by mapBindings with the tagged root, which becomes
     * parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.primaryText, 2);
        sViewsWithIds.put(R.id.secondaryText, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVerticalMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVerticalMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            );
        // Clears the root's layout tag once mapBindings has read it into slot 0.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the background is applied on the first pass.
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
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call; with a local field count of 0 there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a later invalidateAll re-arm the flag for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 0 as the first color argument and the ripple_primary color resolved against
            // parent as the last, with fixed numeric arguments between.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0, 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }

}
