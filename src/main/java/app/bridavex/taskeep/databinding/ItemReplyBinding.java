/*
 * Declares the fifteen views of the item_reply layout as final fields and provides static
 * factories that inflate R.layout.item_reply or bind an already inflated view to it. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind and cast the result to this type. A
 * concrete subclass passes every view through the protected constructor. The fields hold views
 * only; this class declares no variables.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView curveRightView;

  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final TagComponent filesTag;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineRightView;

  /**
   * Seven fields carry the mediumHeader prefix; three of them, AvatarSection, Parent and
   * RightSection, share the ConstraintLayoutComponent type with detailParent, parent and
   * rightSectionParent.
   */
  @NonNull
  public final AvatarComponent mediumHeaderAvatarComponent;

  @NonNull
  public final ConstraintLayoutComponent mediumHeaderAvatarSection;

  @NonNull
  public final TextViewComponent mediumHeaderCreatorNameText;

  @NonNull
  public final TextViewComponent mediumHeaderDateText;

  @NonNull
  public final IconMenuComponent mediumHeaderMenuIcon;

  @NonNull
  public final ConstraintLayoutComponent mediumHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent mediumHeaderRightSection;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent rightSectionParent;

  @NonNull
  public final ButtonComponent seeAllButton;

  /**
   * Views arrive in field-name order. Six parameters share the ConstraintLayoutComponent type and
   * three share TextViewComponent, so a swap among them compiles yet binds the wrong view; the
   * subclass must pass each slot to its matching parameter.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView curveRightView, TextViewComponent descText,
      ConstraintLayoutComponent detailParent, TagComponent filesTag, View lineRightView,
      AvatarComponent mediumHeaderAvatarComponent,
      ConstraintLayoutComponent mediumHeaderAvatarSection,
      TextViewComponent mediumHeaderCreatorNameText,
      TextViewComponent mediumHeaderDateText, IconMenuComponent mediumHeaderMenuIcon,
      ConstraintLayoutComponent mediumHeaderParent,
      ConstraintLayoutComponent mediumHeaderRightSection, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent rightSectionParent, ButtonComponent seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curveRightView = curveRightView;
    this.descText = descText;
    this.detailParent = detailParent;
    this.filesTag = filesTag;
    this.lineRightView = lineRightView;
    this.mediumHeaderAvatarComponent = mediumHeaderAvatarComponent;
    this.mediumHeaderAvatarSection = mediumHeaderAvatarSection;
    this.mediumHeaderCreatorNameText = mediumHeaderCreatorNameText;
    this.mediumHeaderDateText = mediumHeaderDateText;
    this.mediumHeaderMenuIcon = mediumHeaderMenuIcon;
    this.mediumHeaderParent = mediumHeaderParent;
    this.mediumHeaderRightSection = mediumHeaderRightSection;
    this.parent = parent;
    this.rightSectionParent = rightSectionParent;
    this.seeAllButton = seeAllButton;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, so the cast succeeds only for a view
    // inflated from item_reply.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }
}
