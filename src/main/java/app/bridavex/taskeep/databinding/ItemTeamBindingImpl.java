/*
 * Binds item_team: it finds its seven views once and afterwards styles only the root. The
 * constructor fills a slot array through mapBindings, passes the slots to the superclass, sets the
 * root tag and marks everything dirty. requestRebind then leads to executeBindings, which sets the
 * ripple_primary colour as the background of parent whenever bit 0 of mDirtyFlags is set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTeamBindingImpl extends ItemTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.teamAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryTitleText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on each slot number matching sViewsWithIds. The argument order follows the
     * superclass constructor, not the slot order.
     */
    private ItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[3]
            , (TextViewComponent) bindings[4]
            , (AvatarComponent) bindings[2]
            );
        parent.setTag(null);
        setRootTag(root);
        // This must run after the fields are set, because executeBindings reads this.parent.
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
        // The flags are copied and cleared under the lock so that an invalidateAll arriving during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the
        // background is applied. A second pass with no invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves R.color.ripple_primary through the parent view's
            // context. Every other argument is passed as a literal zero.
            DataBindingFunctionKt.setBackground(this.parent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
