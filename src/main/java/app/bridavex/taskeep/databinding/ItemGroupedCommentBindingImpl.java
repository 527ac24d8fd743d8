/*
 * Implements the binding for item_grouped_comment. It maps three views, keeps the root
 * ConstraintLayoutComponent privately as mboundView0, and passes the header and RecyclerView to
 * the parent. The layout holds no binding expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under the instance lock.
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
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

public class ItemGroupedCommentBindingImpl extends ItemGroupedCommentBinding {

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
    // Slot 1 is the header and slot 2 is the RecyclerView; slot 0, the root, is found by its tag.
    sViewsWithIds.put(R.id.stickyHeader, 1);
    sViewsWithIds.put(R.id.commentsRV, 2);
  }

  /**
   * The root is kept only here, because the parent class declares no field for it.
   */
  @NonNull
  private final ConstraintLayoutComponent mboundView0;

  /**
   * All ones until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGroupedCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, stickyHeader and commentsRV.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemGroupedCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is cast to RecyclerViewComponent and slot 1 to StickyHeaderComponent, matching the
    // parent's parameter order.
    super(bindingComponent, root, 0
        , (RecyclerViewComponent) bindings[2]
        , (StickyHeaderComponent) bindings[1]
        );
    this.mboundView0 = (ConstraintLayoutComponent) bindings[0];
    // Clears the root's layout tag, which mapBindings used to locate it.
    this.mboundView0.setTag(null);
    // Stores the binding on the root so later binds of this view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass; executeBindings clears the mark.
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
    // No variables exist; every id is reported as set without being stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions exist, so the pass only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
