/*
 * Concrete binding for item_task_minimal. It maps eleven views, passes them up to
 * ItemTaskMinimalBinding, and gives the root parent a background on any bind pass where bit 0 is
 * set. mapBindings fills the view array from sViewsWithIds, and the constructor then calls
 * invalidateAll. executeBindings later takes and clears the dirty flag under the object's lock.
 * setVariable and onFieldChange keep no state, so the flag changes only in invalidateAll and
 * executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTaskMinimalBindingImpl extends ItemTaskMinimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry; the constructor reads the root parent from it.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.checkTaskParent, 2);
        sViewsWithIds.put(R.id.checkIconImage, 3);
        sViewsWithIds.put(R.id.loadingDoneView, 4);
        sViewsWithIds.put(R.id.titleTextParent, 5);
        sViewsWithIds.put(R.id.itemsParent, 6);
        sViewsWithIds.put(R.id.projectTag, 7);
        sViewsWithIds.put(R.id.dueDateItem, 8);
        sViewsWithIds.put(R.id.taskTitleText, 9);
        sViewsWithIds.put(R.id.dividerComponent, 10);
    }

    public ItemTaskMinimalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is one past the highest slot, which is 10. Lowering it would make mapBindings index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTaskMinimalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // checkIconImage comes from slot 3 and parent from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ItemHorizontal) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TagWithImageComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[5]
            );
        // Resets the root's tag to null after mapping.
        this.parent.setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets bit 0 and schedules the bind pass that applies the parent background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: afterwards the flags are exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a bind pass zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen inside the lock, so an invalidateAll racing with this pass
        // re-marks the flag for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 0x1, so the background is set. Passes with no
        // invalidateAll before them see 0 and leave parent unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 0 as the second argument, 0.0f for every float, and the color resolved from
            // R.color.ripple_primary as the last argument. Unlike ItemTaskBindingImpl, the nonzero
            // values sit at the end of the argument list rather than near the start.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0,
                0.0f, 0.0f, 0.0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
