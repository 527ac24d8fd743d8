/*
 * Concrete binding for item_work_leave_request. It maps nineteen views, passes them to the
 * superclass in alphabetical field order and applies one background on its first pass. Two views
 * have no entry in the id table: the root parent in slot 0 and descriptionParent in slot 1.
 * mapBindings fills both slots, and the constructor clears their tags. mDirtyFlags holds the only
 * pending bit, 0x1, which invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemWorkLeaveRequestBindingImpl extends ItemWorkLeaveRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.headerParent, 3);
        sViewsWithIds.put(R.id.avatarComponent, 4);
        sViewsWithIds.put(R.id.titleParent, 5);
        sViewsWithIds.put(R.id.userNameText, 6);
        sViewsWithIds.put(R.id.createdDateText, 7);
        sViewsWithIds.put(R.id.statusTagComponent, 8);
        sViewsWithIds.put(R.id.iconMenu, 9);
        sViewsWithIds.put(R.id.timeOffTypeTitleText, 10);
        sViewsWithIds.put(R.id.timeOffTypeText, 11);
        sViewsWithIds.put(R.id.timeOffValueTitleText, 12);
        sViewsWithIds.put(R.id.timeOffValueText, 13);
        sViewsWithIds.put(R.id.timeOffDescTitleText, 14);
        sViewsWithIds.put(R.id.timeOffDescText, 15);
        sViewsWithIds.put(R.id.descHeaderParent, 16);
        sViewsWithIds.put(R.id.descText, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWorkLeaveRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemWorkLeaveRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table while argument order follows the alphabetical fields.
        // For example, avatarComponent is slot 4 but the first argument, and descriptionParent is
        // slot 1 but the fifth argument.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            );
        // Both views filled from their layout tags have those tags cleared once mapBindings has
        // placed them; descriptionParent is also the view executeBindings targets.
        this.descriptionParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind so the background is applied on the first pass.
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
        // No variables exist, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call; the local field count is 0, so no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means an invalidateAll after this point
        // re-arms the bit instead of being overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only descriptionParent gets a background: surface_secondary resolved against that
            // view, fixed numeric arguments and a trailing null, applied only when bit 0x1 was
            // pending.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.descriptionParent, getColorFromResource(this.descriptionParent, R.color.surface_secondary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

}
