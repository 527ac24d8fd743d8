/*
 * Binds the organization default status item layout by finding its eleven views and handing them
 * to the base class's fields. One view, the check-state container, also gets a styled background.
 * The constructor maps the views, clears the tags on the root and on that container, registers the
 * binding on the root and requests a pass. The pass copies and clears the dirty bits under the
 * lock, then applies the background only when bit 0 was set.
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

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemOrganizationDefaultStatusBindingImpl extends ItemOrganizationDefaultStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2 here because slot 0 is the root and slot 1 is the check-state container.
    // Both have binding work and are found by their layout tags, so neither needs an id entry. The
    // highest slot, 10, is why mapBindings asks for 11.
    sViewsWithIds.put(R.id.detailParent, 2);
    sViewsWithIds.put(R.id.dragIcon, 3);
    sViewsWithIds.put(R.id.colorView, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.menuIcon, 6);
    sViewsWithIds.put(R.id.defaultTag, 7);
    sViewsWithIds.put(R.id.checkStateIcon, 8);
    sViewsWithIds.put(R.id.checkStateTitle, 9);
    sViewsWithIds.put(R.id.changeCheckStateButton, 10);
  }

  public ItemOrganizationDefaultStatusBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOrganizationDefaultStatusBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes checkOrUncheckStateParent even though no id maps to it, because it is the
    // view tagged for the background binding in executeBindings.
    super(bindingComponent, root, 0
        , (ButtonComponent) bindings[10]
        , (ConstraintLayoutComponent) bindings[1]
        , (AppCompatImageView) bindings[8]
        , (TextViewComponent) bindings[9]
        , (AppCompatImageView) bindings[4]
        , (TagComponent) bindings[7]
        , (ConstraintLayoutComponent) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (IconMenuComponent) bindings[6]
        , (ConstraintLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[5]
        );
    // Both tagged views have their tag cleared once they are found, so only these two get
    // setTag(null); the id-mapped views keep theirs.
    this.checkOrUncheckStateParent.setTag(null);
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
    // The flags are copied into a local and reset while holding the lock, so a concurrent
    // invalidateAll that runs after the reset leaves its bit set for the next pass rather than
    // losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0 is the only bit that invalidateAll sets, and the all-ones initial value also contains
    // it. After invalidateAll, 0x1 & 0x1 is nonzero and the background is drawn; a second pass
    // with nothing new sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
        // The background color is read from the R.color.border_secondary resource via the
        // container itself, so it follows that view's resources.
        DataBindingFunctionKt.setBackground(this.checkOrUncheckStateParent, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, getColorFromResource(checkOrUncheckStateParent, R.color.border_secondary), 1.0f, 0.0f, 0.0f, null);
    }
  }
  // pending rebind bits; all set until the first invalidateAll
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
