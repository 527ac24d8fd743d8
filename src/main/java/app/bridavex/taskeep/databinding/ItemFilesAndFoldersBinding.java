/*
 * Declares the typed view binding for the item_files_and_folders layout: public final references
 * to its views, plus static factories that either inflate the layout or wrap a view that is
 * already inflated. Each factory passes the same layout resource to ViewDataBinding, which builds
 * the concrete ItemFilesAndFoldersBindingImpl and hands it back under this abstract type. The
 * no-component overloads fill in DataBindingUtil.getDefaultComponent(), so callers can ignore
 * binding components. Views are reached through these fields instead of findViewById, and they
 * never change after construction.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemFilesAndFoldersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent avatarAndFolderIconParent;

  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final AppCompatImageView folderIcon;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final Barrier leftItemsBarrier;

  @NonNull
  public final TextViewComponent leftText;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent primaryTitleText;

  @NonNull
  public final TextViewComponent secondaryTitleText;

  @NonNull
  public final AppCompatImageView selectBoxIcon;

  @NonNull
  public final ConstraintLayoutComponent selectBoxParent;

  @NonNull
  public final LinearLayoutComponent titleParent;

  /**
   * Only the generated subclass calls this, passing views already cast from the mapped bindings
   * array. The argument order must match the field list, because two views of the same type
   * swapped here would still compile but wire the wrong widget.
   */
  protected ItemFilesAndFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent avatarAndFolderIconParent, AvatarComponent avatarComponent,
      ConstraintLayoutComponent detailParent, AppCompatImageView folderIcon,
      AppCompatImageView leftIcon, Barrier leftItemsBarrier, TextViewComponent leftText,
      ConstraintLayoutComponent parent, TextViewComponent primaryTitleText,
      TextViewComponent secondaryTitleText, AppCompatImageView selectBoxIcon,
      ConstraintLayoutComponent selectBoxParent, LinearLayoutComponent titleParent) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAndFolderIconParent = avatarAndFolderIconParent;
    this.avatarComponent = avatarComponent;
    this.detailParent = detailParent;
    this.folderIcon = folderIcon;
    this.leftIcon = leftIcon;
    this.leftItemsBarrier = leftItemsBarrier;
    this.leftText = leftText;
    this.parent = parent;
    this.primaryTitleText = primaryTitleText;
    this.secondaryTitleText = secondaryTitleText;
    this.selectBoxIcon = selectBoxIcon;
    this.selectBoxParent = selectBoxParent;
    this.titleParent = titleParent;
  }

  /**
   * With attachToRoot false the root only supplies layout parameters, which suits list rows that a
   * RecyclerView attaches itself.
   */
  @NonNull
  public static ItemFilesAndFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the binding so binding adapters can be resolved through it; null is
   * allowed and selects no component.
   */
  @NonNull
  @Deprecated
  public static ItemFilesAndFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilesAndFoldersBinding>inflateInternal(inflater, R.layout.item_files_and_folders, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemFilesAndFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilesAndFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is returned detached.
    return ViewDataBinding.<ItemFilesAndFoldersBinding>inflateInternal(inflater, R.layout.item_files_and_folders, null, false, component);
  }

  /**
   * Use this on a view inflated from item_files_and_folders without data binding; a view from
   * another layout does not map onto these fields.
   */
  public static ItemFilesAndFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilesAndFoldersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the layout id and returns an untyped binding, so this
    // cast is safe only because the same layout resource is passed.
    return (ItemFilesAndFoldersBinding)bind(component, view, R.layout.item_files_and_folders);
  }
}
