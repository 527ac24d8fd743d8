/*
 * Binds item_team_with_members: it finds eight views and applies one background. Unlike the
 * item_team bindings, the styled view is detailParent rather than the root, and its setBackground
 * call passes 12f as the third argument where those pass 0f. The constructor fills slots through
 * mapBindings, clears the tags of the two views matched by tag, registers on the root and marks
 * the binding dirty. executeBindings then runs the background step once for each invalidation.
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
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTeamWithMembersBindingImpl extends ItemTeamWithMembersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatarComponent, 2);
        sViewsWithIds.put(R.id.titleParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.memberCountText, 5);
        sViewsWithIds.put(R.id.membersRV, 6);
        sViewsWithIds.put(R.id.menuIcon, 7);
    }

    public ItemTeamWithMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on the slot numbers above. Slot 0 goes to parent and slot 1 goes to
     * detailParent, and no id entry covers either of them.
     */
    private ItemTeamWithMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[1]
            , (TextViewComponent) bindings[5]
            , (RecyclerViewComponent) bindings[6]
            , (IconMenuComponent) bindings[7]
            , (ConstraintLayoutComponent) bindings[0]
            , (ConstraintLayoutComponent) bindings[3]
            , (TextViewComponent) bindings[4]
            );
        // Clears the plain tags that mapBindings matched detailParent and parent by.
        detailParent.setTag(null);
        parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit tested, by the background step.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings resets the flags to 0.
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
        // The flags are read and cleared under the lock, so an invalidateAll made during the pass
        // keeps its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor's invalidateAll the flags are 0x1, so the background is
        // applied once. Later passes see 0 until the next invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour is R.color.ripple_primary, resolved through detailParent's context. Apart
            // from the 12f, every argument is a literal zero.
            DataBindingFunctionKt.setBackground(this.detailParent, 0, 12f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.detailParent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
