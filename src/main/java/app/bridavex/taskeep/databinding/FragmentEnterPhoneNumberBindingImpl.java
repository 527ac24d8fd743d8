/*
 * Concrete binding for the enter phone number layout. It maps four views plus the root, hands them
 * to the base class and keeps a dirty flag. With no variables or observed fields, a rebind just
 * clears that flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentEnterPhoneNumberBindingImpl extends FragmentEnterPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 4 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.nestedParent, 2);
    sViewsWithIds.put(R.id.phoneNumberOrEmailEditText, 3);
    sViewsWithIds.put(R.id.sendCodeButton, 4);
  }
  // views
  @NonNull
  private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

  /**
   * Starts with all bits set, so the binding is pending before the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEnterPhoneNumberBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEnterPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
        , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
        , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[3]
        , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[4]
        );
    // The root, a RelativeLayoutComponent in slot 0, is not one of the base class's fields, so it
    // is held only here.
    this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
    // Clears the tag mapBindings read, then setRootTag records this binding on the root, and
    // invalidateAll schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty under the lock so other threads read a consistent flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the starting -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id returns true and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is changed.
        mDirtyFlags = 0;
    }
  }
}
