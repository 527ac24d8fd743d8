/*
 * Concrete binding for the popup row: mapBindings collects eight views into an array, the private
 * constructor casts them into the inherited fields, and a dirty-flag word drives a single binding
 * step. That step runs only when the first flag bit is set and gives the detail container a
 * background built from the ripple_primary color.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

@SuppressWarnings("unchecked")
public class ItemMainPopupBindingImpl extends ItemMainPopupBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 2 to 7; slot 0 (the root) and slot 1 (detailParent)
        // have no entry here and are filled by mapBindings on its own.
        sViewsWithIds.put(R.id.headerParent, 2);
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.badgeView, 6);
        sViewsWithIds.put(R.id.leftIcon, 7);
    }
    /**
     * The root is kept here because the parent class has no public field for it.
     */
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public ItemMainPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMainPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BadgeComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            );
        this.detailParent.setTag(null);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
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
        // Copies the flags into a local under the lock and zeroes the field, so a change arriving
        // during binding marks the field again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the local is 0x1, and 0x1 & 0x1 is nonzero, so the
        // background is set; a later pass with nothing invalidated sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, getColorFromResource(this.detailParent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
