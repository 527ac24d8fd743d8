/*
 * Binds a row whose tree maps to four slots: slot 0 is the root ConstraintLayoutComponent, and
 * slots 1 to 3 are the left icon, the title text and the right icon, found by id. The public
 * constructor has mapBindings collect those views into an Object array, and the private one casts
 * each slot into the base class. A single dirty flag then only records whether a binding pass is
 * pending, because the class holds no variables whose values it could push into the views.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class ItemFileManagementBreadDrumbBindingImpl extends ItemFileManagementBreadDrumbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are indexes into the bindings array. The private constructor reads slot 1 as
        // the left icon, slot 2 as the title and slot 3 as the right icon, so any renumbering here
        // must be repeated there.
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.rightIcon, 3);
    }

    public ItemFileManagementBreadDrumbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three ids above. It must stay larger than the
        // highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFileManagementBreadDrumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass scheduled by requestRebind never
        // sees a half-built binding.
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
