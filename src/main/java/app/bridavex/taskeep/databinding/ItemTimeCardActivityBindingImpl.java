/*
 * Binds the item_time_card_activity layout by locating its nine views, passing them to
 * ItemTimeCardActivityBinding, and painting one background on rightMiddleSectionView. A single
 * flag bit in mDirtyFlags marks that background as pending. invalidateAll sets the bit and asks
 * for a rebind, and executeBindings consumes it under the lock, so the paint repeats after every
 * invalidateAll. Variables and observable fields are not used.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTimeCardActivityBindingImpl extends ItemTimeCardActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids start at slot 2: slots 0 and 1 hold the root and rightMiddleSectionView, the two views
   * whose tags the constructor clears. The array size 9 covers slots 0 through 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightSectionParent, 2);
    sViewsWithIds.put(R.id.rightTopSectionView, 3);
    sViewsWithIds.put(R.id.rightBottomSectionView, 4);
    sViewsWithIds.put(R.id.leftSectionParent, 5);
    sViewsWithIds.put(R.id.changeLogTitle, 6);
    sViewsWithIds.put(R.id.dateTitle, 7);
    sViewsWithIds.put(R.id.descriptionText, 8);
  }

  public ItemTimeCardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-slot array from root, by id for the entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTimeCardActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, rightMiddleSectionView, has no id entry, so it reaches the parent constructor only
    // through this array position.
    super(bindingComponent, root, 0
        , (TextViewComponent) bindings[6]
        , (TextViewComponent) bindings[7]
        , (TextViewComponent) bindings[8]
        , (ConstraintLayoutComponent) bindings[5]
        , (ConstraintLayoutComponent) bindings[0]
        , (View) bindings[4]
        , (View) bindings[1]
        , (ConstraintLayoutComponent) bindings[2]
        , (View) bindings[3]
        );
    // Both tagged views are cleared before setRootTag attaches the binding to root.
    this.parent.setTag(null);
    this.rightMiddleSectionView.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1L set so that the first executeBindings paints the middle section.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the one bit this class uses.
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
    // Returns true for any id; nothing is stored or read.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags inside the same lock as the read keeps an invalidateAll that arrives
        // during the paint from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Paints rightMiddleSectionView with bg_neutral_primary, resolved against that view,
      // followed by 8.0f and zeros; the null last argument gives it no ripple color.
      DataBindingFunctionKt.setBackground(this.rightMiddleSectionView, getColorFromResource(rightMiddleSectionView, R.color.bg_neutral_primary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
