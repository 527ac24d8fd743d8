/*
 * Builds the footer binding from an inflated view tree and, on rebinding passes, styles the root
 * container's background. Two view ids take slots 1 and 2 of the array that mapBindings fills, and
 * the root sits in slot 0, exposed as SFParent. Construction ends in invalidateAll, so the first
 * pass sets the background, and each later invalidateAll sets it again.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.bridavex.standardcomponent.R;

public class BottomSheetSelectorFooterBindingImpl extends BottomSheetSelectorFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addItemComponent, 1);
        sViewsWithIds.put(R.id.footerButtonsParent, 2);
    }

    public BottomSheetSelectorFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the two mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectorFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[2]
            );
        this.SFParent.setTag(null);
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
        // Flags are copied and cleared under the lock. An invalidateAll arriving during the pass
        // therefore sets them again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used and invalidateAll sets it, so the background is reapplied after
        // every full invalidation and skipped on a pass with no flags.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded card background with 12dp top corners
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(SFParent, getColorFromResource(SFParent, R.color.card_primary), 0.0f, 12.0f, 12.0f, 0.0f, 0.0f, (int) 0, (float) 0.0f, (float) 0.0f, (float) 0.0f, (java.lang.Integer) null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
