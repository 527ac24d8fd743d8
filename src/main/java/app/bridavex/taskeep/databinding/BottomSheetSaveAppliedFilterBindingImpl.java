/*
 * Concrete binding for the bottom_sheet_save_applied_filter layout that turns the views found by
 * mapBindings into the parent's fields and keeps the root constraint layout privately. It holds no
 * variables, so its binding cycle comes down to setting and clearing one dirty bit. The
 * constructor sets that bit through invalidateAll, and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetSaveAppliedFilterBindingImpl extends BottomSheetSaveAppliedFilterBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must agree with the indices read in the private constructor; for example
    // filterTitleEditText is slot 5 and is passed first.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nestedParent, 1);
    sViewsWithIds.put(R.id.mainParent, 2);
    sViewsWithIds.put(R.id.topView, 3);
    sViewsWithIds.put(R.id.headerSectionParent, 4);
    sViewsWithIds.put(R.id.filterTitleEditText, 5);
    sViewsWithIds.put(R.id.footerButtonsParent, 6);
  }
  // views
  @NonNull
  private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent rootLayout;

  public BottomSheetSaveAppliedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the six id-mapped views plus the tagged root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetSaveAppliedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
      , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
      , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
      , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
      , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
      , (android.view.View) bindings[3]
      );
    this.rootLayout = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once construction is done, so hasPendingBindings returns true until
    // the scheduled executeBindings runs.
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
    // The flag is read under the same lock that invalidateAll and executeBindings use when they
    // write it.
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
        // No field is observed, so a change notification never triggers a rebind.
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
