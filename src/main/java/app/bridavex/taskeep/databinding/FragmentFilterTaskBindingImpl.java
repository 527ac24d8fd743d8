/*
 * Binds the filter-task screen's layout to typed view references. The static table gives each view
 * with an id a slot. The public constructor has mapBindings walk the inflated hierarchy into a
 * 32-slot array, and the private constructor casts those slots to their component types and passes
 * them to the superclass. After that, invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag field. The layout binds no variables or observable fields, so a rebind only
 * clears that flag.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentFilterTaskBindingImpl extends FragmentFilterTaskBinding  {

    /**
     * No included layouts are passed to mapBindings, so no part of this layout is bound as a
     * nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its index in the bindings array; index 0 holds the root view,
     * so the ids take 1 through 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.createdFiltersParent, 4);
        sViewsWithIds.put(R.id.titleFilterEditText, 5);
        sViewsWithIds.put(R.id.ownerStatusFilteredItem, 6);
        sViewsWithIds.put(R.id.doneStatusFilteredItem, 7);
        sViewsWithIds.put(R.id.membersFilteredItem, 8);
        sViewsWithIds.put(R.id.tagsFilteredItem, 9);
        sViewsWithIds.put(R.id.costFilteredItem, 10);
        sViewsWithIds.put(R.id.startDateFilteredItem, 11);
        sViewsWithIds.put(R.id.periodOfDoingFilteredItem, 12);
        sViewsWithIds.put(R.id.maxTimeOfDoingFilteredItem, 13);
        sViewsWithIds.put(R.id.subTasksFilteredItem, 14);
        sViewsWithIds.put(R.id.dueDateFilteredItem, 15);
        sViewsWithIds.put(R.id.projectsFilteredItem, 16);
        sViewsWithIds.put(R.id.selectedProjectsFilterParent, 17);
        sViewsWithIds.put(R.id.selectedProjectDividerComponent1, 18);
        sViewsWithIds.put(R.id.selectedProjectsTitleDesc, 19);
        sViewsWithIds.put(R.id.selectedProjectsFiltersRV, 20);
        sViewsWithIds.put(R.id.moreFilterButton, 21);
        sViewsWithIds.put(R.id.projectFilterParent, 22);
        sViewsWithIds.put(R.id.selectedProjectDividerComponent2, 23);
        sViewsWithIds.put(R.id.selectedProjectTitleDesc, 24);
        sViewsWithIds.put(R.id.projectMembersFilteredItem, 25);
        sViewsWithIds.put(R.id.projectPrioritiesFilteredItem, 26);
        sViewsWithIds.put(R.id.projectStatusesFilteredItem, 27);
        sViewsWithIds.put(R.id.projectTagsFilteredItem, 28);
        sViewsWithIds.put(R.id.projectCostsFilteredItem, 29);
        sViewsWithIds.put(R.id.confirmButton, 30);
        sViewsWithIds.put(R.id.menuButton, 31);
    }

    public FragmentFilterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFilterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order, so each cast reads the slot given to that view above;
        // for example costFilteredItem was given slot 10, so the third argument is bindings[10].
        // The 0 is the count of observable local fields, which is why onFieldChange never has one
        // to handle.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[31]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[29]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[28]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[24]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.EditTextWithItemComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            );
        // mapBindings has already used the root's tag, so it is cleared here; setRootTag then
        // records this binding on the root so DataBindingUtil.getBinding can find it from the
        // view.
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and replaces the all-ones starting value of mDirtyFlags with
        // 0x1.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this layout uses; requestRebind schedules executeBindings instead of
     * running the update inline.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears on the rebind path.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag.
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
     * With no variables or expressions there is nothing to apply, so a rebind only clears the
     * flags, and hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The argument is not stored, and every variable id yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers 0 observable fields, so no change is ever reported as needing a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
