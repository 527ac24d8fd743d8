/*
 * Binds the item_time_card layout by finding its eleven views and passing them to
 * ItemTimeCardBinding. The class applies nothing to them, so executeBindings only clears the dirty
 * flags. invalidateAll still sets a bit and requests a rebind, so hasPendingBindings reports true
 * until that rebind runs. Variables and observable fields are not used.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagWithImageComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTimeCardBindingImpl extends ItemTimeCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids fill slots 1 to 10, and slot 0 is the root. That is why mapBindings receives an array size
   * of 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailParent, 1);
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.rightParent, 3);
    sViewsWithIds.put(R.id.clockIcon, 4);
    sViewsWithIds.put(R.id.titleParent, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.descText, 7);
    sViewsWithIds.put(R.id.userTagComponent, 8);
    sViewsWithIds.put(R.id.itemsRV, 9);
    sViewsWithIds.put(R.id.dividerComponent, 10);
  }

  public ItemTimeCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings places each view found under root in the slot that sViewsWithIds gives for its
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemTimeCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order; for example, clockIcon is first but comes from
    // slot 4.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (TextViewComponent) bindings[7]
        , (ConstraintLayoutComponent) bindings[1]
        , (DividerComponent) bindings[10]
        , (Guideline) bindings[2]
        , (RecyclerViewComponent) bindings[9]
        , (ConstraintLayoutComponent) bindings[0]
        , (ConstraintLayoutComponent) bindings[3]
        , (ConstraintLayoutComponent) bindings[5]
        , (TextViewComponent) bindings[6]
        , (TagWithImageComponent) bindings[8]
        );
    // Only the root's tag is cleared before setRootTag links it to this binding.
    this.parent.setTag(null);
    setRootTag(root);
    // Marks a pending rebind even though executeBindings has nothing to apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit that hasPendingBindings checks.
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
    // Ignores the id and value and reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps this in step with invalidateAll; it is the only effect of a
    // rebind here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
