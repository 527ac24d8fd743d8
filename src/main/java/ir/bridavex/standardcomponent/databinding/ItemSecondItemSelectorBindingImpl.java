/*
 * Concrete binding for the selector row: mapBindings gathers eleven views into an array, the
 * private constructor casts each slot into the inherited fields and clears two view tags, and a
 * dirty-flag word controls one binding step. That step runs when the first flag bit is set and
 * gives the detail container a ripple_primary background through the same setBackground helper the
 * popup row uses, with 12 instead of 0 as its second argument.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

@SuppressWarnings("unchecked")
public class ItemSecondItemSelectorBindingImpl extends ItemSecondItemSelectorBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views are found by id into slots 2 to 10; slot 0 (parent, the root) and slot 1
        // (detailParent) have no entry and are filled by mapBindings itself.
        sViewsWithIds.put(R.id.avatarComponent, 2);
        sViewsWithIds.put(R.id.titleParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.tagItem, 6);
        sViewsWithIds.put(R.id.tagSpace, 7);
        sViewsWithIds.put(R.id.checkItemParent, 8);
        sViewsWithIds.put(R.id.checkIconImage, 9);
        sViewsWithIds.put(R.id.loadingDoneView, 10);
    }

    public ItemSecondItemSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array to cover slots 0 through 10, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: bindings[9], checkIconImage, is the second argument
     * because the parameters follow the field names alphabetically.
     */
    private ItemSecondItemSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[6]
            , (Space) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            );
        this.detailParent.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and resetting the field together under the lock means a rebind
        // requested mid-pass sets new flags rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, getColorFromResource(this.detailParent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
