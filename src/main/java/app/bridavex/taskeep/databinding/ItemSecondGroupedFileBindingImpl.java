/*
 * Fills the views of ItemSecondGroupedFileBinding from an inflated item_second_grouped_file tree
 * and gives two of them fixed backgrounds. The public constructor asks mapBindings to walk the
 * tree into an 11-slot array, and the private constructor casts each slot into its field.
 * Construction ends with invalidateAll, which sets the single dirty bit and schedules
 * executeBindings. That pass clears the bit and sets backgrounds on detailParent and parent. There
 * are no variables or observables, so only another invalidateAll marks the binding dirty again.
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
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemSecondGroupedFileBindingImpl extends ItemSecondGroupedFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because the root
        // and detailParent are found by their binding tags instead of their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSectionDetailParent, 2);
        sViewsWithIds.put(R.id.titleDetailText, 3);
        sViewsWithIds.put(R.id.leftIconDetailText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.creatorParent, 6);
        sViewsWithIds.put(R.id.creatorAvatar, 7);
        sViewsWithIds.put(R.id.creatorNameText, 8);
        sViewsWithIds.put(R.id.filesRV, 9);
        sViewsWithIds.put(R.id.dividerComponent, 10);
    }

    public ItemSecondGroupedFileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10; the highest slot is dividerComponent
        // at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSecondGroupedFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not parameter order. For example, R.id.filesRV maps to 9,
        // so bindings[9] becomes filesRV, while slot 0, the root, becomes parent.
        super(bindingComponent, root, 0
            , (AvatarComponent) bindings[7]
            , (TextViewComponent) bindings[8]
            , (ConstraintLayoutComponent) bindings[6]
            , (TextViewComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[10]
            , (RecyclerViewComponent) bindings[9]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these two views, which leaves their tag
        // slot free for other use.
        this.detailParent.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
        // Bit 0 is the only flag. While it is set, both colors are read from resources through
        // each view's context at this point rather than cached in the binding.
        if ((dirtyFlags & 0x1L) != 0) {
                // Passes surface_secondary as the second argument, 8f as the third and null as the
                // last.
                DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(this.detailParent, R.color.surface_secondary),
                    (float) 8f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    null);
                // Passes 0 as the second argument and ripple_primary as the last, the opposite
                // placement from the call for detailParent.
                DataBindingFunctionKt.setBackground(this.parent,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    0,
                    (float) 0f,
                    (float) 0f,
                    (float) 0f,
                    getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
