/*
 * Fills the twelve views of ItemSecondMinimalTaskBinding from an inflated item_second_minimal_task
 * tree and gives two of them fixed backgrounds. mapBindings collects the views into a 12-slot
 * array, using the id table below for slots 2 to 11 and binding tags for slots 0 and 1. The
 * private constructor casts each slot into its field. invalidateAll then sets the one dirty bit
 * and schedules executeBindings, which clears it and styles parent and taskNumberParent. With no
 * variables or observables, only another invalidateAll starts a new pass.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextIconBadgeComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSecondMinimalTaskBindingImpl extends ItemSecondMinimalTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 2 through 11. Slots 0 and 1, the root and taskNumberParent, are
        // located by binding tags instead.
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.checkTaskParent, 3);
        sViewsWithIds.put(R.id.checkIconImage, 4);
        sViewsWithIds.put(R.id.loadingDoneView, 5);
        sViewsWithIds.put(R.id.taskNumberText, 6);
        sViewsWithIds.put(R.id.titleTextParent, 7);
        sViewsWithIds.put(R.id.taskTitleText, 8);
        sViewsWithIds.put(R.id.subTasksTag, 9);
        sViewsWithIds.put(R.id.leftIcon, 10);
        sViewsWithIds.put(R.id.dividerComponent, 11);
    }

    public ItemSecondMinimalTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11; the highest slot is dividerComponent at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSecondMinimalTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers: bindings[0] becomes parent, bindings[1] becomes
        // taskNumberParent, and, for example, R.id.leftIcon maps to 10, so bindings[10] becomes
        // leftIcon.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (RelativeLayoutComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[2]
            , (DividerComponent) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (ProgressBarComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextIconBadgeComponent) bindings[9]
            , (ConstraintLayoutComponent) bindings[1]
            , (TextViewComponent) bindings[6]
            , (TextViewComponent) bindings[8]
            , (LinearLayoutComponent) bindings[7]
            );
        // Removes the binding tags that located these two views, leaving their tag slot free for
        // other use.
        this.parent.setTag(null);
        this.taskNumberParent.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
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
        return true;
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
        // Bit 0 is the only flag. Both colors are resolved from resources through each view's
        // context here, each time the bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes 0 as the second argument and ripple_primary as the last.
                DataBindingFunctionKt.setBackground(this.parent,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    getColorFromResource(this.parent, R.color.ripple_primary));
                // Passes card_secondary as the second argument, 8f as the third and null as the
                // last, the opposite placement of colors from the call for parent.
                DataBindingFunctionKt.setBackground(this.taskNumberParent, getColorFromResource(this.taskNumberParent, R.color.card_secondary),
                    (float) 8f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
