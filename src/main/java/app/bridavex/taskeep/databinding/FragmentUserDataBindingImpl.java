/*
 * Builds the user-data binding by finding the layout's views once and passing them to the abstract
 * parent, then applies its single bound value, the edit button's background. mapBindings fills a
 * twelve-slot array from the id table and from tagged views, and the constructor casts each slot
 * to its field. invalidateAll then schedules the first executeBindings pass. That pass reads and
 * clears the dirty flags under the lock, and sets the background only when bit 0x1 was set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public class FragmentUserDataBindingImpl extends FragmentUserDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1, the edit avatar button, is
        // found through its binding tag rather than by id.
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.contentParent, 3);
        sViewsWithIds.put(R.id.nestedParent, 4);
        sViewsWithIds.put(R.id.detailParent, 5);
        sViewsWithIds.put(R.id.avatarComponent, 6);
        sViewsWithIds.put(R.id.phoneNumberItem, 7);
        sViewsWithIds.put(R.id.emailItem, 8);
        sViewsWithIds.put(R.id.fullNameItem, 9);
        sViewsWithIds.put(R.id.userNameItem, 10);
        sViewsWithIds.put(R.id.passwordItem, 11);
    }

    public FragmentUserDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the tagged button at 1, and the ten id-mapped views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[2]
            , (AvatarComponent) bindings[6]
            , (ConstraintLayoutComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[5]
            , (IconOnlyButtonComponent) bindings[1]
            , (ItemTwoLineFullWidthComponent) bindings[8]
            , (ItemTwoLineFullWidthComponent) bindings[9]
            , (NestedScrollViewComponent) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ItemTwoLineFullWidthComponent) bindings[11]
            , (ItemTwoLineFullWidthComponent) bindings[7]
            , (ItemTwoLineFullWidthComponent) bindings[10]
            );
        // Clears the tags mapBindings used to find these two views; setRootTag then stores this
        // binding on the root.
        this.editAvatarButton.setTag(null);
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
        synchronized(this) {
            // Copying and zeroing the field under the lock means a concurrent invalidateAll sets
            // the flag again and requests another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, so the background is applied on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded surface-coloured background for the avatar edit button
            DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(this.editAvatarButton, R.color.surface_primary), 1000.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll, which runs after this initializer
     * and leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
