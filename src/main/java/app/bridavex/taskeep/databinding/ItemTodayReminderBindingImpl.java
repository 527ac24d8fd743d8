/*
 * Concrete binding for item_today_reminder. It maps the inflated tree into a ten-slot array and
 * styles two containers. The root gets a ripple colour, and taskNumberParent gets a rounded
 * card_secondary fill. The static block assigns slots 2 to 9 by id, and the private constructor
 * reads every slot in the superclass's parameter order. One dirty bit, set at construction and by
 * invalidateAll, makes executeBindings apply both backgrounds together. Variables and observable
 * fields are not used.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTodayReminderBindingImpl extends ItemTodayReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent here. The constructor reads them as the root, parent, and as
        // taskNumberParent.
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.reminderTypeTag, 4);
        sViewsWithIds.put(R.id.taskNumberText, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.leftIcon, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public ItemTodayReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot 0 plus the eight listed slots 2 to 9 and the unlisted
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTodayReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, bindings[3] is contentParent,
        // bindings[0] is parent, and bindings[1] is taskNumberParent.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.SecondTagComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            );
        // Clears the tags on the two views taken from slots 0 and 1 once mapping is complete.
        this.parent.setTag(null);
        this.taskNumberParent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so both backgrounds are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful, so assigning it outright marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every call returns true, but nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and resetting them under one lock keeps an invalidation that races
            // with binding from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Zeros everywhere except the final argument, which takes the ripple_primary
                // colour.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, (int) 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, (int) 0, (float) 0, (float) 0, (float) 0, getColorFromResource(parent, R.color.ripple_primary));
            // Here the colour sits in the first argument with 8 as the first float, and the final
            // argument is null instead of a colour.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.taskNumberParent, getColorFromResource(taskNumberParent, R.color.card_secondary), (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) 0, (float) 0, (float) 0, (float) 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
