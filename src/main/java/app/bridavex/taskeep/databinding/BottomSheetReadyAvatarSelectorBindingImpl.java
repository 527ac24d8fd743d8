/*
 * Concrete binding for the avatar selector sheet. A static table assigns each view that has an id
 * a slot, mapBindings walks the inflated tree and fills a 15-slot array, and the constructor casts
 * those slots into the parent's fields plus a private root layout. There are no variables or
 * observable fields, so the single dirty bit only records that a first rebind is pending, and
 * executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetReadyAvatarSelectorBindingImpl extends BottomSheetReadyAvatarSelectorBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 follow this table, and slot 0 is reserved for the tagged root, which is why
    // mapBindings is given an array size of 15.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mainParent, 1);
    sViewsWithIds.put(R.id.topView, 2);
    sViewsWithIds.put(R.id.headerSectionParent, 3);
    sViewsWithIds.put(R.id.guideLine1, 4);
    sViewsWithIds.put(R.id.guideLine2, 5);
    sViewsWithIds.put(R.id.guideLine3, 6);
    sViewsWithIds.put(R.id.avatarSelector1, 7);
    sViewsWithIds.put(R.id.avatarSelector2, 8);
    sViewsWithIds.put(R.id.avatarSelector3, 9);
    sViewsWithIds.put(R.id.avatarSelector4, 10);
    sViewsWithIds.put(R.id.avatarSelector5, 11);
    sViewsWithIds.put(R.id.avatarSelector6, 12);
    sViewsWithIds.put(R.id.avatarSelector7, 13);
    sViewsWithIds.put(R.id.avatarSelector8, 14);
  }
  // views
  @NonNull
  private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent rootLayout;

  public BottomSheetReadyAvatarSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BottomSheetReadyAvatarSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots from the table above, not by argument order: for example
    // avatarSelector1 is slot 7 and mainParent is slot 1.
    super(bindingComponent, root, 0
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[7]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[8]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[9]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[10]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[11]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[12]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[13]
      , (ir.bridavex.standardcomponent.view.AvatarSelectorComponent) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[3]
      , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[1]
      , (android.view.View) bindings[2]
      );
    this.rootLayout = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
    // Clears the lookup tag on the root before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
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
    // Accepts any id and returns true without storing the value, since this binding has no
    // variables to set.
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
