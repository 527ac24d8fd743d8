/*
 * Concrete binding for item_app_update. It finds five views by id and takes the root from slot 0,
 * then gives them to the abstract parent. On its first binding pass it sets a background on the
 * root, with a color from R.color.ripple_primary as the last argument. invalidateAll in the
 * constructor sets dirty bit 0x1 and requests a rebind. executeBindings swaps the flags to zero
 * under the lock, and applies the background only when that bit was set.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemAppUpdateBindingImpl extends ItemAppUpdateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers 1 to 5 chosen here must match the bindings indices used in the constructor
    // below; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.projectAvatar, 1);
    sViewsWithIds.put(R.id.leftIcon, 2);
    sViewsWithIds.put(R.id.detailParent, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.descText, 5);
  }

  private long mDirtyFlags = -1L;
  public ItemAppUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array length for slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAppUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, projectAvatar was put at slot 1, so bindings[1] is cast to AvatarComponent and
    // passed as projectAvatar.
    super(bindingComponent, root, 0
        , (TextViewComponent) bindings[5]
        , (ConstraintLayoutComponent) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayoutComponent) bindings[0]
        , (AvatarComponent) bindings[1]
        , (TextViewComponent) bindings[4]
        );
    // Only the root needs its tag cleared; the other five views were found by id.
    this.parent.setTag(null);
    setRootTag(root);
    // Runs after the fields are set, leaving the flags at 0x1 with a rebind requested.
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
    // Neither argument is read; the result is always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Trace: construction leaves the flags at 0x1, so this branch runs on the first pass. A later
    // pass that finds the flags at 0 skips it.
    if ((dirtyFlags & 0x1L) != 0) {
        // The color is looked up through this.parent when the binding runs and is passed as the
        // final argument; every other argument is fixed.
        DataBindingFunctionKt.setBackground(this.parent, 0x00000000, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0x00000000, 0.0f, 0.0f, 0.0f, getColorFromResource(this.parent, R.color.ripple_primary));
    }
  }
}
