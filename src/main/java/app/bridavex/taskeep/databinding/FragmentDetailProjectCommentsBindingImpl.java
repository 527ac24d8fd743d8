/*
 * Concrete binding for the comments layout that finds its views by id, passes them to the base
 * class and tracks one dirty flag. The class keeps no variables or observed fields, so a rebind
 * only clears the flag and never writes data into a view.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDetailProjectCommentsBindingImpl extends FragmentDetailProjectCommentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is not listed and
    // is passed as nestedParent, so R.id.commentsRV at slot 2 becomes commentsRV.
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.commentsRV, 2);
  }

  public FragmentDetailProjectCommentsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 must stay one more than the highest slot in sViewsWithIds (2 here), or that slot
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDetailProjectCommentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerViewComponent) bindings[2]
        , (NestedScrollViewComponent) bindings[0]
        , (ConstraintLayoutComponent) bindings[1]
        );
    // Clears the tag on nestedParent, then records this binding on root and marks it dirty so a
    // first rebind is scheduled.
    this.nestedParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-bits-set starting value with 1. Any nonzero value makes
        // hasPendingBindings return true until executeBindings sets it back to 0.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value but stores nothing, because the class has no variable fields.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag, because there are no expressions to write to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
