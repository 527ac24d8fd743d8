/*
 * Concrete binding for item_app_change_log. It finds the text view by id and takes the root from
 * slot 0, passes both to the parent constructor, and schedules one rebind. invalidateAll sets the
 * dirty flag to 0x1 and hasPendingBindings reads it. executeBindings only clears the flag, because
 * no value is applied to any view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.google.android.material.textview.MaterialTextView;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public class ItemAppChangeLogBindingImpl extends ItemAppChangeLogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only changeLog needs an id lookup; slot 0 is the root view itself, used as parent.
    sViewsWithIds.put(R.id.changeLog, 1);
  }

  private long mDirtyFlags = -1L;
  public ItemAppChangeLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 2 covers slot 0 (the root, passed as parent) and slot 1 (changeLog).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAppChangeLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[1]
        , (ConstraintLayoutComponent) bindings[0]
        );
    // Clears the tag on the root once the views are mapped, before setRootTag links this binding
    // to root.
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

  @Override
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
    // There is nothing to apply, so a pass just resets the flags, and hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
