/*
 * Builds the member selector binding by resolving the layout's seven views, and sets the root's
 * background once per invalidation. mapBindings fills slots 0 to 6, with the root in slot 0, and
 * the private constructor hands them to the superclass in its parameter order. invalidateAll sets
 * the single dirty bit and requests a rebind; executeBindings clears it and, if it was set, calls
 * setBackground on parent.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemReportMemberSelectorBindingImpl extends ItemReportMemberSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 6; together with the root in slot 0 they match the 7 given to
        // mapBindings.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.userAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemReportMemberSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportMemberSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2]
            );
        // Registering the binding on the root and then invalidating makes the first pass set the
        // background.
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
            // Returns true from construction until the first executeBindings, because the flags
            // start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, and any id returns true.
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
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // This is the same call as the reply item's, except that the third argument is 0f
                // instead of 16f.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0, 0f, 0f
                    , 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
