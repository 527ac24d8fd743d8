/*
 * Concrete binding for the files layout. It locates five views by id into an array, casts them
 * into the base constructor's order, and tracks a single dirty flag. With no variables or observed
 * fields, executeBindings only marks the binding clean.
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
import ir.bridavex.standardcomponent.view.ItemTwoLineWithBgComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDetailProjectFilesBindingImpl extends FragmentDetailProjectFilesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps view ids to slots 1 to 4. Slot 0 is absent and becomes nestedParent. For example,
    // R.id.filesRV at slot 4 is read back as bindings[4] and passed as filesRV.
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.savedFileInProjectItem, 2);
    sViewsWithIds.put(R.id.tasksAndCommentsFilesHeaderSection, 3);
    sViewsWithIds.put(R.id.filesRV, 4);
  }

  public FragmentDetailProjectFilesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 5 must be one more than the highest slot, which is 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDetailProjectFilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base parameter order: filesRV comes from slot 4 first, then slots 0
    // through 3.
    super(bindingComponent, root, 0
        , (RecyclerViewComponent) bindings[4]
        , (NestedScrollViewComponent) bindings[0]
        , (ConstraintLayoutComponent) bindings[1]
        , (ItemTwoLineWithBgComponent) bindings[2]
        , (HeaderSectionComponent) bindings[3]
        );
    // Clears the tag on nestedParent, records this binding on root, then requests the first
    // rebind.
    this.nestedParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overrides the all-bits-set initial value. Any nonzero value keeps hasPendingBindings
        // true until executeBindings clears it.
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
    // No fields are observed, because the base was told the local field count is 0.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and ignores the value, since nothing here holds variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
