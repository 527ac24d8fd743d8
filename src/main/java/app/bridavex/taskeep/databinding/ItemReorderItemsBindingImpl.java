/*
 * Concrete binding for the reorder row: it maps the root and six id-tagged views into
 * ItemReorderItemsBinding's fields and, beyond flag bookkeeping, does no binding work. The
 * constructor runs mapBindings, hands the views to the superclass, tags the root and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings only zeroes the flags,
 * after which hasPendingBindings returns false. setVariable stores nothing and onFieldChange
 * reports no change, since no variables or observed fields exist.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

public class ItemReorderItemsBindingImpl extends ItemReorderItemsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings; slot 0 is the root, so six ids give a
        // size of 7.
        sViewsWithIds.put(R.id.headerParent, 1);
        sViewsWithIds.put(R.id.headerSectionComponent, 2);
        sViewsWithIds.put(R.id.itemParent, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.leftIcon, 6);
    }

    public ItemReorderItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReorderItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: leftIcon is slot 6 yet comes
        // fourth, and rightIcon, slot 4, comes sixth.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            );
        // Clears the tag mapBindings read, then setRootTag stores this binding on the root for
        // later lookups.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit used here, keeping
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // The flags are cleared unread because no view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
