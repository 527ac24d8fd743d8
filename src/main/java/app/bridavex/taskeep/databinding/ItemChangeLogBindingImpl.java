/*
 * Binds item_change_log. The constructor maps the root and seven child views into an eight-slot
 * array, hands them to ItemChangeLogBinding and schedules a first pass. Only
 * rightMiddleSectionView has a binding: executeBindings gives it a background coloured from
 * bg_neutral_primary whenever dirty bit 0x1 is set. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it inside synchronized(this).
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemChangeLogBindingImpl extends ItemChangeLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six views are found by id at slots 2 through 7. Slot 0 is the root (parent) and slot 1
        // is rightMiddleSectionView, which is located by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightSectionParent, 2);
        sViewsWithIds.put(R.id.rightTopSectionView, 3);
        sViewsWithIds.put(R.id.rightBottomSectionView, 4);
        sViewsWithIds.put(R.id.leftSectionParent, 5);
        sViewsWithIds.put(R.id.changeLogTitle, 6);
        sViewsWithIds.put(R.id.dateTitle, 7);
    }

    public ItemChangeLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChangeLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the map above (changeLogTitle is at 6, dateTitle at 7,
        // leftSectionParent at 5), but they are passed in the superclass's parameter order, not in
        // slot order.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only these two views carried binding tags, so only these two need clearing.
        this.parent.setTag(null);
        this.rightMiddleSectionView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first pass paints the middle section.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation racing with the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The eight and the zeros are passed through to setBackground unchanged, and the
            // colour is resolved against the view's own resources.
            DataBindingFunctionKt.setBackground(rightMiddleSectionView, getColorFromResource(rightMiddleSectionView, R.color.bg_neutral_primary), (float)8, (float)0, (float)0, (float)0, (float)0, (int)0, (float)0, (float)0, (float)0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
