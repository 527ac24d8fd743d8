/*
 * Builds the binding for item_item_with_avatar by collecting the root, the detailParent container
 * and five id views. It tags the root with this binding. While the single dirty bit is set,
 * executeBindings gives detailParent a background through DataBindingFunctionKt.setBackground,
 * passing a ripple color from resources. The bit is set at construction and by invalidateAll, and
 * cleared on each run.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemItemWithAvatarBindingImpl extends ItemItemWithAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is detailParent, which mapBindings finds by its tag; the
        // ids fill slots 2 to 6, for 7 in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarComponent, 2);
        sViewsWithIds.put(R.id.titleParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.menuIcon, 6);
    }

    public ItemItemWithAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemItemWithAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order, such as detailParent from
        // slot 1 third and parent from slot 0 fifth; an index mismatch puts the wrong view in a
        // field or fails the cast.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            );
        // Both tagged views have their tags cleared, because those tags were only needed by
        // mapBindings; the root then gets this binding as its tag.
        this.detailParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the background.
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
            // True until executeBindings has copied and reset the flag.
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
        // The flag is copied and cleared under the lock, so an invalidateAll arriving during the
        // view work is kept for the next run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first run after construction sees 0x1, so the background is set; a later
        // run with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Only the ripple color is looked up, through detailParent's context; the zeros and
            // 12f are passed to setBackground as given.
            DataBindingFunctionKt.setBackground(this.detailParent, 0, 12f, 0f, 0f,
                    0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(detailParent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
