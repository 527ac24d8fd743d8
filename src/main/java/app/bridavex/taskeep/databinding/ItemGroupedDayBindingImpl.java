/*
 * Implements the binding for item_grouped_day. It maps the root and the day RecyclerView into a
 * two-slot array and passes both to the parent. The layout has no binding expressions, so the only
 * shared state is a dirty flag guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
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
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class ItemGroupedDayBindingImpl extends ItemGroupedDayBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView takes slot 1, and the root in slot 0 is found by its tag.
    sViewsWithIds.put(R.id.dayRV, 1);
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGroupedDayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for dayRV.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemGroupedDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerViewComponent) bindings[1]
        , (ConstraintLayoutComponent) bindings[0]
        );
    // Clears the root's layout tag, which mapBindings used to locate it.
    this.parent.setTag(null);
    // Links the binding to the root view for later lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass and then requests the rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared; any id returns true with nothing stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so the switch handles nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to evaluate, a rebind just clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
