/*
 * Binds the organization cost item layout by finding its seven views and handing them to the base
 * class's view fields. No variables or observable fields feed it. The constructor maps the views
 * by id, clears the root's tag, registers the binding on the root and marks it dirty. A binding
 * pass then only clears that dirty state.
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
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemOrganizationCostBindingImpl extends ItemOrganizationCostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the mapped array is the root layout, which needs no entry here. That is why these
    // ids fill slots 1 to 6 and mapBindings below asks for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailParent, 1);
    sViewsWithIds.put(R.id.titleParent, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.descText, 4);
    sViewsWithIds.put(R.id.menuIcon, 5);
    sViewsWithIds.put(R.id.defaultTag, 6);
  }

  public ItemOrganizationCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOrganizationCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered above; for example, titleText was put at 3, so it
    // arrives as bindings[3]. Changing a slot number in the static block without changing the
    // matching index here would cast the wrong view.
    super(bindingComponent, root, 0
        , (TagComponent) bindings[6]
        , (TextViewComponent) bindings[4]
        , (ConstraintLayoutComponent) bindings[1]
        , (IconMenuComponent) bindings[5]
        , (ConstraintLayoutComponent) bindings[0]
        , (ConstraintLayoutComponent) bindings[2]
        , (TextViewComponent) bindings[3]
        );
    // Clears the tag the inflated root carries, then setRootTag records this binding on the root
    // so a later DataBindingUtil lookup on that view returns it.
    this.parent.setTag(null);
    setRootTag(root);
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the dirty bits, after which
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // pending rebind bits; all set until the first invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
