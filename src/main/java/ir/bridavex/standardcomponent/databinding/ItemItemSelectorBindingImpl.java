/*
 * Concrete item selector binding with no variables. It locates the root and the two-line child,
 * passes the child to the parent, and keeps the root in a private field. Its only state is
 * mDirtyFlags, locked on this: invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

public class ItemItemSelectorBindingImpl extends ItemItemSelectorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The two-line component takes slot 1. Slot 0 is always the root found by mapBindings.
    sViewsWithIds.put(R.id.itemTwoLineComponent, 1);
  }

  /**
   * The root RelativeLayoutComponent is kept here because the abstract parent has no field for it.
   */
  @NonNull
  private final RelativeLayoutComponent mboundView0;

  /**
   * Starts as -1L, every bit set, so a rebind counts as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public ItemItemSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: root at 0, and the view with R.id.itemTwoLineComponent at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemItemSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ItemTwoLineFullWidthComponent) bindings[1]
        );
    this.mboundView0 = (RelativeLayoutComponent) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings.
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
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // True is returned for every variableId, and the value is discarded.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable field is registered, so there is nothing to respond to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags, which makes hasPendingBindings false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
