/*
 * Completes the abstract binding by mapping the inflated view tree into a slot array. Each slot,
 * cast to its view type, goes to the parent constructor. The static id table decides which view
 * lands in which slot, and slot 0 is the root. The binding has no variables or expressions, so the
 * cycle of invalidateAll, hasPendingBindings and executeBindings only records that a rebind was
 * requested and clears that record when the pass runs. Every read and write of mDirtyFlags happens
 * under the object's lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentSubscriptionsSummaryStatusBindingImpl extends FragmentSubscriptionsSummaryStatusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot. The 24 ids fill slots 1 to 24, and slot 0 is kept for the
    // root, which gives the array size of 25 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedParent, 1);
    sViewsWithIds.put(R.id.projectsLabel, 2);
    sViewsWithIds.put(R.id.projectCount, 3);
    sViewsWithIds.put(R.id.projectsPercent, 4);
    sViewsWithIds.put(R.id.projectsProgress, 5);
    sViewsWithIds.put(R.id.archivedProjectsLabel, 6);
    sViewsWithIds.put(R.id.archivedProjectCount, 7);
    sViewsWithIds.put(R.id.archivedProjectPercent, 8);
    sViewsWithIds.put(R.id.archivedProjectProgress, 9);
    sViewsWithIds.put(R.id.tasksLabel, 10);
    sViewsWithIds.put(R.id.taskCount, 11);
    sViewsWithIds.put(R.id.tasksPercent, 12);
    sViewsWithIds.put(R.id.tasksProgress, 13);
    sViewsWithIds.put(R.id.storageLabel, 14);
    sViewsWithIds.put(R.id.storage, 15);
    sViewsWithIds.put(R.id.storagePercent, 16);
    sViewsWithIds.put(R.id.storageProgress, 17);
    sViewsWithIds.put(R.id.lastDivider, 18);
    sViewsWithIds.put(R.id.trafficMethodsParent, 19);
    sViewsWithIds.put(R.id.trafficMethodsLabel, 20);
    sViewsWithIds.put(R.id.trafficMethodsCount, 21);
    sViewsWithIds.put(R.id.trafficMethodsPercent, 22);
    sViewsWithIds.put(R.id.trafficMethodsProgress, 23);
    sViewsWithIds.put(R.id.upgradeButton, 24);
  }

  public FragmentSubscriptionsSummaryStatusBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and returns an array of 25 entries. That size must be
    // one more than the highest slot index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentSubscriptionsSummaryStatusBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // archivedProjectCount comes from slot 7, and the root in slot 0 becomes parent. A local field
    // count of 0 means nothing is observed.
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
      , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[18]
      , (androidx.core.widget.NestedScrollView) bindings[1]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[13]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
      , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23]
      , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[24]
      );
    // Resets the root view's tag to null after the views have been mapped, before setRootTag
    // attaches this binding to it.
    this.parent.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones. This call overwrites it
    // with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
