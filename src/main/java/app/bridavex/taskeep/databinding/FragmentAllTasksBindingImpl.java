/*
 * Connects the all-tasks layout's 38 mapped views to the FragmentAllTasksBinding fields and runs
 * one binding: the rounded, rippled background of showTypeIcon. The constructor fills the view
 * array with mapBindings and passes each slot to the superclass in its parameter order. It then
 * clears the binding tags and calls invalidateAll, which sets the single dirty bit and schedules a
 * rebind. executeBindings takes and clears the flags under the lock and applies the background
 * when bit 0x1 is set. With no variables and no observed fields, only invalidateAll sets that bit.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentAllTasksBindingImpl extends FragmentAllTasksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 37 come from this id table. Slot 0 is the root, and slot 1 is not listed: it
        // is showTypeIcon, which mapBindings places by its layout tag.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.appbarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbarDetailParent, 7);
        sViewsWithIds.put(R.id.filterAndSortParent, 8);
        sViewsWithIds.put(R.id.filterItem, 9);
        sViewsWithIds.put(R.id.sortItem, 10);
        sViewsWithIds.put(R.id.calendarDateParent, 11);
        sViewsWithIds.put(R.id.dateSelectorParent, 12);
        sViewsWithIds.put(R.id.previousMonthButton, 13);
        sViewsWithIds.put(R.id.selectMonthButton, 14);
        sViewsWithIds.put(R.id.nextMonthButton, 15);
        sViewsWithIds.put(R.id.goToTodayButton, 16);
        sViewsWithIds.put(R.id.buttonsBarrier, 17);
        sViewsWithIds.put(R.id.daysNameParent, 18);
        sViewsWithIds.put(R.id.saturdayText, 19);
        sViewsWithIds.put(R.id.sundayText, 20);
        sViewsWithIds.put(R.id.mondayText, 21);
        sViewsWithIds.put(R.id.tuesdayText, 22);
        sViewsWithIds.put(R.id.wednesdayText, 23);
        sViewsWithIds.put(R.id.thursdayText, 24);
        sViewsWithIds.put(R.id.fridayText, 25);
        sViewsWithIds.put(R.id.horizontalDaysRV, 26);
        sViewsWithIds.put(R.id.daysRV, 27);
        sViewsWithIds.put(R.id.seeAllDaysButton, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
        sViewsWithIds.put(R.id.detailContentParent, 30);
        sViewsWithIds.put(R.id.appBarDividerComponent, 31);
        sViewsWithIds.put(R.id.detailParent, 32);
        sViewsWithIds.put(R.id.sortAndFilterDividerComponent, 33);
        sViewsWithIds.put(R.id.kanbanCategoryRV, 34);
        sViewsWithIds.put(R.id.dataParent, 35);
        sViewsWithIds.put(R.id.tasksRV, 36);
        sViewsWithIds.put(R.id.createTaskButton, 37);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;
    /**
     * -1L sets every bit, so the binding counts as dirty even before invalidateAll runs;
     * invalidateAll then narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size, one more than the highest slot, 37; a slot added above it needs
        // this count raised, or storing it runs past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentAllTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 31, appBarDividerComponent, and showTypeIcon comes from slot
        // 1. A wrong slot fails with a ClassCastException only when the two view types differ.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[37]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[35]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[32]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[34]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[33]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[36]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[23]
            );
        // Slot 0 is the root view; the superclass has no field for it, so it is kept here.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        // mapBindings has already read the layout tags on these two views to place them, and
        // clearing them leaves the tags unused after mapping.
        this.mboundView0.setTag(null);
        this.showTypeIcon.setTag(null);
        // Stores this binding on root, so a later bind on that view returns this instance instead
        // of building a new one.
        setRootTag(root);
        // Schedules the first pass, so the background appears without an explicit
        // executePendingBindings call; that call would run the pass at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind runs outside the lock and schedules
                // executeBindings instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to take and clear the flags, so it
        // sees either the flags before the pass or the zero after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (count 0), so no change notification can
        // reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. An invalidateAll that arrives during
        // the pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colours are looked up from resources on showTypeIcon each time the bit is set; when
        // the bit is clear, nothing is reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
                // rounded background with ripple for the show-type icon
                DataBindingFunctionKt.setBackground(this.showTypeIcon,
                        getColorFromResource(showTypeIcon, R.color.surface_secondary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0,
                        0.0f, 0.0f, 0.0f, getColorFromResource(showTypeIcon, R.color.ripple_primary));
        }
    }
}
