/*
 * Concrete date picker item binding with no variables. It finds the root and the title view,
 * passes both to the parent, and tracks only a dirty flag. mDirtyFlags is guarded by
 * synchronized(this): invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * resets it to 0 without touching either view.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemDatePickerBindingImpl extends ItemDatePickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the title has an id entry. The root needs none because mapBindings always places it in
    // slot 0.
    sViewsWithIds.put(R.id.titleText, 1);
  }

  /**
   * Starts at -1L, all bits set, so a binding counts as pending from creation.
   */
  private long mDirtyFlags = -1L;

  public ItemDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses two slots: bindings[0] is the root RelativeLayoutComponent and bindings[1] is the view
    // with R.id.titleText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[1]
        );
    // The root here is the parent field itself, so its layout tag is cleared through that field
    // rather than a private copy.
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
    // Returns true for any nonzero flag value, including the initial -1L.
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
      // Nothing is stored, and true comes back for every variableId.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flags and binds nothing; the views keep whatever values callers set directly.
        mDirtyFlags = 0;
    }
  }
}
