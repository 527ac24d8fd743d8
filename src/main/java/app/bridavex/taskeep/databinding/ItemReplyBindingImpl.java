/*
 * Connects the reply item layout's views to ItemReplyBinding's fields and gives the root view a
 * fixed background. The public constructor has mapBindings fill a 15-slot array, with slot 0
 * holding the root, and the private constructor casts each slot to its field's type. One dirty bit
 * ties invalidateAll, hasPendingBindings and executeBindings together: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it after setting the background.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemReplyBindingImpl extends ItemReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by id. The root is absent because the constructor reads
        // it from slot 0, so slots 0 to 14 make up the 15 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightSectionParent, 1);
        sViewsWithIds.put(R.id.curveRightView, 2);
        sViewsWithIds.put(R.id.lineRightView, 3);
        sViewsWithIds.put(R.id.mediumHeaderParent, 4);
        sViewsWithIds.put(R.id.mediumHeaderMenuIcon, 5);
        sViewsWithIds.put(R.id.mediumHeaderRightSection, 6);
        sViewsWithIds.put(R.id.mediumHeaderAvatarSection, 7);
        sViewsWithIds.put(R.id.mediumHeaderAvatarComponent, 8);
        sViewsWithIds.put(R.id.mediumHeaderCreatorNameText, 9);
        sViewsWithIds.put(R.id.mediumHeaderDateText, 10);
        sViewsWithIds.put(R.id.detailParent, 11);
        sViewsWithIds.put(R.id.descText, 12);
        sViewsWithIds.put(R.id.filesTag, 13);
        sViewsWithIds.put(R.id.seeAllButton, 14);
    }

    public ItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first view passed
        // is slot 2 and parent is slot 0. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[13]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[14]
            );
        // Registers this binding on the root, then invalidateAll makes sure the first
        // executeBindings applies the background.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1, the only bit executeBindings
                // tests.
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
        // Nothing is stored, and every id is reported as set.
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
        // Snapshot and clear under the lock, so an invalidateAll that runs during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The third argument, 16f, is the only one that differs from the selector items'
                // otherwise identical setBackground calls.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0, 16f, 0f
                    , 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
