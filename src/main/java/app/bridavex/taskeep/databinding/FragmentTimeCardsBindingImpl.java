/*
 * Concrete binding for the time-cards layout. The static map gives each id-bearing view a slot
 * from 3 to 28. mapBindings fills a 29-slot array, with slots 0 to 2 found without ids, and the
 * private constructor casts each slot into the parent's constructor in its parameter order. The
 * one real binding work is executeBindings, which draws the check-in and check-out panel
 * backgrounds whenever invalidateAll has set the single dirty bit.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentTimeCardsBindingImpl extends FragmentTimeCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. Slots 1 and 2, checkInParent and checkOutParent, have no entry here,
        // so mapBindings finds them by their view tags.
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbarDetailParent, 5);
        sViewsWithIds.put(R.id.checkInAndCheckOutParent, 6);
        sViewsWithIds.put(R.id.enterGuideLine1, 7);
        sViewsWithIds.put(R.id.enterButton, 8);
        sViewsWithIds.put(R.id.enterDurationTitleText, 9);
        sViewsWithIds.put(R.id.enterDurationOfAttendanceTimeText, 10);
        sViewsWithIds.put(R.id.exitGuideLine1, 11);
        sViewsWithIds.put(R.id.exitButton, 12);
        sViewsWithIds.put(R.id.durationTitleText, 13);
        sViewsWithIds.put(R.id.durationOfAttendanceTimeText, 14);
        sViewsWithIds.put(R.id.filterItem, 15);
        sViewsWithIds.put(R.id.trafficTimingParent, 16);
        sViewsWithIds.put(R.id.trafficTimingTitle, 17);
        sViewsWithIds.put(R.id.trafficTimingValueTitle, 18);
        sViewsWithIds.put(R.id.detailParent, 19);
        sViewsWithIds.put(R.id.headerSectionParent, 20);
        sViewsWithIds.put(R.id.headerGuideLine1, 21);
        sViewsWithIds.put(R.id.headerGuideLine2, 22);
        sViewsWithIds.put(R.id.headerTitleText, 23);
        sViewsWithIds.put(R.id.enterAndExitParent, 24);
        sViewsWithIds.put(R.id.enterTitleText, 25);
        sViewsWithIds.put(R.id.exitTitleText, 26);
        sViewsWithIds.put(R.id.contentParent, 27);
        sViewsWithIds.put(R.id.itemsRV, 28);
    }

    public FragmentTimeCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28. A view added to the map at slot 29 would need
        // this raised to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTimeCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the abstract constructor's parameter order. For example,
        // bindings[14] feeds durationOfAttendanceTimeText and bindings[13] durationTitleText;
        // exchanging the two still compiles because both are TextViewComponent.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            );
        // These three views were located by tag, so their tags are cleared once mapBindings has
        // read them. setRootTag then records this binding on the root.
        this.checkInParent.setTag(null);
        this.checkOutParent.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and queues the first pass that styles checkInParent and checkOutParent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call restyles both panels on the next pass, because no other bit exists.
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
        // No variables are handled; every id returns true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and the views are touched outside it. An
        // invalidateAll that arrives meanwhile sets a new bit for the next pass instead of being
        // lost. Example: after construction the flags are 0x1, the test below passes, and both
        // backgrounds are applied. A second call with no invalidateAll in between reads 0 and
        // changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // checkInParent's color comes from android.R.color.transparent, resolved through the
            // view. The border color comes from R.color.border_secondary, and the numeric
            // arguments are passed as written.
            DataBindingFunctionKt.setBackground(this.checkInParent, getColorFromResource(checkInParent, android.R.color.transparent), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(checkInParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            // Passes the literal 0 where checkInParent passes a resolved color. Otherwise its
            // arguments match the call above.
            DataBindingFunctionKt.setBackground(this.checkOutParent, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(checkOutParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
        }
    }

    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x1 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
