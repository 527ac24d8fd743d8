/*
 * Holds the twenty-nine views of the item_comment layout as final, non-null fields and offers
 * static factories to obtain them. The inflate overloads pass R.layout.item_comment and a
 * component (DataBindingUtil's default when none is given) to inflateInternal. bind wraps a view
 * already inflated from that layout. In both cases the concrete binding's constructor supplies
 * every view through the protected constructor, and callers then reach the views through the
 * fields.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemCommentBinding extends ViewDataBinding {
    /**
     * answerTag, filesTag, questionTag and repliesTag share the TagComponent type, so they are
     * told apart only by name and constructor position.
     */
    @NonNull
    public final TagComponent answerTag;
    @NonNull
    public final TextViewComponent descText;
    @NonNull
    public final ConstraintLayoutComponent detailParent;
    @NonNull
    public final DividerComponent dividerComponent;
    @NonNull
    public final RecyclerViewComponent filesRV;
    @NonNull
    public final TagComponent filesTag;
    /**
     * A ConstraintLayout Barrier, placed by the layout relative to the views it references.
     */
    @NonNull
    public final Barrier headerBarrier;
    /**
     * The large header set has an avatar, avatar section, creator name, date, edited text, menu
     * icon and parent container. The medium set below mirrors it and adds
     * mediumHeaderRightSection.
     */
    @NonNull
    public final AvatarComponent largeHeaderAvatarComponent;
    @NonNull
    public final ConstraintLayoutComponent largeHeaderAvatarSection;
    @NonNull
    public final TextViewComponent largeHeaderCreatorNameText;
    @NonNull
    public final TextViewComponent largeHeaderDateText;
    @NonNull
    public final TextViewComponent largeHeaderEditedText;
    @NonNull
    public final IconMenuComponent largeHeaderMenuIcon;
    @NonNull
    public final ConstraintLayoutComponent largeHeaderParent;
    @NonNull
    public final AvatarComponent mediumHeaderAvatarComponent;
    @NonNull
    public final ConstraintLayoutComponent mediumHeaderAvatarSection;
    @NonNull
    public final TextViewComponent mediumHeaderCreatorNameText;
    @NonNull
    public final TextViewComponent mediumHeaderDateText;
    @NonNull
    public final TextViewComponent mediumHeaderEditedText;
    @NonNull
    public final IconMenuComponent mediumHeaderMenuIcon;
    @NonNull
    public final ConstraintLayoutComponent mediumHeaderParent;
    @NonNull
    public final ConstraintLayoutComponent mediumHeaderRightSection;
    @NonNull
    public final ConstraintLayoutComponent parent;
    @NonNull
    public final TagComponent questionTag;
    /**
     * filesRV and repliesRV are both RecyclerViewComponent, and this class sets no adapter on
     * either.
     */
    @NonNull
    public final RecyclerViewComponent repliesRV;
    @NonNull
    public final TagComponent repliesTag;
    /**
     * A plain View, unlike the component-typed fields around it.
     */
    @NonNull
    public final View repliesTagBg;
    @NonNull
    public final ButtonComponent sendReplyButton;
    @NonNull
    public final ConstraintLayoutComponent tagsParent;

    /**
     * There are twenty-nine positional parameters in alphabetical order, many sharing a type (nine
     * ConstraintLayoutComponent, nine TextViewComponent, four TagComponent). Passing them out of
     * this exact order compiles but binds the wrong views. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagComponent answerTag
        , TextViewComponent descText
        , ConstraintLayoutComponent detailParent
        , DividerComponent dividerComponent
        , RecyclerViewComponent filesRV
        , TagComponent filesTag
        , Barrier headerBarrier
        , AvatarComponent largeHeaderAvatarComponent
        , ConstraintLayoutComponent largeHeaderAvatarSection
        , TextViewComponent largeHeaderCreatorNameText
        , TextViewComponent largeHeaderDateText
        , TextViewComponent largeHeaderEditedText
        , IconMenuComponent largeHeaderMenuIcon
        , ConstraintLayoutComponent largeHeaderParent
        , AvatarComponent mediumHeaderAvatarComponent
        , ConstraintLayoutComponent mediumHeaderAvatarSection
        , TextViewComponent mediumHeaderCreatorNameText
        , TextViewComponent mediumHeaderDateText
        , TextViewComponent mediumHeaderEditedText
        , IconMenuComponent mediumHeaderMenuIcon
        , ConstraintLayoutComponent mediumHeaderParent
        , ConstraintLayoutComponent mediumHeaderRightSection
        , ConstraintLayoutComponent parent
        , TagComponent questionTag
        , RecyclerViewComponent repliesRV
        , TagComponent repliesTag
        , View repliesTagBg
        , ButtonComponent sendReplyButton
        , ConstraintLayoutComponent tagsParent
    ) {
        // The base class must be initialised first, so the view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTag = answerTag;
        this.descText = descText;
        this.detailParent = detailParent;
        this.dividerComponent = dividerComponent;
        this.filesRV = filesRV;
        this.filesTag = filesTag;
        this.headerBarrier = headerBarrier;
        this.largeHeaderAvatarComponent = largeHeaderAvatarComponent;
        this.largeHeaderAvatarSection = largeHeaderAvatarSection;
        this.largeHeaderCreatorNameText = largeHeaderCreatorNameText;
        this.largeHeaderDateText = largeHeaderDateText;
        this.largeHeaderEditedText = largeHeaderEditedText;
        this.largeHeaderMenuIcon = largeHeaderMenuIcon;
        this.largeHeaderParent = largeHeaderParent;
        this.mediumHeaderAvatarComponent = mediumHeaderAvatarComponent;
        this.mediumHeaderAvatarSection = mediumHeaderAvatarSection;
        this.mediumHeaderCreatorNameText = mediumHeaderCreatorNameText;
        this.mediumHeaderDateText = mediumHeaderDateText;
        this.mediumHeaderEditedText = mediumHeaderEditedText;
        this.mediumHeaderMenuIcon = mediumHeaderMenuIcon;
        this.mediumHeaderParent = mediumHeaderParent;
        this.mediumHeaderRightSection = mediumHeaderRightSection;
        this.parent = parent;
        this.questionTag = questionTag;
        this.repliesRV = repliesRV;
        this.repliesTag = repliesTag;
        this.repliesTagBg = repliesTagBg;
        this.sendReplyButton = sendReplyButton;
        this.tagsParent = tagsParent;
    }


    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root, and when it is false root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned view.
        return androidx.databinding.ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }
    public static ItemCommentBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view from item_comment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the view's binding is of a different class.
        return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
    }
}
