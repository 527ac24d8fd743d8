/*
 * Concrete binding for the edit-member layout. It finds the inflated views, passes them to the
 * base class and keeps one dirty flag. No variables are stored and no fields are observed, so a
 * rebind only clears that flag and writes nothing to the views.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentEditMemberBindingImpl extends FragmentEditMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the root
    // view, so the ids use slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.nestedParent, 2);
    sViewsWithIds.put(R.id.detailParent, 3);
    sViewsWithIds.put(R.id.jobTitleEditText, 4);
    sViewsWithIds.put(R.id.confirmButton, 5);
  }

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditMemberBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is the root plus the five ids in sViewsWithIds; with a smaller size
    // confirmButton, at index 5, would have no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentEditMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
        , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
        , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
        , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
        , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
        , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
        );
    // Clears the tag on the root that mapBindings read. setRootTag then stores this binding on the
    // root so it can be found from the view, and invalidateAll queues the first pass.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag write in step with hasPendingBindings and executeBindings, which may
    // run on another thread.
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
    // No variables are declared, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the constructor passes 0 observed fields, so no field change can cause
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound to the views. Clearing the flag is what makes hasPendingBindings return
        // false afterward.
        mDirtyFlags = 0;
    }
  }
}
