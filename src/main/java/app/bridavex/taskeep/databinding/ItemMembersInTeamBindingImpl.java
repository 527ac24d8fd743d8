/*
 * Fills the ItemMembersInTeamBinding fields from a five-slot array that mapBindings builds from
 * the inflated tree. The public constructor maps the views; the private one casts each slot to its
 * field, clears the root's tag, registers the binding and marks it dirty. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one synchronized
 * flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Written in the generated shape (the tree lacked it); has no variables, so the only binding work is
 * tracking the dirty flag.
 */
public class ItemMembersInTeamBindingImpl extends ItemMembersInTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0, the root, is found by tag, so only slots 1 to 4 are listed by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order below: avatar 1, primary title 2, secondary title 3, menu
        // 4.
        sViewsWithIds.put(R.id.userAvatarComponent, 1);
        sViewsWithIds.put(R.id.primaryTitleText, 2);
        sViewsWithIds.put(R.id.secondaryTitleText, 3);
        sViewsWithIds.put(R.id.menuIcon, 4);
    }

    public ItemMembersInTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, the root plus four ids; it must exceed the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMembersInTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot 4 comes first for
        // menuIcon and slot 1 comes last for the avatar.
        super(bindingComponent, root, 0
            , (IconMenuComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[2]
            , (TextViewComponent) bindings[3]
            , (AvatarComponent) bindings[1]
            );
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized because requestRebind may run the pass on another thread, and it
                // must see this write.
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
        // Returns true for any id without reading the value, since there is no field to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
