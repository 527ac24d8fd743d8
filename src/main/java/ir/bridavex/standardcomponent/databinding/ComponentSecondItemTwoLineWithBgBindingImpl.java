/*
 * Concrete binding for the second-item two-line layout with a background, which holds no bound
 * variables. The constructor finds each view by id, hands the views to the parent's final fields,
 * and marks the binding dirty. Dirty state lives in mDirtyFlags and is guarded by
 * synchronized(this): invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without changing any view.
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
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ComponentSecondItemTwoLineWithBgBindingImpl extends ComponentSecondItemTwoLineWithBgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
   * are numbered from 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.SITL_parent, 1);
    sViewsWithIds.put(R.id.SITL_rightIcon, 2);
    sViewsWithIds.put(R.id.SITL_titleParent, 3);
    sViewsWithIds.put(R.id.SITL_titleText, 4);
    sViewsWithIds.put(R.id.SITL_descText, 5);
    sViewsWithIds.put(R.id.SITL_leftIcon, 6);
  }

  @NonNull
  private final RelativeLayoutComponent mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ComponentSecondItemTwoLineWithBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses seven slots, the root at 0 plus the six ids. For example, R.id.SITL_parent maps to 1,
    // so bindings[1] is cast to RelativeLayoutComponent and becomes SITLParent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentSecondItemTwoLineWithBgBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextViewComponent) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (RelativeLayoutComponent) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayoutComponent) bindings[3]
        , (TextViewComponent) bindings[4]
        );
    this.mboundView0 = (RelativeLayoutComponent) bindings[0];
    // Clears the root's tag, which mapBindings used to place the root in slot 0, before setRootTag
    // stores this binding on the view.
    this.mboundView0.setTag(null);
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
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is never a change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; no view is written. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
