/*
 * Fills the calendar fragment's view references: mapBindings walks the inflated tree and places
 * each view whose id is listed in sViewsWithIds into a 34-slot array, and the private constructor
 * casts the slots into the superclass fields. The layout binds no values, so executeBindings only
 * clears mDirtyFlags, setVariable stores nothing and onFieldChange reports no change.
 * invalidateAll and hasPendingBindings still track the dirty bit so that the library's rebind
 * cycle completes.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 33 come from this table and slot 0 is the root, which is why mapBindings receives
    // 34. A new id added to the layout needs both a new slot here and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.contentParent, 2);
    sViewsWithIds.put(R.id.parent, 3);
    sViewsWithIds.put(R.id.appbarLayout, 4);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 5);
    sViewsWithIds.put(R.id.toolbarDetailParent, 6);
    sViewsWithIds.put(R.id.dateParent, 7);
    sViewsWithIds.put(R.id.dateSelectorParent, 8);
    sViewsWithIds.put(R.id.previousMonthButton, 9);
    sViewsWithIds.put(R.id.selectMonthButton, 10);
    sViewsWithIds.put(R.id.nextMonthButton, 11);
    sViewsWithIds.put(R.id.goToTodayButton, 12);
    sViewsWithIds.put(R.id.buttonsBarrier, 13);
    sViewsWithIds.put(R.id.daysNameParent, 14);
    sViewsWithIds.put(R.id.saturdayText, 15);
    sViewsWithIds.put(R.id.sundayText, 16);
    sViewsWithIds.put(R.id.mondayText, 17);
    sViewsWithIds.put(R.id.tuesdayText, 18);
    sViewsWithIds.put(R.id.wednesdayText, 19);
    sViewsWithIds.put(R.id.thursdayText, 20);
    sViewsWithIds.put(R.id.fridayText, 21);
    sViewsWithIds.put(R.id.horizontalDaysRV, 22);
    sViewsWithIds.put(R.id.daysRV, 23);
    sViewsWithIds.put(R.id.seeAllDaysButton, 24);
    sViewsWithIds.put(R.id.filterAndSortParent, 25);
    sViewsWithIds.put(R.id.filterGuileLine1, 26);
    sViewsWithIds.put(R.id.filterItem, 27);
    sViewsWithIds.put(R.id.sortItem, 28);
    sViewsWithIds.put(R.id.appBarDividerComponent, 29);
    sViewsWithIds.put(R.id.dataParent, 30);
    sViewsWithIds.put(R.id.tasksRV, 31);
    sViewsWithIds.put(R.id.createTaskButton, 32);
    sViewsWithIds.put(R.id.loadingParent, 33);
  }

  // views
  @NonNull
  private final ConstraintLayoutComponent mboundView0;

  public FragmentCalendarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The public entry point for an inflated root; mapBindings returns the array that the private
    // constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first argument is slot
    // 29 (appBarDividerComponent) and the second is slot 1 (appbar). Each cast must match the view
    // type in the layout, or construction throws ClassCastException. A local field count of zero
    // means nothing is observed.
    super(bindingComponent, root, 0
      , (DividerComponent) bindings[29]
      , (AppBarLayoutComponent) bindings[1]
      , (AppBarLayout) bindings[4]
      , (Barrier) bindings[13]
      , (CollapsingToolbarLayoutComponent) bindings[5]
      , (ConstraintLayoutComponent) bindings[2]
      , (ExtendedFloatingActionButton) bindings[32]
      , (ConstraintLayoutComponent) bindings[30]
      , (ConstraintLayoutComponent) bindings[7]
      , (ConstraintLayoutComponent) bindings[8]
      , (ConstraintLayoutComponent) bindings[14]
      , (RecyclerViewComponent) bindings[23]
      , (ConstraintLayoutComponent) bindings[25]
      , (Guideline) bindings[26]
      , (ItemTwoLineSelector) bindings[27]
      , (TextViewComponent) bindings[21]
      , (ButtonComponent) bindings[12]
      , (RecyclerViewComponent) bindings[22]
      , (ConstraintLayoutComponent) bindings[33]
      , (TextViewComponent) bindings[17]
      , (IconOnlyButtonComponent) bindings[11]
      , (CoordinatorLayoutComponent) bindings[3]
      , (IconOnlyButtonComponent) bindings[9]
      , (TextViewComponent) bindings[15]
      , (ButtonComponent) bindings[24]
      , (ButtonComponent) bindings[10]
      , (ItemTwoLineSelector) bindings[28]
      , (TextViewComponent) bindings[16]
      , (RecyclerViewComponent) bindings[31]
      , (TextViewComponent) bindings[20]
      , (ConstraintLayoutComponent) bindings[6]
      , (TextViewComponent) bindings[18]
      , (TextViewComponent) bindings[19]
      );
    // Slot 0 is the layout root and is kept only here; parent in the superclass is a different
    // view, in slot 3.
    this.mboundView0 = (ConstraintLayoutComponent) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled rebind never sees an unassigned
    // reference.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and setting it overwrites the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change because no fields were registered (the local field count is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, which makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
