/*
 * Connects the views of the item_comment tree to the fields of ItemCommentBinding and applies one
 * fixed binding, a background on repliesTagBg. The public constructor calls mapBindings to fill a
 * 29-slot array, and the private constructor casts each slot into the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share the single word mDirtyFlags under the object lock,
 * and the background is painted only while bit 0 is set.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 28; slots 0 and 1 are not found by id, and they end up
        // holding parent and repliesTagBg, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediumHeaderParent, 2);
        sViewsWithIds.put(R.id.mediumHeaderMenuIcon, 3);
        sViewsWithIds.put(R.id.mediumHeaderRightSection, 4);
        sViewsWithIds.put(R.id.mediumHeaderAvatarSection, 5);
        sViewsWithIds.put(R.id.mediumHeaderAvatarComponent, 6);
        sViewsWithIds.put(R.id.mediumHeaderCreatorNameText, 7);
        sViewsWithIds.put(R.id.mediumHeaderEditedText, 8);
        sViewsWithIds.put(R.id.mediumHeaderDateText, 9);
        sViewsWithIds.put(R.id.largeHeaderParent, 10);
        sViewsWithIds.put(R.id.largeHeaderMenuIcon, 11);
        sViewsWithIds.put(R.id.largeHeaderAvatarSection, 12);
        sViewsWithIds.put(R.id.largeHeaderCreatorNameText, 13);
        sViewsWithIds.put(R.id.largeHeaderEditedText, 14);
        sViewsWithIds.put(R.id.largeHeaderDateText, 15);
        sViewsWithIds.put(R.id.largeHeaderAvatarComponent, 16);
        sViewsWithIds.put(R.id.headerBarrier, 17);
        sViewsWithIds.put(R.id.detailParent, 18);
        sViewsWithIds.put(R.id.questionTag, 19);
        sViewsWithIds.put(R.id.answerTag, 20);
        sViewsWithIds.put(R.id.descText, 21);
        sViewsWithIds.put(R.id.filesRV, 22);
        sViewsWithIds.put(R.id.tagsParent, 23);
        sViewsWithIds.put(R.id.repliesTag, 24);
        sViewsWithIds.put(R.id.filesTag, 25);
        sViewsWithIds.put(R.id.sendReplyButton, 26);
        sViewsWithIds.put(R.id.repliesRV, 27);
        sViewsWithIds.put(R.id.dividerComponent, 28);
    }

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must reach the highest slot used, 28, so 29 entries are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The casts must follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TagComponent) bindings[20]
            , (TextViewComponent) bindings[21]
            , (ConstraintLayoutComponent) bindings[18]
            , (DividerComponent) bindings[28]
            , (RecyclerViewComponent) bindings[22]
            , (TagComponent) bindings[25]
            , (Barrier) bindings[17]
            , (AvatarComponent) bindings[16]
            , (ConstraintLayoutComponent) bindings[12]
            , (TextViewComponent) bindings[13]
            , (TextViewComponent) bindings[15]
            , (TextViewComponent) bindings[14]
            , (IconMenuComponent) bindings[11]
            , (ConstraintLayoutComponent) bindings[10]
            , (AvatarComponent) bindings[6]
            , (ConstraintLayoutComponent) bindings[5]
            , (TextViewComponent) bindings[7]
            , (TextViewComponent) bindings[9]
            , (TextViewComponent) bindings[8]
            , (IconMenuComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TagComponent) bindings[19]
            , (RecyclerViewComponent) bindings[27]
            , (TagComponent) bindings[24]
            , (android.view.View) bindings[1]
            , (ButtonComponent) bindings[26]
            , (ConstraintLayoutComponent) bindings[23]
            );
        // These two views were found without ids, so their tags are cleared once mapping is done.
        this.parent.setTag(null);
        this.repliesTagBg.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first pass applies the background.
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
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id, known or not, reports true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means an invalidateAll during binding sets bit
        // 0 again and gets a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the word is 0x1, so the background is set; on a later call
        // with no invalidation the word is 0 and nothing runs.
        if ((dirtyFlags & 0x1L) != 0) {
            // The gray color is resolved through the view's context and the other arguments are
            // fixed, so each run gives the same result.
            DataBindingFunctionKt.setBackground(this.repliesTagBg, getColorFromResource(this.repliesTagBg, R.color.bg_gray_primary), 0f, 8f, 8f, 8f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repliesTagBg.background
    flag mapping end*/
}
