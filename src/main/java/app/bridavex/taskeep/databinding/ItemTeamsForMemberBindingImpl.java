/*
 * Binds the item_teams_for_member layout by finding its seven views, passing them up to
 * ItemTeamsForMemberBinding, and applying one fixed style: a ripple background on the root. State
 * is a single dirty bit in mDirtyFlags, which invalidateAll sets and executeBindings clears, both
 * under the object lock. As a result, the background is drawn on the first rebind after
 * construction and again after any later invalidateAll. No variables or observable fields exist,
 * so setVariable and onFieldChange change nothing.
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
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTeamsForMemberBindingImpl extends ItemTeamsForMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the ids start at 1 and the array size is 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailParent, 1);
    sViewsWithIds.put(R.id.avatarComponent, 2);
    sViewsWithIds.put(R.id.primaryTitleText, 3);
    sViewsWithIds.put(R.id.secondaryTitleText, 4);
    sViewsWithIds.put(R.id.leftIcon, 5);
    sViewsWithIds.put(R.id.dividerComponent, 6);
  }

  public ItemTeamsForMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and places each view found by id in the slot given by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTeamsForMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so each cast must match the
    // slot its id was mapped to. For example, avatarComponent comes first but is read from slot 2.
    super(bindingComponent, root, 0
        , (AvatarComponent) bindings[2]
        , (ConstraintLayoutComponent) bindings[1]
        , (DividerComponent) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[3]
        , (TextViewComponent) bindings[4]
        );
    // Clears the root's tag before setRootTag links the root to this binding.
    this.parent.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that the first executeBindings draws the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1L is the only flag this binding uses.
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
    // Stores nothing and returns true for any id, since executeBindings reads no variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields, no observable is ever registered, so this never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared in one locked step, so a concurrent invalidateAll either
        // lands before and is consumed or lands after and survives for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the last argument is set, to the ripple_primary color resolved against parent's
      // context. Every other argument to setBackground is zero.
      DataBindingFunctionKt.setBackground(this.parent, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, getColorFromResource(parent, R.color.ripple_primary));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
