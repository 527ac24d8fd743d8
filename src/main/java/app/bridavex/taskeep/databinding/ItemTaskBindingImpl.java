/*
 * Concrete binding for the task item layout. It maps 21 views into an array, hands them to
 * ItemTaskBinding, and applies one fixed background during bind passes. Construction runs
 * mapBindings over the id table, stores the views, resets the tags of parent and taskNumberParent,
 * and calls invalidateAll. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and, if bit 0 was set, styles
 * taskNumberParent. No variables or observed fields are kept, so setVariable and onFieldChange
 * never set the flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry in this table, so mapBindings does not find those two views
        // by id.
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.personalTagParent, 3);
        sViewsWithIds.put(R.id.personalTag, 4);
        sViewsWithIds.put(R.id.headerParent, 5);
        sViewsWithIds.put(R.id.taskNumberText, 6);
        sViewsWithIds.put(R.id.projectTag, 7);
        sViewsWithIds.put(R.id.headerLeftIcon, 8);
        sViewsWithIds.put(R.id.statusTag, 9);
        sViewsWithIds.put(R.id.contentParent, 10);
        sViewsWithIds.put(R.id.checkTaskParent, 11);
        sViewsWithIds.put(R.id.checkIconImage, 12);
        sViewsWithIds.put(R.id.loadingDoneView, 13);
        sViewsWithIds.put(R.id.taskTitleText, 14);
        sViewsWithIds.put(R.id.itemsParent, 15);
        sViewsWithIds.put(R.id.subtaskTag, 16);
        sViewsWithIds.put(R.id.itemsFlexBoxParent, 17);
        sViewsWithIds.put(R.id.priorityItem, 18);
        sViewsWithIds.put(R.id.dueDateItem, 19);
        sViewsWithIds.put(R.id.dividerComponent, 20);
    }

    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 covers slots 0 to 20 and must stay one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow ItemTaskBinding's constructor order, not slot order. Each cast must
        // match the view class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.ItemHorizontal) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.SecondTagComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ItemHorizontal) bindings[18]
            , (ir.bridavex.standardcomponent.view.TagWithImageComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextIconBadgeComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            );
        // Resets the tags of parent and taskNumberParent to null once mapping has read them.
        this.parent.setTag(null);
        this.taskNumberParent.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        // Sets bit 0 and schedules the first bind pass, which is the pass that applies the
        // taskNumberParent background.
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
            // For example, true right after invalidateAll (0x1) and false after a completed pass
            // (0).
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
        // With 0 observed fields there is nothing to react to, so it always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside the lock, then works on the copy outside it. An
        // invalidateAll that arrives meanwhile sets the bit again and requests another pass, so it
        // is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. After invalidateAll the copy is 0x1, and 0x1 & 0x1 is nonzero,
        // so the background is set. A later pass with nothing invalidated copies 0 and skips the
        // block.
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves R.color.card_secondary from taskNumberParent on every pass and hands it to
            // the library setBackground helper. 8.0f is the only nonzero float, and null is the
            // last argument.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.taskNumberParent, getColorFromResource(this.taskNumberParent, R.color.card_secondary),
                8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0,
                0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
