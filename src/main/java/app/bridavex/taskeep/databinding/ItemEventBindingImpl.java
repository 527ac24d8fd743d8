/*
 * Binds one event list row: the public constructor walks the inflated view tree once, collects 19
 * views into an array, casts them into the superclass constructor, and then requests one rebind. A
 * single dirty bit ties invalidateAll, hasPendingBindings and executeBindings together, and the
 * object's monitor guards it. The only work a rebind does is giving detailParent a background
 * built from the ripple_primary color. No variables or observed fields are declared, so after
 * construction only invalidateAll sets the bit again.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed because
        // mapBindings finds those two views by their tags, which the constructor later clears. The
        // highest slot is 18 (divider1), which is why 19 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateHeader, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.topHeaderParent, 4);
        sViewsWithIds.put(R.id.emojiTextView, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.leftIcon, 7);
        sViewsWithIds.put(R.id.dataParent1, 8);
        sViewsWithIds.put(R.id.startTimeParent, 9);
        sViewsWithIds.put(R.id.startTimeTitle, 10);
        sViewsWithIds.put(R.id.startTimeValueTitle, 11);
        sViewsWithIds.put(R.id.durationParent, 12);
        sViewsWithIds.put(R.id.durationTitle, 13);
        sViewsWithIds.put(R.id.durationValueTitle, 14);
        sViewsWithIds.put(R.id.descriptionParent, 15);
        sViewsWithIds.put(R.id.descriptionTitle, 16);
        sViewsWithIds.put(R.id.descriptionValueTitle, 17);
        sViewsWithIds.put(R.id.divider1, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     * The constructor's invalidateAll then narrows it to bit 0, the only bit executeBindings
     * tests.
     */
    private long mDirtyFlags = -1L;
    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array: the tagged views go to slots 0 and 1, and the ids in
        // sViewsWithIds go to slots 2 to 18. For example, emojiTextView lands in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, then the views cast to their declared
        // component types. The casts must follow the superclass constructor's parameter order, or
        // a cast can fail or a field can end up holding the wrong view.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.StickyHeaderComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these two views. setRootTag then stores
        // this binding on the root view so it can be found from that view later.
        this.detailParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so detailParent gets its background without any
        // caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly bit 0 rather than OR-ing, since it is the one flag this binding
                // uses. requestRebind then schedules executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id, leaving the dirty flags untouched.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. An invalidateAll that lands before the
            // copy is handled in this pass; one that lands after it leaves the bit set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Every argument except the view and the last one is zero. The last one is the
                // ripple_primary color, resolved through detailParent.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, 0, (float) 0, (float) 0, (float) 0, (float) 0, (float) 0, 0, (float) 0, (float) 0, (float) 0, getColorFromResource(detailParent, R.color.ripple_primary));
        }
    }
}
