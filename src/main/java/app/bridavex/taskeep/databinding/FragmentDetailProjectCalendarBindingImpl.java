/*
 * Concrete binding for the calendar fragment layout. A static table gives each identified view a
 * slot from 1 to 30. mapBindings walks the inflated tree once to fill a 31-slot array with the
 * root in slot 0, and the private constructor casts each slot into the matching superclass field.
 * The layout has no variables or expressions, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag without touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentDetailProjectCalendarBindingImpl extends FragmentDetailProjectCalendarBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. A slot here must match
        // the index cast in the private constructor; for example, R.id.tasksRV goes to slot 30 and
        // comes back out as bindings[30] for the tasksRV argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbarDetailParent, 3);
        sViewsWithIds.put(R.id.dateParent, 4);
        sViewsWithIds.put(R.id.dateSelectorParent, 5);
        sViewsWithIds.put(R.id.previousMonthButton, 6);
        sViewsWithIds.put(R.id.selectMonthButton, 7);
        sViewsWithIds.put(R.id.nextMonthButton, 8);
        sViewsWithIds.put(R.id.goToTodayButton, 9);
        sViewsWithIds.put(R.id.buttonsBarrier, 10);
        sViewsWithIds.put(R.id.daysNameParent, 11);
        sViewsWithIds.put(R.id.saturdayText, 12);
        sViewsWithIds.put(R.id.sundayText, 13);
        sViewsWithIds.put(R.id.mondayText, 14);
        sViewsWithIds.put(R.id.tuesdayText, 15);
        sViewsWithIds.put(R.id.wednesdayText, 16);
        sViewsWithIds.put(R.id.thursdayText, 17);
        sViewsWithIds.put(R.id.fridayText, 18);
        sViewsWithIds.put(R.id.horizontalDaysRvParent, 19);
        sViewsWithIds.put(R.id.horizontalDaysRV, 20);
        sViewsWithIds.put(R.id.daysRV, 21);
        sViewsWithIds.put(R.id.seeAllDaysButton, 22);
        sViewsWithIds.put(R.id.filterAndSortParent, 23);
        sViewsWithIds.put(R.id.filterGuileLine1, 24);
        sViewsWithIds.put(R.id.filterItem, 25);
        sViewsWithIds.put(R.id.sortItem, 26);
        sViewsWithIds.put(R.id.detailContentParent, 27);
        sViewsWithIds.put(R.id.appBarDividerComponent, 28);
        sViewsWithIds.put(R.id.dataParent, 29);
        sViewsWithIds.put(R.id.tasksRV, 30);
    }

    public FragmentDetailProjectCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: one more than the highest slot, 30, so the root fits at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProjectCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reacts to a change.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[29]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[25]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.DisallowInterceptView) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[8]
            , (app.bridavex.taskeep.utils.NestedScrollCoordinatorLayout) bindings[0]
            , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineSelector) bindings[26]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            );
        // Clears the plain tag on the root that mapBindings used to recognise it, before
        // setRootTag stores this binding against the root so it can later be looked up from the
        // view.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which only resets the
        // flag because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit used to mean rebind everything. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a 64-bit value is never seen half-written.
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
     * No observable fields are registered, so no field change can require a rebind, and false is
     * returned for every input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step here, since the layout has no
            // expressions to evaluate. After it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
