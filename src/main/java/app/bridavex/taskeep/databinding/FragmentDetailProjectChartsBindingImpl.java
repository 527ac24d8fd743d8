/*
 * Provides the concrete binding for the project charts layout: it finds the layout's views and
 * fills the fields declared in its parent. The static table maps view ids to slots in an array.
 * mapBindings fills that array from the inflated hierarchy, and the private constructor casts each
 * slot into the parent constructor in a fixed order. A single dirty-flag bit drives binding.
 * invalidateAll sets the bit and requests a rebind, and executeBindings clears it and colours
 * three marker views. No variables or observable fields are bound, so nothing else triggers a
 * rebind.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentDetailProjectChartsBindingImpl extends FragmentDetailProjectChartsBinding {

    /**
     * Null because the layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Slots 0 to 3 are not listed here;
     * they hold the root and the three marker views, which are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.searchEdit maps to 5, so mapBindings stores that view in bindings[5],
        // which the private constructor casts to EditTextComponent and passes as searchEdit.
        sViewsWithIds.put(R.id.selectProjectsParent, 4);
        sViewsWithIds.put(R.id.searchEdit, 5);
        sViewsWithIds.put(R.id.selectProjectsRV, 6);
        sViewsWithIds.put(R.id.mainParent, 7);
        sViewsWithIds.put(R.id.nestedParent, 8);
        sViewsWithIds.put(R.id.detailParent, 9);
        sViewsWithIds.put(R.id.configParent, 10);
        sViewsWithIds.put(R.id.detailConfigParent, 11);
        sViewsWithIds.put(R.id.settingsGuideLine, 12);
        sViewsWithIds.put(R.id.settingsItem, 13);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeParent, 14);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeHeaderSection, 15);
        sViewsWithIds.put(R.id.membersActivitiesTimeStatusChart, 16);
        sViewsWithIds.put(R.id.tasksParent, 17);
        sViewsWithIds.put(R.id.tasksHeaderSection, 18);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesTotalParent, 19);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesGuide, 20);
        sViewsWithIds.put(R.id.tasksPieChart, 21);
        sViewsWithIds.put(R.id.tasksAllTasksTotalValues, 22);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueParent, 23);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleParent, 24);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleText, 25);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueText, 26);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueParent, 27);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleParent, 28);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleText, 29);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueText, 30);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueParent, 31);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleParent, 32);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleText, 33);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueText, 34);
        sViewsWithIds.put(R.id.myActivitiesInWeekParent, 35);
        sViewsWithIds.put(R.id.myActivitiesInWeekHeaderSection, 36);
        sViewsWithIds.put(R.id.myActivitiesInWeekChart, 37);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesParent, 38);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesHeaderSection, 39);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalParent, 40);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesGuide, 41);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesPieChart, 42);
        sViewsWithIds.put(R.id.tasksBasedOnStatusesRV, 43);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsHeaderSection, 44);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsChart, 45);
    }

    public FragmentDetailProjectChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 46 because the slots run from 0 to 45. A new id added to the table
        // needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProjectChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // configParent comes first but reads bindings[10], and the root parent reads bindings[0].
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[16]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[37]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[36]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[39]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[38]
            , (com.github.mikephil.charting.charts.PieChart) bindings[42]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[45]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[44]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[40]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[26]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[29]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[30]
            , (android.view.View) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[32]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[33]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[34]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[43]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            );
        // Once mapBindings has located these four views by their binding tags, the tags are
        // cleared so they no longer hold binding markers.
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        // Attaches this binding to the root view, which lets later lookups on that root return
        // this instance.
        setRootTag(root);
        // Sets the dirty bit so the first binding pass applies the marker backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because executeBindings reads and clears it under the same
        // monitor.
        synchronized(this) {
                // Only bit 0x1 is used. Assigning it also replaces the all-ones start value with
                // 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables to store, so every id is accepted and ignored; callers
        // always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. An invalidateAll that arrives
            // during the pass sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only true on the first pass and after invalidateAll, because nothing else sets bit 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each of the three calls passes the same argument values except the colour: success
            // for done, neutral for due time and danger for expired. The colour is read through
            // the view's own resources.
            DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(this.tasksAllTasksDoneView, R.color.bg_success_primary), (float) 12.0, 0f, 0f, 0f, 0f, 0, (float) 0.0, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(this.tasksAllTasksHasDueTimeView, R.color.bg_neutral_primary), (float) 12.0, 0f, 0f, 0f, 0f, 0, (float) 0.0, 0f, 0f, null);
            // The expired-time marker gets the danger colour, read from that view's resources in
            // the same way as the two calls above.
            DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(this.tasksAllTasksHasExpiredTimeView, R.color.bg_danger_primary), (float) 12.0, 0f, 0f, 0f, 0f, 0, (float) 0.0, 0f, 0f, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
