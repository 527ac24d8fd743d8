/*
 * Binds the views of a minimal time-card item layout to typed fields and gives the root container
 * a ripple background. The public constructor maps the inflated tree into a ten-slot array using
 * the id table from the static block. The private constructor then passes those slots to the
 * superclass in its parameter order. One dirty bit drives rebinding: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it and applies the background. No variables or
 * observable fields are bound, so setVariable and onFieldChange have no effect.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTimeCardMinimalBindingImpl extends ItemTimeCardMinimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is tied to a fixed slot in the bindings array. Slot 0 is not listed here because
        // the private constructor reads it as the root container, parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.timeCardGuideLine1, 2);
        sViewsWithIds.put(R.id.timeCardGuideLine2, 3);
        sViewsWithIds.put(R.id.badgeView, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.checkInTimeText, 6);
        sViewsWithIds.put(R.id.checkOutTimeText, 7);
        sViewsWithIds.put(R.id.checkOutTimeDateText, 8);
        sViewsWithIds.put(R.id.dividerComponent, 9);
    }

    public ItemTimeCardMinimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0 plus the nine listed slots 1 to 9. Adding a slot
        // above 9 would also require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTimeCardMinimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order. The root at
        // bindings[0] goes into the parent position, which comes after the divider.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BadgeComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so the first rebind paints the background even though nothing
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x1 is enough because bit 0 is the only flag this binding
                // reads.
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
            // Accepts any id and value, but stores nothing and triggers no rebind.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field is tracked and changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. An invalidation that arrives while
            // the views are being updated then sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Passes zeros for every argument except the last, which takes the ripple_primary
                // colour resolved through the parent view.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, (int) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (int) 0, (float) 0, (float) 0, (float) 0, getColorFromResource(parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
