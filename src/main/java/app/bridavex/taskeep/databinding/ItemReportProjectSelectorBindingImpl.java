/*
 * Resolves the project selector layout's seven views into a binding and sets the root's background
 * when invalidated. mapBindings places the root in slot 0 and the id-mapped views in slots 1 to 6,
 * and the private constructor casts them in the superclass's parameter order. The only state is
 * one dirty bit: invalidateAll sets it and asks for a rebind, and executeBindings clears it and
 * applies setBackground to parent if it was set.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemReportProjectSelectorBindingImpl extends ItemReportProjectSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. The root is not listed because the
        // constructor reads it from slot 0.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.userAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryTitleText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemReportProjectSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportProjectSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, leftIcon, third in the parameter list, comes from slot 5; the leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2]
            );
        // Ties the binding to the root view; invalidateAll then schedules the first background
        // pass.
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
            // Non-zero from construction until the first executeBindings, because the field starts
            // as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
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
        // The snapshot and clear happen under the same lock as invalidateAll, so a bit set
        // afterwards survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, 0, 0f, 0f
                    , 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
