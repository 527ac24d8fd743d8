/*
 * Concrete binding for the dashboard layout. It fills an 18-slot array with views found by id and
 * hands them to the base constructor in that constructor's parameter order. It keeps one dirty
 * flag and no variables or observed fields, so every rebind only clears the flag and leaves the
 * views unchanged.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.ItemMinimalWithDataComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class FragmentDetailProjectDashboardBindingImpl extends FragmentDetailProjectDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Assigns each view id an array slot from 1 to 17. Slot 0 is not listed and is passed as
    // nestedParent. Each number here must match the index used in the cast list below.
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.topItemsParent, 2);
    sViewsWithIds.put(R.id.timeSpentItem, 3);
    sViewsWithIds.put(R.id.allDoneTasksItem, 4);
    sViewsWithIds.put(R.id.allTasksItem, 5);
    sViewsWithIds.put(R.id.descriptionParent, 6);
    sViewsWithIds.put(R.id.descriptionHeaderSection, 7);
    sViewsWithIds.put(R.id.descriptionText, 8);
    sViewsWithIds.put(R.id.managementsHeaderSection, 9);
    sViewsWithIds.put(R.id.managementsParent, 10);
    sViewsWithIds.put(R.id.managementsRV, 11);
    sViewsWithIds.put(R.id.membersParent, 12);
    sViewsWithIds.put(R.id.membersHeaderSection, 13);
    sViewsWithIds.put(R.id.membersRV, 14);
    sViewsWithIds.put(R.id.teamsParent, 15);
    sViewsWithIds.put(R.id.teamsHeaderSection, 16);
    sViewsWithIds.put(R.id.teamsRV, 17);
  }

  public FragmentDetailProjectDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 18 covers slots 0 to 17. Adding a view means raising this count, adding a map
    // entry and adding a cast, all together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentDetailProjectDashboardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the base constructor's alphabetical parameters, so slots are read out of
    // order. For example, bindings[4] fills allDoneTasksItem, bindings[3] fills timeSpentItem, and
    // bindings[0] and bindings[1] land near the middle as nestedParent and parent.
    super(bindingComponent, root, 0
        , (ItemMinimalWithDataComponent) bindings[4]
        , (ItemMinimalWithDataComponent) bindings[5]
        , (HeaderSectionComponent) bindings[7]
        , (ConstraintLayoutComponent) bindings[6]
        , (TextViewComponent) bindings[8]
        , (HeaderSectionComponent) bindings[9]
        , (ConstraintLayoutComponent) bindings[10]
        , (RecyclerViewComponent) bindings[11]
        , (HeaderSectionComponent) bindings[13]
        , (ConstraintLayoutComponent) bindings[12]
        , (RecyclerViewComponent) bindings[14]
        , (NestedScrollViewComponent) bindings[0]
        , (ConstraintLayoutComponent) bindings[1]
        , (HeaderSectionComponent) bindings[16]
        , (ConstraintLayoutComponent) bindings[15]
        , (RecyclerViewComponent) bindings[17]
        , (ItemMinimalWithDataComponent) bindings[3]
        , (ConstraintLayoutComponent) bindings[2]
        );
    // Clears the tag on nestedParent, then records this binding on root. invalidateAll sets the
    // flag and schedules the first rebind.
    this.nestedParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 overrides the all-bits-set initial value. Until executeBindings
        // runs, hasPendingBindings reports true.
        mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the local field count passed to the base is 0, so there is nothing to
    // observe.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, because the class has no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, the only work left is marking the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
