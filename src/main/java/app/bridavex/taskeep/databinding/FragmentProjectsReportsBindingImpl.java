/*
 * Concrete binding for the projects reports layout: it resolves the layout's 46 views into a
 * bindings array, hands them to the abstract parent, and paints backgrounds on the three indicator
 * views. The static id table places views at slots 4 to 45. Slots 0 to 3 have no id entry; they
 * hold the root and the three indicator views, whose tags the constructor clears. After the parent
 * is built, the constructor calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock and applies the
 * backgrounds when the bit was set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;
import app.bridavex.taskeep.view.custom.RoundedBarChart;

import com.github.mikephil.charting.charts.PieChart;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;
import ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent;

public class FragmentProjectsReportsBindingImpl extends FragmentProjectsReportsBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array. Slots
        // must be unique and below 46, the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectProjectsParent, 4);
        sViewsWithIds.put(R.id.searchEdit, 5);
        sViewsWithIds.put(R.id.selectProjectsRV, 6);
        sViewsWithIds.put(R.id.mainParent, 7);
        sViewsWithIds.put(R.id.nestedParent, 8);
        sViewsWithIds.put(R.id.detailParent, 9);
        sViewsWithIds.put(R.id.configParent, 10);
        sViewsWithIds.put(R.id.detailConfigParent, 11);
        sViewsWithIds.put(R.id.settingsItem, 12);
        sViewsWithIds.put(R.id.filterItem, 13);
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentProjectsReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the number of slots, indexes 0 to 45: the 42 entries in sViewsWithIds plus slots 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the parent constructor expects at that position. For
     * example, bindings[0] is the root passed as parent, and bindings[1] to bindings[3] are the
     * three indicator Views.
     */
    private FragmentProjectsReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[10]
            , (ConstraintLayoutComponent) bindings[11]
            , (ConstraintLayoutComponent) bindings[9]
            , (ItemTwoLineSelector) bindings[13]
            , (ConstraintLayoutComponent) bindings[7]
            , (VerticalLineChartComponent) bindings[16]
            , (RoundedBarChart) bindings[37]
            , (TitleDescHeaderSectionComponent) bindings[36]
            , (ConstraintLayoutComponent) bindings[35]
            , (Guideline) bindings[20]
            , (ConstraintLayoutComponent) bindings[19]
            , (Guideline) bindings[41]
            , (TitleDescHeaderSectionComponent) bindings[39]
            , (ConstraintLayoutComponent) bindings[38]
            , (PieChart) bindings[42]
            , (VerticalLineChartComponent) bindings[45]
            , (TitleDescHeaderSectionComponent) bindings[44]
            , (ConstraintLayoutComponent) bindings[40]
            , (NestedScrollViewComponent) bindings[8]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[4]
            , (RecyclerViewComponent) bindings[6]
            , (ItemTwoLineSelector) bindings[12]
            , (ConstraintLayoutComponent) bindings[24]
            , (TextViewComponent) bindings[25]
            , (ConstraintLayoutComponent) bindings[23]
            , (TextViewComponent) bindings[26]
            , (View) bindings[1]
            , (ConstraintLayoutComponent) bindings[28]
            , (TextViewComponent) bindings[29]
            , (ConstraintLayoutComponent) bindings[27]
            , (TextViewComponent) bindings[30]
            , (View) bindings[2]
            , (ConstraintLayoutComponent) bindings[32]
            , (TextViewComponent) bindings[33]
            , (ConstraintLayoutComponent) bindings[31]
            , (TextViewComponent) bindings[34]
            , (View) bindings[3]
            , (ConstraintLayoutComponent) bindings[22]
            , (RecyclerViewComponent) bindings[43]
            , (TitleDescHeaderSectionComponent) bindings[18]
            , (ConstraintLayoutComponent) bindings[17]
            , (PieChart) bindings[21]
            , (TitleDescHeaderSectionComponent) bindings[15]
            , (ConstraintLayoutComponent) bindings[14]
            );
        // These are the four views without id entries in sViewsWithIds; their tags are cleared
        // once they sit in the bindings array.
        this.parent.setTag(null);
        this.tasksAllTasksDoneView.setTag(null);
        this.tasksAllTasksHasDueTimeView.setTag(null);
        this.tasksAllTasksHasExpiredTimeView.setTag(null);
        // Links the root view to this binding object, which is the usual way data binding later
        // looks up an existing binding from its root.
        setRootTag(root);
        // Schedules the first executeBindings, so the indicator backgrounds are painted without
        // any further call from the fragment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags may be written by any thread that calls invalidateAll and read by the thread
        // that runs executeBindings, so every access holds the object's lock.
        synchronized(this) {
                // 0x1L is the only bit that executeBindings tests, so one invalidation always
                // repaints all three backgrounds.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty or causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. An invalidateAll that arrives
        // while the backgrounds are being applied therefore sets the bit again and causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidation sets this bit: it comes from the constructor or from any later call to
        // invalidateAll, and nothing else in this class does.
        if ((dirtyFlags & 0x1L) != 0) {

                // All three calls pass the same numeric arguments and differ only in the target
                // view and its color resource: success for done, neutral for has-due-time, and
                // danger for expired. getColorFromResource resolves each color through the context
                // of that view.
                DataBindingFunctionKt.setBackground(this.tasksAllTasksDoneView, getColorFromResource(this.tasksAllTasksDoneView, R.color.bg_success_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.tasksAllTasksHasDueTimeView, getColorFromResource(this.tasksAllTasksHasDueTimeView, R.color.bg_neutral_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.tasksAllTasksHasExpiredTimeView, getColorFromResource(this.tasksAllTasksHasExpiredTimeView, R.color.bg_danger_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

}
