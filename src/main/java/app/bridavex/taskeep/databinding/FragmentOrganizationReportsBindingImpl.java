/*
 * Binds the organization reports screen: a static table assigns each view ID to a slot in an array
 * of 73 views, and the constructor passes those views to the superclass and marks everything
 * dirty. The dirty-flag long is the only shared state and is guarded by the binding's own lock.
 * invalidateAll sets bit 0 and requests a rebind. Later, executeBindings takes and clears the
 * flags and, when bit 0 was set, paints six plain colour views with fixed resource colours. There
 * are no variables or observable fields, so that one pass is all the binding ever does.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentOrganizationReportsBindingImpl extends FragmentOrganizationReportsBinding  {

    /**
     * No included layouts are mapped, so mapBindings only fills slots from the ID table and from
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each layout ID maps to the array index its view will occupy after mapBindings runs. Slots 0
     * to 6 are not listed here. Slot 0 is the root, and slots 1 to 6 are the six coloured views,
     * which are found by their binding tags rather than by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices run from 7 to 72 with no gaps and no duplicates, and that range fixes the
        // array size of 73 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 7);
        sViewsWithIds.put(R.id.detailParent, 8);
        sViewsWithIds.put(R.id.configParent, 9);
        sViewsWithIds.put(R.id.detailConfigParent, 10);
        sViewsWithIds.put(R.id.configGuideLine, 11);
        sViewsWithIds.put(R.id.settingsItem, 12);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeParent, 13);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeHeaderSection, 14);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeSelectTimeParent, 15);
        sViewsWithIds.put(R.id.dateSelectorParent, 16);
        sViewsWithIds.put(R.id.previousMonthButton, 17);
        sViewsWithIds.put(R.id.selectMonthButton, 18);
        sViewsWithIds.put(R.id.nextMonthButton, 19);
        sViewsWithIds.put(R.id.goToCurrentMonthButton, 20);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeChartViewParent, 21);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeChartView, 22);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeTotalStatusHeaderSection, 23);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeTotalStatusChart, 24);
        sViewsWithIds.put(R.id.membersTimeCardsStatusHeaderSection, 25);
        sViewsWithIds.put(R.id.membersTimeCardsStatusChart, 26);
        sViewsWithIds.put(R.id.membersActivitiesTimeStatusHeaderSection, 27);
        sViewsWithIds.put(R.id.membersActivitiesTimeStatusChart, 28);
        sViewsWithIds.put(R.id.tasksParent, 29);
        sViewsWithIds.put(R.id.tasksHeaderSection, 30);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesTotalParent, 31);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesGuide, 32);
        sViewsWithIds.put(R.id.tasksPieChart, 33);
        sViewsWithIds.put(R.id.tasksAllTasksTotalValues, 34);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueParent, 35);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleParent, 36);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleText, 37);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueText, 38);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueParent, 39);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleParent, 40);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleText, 41);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueText, 42);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueParent, 43);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleParent, 44);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleText, 45);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueText, 46);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesParent, 47);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesHeaderSection, 48);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalParent, 49);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesGuide, 50);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesPieChart, 51);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalValues, 52);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueParent, 53);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleParent, 54);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleText, 55);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueText, 56);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueParent, 57);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleParent, 58);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleText, 59);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueText, 60);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueParent, 61);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleParent, 62);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleText, 63);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueText, 64);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsHeaderSection, 65);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsChart, 66);
        sViewsWithIds.put(R.id.timeSpentOnProjectsParent, 67);
        sViewsWithIds.put(R.id.timeSpentOnProjectsHeaderSection, 68);
        sViewsWithIds.put(R.id.timeSpentOnProjectsChart, 69);
        sViewsWithIds.put(R.id.costOfDoneTasksParent, 70);
        sViewsWithIds.put(R.id.costOfDoneTasksHeaderSection, 71);
        // This is the highest index, so the array needs 72 + 1 = 73 slots. Adding a view here with
        // a higher index means raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.costOfDoneTasksChart, 72);
    }
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated hierarchy under root into a 73-slot array, then delegates to the private
     * constructor with it.
     */
    public FragmentOrganizationReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * The zero means there are no local observable fields, which matches onFieldChange always
     * returning false. The casts follow the superclass's parameter order, not slot order; for
     * example the first argument is slot 11, a Guideline. If a view's type in the layout changes,
     * the matching cast throws ClassCastException here.
     */
    private FragmentOrganizationReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[72]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[71]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[70]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[62]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[63]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[61]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[64]
            , (android.view.View) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[54]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[55]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[53]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[56]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[48]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[47]
            , (com.github.mikephil.charting.charts.PieChart) bindings[51]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[66]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[65]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[58]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[59]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[57]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[60]
            , (android.view.View) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[49]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[52]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[36]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[37]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[35]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[38]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[40]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[41]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[39]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[42]
            , (android.view.View) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[44]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[45]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[43]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[46]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[34]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[29]
            , (com.github.mikephil.charting.charts.PieChart) bindings[33]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[22]
            , (ir.bridavex.standardcomponent.view.DisallowInterceptView) bindings[21]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[69]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[68]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[67]
            );
        // The six colour views were located through their binding tags. Clearing those tags stops
        // them from being mapped again and leaves the tag free for other uses.
        this.myTasksBasedOnStatusesDoingView.setTag(null);
        this.myTasksBasedOnStatusesDoneView.setTag(null);
        this.myTasksBasedOnStatusesToDoView.setTag(null);
        // parent is slot 0, the root layout, so its binding tag is cleared like the others.
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings,
        // which reads the six colour view fields.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 0 only, the one bit executeBindings tests, and then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never holds the binding's monitor.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout. Any id is accepted and true is returned, but nothing is
     * stored and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is ever observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then does the view work outside it. An
     * invalidateAll that arrives mid-pass sets bit 0 again for the next pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so an invalidated binding always repaints all six views and a
        // clean one touches none.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call resolves a colour resource against the view's own context. All six calls
            // pass identical numeric arguments, so the colour is the only difference between them:
            // Doing uses primary, Done uses success and To Do uses warning.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoingView, getColorFromResource(this.myTasksBasedOnStatusesDoingView, app.bridavex.taskeep.R.color.bg_primary_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoneView, getColorFromResource(this.myTasksBasedOnStatusesDoneView, app.bridavex.taskeep.R.color.bg_success_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesToDoView, getColorFromResource(this.myTasksBasedOnStatusesToDoView, app.bridavex.taskeep.R.color.bg_warning_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            // For the overall task totals, Done reuses the success colour, "has due time" uses
            // neutral and "has expired time" uses danger.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(this.tasksAllTasksDoneView, app.bridavex.taskeep.R.color.bg_success_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(this.tasksAllTasksHasDueTimeView, app.bridavex.taskeep.R.color.bg_neutral_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(this.tasksAllTasksHasExpiredTimeView, app.bridavex.taskeep.R.color.bg_danger_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

}
