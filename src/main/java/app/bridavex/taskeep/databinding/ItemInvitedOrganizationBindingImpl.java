/*
 * Builds the binding for item_invited_organization by collecting the root and six id views and
 * tagging the root with this binding. Unlike the empty bindings, executeBindings does visible work
 * here: while the single dirty bit is set, it styles the root's background. It draws two colors
 * from resources through DataBindingFunctionKt.setBackground. That work runs once after
 * construction and again after each invalidateAll.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemInvitedOrganizationBindingImpl extends ItemInvitedOrganizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the id order below; slot 0 is the root, so mapBindings needs 7
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarComponent, 1);
        sViewsWithIds.put(R.id.titleParent, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.rejectButton, 5);
        sViewsWithIds.put(R.id.acceptButton, 6);
    }

    public ItemInvitedOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvitedOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent constructor's alphabetical parameter order, for
        // example acceptButton from slot 6 first and avatarComponent from slot 1 second; a
        // mismatch puts the wrong view in a field or fails the cast.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            );
        // The root's tag is cleared, then setRootTag stores this binding on it for later bind
        // calls.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the background is applied by the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it gates the background call in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings copies and clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and reset inside the lock, so a concurrent invalidateAll is kept for
        // the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the copied flags are 0x1, 0x1 & 0x1 is non-zero, so the
        // background is set; a second run without invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are looked up through the root's context; the numeric arguments and the
            // trailing null go straight to setBackground.
            DataBindingFunctionKt.setBackground(this.parent, getColorFromResource(parent, R.color.surface_primary), 12f, 0f, 0f,
                    0f, 0f, getColorFromResource(parent, R.color.border_secondary), 1f, 0f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
