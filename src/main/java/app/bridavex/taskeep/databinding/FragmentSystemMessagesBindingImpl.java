/*
 * Maps the inflated fragment_system_messages tree into a four-slot array and passes the slots,
 * cast to their types, to the parent constructor. Slot 0 is the root and becomes parent. There are
 * no variables or expressions, so the dirty flag only tracks whether a rebind was requested since
 * the last pass, and the pass clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentSystemMessagesBindingImpl extends FragmentSystemMessagesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Three ids take slots 1 to 3. With the root in slot 0, the array needs 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.itemsRV, 2);
    sViewsWithIds.put(R.id.loadingParent, 3);
  }

  public FragmentSystemMessagesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSystemMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
      , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[2]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
      );
    // Resets the root's tag to null, then stores this binding on the root so
    // DataBindingUtil.getBinding can find it.
    this.parent.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag value with 1 and schedules the first pass.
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
    // Any id is accepted and ignored, since the binding has no variables.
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
