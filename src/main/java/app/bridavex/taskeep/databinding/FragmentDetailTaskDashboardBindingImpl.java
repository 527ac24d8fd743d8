/*
 * Binds the task dashboard detail layout to its view fields and gives nine of those views fixed
 * backgrounds. The public constructor has mapBindings walk the inflated root into a 91-slot array,
 * using sViewsWithIds for slots 10 to 90. The private constructor casts each slot and passes it to
 * the superclass. Construction ends in invalidateAll, which sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then takes and clears the flags and, if that bit was set, calls
 * setBackground on the nine views. The class declares no variables or observed fields, so only
 * invalidateAll ever raises the bit.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.SeekBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Holds a single dirty bit and no variables; the view references live in superclass fields that
 * the private constructor fills.
 */
public class FragmentDetailTaskDashboardBindingImpl extends FragmentDetailTaskDashboardBinding {

    /**
     * Null because this layout gives mapBindings no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 to 9 have no entry here: they
     * are the ten views whose tags the constructor clears, and mapBindings finds them through
     * their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor casts. For example,
        // detailParent is put at slot 10 and read back as (ConstraintLayoutComponent)
        // bindings[10]. Changing only one side hands the wrong view to a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.detailParent, 10);
        sViewsWithIds.put(R.id.startTaskParent, 11);
        sViewsWithIds.put(R.id.startTaskButton, 12);
        sViewsWithIds.put(R.id.exitGuideLine1, 13);
        sViewsWithIds.put(R.id.endTaskButton, 14);
        sViewsWithIds.put(R.id.durationTitleText, 15);
        sViewsWithIds.put(R.id.durationOfActivityTimeText, 16);
        sViewsWithIds.put(R.id.startAndEndTaskBarrier, 17);
        sViewsWithIds.put(R.id.taskTimeParent, 18);
        sViewsWithIds.put(R.id.maxAllowableTimeOfTaskDoingText, 19);
        sViewsWithIds.put(R.id.timeSpentText, 20);
        sViewsWithIds.put(R.id.taskTimerTitlesBarrier, 21);
        sViewsWithIds.put(R.id.timeValuesParent, 22);
        sViewsWithIds.put(R.id.maxAllowableTimeOfTaskDoingValueText, 23);
        sViewsWithIds.put(R.id.timeSpentInfinityIcon, 24);
        sViewsWithIds.put(R.id.timeSpentValueText, 25);
        sViewsWithIds.put(R.id.timeSpentSeekBar, 26);
        sViewsWithIds.put(R.id.divider1, 27);
        sViewsWithIds.put(R.id.remindersParent, 28);
        sViewsWithIds.put(R.id.remindersTitleParent, 29);
        sViewsWithIds.put(R.id.remindersRV, 30);
        sViewsWithIds.put(R.id.divider2, 31);
        sViewsWithIds.put(R.id.descriptionParent, 32);
        sViewsWithIds.put(R.id.descDescriptionTitle, 33);
        sViewsWithIds.put(R.id.mainDescriptionText, 34);
        sViewsWithIds.put(R.id.seeMoreDescriptionButton, 35);
        sViewsWithIds.put(R.id.divider3, 36);
        sViewsWithIds.put(R.id.detailTaskTitle, 37);
        sViewsWithIds.put(R.id.periodOfDoingDetailParent, 38);
        sViewsWithIds.put(R.id.periodOfDoingTitle, 39);
        sViewsWithIds.put(R.id.periodOfDoingDetail, 40);
        sViewsWithIds.put(R.id.periodOfDoingFromDateTag, 41);
        sViewsWithIds.put(R.id.periodOfDoingToDateTag, 42);
        sViewsWithIds.put(R.id.periodOfDoingLoadingView, 43);
        sViewsWithIds.put(R.id.periodOfDoingEmptyText, 44);
        sViewsWithIds.put(R.id.periodOfDoingLeftIcon, 45);
        sViewsWithIds.put(R.id.periodOfDoingDivider, 46);
        sViewsWithIds.put(R.id.projectDetailParent, 47);
        sViewsWithIds.put(R.id.projectTitle, 48);
        sViewsWithIds.put(R.id.projectTag, 49);
        sViewsWithIds.put(R.id.projectEmptyText, 50);
        sViewsWithIds.put(R.id.projectLeftIcon, 51);
        sViewsWithIds.put(R.id.projectDivider, 52);
        sViewsWithIds.put(R.id.managersDetailParent, 53);
        sViewsWithIds.put(R.id.managersTitle, 54);
        sViewsWithIds.put(R.id.managersDetail, 55);
        sViewsWithIds.put(R.id.managersRV, 56);
        sViewsWithIds.put(R.id.managersLoadingView, 57);
        sViewsWithIds.put(R.id.managersEmptyText, 58);
        sViewsWithIds.put(R.id.managersLeftIcon, 59);
        sViewsWithIds.put(R.id.managersDivider, 60);
        sViewsWithIds.put(R.id.contributorsDetailParent, 61);
        sViewsWithIds.put(R.id.contributorsTitle, 62);
        sViewsWithIds.put(R.id.contributorsDetail, 63);
        sViewsWithIds.put(R.id.contributorsRV, 64);
        sViewsWithIds.put(R.id.contributorsLoadingView, 65);
        sViewsWithIds.put(R.id.contributorsEmptyText, 66);
        sViewsWithIds.put(R.id.contributorsLeftIcon, 67);
        sViewsWithIds.put(R.id.contributorsDivider, 68);
        sViewsWithIds.put(R.id.priorityDetailParent, 69);
        sViewsWithIds.put(R.id.priorityTitle, 70);
        sViewsWithIds.put(R.id.priorityTag, 71);
        sViewsWithIds.put(R.id.priorityLoadingView, 72);
        sViewsWithIds.put(R.id.priorityEmptyText, 73);
        sViewsWithIds.put(R.id.priorityLeftIcon, 74);
        sViewsWithIds.put(R.id.priorityDivider, 75);
        sViewsWithIds.put(R.id.tagsDetailParent, 76);
        sViewsWithIds.put(R.id.tagsTitle, 77);
        sViewsWithIds.put(R.id.tagsDetail, 78);
        sViewsWithIds.put(R.id.tagsRV, 79);
        sViewsWithIds.put(R.id.tagsLoadingView, 80);
        sViewsWithIds.put(R.id.tagsEmptyText, 81);
        sViewsWithIds.put(R.id.tagsLeftIcon, 82);
        sViewsWithIds.put(R.id.tagsDivider, 83);
        sViewsWithIds.put(R.id.repeatsDetailParent, 84);
        sViewsWithIds.put(R.id.repeatsTitle, 85);
        sViewsWithIds.put(R.id.repeatsDetail, 86);
        sViewsWithIds.put(R.id.repeatsTag, 87);
        sViewsWithIds.put(R.id.repeatsUntil, 88);
        sViewsWithIds.put(R.id.repeatsLeftIcon, 89);
        sViewsWithIds.put(R.id.repeatsDivider, 90);
    }

    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 91 is the slot count: ten tagged views at 0 to 9 plus the id-mapped views at 10 to 90,
     * so any new id entry past 90 also needs this number raised.
     */
    public FragmentDetailTaskDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass constructor's parameter order, not slot order, so slots
     * appear shuffled. The 0 passed first is the count of observed local fields, which this
     * binding has none of.
     */
    private FragmentDetailTaskDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayoutComponent) bindings[63]
                , (ConstraintLayoutComponent) bindings[61]
                , (DividerComponent) bindings[68]
                , (TextViewComponent) bindings[66]
                , (AppCompatImageView) bindings[67]
                , (ProgressBarComponent) bindings[65]
                , (ConstraintLayoutComponent) bindings[6]
                , (RecyclerViewComponent) bindings[64]
                , (TextViewComponent) bindings[62]
                , (TextViewComponent) bindings[33]
                , (ConstraintLayoutComponent) bindings[32]
                , (ConstraintLayoutComponent) bindings[10]
                , (TextViewComponent) bindings[37]
                , (DividerComponent) bindings[27]
                , (DividerComponent) bindings[31]
                , (DividerComponent) bindings[36]
                , (TextViewComponent) bindings[16]
                , (TextViewComponent) bindings[15]
                , (TextViewComponent) bindings[2]
                , (ButtonComponent) bindings[14]
                , (ConstraintLayoutComponent) bindings[1]
                , (Guideline) bindings[13]
                , (TextViewComponent) bindings[34]
                , (ConstraintLayoutComponent) bindings[55]
                , (ConstraintLayoutComponent) bindings[53]
                , (DividerComponent) bindings[60]
                , (TextViewComponent) bindings[58]
                , (AppCompatImageView) bindings[59]
                , (ProgressBarComponent) bindings[57]
                , (ConstraintLayoutComponent) bindings[5]
                , (RecyclerViewComponent) bindings[56]
                , (TextViewComponent) bindings[54]
                , (TextViewComponent) bindings[19]
                , (TextViewComponent) bindings[23]
                , (NestedScrollViewComponent) bindings[0]
                , (ConstraintLayoutComponent) bindings[40]
                , (ConstraintLayoutComponent) bindings[38]
                , (DividerComponent) bindings[46]
                , (TextViewComponent) bindings[44]
                , (SecondTagComponent) bindings[41]
                , (AppCompatImageView) bindings[45]
                , (ProgressBarComponent) bindings[43]
                , (ConstraintLayoutComponent) bindings[3]
                , (TextViewComponent) bindings[39]
                , (SecondTagComponent) bindings[42]
                , (ConstraintLayoutComponent) bindings[69]
                , (DividerComponent) bindings[75]
                , (TextViewComponent) bindings[73]
                , (AppCompatImageView) bindings[74]
                , (ProgressBarComponent) bindings[72]
                , (ConstraintLayoutComponent) bindings[7]
                , (SecondTagComponent) bindings[71]
                , (TextViewComponent) bindings[70]
                , (ConstraintLayoutComponent) bindings[47]
                , (DividerComponent) bindings[52]
                , (TextViewComponent) bindings[50]
                , (AppCompatImageView) bindings[51]
                , (ConstraintLayoutComponent) bindings[4]
                , (SecondTagComponent) bindings[49]
                , (TextViewComponent) bindings[48]
                , (ConstraintLayoutComponent) bindings[28]
                , (RecyclerViewComponent) bindings[30]
                , (HeaderSectionComponent) bindings[29]
                , (ConstraintLayoutComponent) bindings[86]
                , (ConstraintLayoutComponent) bindings[84]
                , (DividerComponent) bindings[90]
                , (AppCompatImageView) bindings[89]
                , (ConstraintLayoutComponent) bindings[9]
                , (SecondTagComponent) bindings[87]
                , (TextViewComponent) bindings[85]
                , (SecondTagComponent) bindings[88]
                , (ButtonComponent) bindings[35]
                , (Barrier) bindings[17]
                , (ButtonComponent) bindings[12]
                , (ConstraintLayoutComponent) bindings[11]
                , (ConstraintLayoutComponent) bindings[78]
                , (ConstraintLayoutComponent) bindings[76]
                , (DividerComponent) bindings[83]
                , (TextViewComponent) bindings[81]
                , (AppCompatImageView) bindings[82]
                , (ProgressBarComponent) bindings[80]
                , (ConstraintLayoutComponent) bindings[8]
                , (RecyclerViewComponent) bindings[79]
                , (TextViewComponent) bindings[77]
                , (ConstraintLayoutComponent) bindings[18]
                , (Barrier) bindings[21]
                , (AppCompatImageView) bindings[24]
                , (SeekBarComponent) bindings[26]
                , (TextViewComponent) bindings[20]
                , (TextViewComponent) bindings[25]
                , (ConstraintLayoutComponent) bindings[22]
        );
        // Clears the binding tags of the ten tagged views once they are captured in fields.
        // setRootTag then stores this binding on the root so it can be looked up from the view
        // later.
        this.contributorsParent.setTag(null);
        this.emptyReminderText.setTag(null);
        this.endTaskParent.setTag(null);
        this.managersParent.setTag(null);
        this.nestedParent.setTag(null);
        this.periodOfDoingParent.setTag(null);
        this.priorityParent.setTag(null);
        this.projectParent.setTag(null);
        this.repeatsParent.setTag(null);
        this.tagsParent.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and clear the flags, so a
        // request made during binding is not lost.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from an invalidateAll until the next executeBindings has taken the flags, and false
        // after that.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables are declared, so any id is accepted, the value is ignored, and callers
        // still get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means an invalidateAll that arrives while the
        // backgrounds are being set raises the bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is raised only by invalidateAll, so these backgrounds are applied on the first
        // bind and again after each explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The seven detail rows (contributors, managers, period of doing, priority, project,
            // repeats, tags) share this exact call: zero in every numeric argument, and the
            // ripple_primary color as the last argument, resolved through the view's own context
            // by getColorFromResource.
            DataBindingFunctionKt.setBackground(this.contributorsParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.contributorsParent, R.color.ripple_primary));
            // emptyReminderText and endTaskParent take the other form, with 8f and 1f in place of
            // two zeros, the border_secondary color in the seventh argument, and null as the last
            // argument.
            DataBindingFunctionKt.setBackground(this.emptyReminderText, 0, 8f, 0f, 0f, 0f, 0f, getColorFromResource(this.emptyReminderText, R.color.border_secondary), 1f, 0f, 0f, null);
            // Differs from the emptyReminderText call only in its first argument, which is the
            // platform transparent color instead of 0.
            DataBindingFunctionKt.setBackground(this.endTaskParent, getColorFromResource(this.endTaskParent, android.R.color.transparent), 8f, 0f, 0f, 0f, 0f, getColorFromResource(this.endTaskParent, R.color.border_secondary), 1f, 0f, 0f, null);
            DataBindingFunctionKt.setBackground(this.managersParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.managersParent, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.periodOfDoingParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.periodOfDoingParent, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.priorityParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.priorityParent, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.projectParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.projectParent, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.repeatsParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.repeatsParent, R.color.ripple_primary));
            DataBindingFunctionKt.setBackground(this.tagsParent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.tagsParent, R.color.ripple_primary));
        }
    }
}
