/*
 * Implements the binding for item_filter_item. It maps the root and the filtered item editor into
 * a two-slot array and passes them to the parent. Because the layout has no binding expressions,
 * the bind pass only clears the dirty flag that invalidateAll and hasPendingBindings share under
 * the instance lock.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;

public class ItemFilterItemBindingImpl extends ItemFilterItemBinding {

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
    // The editor takes slot 1, and slot 0 is the root found by its tag.
    sViewsWithIds.put(R.id.filteredItem, 1);
  }

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for filteredItem.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditTextWithItemComponent) bindings[1]
        , (ConstraintLayoutComponent) bindings[0]
        );
    // Clears the root's layout tag, which mapBindings used to find it.
    this.parent.setTag(null);
    // Attaches this binding to the root so a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending pass; executeBindings resets it.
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
    // Nothing is stored for any id; the method returns true regardless.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only reports that nothing is pending anymore.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
