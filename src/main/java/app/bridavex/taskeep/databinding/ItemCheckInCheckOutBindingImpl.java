/*
 * Binds item_check_in_check_out by mapping the root and five id-bearing views into a six-slot
 * array and passing them to ItemCheckInCheckOutBinding. The layout has no binding expressions, so
 * executeBindings only clears mDirtyFlags. The flag still matters because hasPendingBindings
 * reports true from invalidateAll until that pass runs.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemCheckInCheckOutBindingImpl extends ItemCheckInCheckOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 5, and slot 0 is the root, which becomes parent.
        sViewsWithIds.put(R.id.timeParent, 1);
        sViewsWithIds.put(R.id.checkInTitleText, 2);
        sViewsWithIds.put(R.id.checkOutTitleText, 3);
        sViewsWithIds.put(R.id.checkOutTimeDateText, 4);
        sViewsWithIds.put(R.id.menuIcon, 5);
    }

    public ItemCheckInCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckInCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: checkInTitleText is slot 2, then
        // checkOutTimeDateText (slot 4) comes before checkOutTitleText (slot 3).
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            );
        // The root is the only tagged view here, so it is the only one cleared.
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
            // This returns true between construction or invalidateAll and the next
            // executeBindings, because only that pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store, so true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, and clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
