/*
 * Binds the organization default priority item layout by finding its seven views, including a drag
 * handle and a color swatch, and passing them to the base class's fields. The constructor looks
 * the views up by id, clears the root's tag and registers the binding on that root. It then sets
 * one dirty bit and requests a rebind. With no variables or observed fields, each later pass only
 * resets the dirty flags.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemOrganizationDefaultPriorityBindingImpl extends ItemOrganizationDefaultPriorityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which is found without an id, so these six views take slots 1 to 6 of
    // the 7-slot array built in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailParent, 1);
    sViewsWithIds.put(R.id.dragIcon, 2);
    sViewsWithIds.put(R.id.colorView, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.menuIcon, 5);
    sViewsWithIds.put(R.id.defaultTag, 6);
  }

  public ItemOrganizationDefaultPriorityBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOrganizationDefaultPriorityBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the slot numbers above; for example, colorView was registered at 3 and
    // dragIcon at 2, so the first argument reads bindings[3] and the fourth reads bindings[2].
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (TagComponent) bindings[6]
        , (ConstraintLayoutComponent) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (IconMenuComponent) bindings[5]
        , (ConstraintLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[4]
        );
    this.parent.setTag(null);
    setRootTag(root);
    // Runs last so that the views and root tag are already in place before the pass it requests.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true whenever any dirty bit is set, for example 0x1 right after invalidateAll, and
   * false once executeBindings has stored 0.
   */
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
    // Returning false reports no change, which matches the zero local field count passed to the
    // base constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // pending rebind bits; all set until the first invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
