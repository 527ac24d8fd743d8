/*
 * Concrete binding for the email confirm code layout. It finds the views, passes them to the base
 * class and tracks whether a rebind is pending with one flag. It declares no variables and
 * observes no fields, so each rebind only clears the flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentEmailConfirmCodeBindingImpl extends FragmentEmailConfirmCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 21 follow the order of the layout's views and slot 0 is the root. For example,
    // codeEditText maps to 21, so the constructor reads bindings[21] for that field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.nestedParent, 2);
    sViewsWithIds.put(R.id.parent, 3);
    sViewsWithIds.put(R.id.confirmCodeDescText, 4);
    sViewsWithIds.put(R.id.confirmCodeParent, 5);
    sViewsWithIds.put(R.id.guideLine1, 6);
    sViewsWithIds.put(R.id.guideLine2, 7);
    sViewsWithIds.put(R.id.guideLine3, 8);
    sViewsWithIds.put(R.id.guideLine4, 9);
    sViewsWithIds.put(R.id.guideLine5, 10);
    sViewsWithIds.put(R.id.firstNumberText, 11);
    sViewsWithIds.put(R.id.secondNumberText, 12);
    sViewsWithIds.put(R.id.thirdNumberText, 13);
    sViewsWithIds.put(R.id.fourthNumberText, 14);
    sViewsWithIds.put(R.id.fifthNumberText, 15);
    sViewsWithIds.put(R.id.sixthNumberText, 16);
    sViewsWithIds.put(R.id.timerAndRetryParent, 17);
    sViewsWithIds.put(R.id.timerText, 18);
    sViewsWithIds.put(R.id.retryButton, 19);
    sViewsWithIds.put(R.id.confirmButton, 20);
    sViewsWithIds.put(R.id.codeEditText, 21);
  }
  // views
  @NonNull
  private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

  /**
   * All bits are set at first so the binding reads as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmailConfirmCodeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the root slot plus 21 ids. Each id needs a slot of its own, or a view cannot be
    // placed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentEmailConfirmCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's alphabetical parameters, not slot order, so each
    // cast's index must match the slot given to that id in sViewsWithIds.
    super(bindingComponent, root, 0
        , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
        , (android.widget.EditText) bindings[21]
        , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[20]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
        , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
        , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[3]
        , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[19]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
        , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[17]
        , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[18]
        );
    // The root from slot 0 is kept only in this private field. Its tag is cleared, this binding is
    // stored on root, and invalidateAll queues the first pass.
    this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 under the lock makes hasPendingBindings return true until
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reading the flag under the same lock avoids seeing a half-finished update from
        // invalidateAll or executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables to hold, every id is accepted and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, because 0 observed fields were registered in the constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view properties are set. Resetting the flag to 0 is all a rebind does here.
        mDirtyFlags = 0;
    }
  }
}
