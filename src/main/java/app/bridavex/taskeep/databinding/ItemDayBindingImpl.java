/*
 * Fills ItemDayBinding from an inflated item_day tree and gives taskNumberBadge its background.
 * Slots 2 to 4 are found by id. Slots 0 and 1, the parent and the badge, are resolved without ids,
 * and their tags are cleared after mapping. One dirty bit drives the work: invalidateAll sets it,
 * and executeBindings clears it under lock and paints the badge only if it was set.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemDayBindingImpl extends ItemDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 4 are listed; 0 and 1 are not looked up by id.
        sViewsWithIds.put(R.id.taskNumberLoading, 2);
        sViewsWithIds.put(R.id.dayNumberText, 3);
        sViewsWithIds.put(R.id.gregorianDayNameText, 4);
    }

    public ItemDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; parent takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (TextViewComponent) bindings[3]
            , (TextViewComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[1]
            , (ProgressBarComponent) bindings[2]
            );
        this.parent.setTag(null);
        this.taskNumberBadge.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a dirty word of 0x1 passes and the badge is painted, while 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The blue color is resolved through the badge's context, and the other arguments are
            // fixed, so repeated runs give the same background.
            DataBindingFunctionKt.setBackground(this.taskNumberBadge, getColorFromResource(this.taskNumberBadge, R.color.icon_blue), 16f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskNumberBadge.background
    flag mapping end*/
}
