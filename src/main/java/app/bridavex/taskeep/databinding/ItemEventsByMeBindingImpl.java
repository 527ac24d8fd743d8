/*
 * Binds the 27 views of the events-by-me row to the fields of ItemEventsByMeBinding. The public
 * constructor walks the inflated tree once, casts each collected view into the superclass's
 * argument order, and then requests one rebind. A single dirty bit, guarded by the object's
 * monitor, links invalidateAll, hasPendingBindings and executeBindings. The only work a rebind
 * does is setting detailParent's background from the ripple_primary color, and with no variables
 * and no observed fields that bit is set again only through invalidateAll.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemEventsByMeBindingImpl extends ItemEventsByMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 26. Slot 0 (parent, the root) and slot 1 (detailParent) are
        // found by their tags, so mapBindings is asked for 27 slots. For example, membersAvatar
        // maps to slot 25, which is the fourteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateHeader, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.topHeaderParent, 4);
        sViewsWithIds.put(R.id.emojiTextView, 5);
        sViewsWithIds.put(R.id.titleParent, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.createdDateText, 8);
        sViewsWithIds.put(R.id.menuIcon, 9);
        sViewsWithIds.put(R.id.dataParent1, 10);
        sViewsWithIds.put(R.id.startTimeParent, 11);
        sViewsWithIds.put(R.id.startTimeTitle, 12);
        sViewsWithIds.put(R.id.startTimeValueTitle, 13);
        sViewsWithIds.put(R.id.durationParent, 14);
        sViewsWithIds.put(R.id.durationTitle, 15);
        sViewsWithIds.put(R.id.durationValueTitle, 16);
        sViewsWithIds.put(R.id.repeatParent, 17);
        sViewsWithIds.put(R.id.repeatTitle, 18);
        sViewsWithIds.put(R.id.repeatValueTitle, 19);
        sViewsWithIds.put(R.id.descriptionParent, 20);
        sViewsWithIds.put(R.id.descriptionTitle, 21);
        sViewsWithIds.put(R.id.descriptionValueTitle, 22);
        sViewsWithIds.put(R.id.membersParent, 23);
        sViewsWithIds.put(R.id.membersTitle, 24);
        sViewsWithIds.put(R.id.membersAvatar, 25);
        sViewsWithIds.put(R.id.divider1, 26);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction.
     * invalidateAll narrows it to bit 0, the one bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    public ItemEventsByMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemEventsByMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows ItemEventsByMeBinding's parameter order. bindings[1], the eighth view argument,
        // becomes detailParent, and bindings[0], the eighteenth, becomes parent. A wrong index can
        // fail its cast or wire the wrong view to a field.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.StackAvatarComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            );
        // Clears the tags used to locate these two views. setRootTag then records this binding on
        // the root view.
        this.detailParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the background is applied without any caller
        // asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0 outright, since it is the only flag in use. requestRebind then
                // schedules the pass.
                mDirtyFlags = 1L;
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
        // Stores nothing and reports true for any id, without touching the dirty flags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass received 0 observed fields, so no change callback can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means an invalidateAll arriving after the copy
            // keeps its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Only the view and the final color argument vary here. The color is
                // ripple_primary, resolved through detailParent; every other argument is zero.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, (float) 0, (float) 0, (float) 0, getColorFromResource(detailParent, R.color.ripple_primary));
        }
    }
}
