/*
 * Connects the views of the leave-request item layout to the fields of
 * ItemActiveWorkLeaveRequestBinding and tracks whether a rebind is pending. The public constructor
 * has mapBindings collect sixteen views into an array, with each view at the slot sViewsWithIds
 * gives it and the root at slot 0. The private constructor then casts those slots into the
 * superclass fields. mDirtyFlags is the only state and is read and written under this object's
 * lock: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemActiveWorkLeaveRequestBindingImpl extends ItemActiveWorkLeaveRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 1 to 15 are taken
        // here and slot 0 holds the root, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.headerParent, 2);
        sViewsWithIds.put(R.id.rejectButton, 3);
        sViewsWithIds.put(R.id.acceptButton, 4);
        sViewsWithIds.put(R.id.avatarComponent, 5);
        sViewsWithIds.put(R.id.titleParent, 6);
        sViewsWithIds.put(R.id.userNameText, 7);
        sViewsWithIds.put(R.id.createdDateText, 8);
        sViewsWithIds.put(R.id.timeOffTypeTitleText, 9);
        sViewsWithIds.put(R.id.timeOffTypeText, 10);
        sViewsWithIds.put(R.id.timeOffValueTitleText, 11);
        sViewsWithIds.put(R.id.timeOffValueText, 12);
        sViewsWithIds.put(R.id.timeOffDescTitleText, 13);
        sViewsWithIds.put(R.id.timeOffDescText, 14);
        sViewsWithIds.put(R.id.dividerComponent, 15);
    }

    public ItemActiveWorkLeaveRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemActiveWorkLeaveRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot numbers. For example,
        // acceptButton comes first but sits in slot 4, and the root in slot 0 becomes the field
        // parent. The leading 0 is the local field count handed to ViewDataBinding, which fits
        // onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            );
        // Clears the tag that let mapBindings find the root view. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view later.
        this.parent.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every bit of mDirtyFlags, because
        // initializers run after super returns. This call narrows the flags to the single bit 0x1
        // and schedules the first rebind.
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
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is ignored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; nothing is written to any view here, so a rebind leaves the
            // layout as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
