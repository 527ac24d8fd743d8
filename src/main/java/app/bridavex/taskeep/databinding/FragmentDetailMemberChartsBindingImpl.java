/*
 * Connects a layout of chart, list and form views to typed fields, and paints six small marker
 * views with colored backgrounds. A static table maps view ids to slots of a 76-entry array. The
 * public constructor fills that array through mapBindings, and the private one casts each slot and
 * hands it to the base constructor in the order that constructor expects. There are no variables
 * or observed fields, so the only state is mDirtyFlags: invalidateAll sets bit 0 and requests a
 * rebind, and executeBindings clears the flags under the same lock and, if bit 0 was set, applies
 * the six backgrounds.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

/**
 * Concrete subclass of FragmentDetailMemberChartsBinding. It only finds the views for the fields
 * declared there and applies the fixed backgrounds.
 */
public class FragmentDetailMemberChartsBindingImpl extends FragmentDetailMemberChartsBinding {

    /**
     * Null because the layout has no included layouts to bind; it is passed to mapBindings as
     * null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 6 are absent because those
     * views (the root and the six marker views) are found through their tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. For example, R.id.searchEdit maps to 8, so the
        // EditTextComponent lands in bindings[8] and is cast from there in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 7 and run without gaps up to 75, just past the tag-found slots 0 to 6.
        sViewsWithIds.put(R.id.selectMembersParent, 7);
        sViewsWithIds.put(R.id.searchEdit, 8);
        sViewsWithIds.put(R.id.selectMembersRV, 9);
        sViewsWithIds.put(R.id.mainParent, 10);
        sViewsWithIds.put(R.id.nestedParent, 11);
        sViewsWithIds.put(R.id.detailParent, 12);
        sViewsWithIds.put(R.id.configParent, 13);
        sViewsWithIds.put(R.id.detailConfigParent, 14);
        sViewsWithIds.put(R.id.guideLine, 15);
        sViewsWithIds.put(R.id.settingsItem, 16);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeParent, 17);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeHeaderSection, 18);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeSelectTimeParent, 19);
        sViewsWithIds.put(R.id.dateSelectorParent, 20);
        sViewsWithIds.put(R.id.previousMonthButton, 21);
        sViewsWithIds.put(R.id.selectMonthButton, 22);
        sViewsWithIds.put(R.id.nextMonthButton, 23);
        sViewsWithIds.put(R.id.goToCurrentMonthButton, 24);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeChartViewParent, 25);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeChartView, 26);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeTotalStatusHeaderSection, 27);
        sViewsWithIds.put(R.id.timeCardsAndActivitiesTimeTotalStatusChart, 28);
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
        sViewsWithIds.put(R.id.myActivitiesInWeekParent, 47);
        sViewsWithIds.put(R.id.myActivitiesInWeekHeaderSection, 48);
        sViewsWithIds.put(R.id.myActivitiesInWeekChart, 49);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesParent, 50);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesHeaderSection, 51);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalParent, 52);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesGuide, 53);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesPieChart, 54);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalValues, 55);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueParent, 56);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleParent, 57);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleText, 58);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueText, 59);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueParent, 60);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleParent, 61);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleText, 62);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueText, 63);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueParent, 64);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleParent, 65);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleText, 66);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueText, 67);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsHeaderSection, 68);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesProjectsChart, 69);
        sViewsWithIds.put(R.id.timeSpentOnProjectsParent, 70);
        sViewsWithIds.put(R.id.timeSpentOnProjectsHeaderSection, 71);
        sViewsWithIds.put(R.id.timeSpentOnProjectsChart, 72);
        sViewsWithIds.put(R.id.costOfDoneTasksParent, 73);
        sViewsWithIds.put(R.id.costOfDoneTasksHeaderSection, 74);
        sViewsWithIds.put(R.id.costOfDoneTasksChart, 75);
    }

    /**
     * 76 is the array size, one more than the highest slot 75. mapBindings walks the tree under
     * root and stores each matched view at its slot before the private constructor runs.
     */
    public FragmentDetailMemberChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every slot must hold a view of the type its cast names.
     */
    private FragmentDetailMemberChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order; for
        // example bindings[13], the view with R.id.configParent, comes first. A slot moved to the
        // wrong position either throws ClassCastException at its cast or, when neighbors share a
        // type, silently gives a field the wrong view. The 0 is the count of observed local
        // fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[75]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[74]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[73]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[49]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[48]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[65]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[66]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[64]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[67]
            , (android.view.View) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[57]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[58]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[56]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[59]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[51]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[50]
            , (com.github.mikephil.charting.charts.PieChart) bindings[54]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[69]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[68]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[61]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[62]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[60]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[63]
            , (android.view.View) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[52]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[55]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[16]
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
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[26]
            , (ir.bridavex.standardcomponent.view.DisallowInterceptView) bindings[25]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[72]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[71]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[70]
            );
        // Clears the tags of the six marker views taken from slots 1 to 6, which is how
        // mapBindings located them.
        this.myTasksBasedOnStatusesDoingView.setTag(null);
        this.myTasksBasedOnStatusesDoneView.setTag(null);
        this.myTasksBasedOnStatusesToDoView.setTag(null);
        // The root view, slot 0, also has its tag cleared before setRootTag attaches the binding
        // to it.
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings finds all six
        // marker views set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0 alone instead of adding to them, since bit 0 is the only
     * flag this class tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the pass never happens while the lock is held.
        requestRebind();
    }

    /**
     * Reports pending work for any nonzero flag value, including the all-ones start value. The
     * flags are read under the same lock that invalidateAll and executeBindings hold.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields were registered, so there is nothing to match; returning false tells the
     * base class no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock before doing any work. An invalidateAll that
     * arrives during the updates sets bit 0 again and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 gates all work. After invalidateAll the snapshot is 0x1, and 0x1 & 0x1 is nonzero,
        // so the backgrounds are applied. A second call with no invalidation in between sees 0 and
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        // Each call resolves a color resource against the view itself and passes the same fixed
        // numeric arguments, so the six views differ only in color. The two views whose names end
        // in DoneView share bg_success_primary.
        DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoingView, getColorFromResource(this.myTasksBasedOnStatusesDoingView, R.color.bg_primary_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoneView, getColorFromResource(this.myTasksBasedOnStatusesDoneView, R.color.bg_success_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesToDoView, getColorFromResource(this.myTasksBasedOnStatusesToDoView, R.color.bg_warning_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(this.tasksAllTasksDoneView, R.color.bg_success_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(this.tasksAllTasksHasDueTimeView, R.color.bg_neutral_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(this.tasksAllTasksHasExpiredTimeView, R.color.bg_danger_primary), 12.0f,0.0f,0.0f,0.0f,0.0f,0, 0.0f,0.0f,0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
