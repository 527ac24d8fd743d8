/*
 * Connects the all-events fragment layout to typed view fields. A static table maps 31 view ids to
 * slots 1 to 31, and the constructor has mapBindings fill a 32-slot array from the inflated tree.
 * Each slot is then cast and handed to the superclass fields. The layout has no variables or
 * observed fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears a flag and never writes to a view. mDirtyFlags is the one piece of shared state, and it
 * is read and written under the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAllEventsBindingImpl extends FragmentAllEventsBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root layout:
     * R.id.appbar goes to slot 1 and R.id.createEventButton to slot 31. Changing an index here
     * means changing the matching cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appbar, 1);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.parent, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appbarLayout, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.toolbarDetailParent, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.filterAndShowTypeParent, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.filterItem, 7);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.showTypeItem, 8);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.calendarDateParent, 9);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.dateSelectorParent, 10);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.previousMonthButton, 11);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.selectMonthButton, 12);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nextMonthButton, 13);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.goToTodayButton, 14);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.buttonsBarrier, 15);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.daysNameParent, 16);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.saturdayText, 17);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.sundayText, 18);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.mondayText, 19);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.tuesdayText, 20);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.wednesdayText, 21);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.thursdayText, 22);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.fridayText, 23);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.horizontalDaysRV, 24);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.daysRV, 25);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.seeAllDaysButton, 26);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.detailParent, 27);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.topDivider, 28);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.dataParent, 29);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.eventsRV, 30);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.createEventButton, 31);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent rootLayout;

    public FragmentAllEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The size 32 is one more than the highest slot in sViewsWithIds (31). A smaller size
        // would put slot 31 past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private FragmentAllEventsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            
            @SuppressWarnings("unchecked") Object[] bindings
    ) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reacts.
        // Each cast reads the slot set in sViewsWithIds; for example, bindings[1] was filled from
        // R.id.appbar and becomes the AppBarLayoutComponent argument. The argument order follows
        // the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
                , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[4]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[31]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[29]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[25]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[30]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[7]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[23]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[14]
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[24]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[19]
                , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[13]
                , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[11]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[26]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[12]
                , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[8]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
                , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[28]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
                , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
                );
        // Slot 0 is the layout's root view, which mapBindings fills without an entry in
        // sViewsWithIds.
        this.rootLayout = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // Clears the tag the layout used to mark the root for binding, so the view's tag is free
        // afterwards.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs only after every superclass field is assigned, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 0x1 rather than OR-ing it in; since no other bit is used,
        // the result is the same.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a reset made by executeBindings on another thread
        // is seen. Any nonzero value, including the all-ones initial value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted, its value ignored, and true
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With zero observed fields nothing can report a change, so no rebind is ever requested from
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so clearing the flags is all that happens. After this,
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
