/*
 * Concrete day picker item binding with no bound variables. The constructor reads a two-slot
 * array, root and title, from the view tree and passes both views to the parent. It then clears
 * the root's tag and marks the binding dirty. mDirtyFlags is shared between invalidateAll,
 * hasPendingBindings and executeBindings under synchronized(this), and executeBindings only zeroes
 * it.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemDayPickerBindingImpl extends ItemDayPickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the title is listed. Slot 0 always holds the root, so the title takes slot 1.
    sViewsWithIds.put(R.id.titleText, 1);
  }

  /**
   * Initialised to all ones so that hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemDayPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 2 slots. bindings[0] is cast to ConstraintLayoutComponent and bindings[1] to
    // TextViewComponent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDayPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[1]
        );
    // Clears the layout tag on the root, which is parent here, then setRootTag stores this binding
    // on it.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding after the flag is set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the value and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With 0 local fields, nothing is observed and false is always returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing mDirtyFlags is all this does; no view changes.
        mDirtyFlags = 0;
    }
  }
}
