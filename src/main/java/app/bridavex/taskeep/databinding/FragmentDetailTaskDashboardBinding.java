/*
 * Exposes the views of the fragment_detail_task_dashboard layout as public final fields and offers
 * static factories that build the binding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. A concrete subclass passes the views to the protected constructor,
 * which stores each one once. Callers read the fields directly after calling a factory.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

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

public abstract class FragmentDetailTaskDashboardBinding extends ViewDataBinding {

    /**
     * First field of the contributors group. That group holds a parent, a detail container with
     * its own parent, a divider, a left icon, a title, an empty text, a loading bar and a list.
     * The managers and tags groups repeat exactly this set of names, so code written for one of
     * these groups maps directly onto the others.
     */
    @NonNull
    public final ConstraintLayoutComponent contributorsDetail;

    @NonNull
    public final ConstraintLayoutComponent contributorsDetailParent;

    @NonNull
    public final DividerComponent contributorsDivider;

    @NonNull
    public final TextViewComponent contributorsEmptyText;

    @NonNull
    public final AppCompatImageView contributorsLeftIcon;

    /**
     * Each group that has a loading view holds it apart from its list and empty text. This lets a
     * caller show or hide each of the three independently.
     */
    @NonNull
    public final ProgressBarComponent contributorsLoadingView;

    @NonNull
    public final ConstraintLayoutComponent contributorsParent;

    /**
     * Holds the contributors list. Contributors, managers, tags and reminders are the groups held
     * as RecyclerViewComponent, and the remaining groups hold SecondTagComponent fields instead.
     */
    @NonNull
    public final RecyclerViewComponent contributorsRV;

    @NonNull
    public final TextViewComponent contributorsTitle;

    @NonNull
    public final TextViewComponent descDescriptionTitle;

    @NonNull
    public final ConstraintLayoutComponent descriptionParent;

    /**
     * Container for the detail area. It is a separate field from nestedParent and from the
     * per-group parents.
     */
    @NonNull
    public final ConstraintLayoutComponent detailParent;

    @NonNull
    public final TextViewComponent detailTaskTitle;

    /**
     * The numbered dividers carry no group prefix, unlike contributorsDivider, managersDivider and
     * the other prefixed dividers, so they belong to no single group.
     */
    @NonNull
    public final DividerComponent divider1;

    @NonNull
    public final DividerComponent divider2;

    @NonNull
    public final DividerComponent divider3;

    @NonNull
    public final TextViewComponent durationOfActivityTimeText;

    @NonNull
    public final TextViewComponent durationTitleText;

    /**
     * Empty text for reminders. The reminders group names this view with the word order reversed
     * (emptyReminderText, not remindersEmptyText), which matters when searching for the reminders
     * views by prefix.
     */
    @NonNull
    public final TextViewComponent emptyReminderText;

    /**
     * The end-task controls have a button and a parent container, which match the start-task pair
     * held by startTaskButton and startTaskParent.
     */
    @NonNull
    public final ButtonComponent endTaskButton;

    @NonNull
    public final ConstraintLayoutComponent endTaskParent;

    /**
     * A ConstraintLayout Guideline is a positioning helper that is never drawn. It is exposed here
     * like any other view, but it has nothing to display.
     */
    @NonNull
    public final Guideline exitGuideLine1;

    @NonNull
    public final TextViewComponent mainDescriptionText;

    @NonNull
    public final ConstraintLayoutComponent managersDetail;

    @NonNull
    public final ConstraintLayoutComponent managersDetailParent;

    @NonNull
    public final DividerComponent managersDivider;

    @NonNull
    public final TextViewComponent managersEmptyText;

    @NonNull
    public final AppCompatImageView managersLeftIcon;

    @NonNull
    public final ProgressBarComponent managersLoadingView;

    @NonNull
    public final ConstraintLayoutComponent managersParent;

    @NonNull
    public final RecyclerViewComponent managersRV;

    @NonNull
    public final TextViewComponent managersTitle;

    /**
     * This label field and the value field below form a pair. The time-spent pair (timeSpentText
     * and timeSpentValueText) uses the same pattern.
     */
    @NonNull
    public final TextViewComponent maxAllowableTimeOfTaskDoingText;

    @NonNull
    public final TextViewComponent maxAllowableTimeOfTaskDoingValueText;

    /**
     * Scrolling container. It is typed NestedScrollViewComponent, unlike the
     * ConstraintLayoutComponent parents that hold each group.
     */
    @NonNull
    public final NestedScrollViewComponent nestedParent;

    /**
     * Start of the period-of-doing group. It has the same members as the contributors group except
     * for the list, which is replaced by two tags, periodOfDoingFromDateTag and
     * periodOfDoingToDateTag.
     */
    @NonNull
    public final ConstraintLayoutComponent periodOfDoingDetail;

    @NonNull
    public final ConstraintLayoutComponent periodOfDoingDetailParent;

    @NonNull
    public final DividerComponent periodOfDoingDivider;

    @NonNull
    public final TextViewComponent periodOfDoingEmptyText;

    @NonNull
    public final SecondTagComponent periodOfDoingFromDateTag;

    @NonNull
    public final AppCompatImageView periodOfDoingLeftIcon;

    @NonNull
    public final ProgressBarComponent periodOfDoingLoadingView;

    @NonNull
    public final ConstraintLayoutComponent periodOfDoingParent;

    @NonNull
    public final TextViewComponent periodOfDoingTitle;

    @NonNull
    public final SecondTagComponent periodOfDoingToDateTag;

    /**
     * The priority group has no plain Detail container, only priorityDetailParent. Its value is
     * held in the single priorityTag rather than in a list.
     */
    @NonNull
    public final ConstraintLayoutComponent priorityDetailParent;

    @NonNull
    public final DividerComponent priorityDivider;

    @NonNull
    public final TextViewComponent priorityEmptyText;

    @NonNull
    public final AppCompatImageView priorityLeftIcon;

    @NonNull
    public final ProgressBarComponent priorityLoadingView;

    @NonNull
    public final ConstraintLayoutComponent priorityParent;

    @NonNull
    public final SecondTagComponent priorityTag;

    @NonNull
    public final TextViewComponent priorityTitle;

    /**
     * The project group matches the priority group but has no loading view. Code that toggles
     * loading views for each group must skip project.
     */
    @NonNull
    public final ConstraintLayoutComponent projectDetailParent;

    @NonNull
    public final DividerComponent projectDivider;

    @NonNull
    public final TextViewComponent projectEmptyText;

    @NonNull
    public final AppCompatImageView projectLeftIcon;

    @NonNull
    public final ConstraintLayoutComponent projectParent;

    @NonNull
    public final SecondTagComponent projectTag;

    @NonNull
    public final TextViewComponent projectTitle;

    /**
     * The reminders group has only a parent, a list and a HeaderSectionComponent header. It has no
     * icon, title, divider or loading view, and its empty text is emptyReminderText, declared
     * earlier.
     */
    @NonNull
    public final ConstraintLayoutComponent remindersParent;

    @NonNull
    public final RecyclerViewComponent remindersRV;

    @NonNull
    public final HeaderSectionComponent remindersTitleParent;

    /**
     * The repeats group has two tags, repeatsTag and repeatsUntil. It has no empty text and no
     * loading view, so an empty state cannot be shown through its fields.
     */
    @NonNull
    public final ConstraintLayoutComponent repeatsDetail;

    @NonNull
    public final ConstraintLayoutComponent repeatsDetailParent;

    @NonNull
    public final DividerComponent repeatsDivider;

    @NonNull
    public final AppCompatImageView repeatsLeftIcon;

    @NonNull
    public final ConstraintLayoutComponent repeatsParent;

    @NonNull
    public final SecondTagComponent repeatsTag;

    @NonNull
    public final TextViewComponent repeatsTitle;

    @NonNull
    public final SecondTagComponent repeatsUntil;

    @NonNull
    public final ButtonComponent seeMoreDescriptionButton;

    /**
     * A Barrier, like the Guideline above, is a ConstraintLayout helper that is never drawn. It is
     * exposed only as an anchor that constraints refer to.
     */
    @NonNull
    public final Barrier startAndEndTaskBarrier;

    @NonNull
    public final ButtonComponent startTaskButton;

    @NonNull
    public final ConstraintLayoutComponent startTaskParent;

    /**
     * The tags group has exactly the member names of the contributors group, including tagsRV and
     * tagsLoadingView.
     */
    @NonNull
    public final ConstraintLayoutComponent tagsDetail;

    @NonNull
    public final ConstraintLayoutComponent tagsDetailParent;

    @NonNull
    public final DividerComponent tagsDivider;

    @NonNull
    public final TextViewComponent tagsEmptyText;

    @NonNull
    public final AppCompatImageView tagsLeftIcon;

    @NonNull
    public final ProgressBarComponent tagsLoadingView;

    @NonNull
    public final ConstraintLayoutComponent tagsParent;

    @NonNull
    public final RecyclerViewComponent tagsRV;

    @NonNull
    public final TextViewComponent tagsTitle;

    /**
     * Container for the time section. The two barriers, timeValuesParent, the seek bar and the
     * label/value text pairs sit alongside it in the field list.
     */
    @NonNull
    public final ConstraintLayoutComponent taskTimeParent;

    @NonNull
    public final Barrier taskTimerTitlesBarrier;

    /**
     * Icon for the time-spent area. It is an AppCompatImageView like the groups' left icons, but
     * its name has no section prefix.
     */
    @NonNull
    public final AppCompatImageView timeSpentInfinityIcon;

    /**
     * Time-spent seek bar. This binding sets no listener or value on it, so any range or progress
     * must come from the layout or from the caller.
     */
    @NonNull
    public final SeekBarComponent timeSpentSeekBar;

    @NonNull
    public final TextViewComponent timeSpentText;

    @NonNull
    public final TextViewComponent timeSpentValueText;

    @NonNull
    public final ConstraintLayoutComponent timeValuesParent;

    /**
     * The parameters follow the field order exactly. Many of them share a type, for example
     * several TextViewComponent or DividerComponent parameters in a row. Swapping two arguments of
     * the same type would still compile but would put one view into another's field, so any caller
     * must keep this order. _localFieldCount goes to the superclass, which sizes its tracking of
     * observed fields; the comments binding, for example, passes 0 there.
     */
    protected FragmentDetailTaskDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayoutComponent contributorsDetail,
        ConstraintLayoutComponent contributorsDetailParent, DividerComponent contributorsDivider,
        TextViewComponent contributorsEmptyText, AppCompatImageView contributorsLeftIcon,
        ProgressBarComponent contributorsLoadingView,
        ConstraintLayoutComponent contributorsParent, RecyclerViewComponent contributorsRV,
        TextViewComponent contributorsTitle, TextViewComponent descDescriptionTitle,
        ConstraintLayoutComponent descriptionParent, ConstraintLayoutComponent detailParent,
        TextViewComponent detailTaskTitle, DividerComponent divider1, DividerComponent divider2,
        DividerComponent divider3, TextViewComponent durationOfActivityTimeText,
        TextViewComponent durationTitleText, TextViewComponent emptyReminderText,
        ButtonComponent endTaskButton, ConstraintLayoutComponent endTaskParent,
        Guideline exitGuideLine1, TextViewComponent mainDescriptionText,
        ConstraintLayoutComponent managersDetail, ConstraintLayoutComponent managersDetailParent,
        DividerComponent managersDivider, TextViewComponent managersEmptyText,
        AppCompatImageView managersLeftIcon, ProgressBarComponent managersLoadingView,
        ConstraintLayoutComponent managersParent, RecyclerViewComponent managersRV,
        TextViewComponent managersTitle, TextViewComponent maxAllowableTimeOfTaskDoingText,
        TextViewComponent maxAllowableTimeOfTaskDoingValueText,
        NestedScrollViewComponent nestedParent, ConstraintLayoutComponent periodOfDoingDetail,
        ConstraintLayoutComponent periodOfDoingDetailParent, DividerComponent periodOfDoingDivider,
        TextViewComponent periodOfDoingEmptyText, SecondTagComponent periodOfDoingFromDateTag,
        AppCompatImageView periodOfDoingLeftIcon, ProgressBarComponent periodOfDoingLoadingView,
        ConstraintLayoutComponent periodOfDoingParent, TextViewComponent periodOfDoingTitle,
        SecondTagComponent periodOfDoingToDateTag, ConstraintLayoutComponent priorityDetailParent,
        DividerComponent priorityDivider, TextViewComponent priorityEmptyText,
        AppCompatImageView priorityLeftIcon, ProgressBarComponent priorityLoadingView,
        ConstraintLayoutComponent priorityParent, SecondTagComponent priorityTag,
        TextViewComponent priorityTitle, ConstraintLayoutComponent projectDetailParent,
        DividerComponent projectDivider, TextViewComponent projectEmptyText,
        AppCompatImageView projectLeftIcon, ConstraintLayoutComponent projectParent,
        SecondTagComponent projectTag, TextViewComponent projectTitle,
        ConstraintLayoutComponent remindersParent, RecyclerViewComponent remindersRV,
        HeaderSectionComponent remindersTitleParent, ConstraintLayoutComponent repeatsDetail,
        ConstraintLayoutComponent repeatsDetailParent, DividerComponent repeatsDivider,
        AppCompatImageView repeatsLeftIcon, ConstraintLayoutComponent repeatsParent,
        SecondTagComponent repeatsTag, TextViewComponent repeatsTitle,
        SecondTagComponent repeatsUntil, ButtonComponent seeMoreDescriptionButton,
        Barrier startAndEndTaskBarrier, ButtonComponent startTaskButton,
        ConstraintLayoutComponent startTaskParent, ConstraintLayoutComponent tagsDetail,
        ConstraintLayoutComponent tagsDetailParent, DividerComponent tagsDivider,
        TextViewComponent tagsEmptyText, AppCompatImageView tagsLeftIcon,
        ProgressBarComponent tagsLoadingView, ConstraintLayoutComponent tagsParent,
        RecyclerViewComponent tagsRV, TextViewComponent tagsTitle,
        ConstraintLayoutComponent taskTimeParent, Barrier taskTimerTitlesBarrier,
        AppCompatImageView timeSpentInfinityIcon, SeekBarComponent timeSpentSeekBar,
        TextViewComponent timeSpentText, TextViewComponent timeSpentValueText,
        ConstraintLayoutComponent timeValuesParent) {
        // The superclass must be initialized first. The assignments that follow only copy
        // references and never touch the views themselves.
        super(_bindingComponent, _root, _localFieldCount);
        this.contributorsDetail = contributorsDetail;
        this.contributorsDetailParent = contributorsDetailParent;
        this.contributorsDivider = contributorsDivider;
        this.contributorsEmptyText = contributorsEmptyText;
        this.contributorsLeftIcon = contributorsLeftIcon;
        this.contributorsLoadingView = contributorsLoadingView;
        this.contributorsParent = contributorsParent;
        this.contributorsRV = contributorsRV;
        this.contributorsTitle = contributorsTitle;
        this.descDescriptionTitle = descDescriptionTitle;
        this.descriptionParent = descriptionParent;
        this.detailParent = detailParent;
        this.detailTaskTitle = detailTaskTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.durationOfActivityTimeText = durationOfActivityTimeText;
        this.durationTitleText = durationTitleText;
        this.emptyReminderText = emptyReminderText;
        this.endTaskButton = endTaskButton;
        this.endTaskParent = endTaskParent;
        this.exitGuideLine1 = exitGuideLine1;
        this.mainDescriptionText = mainDescriptionText;
        this.managersDetail = managersDetail;
        this.managersDetailParent = managersDetailParent;
        this.managersDivider = managersDivider;
        this.managersEmptyText = managersEmptyText;
        this.managersLeftIcon = managersLeftIcon;
        this.managersLoadingView = managersLoadingView;
        this.managersParent = managersParent;
        this.managersRV = managersRV;
        this.managersTitle = managersTitle;
        this.maxAllowableTimeOfTaskDoingText = maxAllowableTimeOfTaskDoingText;
        this.maxAllowableTimeOfTaskDoingValueText = maxAllowableTimeOfTaskDoingValueText;
        this.nestedParent = nestedParent;
        this.periodOfDoingDetail = periodOfDoingDetail;
        this.periodOfDoingDetailParent = periodOfDoingDetailParent;
        this.periodOfDoingDivider = periodOfDoingDivider;
        this.periodOfDoingEmptyText = periodOfDoingEmptyText;
        this.periodOfDoingFromDateTag = periodOfDoingFromDateTag;
        this.periodOfDoingLeftIcon = periodOfDoingLeftIcon;
        this.periodOfDoingLoadingView = periodOfDoingLoadingView;
        this.periodOfDoingParent = periodOfDoingParent;
        this.periodOfDoingTitle = periodOfDoingTitle;
        this.periodOfDoingToDateTag = periodOfDoingToDateTag;
        this.priorityDetailParent = priorityDetailParent;
        this.priorityDivider = priorityDivider;
        this.priorityEmptyText = priorityEmptyText;
        this.priorityLeftIcon = priorityLeftIcon;
        this.priorityLoadingView = priorityLoadingView;
        this.priorityParent = priorityParent;
        this.priorityTag = priorityTag;
        this.priorityTitle = priorityTitle;
        this.projectDetailParent = projectDetailParent;
        this.projectDivider = projectDivider;
        this.projectEmptyText = projectEmptyText;
        this.projectLeftIcon = projectLeftIcon;
        this.projectParent = projectParent;
        this.projectTag = projectTag;
        this.projectTitle = projectTitle;
        this.remindersParent = remindersParent;
        this.remindersRV = remindersRV;
        this.remindersTitleParent = remindersTitleParent;
        this.repeatsDetail = repeatsDetail;
        this.repeatsDetailParent = repeatsDetailParent;
        this.repeatsDivider = repeatsDivider;
        this.repeatsLeftIcon = repeatsLeftIcon;
        this.repeatsParent = repeatsParent;
        this.repeatsTag = repeatsTag;
        this.repeatsTitle = repeatsTitle;
        this.repeatsUntil = repeatsUntil;
        this.seeMoreDescriptionButton = seeMoreDescriptionButton;
        this.startAndEndTaskBarrier = startAndEndTaskBarrier;
        this.startTaskButton = startTaskButton;
        this.startTaskParent = startTaskParent;
        this.tagsDetail = tagsDetail;
        this.tagsDetailParent = tagsDetailParent;
        this.tagsDivider = tagsDivider;
        this.tagsEmptyText = tagsEmptyText;
        this.tagsLeftIcon = tagsLeftIcon;
        this.tagsLoadingView = tagsLoadingView;
        this.tagsParent = tagsParent;
        this.tagsRV = tagsRV;
        this.tagsTitle = tagsTitle;
        this.taskTimeParent = taskTimeParent;
        this.taskTimerTitlesBarrier = taskTimerTitlesBarrier;
        this.timeSpentInfinityIcon = timeSpentInfinityIcon;
        this.timeSpentSeekBar = timeSpentSeekBar;
        this.timeSpentText = timeSpentText;
        this.timeSpentValueText = timeSpentValueText;
        this.timeValuesParent = timeValuesParent;
    }

    /**
     * Uses the app's default binding component. With a non-null root and attachToRoot false,
     * LayoutInflater uses root only to create layout params for the new view. With attachToRoot
     * true, it also adds the view to root.
     */
    @NonNull
    public static FragmentDetailTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every factory ends here or in the two-argument deprecated overload. The layout id is fixed,
     * so this method always inflates fragment_detail_task_dashboard no matter which inflater is
     * passed.
     */
    @NonNull
    @Deprecated
    public static FragmentDetailTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_detail_task_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static FragmentDetailTaskDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here is the same as calling the three-argument form with no
        // parent and no attach.
        return ViewDataBinding.<FragmentDetailTaskDashboardBinding>inflateInternal(inflater, R.layout.fragment_detail_task_dashboard, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, without inflating again. The view is expected to be
     * the root of a fragment_detail_task_dashboard layout.
     */
    @NonNull
    public static FragmentDetailTaskDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailTaskDashboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The superclass bind returns a ViewDataBinding for the given layout id. The cast narrows
        // it to this type so callers can read the view fields.
        return (FragmentDetailTaskDashboardBinding)bind(component, view, R.layout.fragment_detail_task_dashboard);
    }
}
