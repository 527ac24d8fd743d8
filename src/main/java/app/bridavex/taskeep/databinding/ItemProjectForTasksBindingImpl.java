/*
 * Connects the item_project_for_tasks layout to its views and gives the item a ripple background
 * during binding. The constructor maps tagged children into a seven-slot array, passes them to the
 * base class, and calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later snapshots and clears the flags under the lock. When bit 0x1 was set, it
 * styles the parent view. No variable or observable field ever sets that bit; only invalidateAll
 * does.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemProjectForTasksBindingImpl extends ItemProjectForTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from these ids. Slot 0 is unlisted, is passed to the base class as
        // parent, and sizes the array to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.projectAvatar, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.progressSeekBar, 6);
    }

    public ItemProjectForTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectForTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // descText comes first but reads slot 5, the slot given to R.id.descText above.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.SeekBarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock matters if invalidateAll runs during this pass.
        // Its new flag and rebind request then lead to another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every shape argument is passed as zero. Only the last argument is resolved: the
        // ripple_primary color, looked up through the parent view.
        if ((dirtyFlags & 0x1L) != 0) {
                // ripple background for the whole item
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent
                            , 0
                            , 0.0f
                            , 0.0f
                            , 0.0f
                            , 0.0f
                            , 0.0f
                            , 0
                            , 0.0f
                            , 0.0f
                            , 0.0f
                            , getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
