/*
 * Concrete binding for the quick-access row: it maps the root and five id-tagged views into the
 * fields of ItemQuickAccessBinding and does no binding work beyond clearing its dirty flags.
 * Construction runs mapBindings, passes the views up, tags the root and calls invalidateAll, which
 * sets bit 0x1 and schedules a rebind; executeBindings then zeroes the flags, so
 * hasPendingBindings turns false. With no variables or observed fields, setVariable keeps nothing
 * and onFieldChange reports no change.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

public class ItemQuickAccessBindingImpl extends ItemQuickAccessBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings, with slot 0 taken by the root; five ids
        // plus the root give the size 6 below.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.rightIcon, 2);
        sViewsWithIds.put(R.id.leftIcon, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.loadingDoneView, 5);
    }

    public ItemQuickAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuickAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots appear out of sequence:
        // leftIcon is slot 3 but is passed second, loadingDoneView is slot 5 but passed third.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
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
                // Replaces the all-ones initial value with the single bit this binding uses.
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
        synchronized(this) {
            // No view depends on the flags, so they are cleared without being read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
