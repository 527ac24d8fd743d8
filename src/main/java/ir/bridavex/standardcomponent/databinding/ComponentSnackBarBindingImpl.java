/*
 * Concrete snack bar binding that binds no variables: it only locates views and tracks whether a
 * rebind is pending. The constructor fills an eight-slot array from the view tree, passes seven of
 * the views to the parent, and keeps the root privately. It then clears the root's tag and calls
 * invalidateAll. mDirtyFlags is read and written only under synchronized(this), and
 * executeBindings just resets it to 0.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ComponentSnackBarBindingImpl extends ComponentSnackBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to a slot number from 1 to 7, which the constructor uses to pick views out of the
   * bindings array. Slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.SNB_mainParent, 1);
    sViewsWithIds.put(R.id.SNB_rightView, 2);
    sViewsWithIds.put(R.id.SNB_snackBarIcon, 3);
    sViewsWithIds.put(R.id.SNB_titleParent, 4);
    sViewsWithIds.put(R.id.SNB_titleText, 5);
    sViewsWithIds.put(R.id.SNB_descText, 6);
    sViewsWithIds.put(R.id.SNB_leftButton, 7);
  }

  @NonNull
  private final RelativeLayoutComponent mboundView0;

  /**
   * Every bit is set at first, so hasPendingBindings is true from construction onward.
   */
  private long mDirtyFlags = -1L;

  public ComponentSnackBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 is the root plus seven ids. For example, R.id.SNB_leftButton is mapped
    // to 7, so bindings[7] becomes SNBLeftButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ComponentSnackBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's real class in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextViewComponent) bindings[6]
        , (ButtonComponent) bindings[7]
        , (RelativeLayoutComponent) bindings[1]
        , (View) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutComponent) bindings[4]
        , (TextViewComponent) bindings[5]
        );
    this.mboundView0 = (RelativeLayoutComponent) bindings[0];
    // Removes the root's layout tag, which mapBindings used to find the root, before setRootTag
    // attaches this binding to the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so the rebind is scheduled after mDirtyFlags is already set to 0x1.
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
    // No variable is stored; the call returns true whatever variableId is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind step, since no view takes values from this binding.
        mDirtyFlags = 0;
    }
  }
}
