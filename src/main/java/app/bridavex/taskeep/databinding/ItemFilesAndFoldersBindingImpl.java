/*
 * Implements the binding for item_files_and_folders. It maps the layout's views into a 13-slot
 * array and hands them to the abstract parent. After construction it schedules one bind pass, and
 * that pass styles the folder icon and the root row. A single dirty bit, guarded by the instance
 * lock, is the only state that invalidateAll, hasPendingBindings and executeBindings share. The
 * binding has no variables or observed fields, so the only bind pass it will run is the first one.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemFilesAndFoldersBindingImpl extends ItemFilesAndFoldersBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 and 1 are
   * absent because those views are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detailParent, 2);
    sViewsWithIds.put(R.id.selectBoxParent, 3);
    sViewsWithIds.put(R.id.selectBoxIcon, 4);
    sViewsWithIds.put(R.id.avatarAndFolderIconParent, 5);
    sViewsWithIds.put(R.id.avatarComponent, 6);
    sViewsWithIds.put(R.id.titleParent, 7);
    sViewsWithIds.put(R.id.primaryTitleText, 8);
    sViewsWithIds.put(R.id.secondaryTitleText, 9);
    sViewsWithIds.put(R.id.leftIcon, 10);
    sViewsWithIds.put(R.id.leftText, 11);
    sViewsWithIds.put(R.id.leftItemsBarrier, 12);
  }

  /**
   * Starts as all ones, so any bind before invalidateAll still counts as pending; the constructor
   * then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFilesAndFoldersBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the slot count: indices 0 to 12, covering the root, folderIcon and the 11 id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemFilesAndFoldersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow sViewsWithIds: for example, slot 10 is leftIcon and slot 12 is
    // leftItemsBarrier. Slot 1 is folderIcon and slot 0 is the root parent.
    super(bindingComponent, root, 0
        , (ConstraintLayoutComponent) bindings[5]
        , (AvatarComponent) bindings[6]
        , (ConstraintLayoutComponent) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[10]
        , (Barrier) bindings[12]
        , (TextViewComponent) bindings[11]
        , (ConstraintLayoutComponent) bindings[0]
        , (TextViewComponent) bindings[8]
        , (TextViewComponent) bindings[9]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayoutComponent) bindings[3]
        , (LinearLayoutComponent) bindings[7]
        );
    // Clears the layout tags that mapBindings used to find these two views.
    this.folderIcon.setTag(null);
    this.parent.setTag(null);
    // Stores this binding on the root view so a later bind or lookup on that view can reach it.
    setRootTag(root);
    // Sets the dirty bit and asks for a rebind, so the backgrounds are applied on the next frame
    // or on executePendingBindings.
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
        // True from construction until the first executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so no id is stored; every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because localFieldCount is 0, so nothing can report a field change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it under the lock means a concurrent invalidateAll either
      // lands in this pass or schedules the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set only by invalidateAll, so this code runs once after construction and again
    // after each later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        // Gives folderIcon a surface_blue background through the shared helper, and gives parent a
        // ripple_primary color in the helper's last argument. The numeric arguments take their
        // meaning from DataBindingFunctionKt.
        DataBindingFunctionKt.setBackground(this.folderIcon, getColorFromResource(this.folderIcon, R.color.surface_blue), 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F, null);
        DataBindingFunctionKt.setBackground(this.parent, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F, getColorFromResource(this.parent, R.color.ripple_primary));
    }
  }
}
