/*
 * Binds the dashboard layout to typed view fields and paints fixed backgrounds on 22 of its
 * containers. The public constructor resolves the view tree into a 113-slot array through
 * mapBindings, using sViewsWithIds to place views that carry ids. The private constructor casts
 * each slot to its concrete type for the FragmentDashboardBinding constructor, clears the tags on
 * 22 containers, then marks the binding dirty. When the framework later processes the rebind that
 * invalidateAll requests, executeBindings reads and clears mDirtyFlags under the instance lock. If
 * bit 0 was set, it makes one DataBindingFunctionKt.setBackground call per styled container. No
 * layout variables or observable fields exist, so that single dirty bit is the only state that
 * drives a bind.
 */
package app.bridavex.taskeep.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

/**
 * Holds no variables of its own. Every view reference lives in superclass fields that the private
 * constructor fills, and the only bound work is the constant styling in executeBindings, which
 * reads no runtime data.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    /**
     * Null, so mapBindings is given no included-layout descriptions to resolve for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array that the private constructor
     * receives. It is built once in the static block and shared read-only by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 112 come from this table, one per id. Slots 0 to 21 are not listed, so
        // mapBindings must find those views by other means. The 22 setTag(null) calls in the
        // constructor match those 22 unlisted slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: appbarLayout maps to 22, and the private constructor casts bindings[22] to
        // AppBarLayout. Changing a slot number here without the matching cast would hand a field
        // the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.appbarLayout, 22);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 23);
        sViewsWithIds.put(R.id.toolbarDetailParent, 24);
        sViewsWithIds.put(R.id.organizationAvatarComponent, 25);
        sViewsWithIds.put(R.id.headerTitleParent, 26);
        sViewsWithIds.put(R.id.organizationNameText, 27);
        sViewsWithIds.put(R.id.subscriptionStatusText, 28);
        sViewsWithIds.put(R.id.subscriptionStatusIcon, 29);
        sViewsWithIds.put(R.id.otherOrganizationText, 30);
        sViewsWithIds.put(R.id.otherOrganizationIcon, 31);
        sViewsWithIds.put(R.id.mainItemsParent, 32);
        sViewsWithIds.put(R.id.guideLine1, 33);
        sViewsWithIds.put(R.id.guideLine2, 34);
        sViewsWithIds.put(R.id.guideLine3, 35);
        sViewsWithIds.put(R.id.undoneTasksItemMinimal, 36);
        sViewsWithIds.put(R.id.doneTasksTodayItemMinimal, 37);
        sViewsWithIds.put(R.id.teamsItemMinimal, 38);
        sViewsWithIds.put(R.id.dueDateTaskCountItemMinimal, 39);
        sViewsWithIds.put(R.id.todayTaskExecTimeItemMinimal, 40);
        sViewsWithIds.put(R.id.liveServiceItemsParent, 41);
        sViewsWithIds.put(R.id.liveServicesTitleHeader, 42);
        // liveServicesRV lands in slot 43, which the constructor casts to RecyclerViewComponent.
        // Two ids must never share a slot, or one of the two views would be missing from the
        // array.
        sViewsWithIds.put(R.id.liveServicesRV, 43);
        sViewsWithIds.put(R.id.toolbar, 44);
        // appbar maps to 45, and bindings[45] is the first view argument passed to the superclass
        // constructor, cast to AppBarLayoutComponent. Argument position and slot number are
        // independent.
        sViewsWithIds.put(R.id.appbar, 45);
        sViewsWithIds.put(R.id.nestedParent, 46);
        sViewsWithIds.put(R.id.todayCalendarText, 47);
        sViewsWithIds.put(R.id.dividerComponent1, 48);
        sViewsWithIds.put(R.id.checkInAndCheckOutParent, 49);
        sViewsWithIds.put(R.id.enterGuideLine1, 50);
        sViewsWithIds.put(R.id.enterButton, 51);
        sViewsWithIds.put(R.id.enterDurationTitleText, 52);
        sViewsWithIds.put(R.id.enterDurationOfAttendanceTimeText, 53);
        sViewsWithIds.put(R.id.exitGuideLine1, 54);
        sViewsWithIds.put(R.id.exitButton, 55);
        sViewsWithIds.put(R.id.durationTitleText, 56);
        sViewsWithIds.put(R.id.durationOfAttendanceTimeText, 57);
        sViewsWithIds.put(R.id.timeCardGuideLine1, 58);
        sViewsWithIds.put(R.id.timeCardGuideLine2, 59);
        sViewsWithIds.put(R.id.timeCardsDetailParent, 60);
        sViewsWithIds.put(R.id.timeCardsEmptyParent, 61);
        sViewsWithIds.put(R.id.timeCardsRV, 62);
        sViewsWithIds.put(R.id.timeCardDivider, 63);
        sViewsWithIds.put(R.id.seeAllTimeCardsParent, 64);
        sViewsWithIds.put(R.id.seeAllTimeCardsButton, 65);
        sViewsWithIds.put(R.id.tasksFilterButton, 66);
        sViewsWithIds.put(R.id.tasksMinimalDetailParent, 67);
        sViewsWithIds.put(R.id.tasksEmptyParent, 68);
        sViewsWithIds.put(R.id.tasksRV, 69);
        sViewsWithIds.put(R.id.tasksDivider, 70);
        sViewsWithIds.put(R.id.seeAllTasksParent, 71);
        sViewsWithIds.put(R.id.seeAllTasksButton, 72);
        sViewsWithIds.put(R.id.myActivitiesInWeekChart, 73);
        sViewsWithIds.put(R.id.tmyWeeklyReportsDivider, 74);
        sViewsWithIds.put(R.id.seeAllMyReportsParent, 75);
        sViewsWithIds.put(R.id.seeAllMyReportsButton, 76);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalParent, 77);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesGuide, 78);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesPieChart, 79);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesTotalValues, 80);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueParent, 81);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleParent, 82);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneTitleText, 83);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoneValueText, 84);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueParent, 85);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleParent, 86);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoTitleText, 87);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesToDoValueText, 88);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueParent, 89);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleParent, 90);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingTitleText, 91);
        sViewsWithIds.put(R.id.myTasksBasedOnStatusesDoingValueText, 92);
        sViewsWithIds.put(R.id.memberTasksReportDivider, 93);
        sViewsWithIds.put(R.id.seeAllMemberTasksReportParent, 94);
        sViewsWithIds.put(R.id.seeAllMemberTasksReportButton, 95);
        sViewsWithIds.put(R.id.memberActivitiesReportEmptyParent, 96);
        sViewsWithIds.put(R.id.memberActivitiesReportList, 97);
        sViewsWithIds.put(R.id.memberActivitiesReportDivider, 98);
        sViewsWithIds.put(R.id.seeAllMemberActivitiesReportParent, 99);
        sViewsWithIds.put(R.id.seeAllMemberActivitiesReportButton, 100);
        sViewsWithIds.put(R.id.projectsMinimalDetailParent, 101);
        sViewsWithIds.put(R.id.projectsEmptyParent, 102);
        sViewsWithIds.put(R.id.projectsRV, 103);
        sViewsWithIds.put(R.id.projectDivider, 104);
        sViewsWithIds.put(R.id.seeAllProjectsParent, 105);
        sViewsWithIds.put(R.id.seeAllProjectsButton, 106);
        sViewsWithIds.put(R.id.teamsMinimalDetailParent, 107);
        sViewsWithIds.put(R.id.teamsEmptyParent, 108);
        sViewsWithIds.put(R.id.teamsRV, 109);
        sViewsWithIds.put(R.id.teamDivider, 110);
        sViewsWithIds.put(R.id.seeAllTeamsParent, 111);
        // The highest slot, 112, fixes the array size. The public constructor asks mapBindings for
        // 113 entries so that index 112 exists, and an id given a larger slot would need that
        // count raised as well.
        sViewsWithIds.put(R.id.seeAllTeamsButton, 112);
    }

    /**
     * Resolves the view hierarchy under root into a 113-entry array, then delegates to the private
     * constructor. bindingComponent may be null, and it is forwarded to both mapBindings and the
     * superclass.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 113, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved slots. The 0 after root tells ViewDataBinding that this binding
     * observes no local fields, which agrees with onFieldChange watching nothing.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. Inserting
        // or moving one argument shifts every later field, and a type mismatch fails here with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[45]
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[49]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[48]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[37]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[39]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[57]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[56]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[51]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[53]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[41]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[43]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[42]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[32]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[98]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[96]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[93]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (app.bridavex.taskeep.view.custom.RoundedBarChart) bindings[73]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[90]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[91]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[89]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[92]
            , (android.view.View) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[82]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[83]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[81]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[84]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (com.github.mikephil.charting.charts.PieChart) bindings[79]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[86]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[87]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[85]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[88]
            , (android.view.View) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[77]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[80]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[46]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[104]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[102]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[101]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[103]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[100]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[99]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[95]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[94]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[76]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[75]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[106]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[105]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[72]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[71]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[112]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[111]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[65]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[70]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[68]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[66]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[67]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[69]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[110]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[108]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[38]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[107]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[109]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[60]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[61]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[62]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[74]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[47]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[40]
            , (ir.bridavex.standardcomponent.view.ToolbarComponent) bindings[44]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.ItemMinimalComponent) bindings[36]
            );
        // These calls run after the superclass constructor has assigned the fields, so each name
        // already points at its view. The 22 cleared views are the ones whose slots sit below 22
        // and are not keyed by id in sViewsWithIds.
        this.avatarParent.setTag(null);
        this.checkInParent.setTag(null);
        this.checkOutParent.setTag(null);
        this.detailParent.setTag(null);
        this.memberActivitiesReportHeaderParent.setTag(null);
        this.memberActivitiesReportParent.setTag(null);
        this.memberTasksReportHeaderParent.setTag(null);
        this.memberTasksReportParent.setTag(null);
        this.memberWeeklyTasksReportHeaderParent.setTag(null);
        this.memberWeeklyTasksReportParent.setTag(null);
        this.myTasksBasedOnStatusesDoingView.setTag(null);
        this.myTasksBasedOnStatusesDoneView.setTag(null);
        this.myTasksBasedOnStatusesToDoView.setTag(null);
        this.parent.setTag(null);
        this.projectsHeaderParent.setTag(null);
        this.projectsMinimalParent.setTag(null);
        this.tasksHeaderParent.setTag(null);
        this.tasksMinimalParent.setTag(null);
        this.teamsHeaderParent.setTag(null);
        this.teamsMinimalParent.setTag(null);
        this.timeCardsHeaderParent.setTag(null);
        this.timeCardsMinimalParent.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later, once the field
        // setup above is complete.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind. The backgrounds are not applied
        // during construction but only when executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets exactly bit 0, the only bit that executeBindings tests, and asks for a rebind. Calling
     * it again before the bind runs just sets the same bit, so repeated calls collapse into one
     * pass.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as executeBindings and hasPendingBindings, so this write cannot
        // fall between executeBindings' read and its reset and be lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flags, then
     * false. It checks only this binding's flags, because no child bindings are declared here.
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
     * Returns true for any variableId without storing the value or touching the dirty flags, since
     * this binding declares no variables. Setting a variable therefore never causes a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

        /**
         * Always reports no change, so no observed object can schedule a rebind. Only
         * invalidateAll does.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    /**
     * Snapshots and zeroes mDirtyFlags inside the lock, then acts on the local copy. The
     * setBackground calls therefore run without holding the monitor, and an invalidateAll during
     * them sets a fresh bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after construction mDirtyFlags is 0x1, so dirtyFlags becomes 1 and the
            // field becomes 0. A second executeBindings with no invalidateAll in between reads 0
            // and styles nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests only bit 0. Any flag value with that bit set, whether 0x1 from invalidateAll or
        // the field's -1 start value, applies every background below in one pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Differs from every other call: its first color argument is the literal 0, and its
            // last argument is the resolved ripple_primary color instead of null. 16.0f is the
            // only nonzero float before the second integer.
            DataBindingFunctionKt.setBackground(this.avatarParent, 0, 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, getColorFromResource(this.avatarParent, R.color.ripple_primary));
            // The check-in and check-out containers get identical arguments: transparent as the
            // first color, 8.0f as the first float, then border_secondary and 1.0f after the four
            // zero floats. Changing one without the other makes the pair diverge.
            DataBindingFunctionKt.setBackground(this.checkInParent, getColorFromResource(this.checkInParent, android.R.color.transparent), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.checkInParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.checkOutParent, getColorFromResource(this.checkOutParent, android.R.color.transparent), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.checkOutParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            // detailParent is the only container styled with surface_primary and with 24.0f in the
            // second and third float positions rather than 12.0f. Its later integer color is 0.
            DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(this.detailParent, R.color.surface_primary), 0.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            // The seven header containers (member activities, member tasks, member weekly tasks,
            // projects, tasks, teams, time cards) share these arguments: card_secondary, 0.0f,
            // then 12.0f twice, and 0 for the later color. Each is paired with a body container
            // styled differently.
            DataBindingFunctionKt.setBackground(this.memberActivitiesReportHeaderParent, getColorFromResource(this.memberActivitiesReportHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            // The seven body containers share these arguments: card_primary, 12.0f as the first
            // float, and border_secondary with 1.0f in the later positions. This is the pattern
            // the header calls leave at 0 and 0.0f.
            DataBindingFunctionKt.setBackground(this.memberActivitiesReportParent, getColorFromResource(this.memberActivitiesReportParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.memberActivitiesReportParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.memberTasksReportHeaderParent, getColorFromResource(this.memberTasksReportHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.memberTasksReportParent, getColorFromResource(this.memberTasksReportParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.memberTasksReportParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.memberWeeklyTasksReportHeaderParent, getColorFromResource(this.memberWeeklyTasksReportHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.memberWeeklyTasksReportParent, getColorFromResource(this.memberWeeklyTasksReportParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.memberWeeklyTasksReportParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            // The three status views differ only in their first color: bg_primary_primary for
            // doing, bg_success_primary for done and bg_warning_primary for to do. Each uses 12.0f
            // as the first float and 0 for the later color.
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoingView, getColorFromResource(this.myTasksBasedOnStatusesDoingView, R.color.bg_primary_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesDoneView, getColorFromResource(this.myTasksBasedOnStatusesDoneView, R.color.bg_success_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.myTasksBasedOnStatusesToDoView, getColorFromResource(this.myTasksBasedOnStatusesToDoView, R.color.bg_warning_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.projectsHeaderParent, getColorFromResource(this.projectsHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.projectsMinimalParent, getColorFromResource(this.projectsMinimalParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.projectsMinimalParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.tasksHeaderParent, getColorFromResource(this.tasksHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.tasksMinimalParent, getColorFromResource(this.tasksMinimalParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.tasksMinimalParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.teamsHeaderParent, getColorFromResource(this.teamsHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.teamsMinimalParent, getColorFromResource(this.teamsMinimalParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.teamsMinimalParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.timeCardsHeaderParent, getColorFromResource(this.timeCardsHeaderParent, R.color.card_secondary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            // Last of the seven header/body pairs. A new section styled the same way needs both
            // calls added inside this bit-0 block, or it stays unstyled.
            DataBindingFunctionKt.setBackground(this.timeCardsMinimalParent, getColorFromResource(this.timeCardsMinimalParent, R.color.card_primary), 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(this.timeCardsMinimalParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
        }
    }
    /**
     * The -1 initializer runs only after the superclass constructor returns, and the constructor's
     * invalidateAll then replaces it with 0x1 before any bind. Every read and write of this field
     * happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1L;
}
