/*
 * Supplies the concrete binding for item_all_activity. It finds the layout's views, hands them to
 * the abstract parent in field order, and on its first binding pass gives two views a background
 * built from a color resource. The constructor marks the binding dirty through invalidateAll,
 * which requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock, and applies the backgrounds only when bit 0x1 is set. Nothing here sets that bit
 * again except another invalidateAll call.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemAllActivityBindingImpl extends ItemAllActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slots 0, 1 and 2 are
    // not listed here; the constructor clears the tags of the views in those slots once mapping is
    // done.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightSectionParent, 3);
    sViewsWithIds.put(R.id.rightTopSectionView, 4);
    sViewsWithIds.put(R.id.rightBottomSectionView, 5);
    sViewsWithIds.put(R.id.leftSectionParent, 6);
    sViewsWithIds.put(R.id.activityTypeParent, 7);
    sViewsWithIds.put(R.id.activityTypeTag, 8);
    sViewsWithIds.put(R.id.taskNumberText, 9);
    sViewsWithIds.put(R.id.activityTypeTitle, 10);
    sViewsWithIds.put(R.id.leftIcon, 11);
    sViewsWithIds.put(R.id.changeLogTitle, 12);
    sViewsWithIds.put(R.id.dateTitle, 13);
  }

  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 0x1. Zero
   * means nothing is left to bind.
   */
  private long mDirtyFlags = -1L;
  public ItemAllActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array length: one slot for each index from 0 through 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemAllActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot for its parameter. For example, R.id.dateTitle was put at 13 above,
    // so bindings[13] is passed as dateTitle. A wrong index would assign the wrong view or fail
    // the cast.
    super(bindingComponent, root, 0
        , (ConstraintLayoutComponent) bindings[7]
        , (SecondTagComponent) bindings[8]
        , (TextViewComponent) bindings[10]
        , (TextViewComponent) bindings[12]
        , (TextViewComponent) bindings[13]
        , (AppCompatImageView) bindings[11]
        , (ConstraintLayoutComponent) bindings[6]
        , (ConstraintLayoutComponent) bindings[0]
        , (View) bindings[5]
        , (View) bindings[1]
        , (ConstraintLayoutComponent) bindings[3]
        , (View) bindings[4]
        , (ConstraintLayoutComponent) bindings[2]
        , (TextViewComponent) bindings[9]
        );
    this.parent.setTag(null);
    this.rightMiddleSectionView.setTag(null);
    this.taskNumberParent.setTag(null);
    setRootTag(root);
    // Runs last so that every field above is set before a rebind is requested.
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
        // True from construction, or from any invalidateAll, until executeBindings resets the
        // flags to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Neither argument is read; every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed here, so a change is never reported as needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the same lock means that an invalidateAll racing with this pass
    // is either seen now or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Trace: after the constructor the flags are 0x1, so 0x1 & 0x1 is nonzero and both calls
        // run. Each color is resolved through its own view and passed with the fixed arguments to
        // setBackground. Once the flags are back at 0, the branch is skipped.
        DataBindingFunctionKt.setBackground(this.rightMiddleSectionView, getColorFromResource(this.rightMiddleSectionView, R.color.bg_neutral_primary), 8f, 0.0f, 0.0f, 0.0f, 0.0f, 0x00000000, 0.0f, 0.0f, 0.0f, null);
        DataBindingFunctionKt.setBackground(this.taskNumberParent, getColorFromResource(this.taskNumberParent, R.color.card_secondary), 8f, 0.0f, 0.0f, 0.0f, 0.0f, 0x00000000, 0.0f, 0.0f, 0.0f, null);
    }
  }
}
