/*
 * Fills the six views of ItemSecondMembersInTeamBinding from an inflated tree and gives the root a
 * fixed background. mapBindings walks the tree into a 6-slot array, and the private constructor
 * casts each slot into its field. invalidateAll then sets the single dirty bit and schedules
 * executeBindings, which clears the bit and applies the background. No variables or observables
 * exist, so later passes happen only after another invalidateAll.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSecondMembersInTeamBindingImpl extends ItemSecondMembersInTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here slot 1 is detailParent, found by id, so the root is the only view found through a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.userAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.menuIcon, 4);
        sViewsWithIds.put(R.id.dividerComponent, 5);
    }

    public ItemSecondMembersInTeamBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, and 1 to 5 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSecondMembersInTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide the casts; for example, R.id.menuIcon maps to 4, so bindings[4]
        // becomes menuIcon.
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[5]
            , (IconMenuComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[3]
            , (AvatarComponent) bindings[2]
            );
        // Only the root takes part in binding, so only its binding tag is cleared.
        this.parent.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can return it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes 0 as the second argument and the ripple_primary color, resolved through
                // parent's context, as the last.
                DataBindingFunctionKt.setBackground(this.parent,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
