/*
 * Wires the item_project_in_filter layout to its views through an id-to-slot table. It keeps a
 * dirty flag that marks when a binding pass is due. Unlike ItemProjectForTasksBindingImpl,
 * executeBindings sets no background or other view state here; it only clears the flag, which ends
 * the pending state that invalidateAll starts.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemProjectInFilterBindingImpl extends ItemProjectInFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, so mapBindings gets a size of 7. The unlisted slot 0 is
        // passed on as parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.projectAvatar, 1);
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.progressSeekBar, 6);
    }

    public ItemProjectInFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectInFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.SeekBarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            );
        // Runs only after super() has stored the fields, since parent is read from the base class
        // here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, because the layout reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change report never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
