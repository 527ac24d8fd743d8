/*
 * Wires the fragment_events_by_me views into the abstract binding and applies one binding, a
 * ripple background on detailParent. Construction walks the inflated tree once with mapBindings,
 * using a table from view id to array slot, then passes the slots to the superclass in field
 * order. State is a single dirty bit guarded by this object's lock. invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it and paints the background only when it was set.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

@SuppressWarnings("unchecked")
public class FragmentEventsByMeBindingImpl extends FragmentEventsByMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are filled from the
        // tags on parent and detailParent instead, and the constructor clears those tags
        // afterwards.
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

    public FragmentEventsByMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the ids map to slots 2 through 18, plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEventsByMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are tracked. Each argument is cast from
        // its slot; for example, contentParent comes from bindings[3] because the table maps
        // R.id.contentParent to 3.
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
        // Clears the marker tags that let mapBindings find these two views, leaving their plain
        // tags free for other use.
        this.detailParent.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with just bit 0 and schedules the first
        // executeBindings, so the background is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidating means setting bit 0; requestRebind then
                // schedules executeBindings, which reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, for instance while the flags
            // hold 0x1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id and value is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidateAll arriving during the work
        // sets bit 0 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 is non-zero and the
        // background is set; a later pass with no new invalidation sees 0 and skips it. The ripple
        // colour is resolved from R.color.ripple_primary through detailParent's context on each
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.detailParent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
