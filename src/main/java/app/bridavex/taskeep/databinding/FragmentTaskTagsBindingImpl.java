/*
 * Fills the fragment_task_tags binding. mapBindings places the root in slot 0 and each listed id
 * in its own slot, and the private constructor casts slots 1 to 10 into the parent's fields. The
 * root has no public field, so it is kept privately. The binding has no variables or expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag under the object's lock.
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

public class FragmentTaskTagsBindingImpl extends FragmentTaskTagsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ten ids take slots 1 to 10. Slot 0 is the root, so mapBindings is asked for 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.nestedParent, 2);
    sViewsWithIds.put(R.id.detailParent, 3);
    sViewsWithIds.put(R.id.selectedTagsTitle, 4);
    sViewsWithIds.put(R.id.selectedTagsParent, 5);
    sViewsWithIds.put(R.id.allTagsTitle, 6);
    sViewsWithIds.put(R.id.searchEditText, 7);
    sViewsWithIds.put(R.id.tagsParent, 8);
    sViewsWithIds.put(R.id.tagsRV, 9);
    sViewsWithIds.put(R.id.footerNavigatorParent, 10);
  }
  // views
  @NonNull
  private final ConstraintLayoutComponent mboundView0;

  public FragmentTaskTagsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentTaskTagsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: for example, allTagsTitle is
    // slot 6 and appbar is slot 1. A local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[6]
      , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
      , (ir.bridavex.standardcomponent.view.FooterNavigatorComponent) bindings[10]
      , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
      , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[7]
      , (com.google.android.flexbox.FlexboxLayout) bindings[5]
      , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[4]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[8]
      , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[9]
      );
    // Slot 0 is the root view, which has no public field in the parent, so it is held in
    // mboundView0 and its tag is reset to null.
    this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it.
    setRootTag(root);
    // Replaces the all-ones initial flag value with 1 and schedules the first pass.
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
