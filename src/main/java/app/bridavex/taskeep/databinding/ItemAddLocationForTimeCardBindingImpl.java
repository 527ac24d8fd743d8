/*
 * Binds the time-card location item by having mapBindings gather its root and thirteen id-carrying
 * views into a fourteen-slot array. The private constructor then passes those slots to the
 * superclass in field-name order. No expressions are applied: mDirtyFlags only tells
 * hasPendingBindings whether a rebind is queued. invalidateAll sets it and executeBindings clears
 * it, each under the object's lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemAddLocationForTimeCardBindingImpl extends ItemAddLocationForTimeCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in layout order from headerSection at 1 to divider at 13. With the root at 0,
        // this accounts for the 14 slots requested from mapBindings.
        sViewsWithIds.put(R.id.headerSection, 1);
        sViewsWithIds.put(R.id.LocationParent, 2);
        sViewsWithIds.put(R.id.currentLocationButton, 3);
        sViewsWithIds.put(R.id.LatLngParent, 4);
        sViewsWithIds.put(R.id.lngEditText, 5);
        sViewsWithIds.put(R.id.latEditText, 6);
        sViewsWithIds.put(R.id.distanceMeterTitle, 7);
        sViewsWithIds.put(R.id.distancesParent, 8);
        sViewsWithIds.put(R.id.ItemMeters_250, 9);
        sViewsWithIds.put(R.id.ItemMeters_500, 10);
        sViewsWithIds.put(R.id.ItemMeters_1000, 11);
        sViewsWithIds.put(R.id.customDistance, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public ItemAddLocationForTimeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAddLocationForTimeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, ItemMeters1000 takes slot 11 while
        // ItemMeters250 and ItemMeters500 take 9 and 10, and latEditText is slot 6 while
        // lngEditText is slot 5. Changing sViewsWithIds therefore means checking every index here.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            );
        // Removes the tag used to find the root, then records this binding on the root with
        // setRootTag.
        this.parent.setTag(null);
        setRootTag(root);
        // The field initializer has set all bits of mDirtyFlags by now; this call replaces them
        // with 0x1 and schedules the first rebind.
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
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
