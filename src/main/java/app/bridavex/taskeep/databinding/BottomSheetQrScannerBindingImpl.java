/*
 * Concrete binding for the QR scanner sheet that copies the views found by mapBindings into the
 * parent's fields and tracks pending work with a single dirty bit. It binds no variables and
 * observes no fields, so a rebind only clears that bit. The constructor marks the binding dirty
 * and asks for a rebind straight away.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetQrScannerBindingImpl extends BottomSheetQrScannerBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
    // tagged root view, which becomes mainParent.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scanner_view, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
  }

  public BottomSheetQrScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes that array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BottomSheetQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[2]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
      , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
      );
    this.mainParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single "any" bit, so hasPendingBindings
        // reports true until executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
