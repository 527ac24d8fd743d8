/*
 * Binds the members-reports fragment layout to typed view fields and paints six small marker views
 * with fixed colors. A static table maps 69 view ids to slots 7 to 75 of a 76-slot array, which
 * mapBindings fills by walking the root view; slots 0 to 6 are not in that table. The private
 * constructor casts each slot and passes it to the superclass, then clears the tags on seven views
 * (slots 0 to 6) and calls invalidateAll. That call sets the single dirty bit and schedules
 * executeBindings, which clears the flags under the same lock before drawing the backgrounds. The
 * binding holds no variables and observes no fields, so only invalidateAll triggers a new pass.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

/**
 * Each typed view field lives in the superclass; this class only fills those fields and sets the
 * backgrounds for slots 1 to 6.
 */
public class FragmentMembersReportsBindingImpl extends FragmentMembersReportsBinding {

    /**
     * Null means the layout resolves no included-layout bindings, so mapBindings fills slots only
     * from the id table and view tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slots in the bindings array. The highest slot, 75,
        // is why both constructors work with an array of 76. Adding an id here needs a new slot
        // number, a larger size in the public constructor and a matching argument in the super
        // call.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id selectMembersParent lands in bindings[7] and is passed to
        // the superclass as a ConstraintLayoutComponent.
        sViewsWithIds.put(R.id.selectMembersParent, 7);
        sViewsWithIds.put(R.id.searchEdit, 8);
        sViewsWithIds.put(R.id.selectMembersRV, 9);
        sViewsWithIds.put(R.id.mainParent, 10);
        sViewsWithIds.put(R.id.nestedParent, 11);
        sViewsWithIds.put(R.id.detailParent, 12);
        sViewsWithIds.put(R.id.configParent, 13);
        sViewsWithIds.put(R.id.detailConfigParent, 14);
        sViewsWithIds.put(R.id.settingsItem, 15);
        sViewsWithIds.put(R.id.filterItem, 16);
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
        // The tasks section uses slots 29 to 46. Its three colored marker views are slots 1 to 3,
        // which come from tags rather than from this table.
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
        // The weekly activities section takes slots 47 to 49. The status-based tasks section
        // follows in slots 50 to 69.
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
        // The time-on-projects and cost-of-done-tasks sections close the table. They use slots 70
        // to 75, and 75 is the last slot of the 76-slot array.
        sViewsWithIds.put(R.id.timeSpentOnProjectsParent, 70);
        sViewsWithIds.put(R.id.timeSpentOnProjectsHeaderSection, 71);
        sViewsWithIds.put(R.id.timeSpentOnProjectsChart, 72);
        sViewsWithIds.put(R.id.costOfDoneTasksParent, 73);
        sViewsWithIds.put(R.id.costOfDoneTasksHeaderSection, 74);
        sViewsWithIds.put(R.id.costOfDoneTasksChart, 75);
    }

    /**
     * mapBindings walks root once and returns an Object[76] indexed by the slots above. The array
     * size must stay above the highest slot number, or that slot cannot be filled.
     */
    public FragmentMembersReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 0 after root is the superclass's count of observable local fields. That count
     * matches onFieldChange ignoring every change. The casted arguments follow the superclass
     * constructor's parameter order, not slot order, so each one must stay at its position. A view
     * whose real type differs from its cast fails with ClassCastException while the layout is
     * being inflated.
     */
    private FragmentMembersReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent) bindings[75]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[74]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[73]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[16]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[24]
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
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[15]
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
        // These views were found through their tags while the array was filled. Resetting each tag
        // to null leaves the tag free once the field holds the reference.
        this.myTasksBasedOnStatusesDoingView.setTag(null);
        this.myTasksBasedOnStatusesDoneView.setTag(null);
        this.myTasksBasedOnStatusesToDoView.setTag(null);
        // parent is bindings[0], the root of the layout. setRootTag then records this binding on
        // root so that code holding only the view can find the binding.
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        setRootTag(root);
        // Without this call the backgrounds are never drawn, because executeBindings acts only
        // when bit 0x1 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // The flags are replaced rather than OR-ed, because 0x1 is the only bit this
                // binding defines.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it in this call.
        // Several invalidateAll calls before that pass therefore lead to one repaint.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts as all ones and invalidateAll
            // sets it to 0x1, so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variable fields, so every id and value is accepted and dropped,
        // and true is returned even for unknown ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to. Returning false means a field
        // change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. An invalidateAll that arrives while
        // backgrounds are being set raises a fresh bit and gets its own pass, so no request is
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by the initial field value and by invalidateAll. The six backgrounds
        // are therefore redrawn once per pass that follows one of those.
        if ((dirtyFlags & 0x1L) != 0) {
            // Every setBackground call here passes the same numeric arguments and null. Only the
            // target view and the color resource differ, and each color is read from the target
            // view through getColorFromResource.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoingView, getColorFromResource(this.myTasksBasedOnStatusesDoingView, R.color.bg_primary_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
            // In the status section the done marker uses the success color, next to the primary
            // color for doing and the warning color for to-do.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoneView, getColorFromResource(this.myTasksBasedOnStatusesDoneView, R.color.bg_success_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesToDoView, getColorFromResource(this.myTasksBasedOnStatusesToDoView, R.color.bg_warning_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
            // The tasks section reuses the success color for done, so done items share one color
            // across both pie-chart sections.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(this.tasksAllTasksDoneView, R.color.bg_success_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
            // Tasks with a due time get the neutral color, which sets them apart from done
            // (success) and expired (danger).
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(this.tasksAllTasksHasDueTimeView, R.color.bg_neutral_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
            // Expired tasks take the danger color. This is the last of the six markers, matching
            // tag slots 1 to 6 that the constructor cleared.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(this.tasksAllTasksHasExpiredTimeView, R.color.bg_danger_primary), 12.0f,
                    0.0f, 0.0f, 0.0f, 0.0f,
                    0, 0.0f, 0.0f,
                    0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
