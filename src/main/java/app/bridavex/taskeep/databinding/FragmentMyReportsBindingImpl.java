/*
 * Connects the my-reports fragment layout to typed view fields. A static table gives each view id
 * a fixed slot in a 72-element array, and mapBindings fills that array from the inflated tree. The
 * private constructor then casts each slot and passes it to the superclass fields. No variables or
 * observable fields are bound, so the only binding work is one pass, driven by a single dirty bit,
 * that paints colour backgrounds onto six swatch views. invalidateAll sets that bit and requests a
 * rebind, and executeBindings consumes it under the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentMyReportsBindingImpl extends FragmentMyReportsBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to array slots 7 to 71. Slots 0 to 6 do not appear here because those
     * views are found by their binding tags instead, which is why the constructor later clears
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot index must be unique and below the array size passed to mapBindings. A
        // duplicate would make two views share one slot, and an index of 72 or more would fall
        // outside the array.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tasksParent, 25);
        sViewsWithIds.put(R.id.tasksHeaderSection, 26);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesTotalParent, 27);
        sViewsWithIds.put(R.id.myTasksBasedOnDoneStatusesGuide, 28);
        sViewsWithIds.put(R.id.tasksPieChart, 29);
        sViewsWithIds.put(R.id.tasksAllTasksTotalValues, 30);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueParent, 31);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleParent, 32);
        sViewsWithIds.put(R.id.tasksAllTasksDoneTitleText, 33);
        sViewsWithIds.put(R.id.tasksAllTasksDoneValueText, 34);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueParent, 35);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleParent, 36);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeTitleText, 37);
        sViewsWithIds.put(R.id.tasksAllTasksHasDueTimeValueText, 38);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueParent, 39);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleParent, 40);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeTitleText, 41);
        sViewsWithIds.put(R.id.tasksAllTasksHasExpiredTimeValueText, 42);
        sViewsWithIds.put(R.id.myActivitiesInWeekParent, 43);
        sViewsWithIds.put(R.id.myActivitiesInWeekHeaderSection, 44);
        sViewsWithIds.put(R.id.myActivitiesInWeekChart, 45);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesParent, 46);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesHeaderSection, 47);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalParent, 48);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesGuide, 49);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesPieChart, 50);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalValues, 51);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueParent, 52);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleParent, 53);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleText, 54);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueText, 55);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueParent, 56);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleParent, 57);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleText, 58);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueText, 59);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueParent, 60);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleParent, 61);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleText, 62);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueText, 63);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsHeaderSection, 64);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsChart, 65);
        sViewsWithIds.put(R.id.timeSpentOnProjectsParent, 66);
        sViewsWithIds.put(R.id.timeSpentOnProjectsHeaderSection, 67);
        sViewsWithIds.put(R.id.timeSpentOnProjectsChart, 68);
        sViewsWithIds.put(R.id.costOfDoneTasksParent, 69);
        sViewsWithIds.put(R.id.costOfDoneTasksHeaderSection, 70);
        sViewsWithIds.put(R.id.costOfDoneTasksChart, 71);
    }

    /**
     * mapBindings walks the root view and returns one entry per slot. The size 72 is the highest
     * slot, 71, plus one, covering 65 id-mapped views (7 to 71) and 7 tagged views (0 to 6).
     */
    public FragmentMyReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's parameter list exactly. Each cast
     * must also match the real view class at that slot, or construction fails with a
     * ClassCastException.
     */
    private FragmentMyReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[71]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[70]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[69]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[45]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[44]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[61]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[62]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[60]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[63]
            , (android.view.View) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[53]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[54]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[52]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[55]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[47]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[46]
            , (com.github.mikephil.charting.charts.PieChart) bindings[50]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[65]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[64]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[57]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[58]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[56]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[59]
            , (android.view.View) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[48]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[51]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[32]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[33]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[34]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[36]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[37]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[35]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[38]
            , (android.view.View) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[40]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[41]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[39]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[42]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[25]
            , (com.github.mikephil.charting.charts.PieChart) bindings[29]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[22]
            , (ir.bridavex.standardcomponent.view.DisallowInterceptView) bindings[21]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[68]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[67]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[66]
            );
        // These seven views (slot 0 through parent, slots 1 to 6 through the swatch fields) were
        // located by their binding tags. Once they are held in fields, the tags are cleared so the
        // views carry no leftover marker.
        this.myTasksBasedOnStatusesDoingView.setTag(null);
        this.myTasksBasedOnStatusesDoneView.setTag(null);
        this.myTasksBasedOnStatusesToDoView.setTag(null);
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first binding pass. Without this call the six swatch backgrounds would
        // never be painted.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock executeBindings uses to clear them, so the answer
        // never mixes a partial update. Before the constructor runs invalidateAll, the all-ones
        // initial value already reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is ignored, nothing is stored, and the method returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change can ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means an invalidateAll that
        // arrives mid-pass sets a fresh bit and schedules another pass, rather than being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass, because invalidateAll set 0x1 (the initial all-ones value also
        // contains it). It stays false on later passes unless invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call resolves a colour resource through that swatch's own view and hands it to
            // the shared setBackground helper. The trailing numeric and null arguments are
            // identical across all six calls.
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoingView, getColorFromResource(myTasksBasedOnStatusesDoingView, R.color.bg_primary_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoneView, getColorFromResource(myTasksBasedOnStatusesDoneView, R.color.bg_success_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesToDoView, getColorFromResource(myTasksBasedOnStatusesToDoView, R.color.bg_warning_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            // The task-summary swatches use the colours success for done, neutral for due, and
            // danger for expired. The status swatches above use primary for doing, success for
            // done, and warning for to do.
            DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(tasksAllTasksDoneView, R.color.bg_success_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(tasksAllTasksHasDueTimeView, R.color.bg_neutral_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(tasksAllTasksHasExpiredTimeView, R.color.bg_danger_primary), 12.f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    /**
     * All bits set at construction, so hasPendingBindings reports true until the first
     * executeBindings clears them. invalidateAll narrows the value to 0x1 before that pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
