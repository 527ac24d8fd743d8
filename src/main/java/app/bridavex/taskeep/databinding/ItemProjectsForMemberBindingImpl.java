/*
 * Binds the projects-for-member row: the inflated tree is mapped once into a seven-slot array,
 * each slot is passed to its superclass field, and the root at slot 0 becomes parent. The
 * constructor sets bit 0 of the dirty flag, and the next executeBindings pass then applies one
 * background to parent made of fixed numbers and the ripple_primary color. Only invalidateAll sets
 * the bit again, since variables are ignored and no field is observed.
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
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemProjectsForMemberBindingImpl extends ItemProjectsForMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // detailParent takes slot 1, because slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.userAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryTitleText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemProjectsForMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectsForMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[3]
            , (TextViewComponent) bindings[4]
            , (AvatarComponent) bindings[2]
            );
        // Clears the tag on the root, which is parent here, before setRootTag stores the binding
        // on it.
        this.parent.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Snapshot and clear happen in one locked step, so a later invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every number among the fixed arguments is zero here, unlike the 8F in the minimal
            // project row, and the color is resolved against parent's resources.
            DataBindingFunctionKt.setBackground(this.parent, 0, 0F, 0F, 0F, 0F, 0F, 0, 0F, 0F, 0F, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
