/*
 * Concrete binding for a list item whose only bound work is setting one background on the parent
 * container. It has no bindable variables and observes no fields. The constructor collects the
 * eight views into an array through mapBindings and hands them to the superclass in constructor
 * order. It then calls invalidateAll, so the first rebind runs executeBindings. mDirtyFlags is the
 * only mutable state: invalidateAll and executeBindings write it under the instance lock, and
 * hasPendingBindings reads it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTrafficSettingAuthorizedItemBindingImpl extends ItemTrafficSettingAuthorizedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because mapBindings
     * fills it with the tagged root view, which becomes parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rightPanelParent, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.allMembersText, 3);
        sViewsWithIds.put(R.id.memberStackAvatar, 4);
        sViewsWithIds.put(R.id.leftPanelParent, 5);
        sViewsWithIds.put(R.id.iconMenuComponent, 6);
        sViewsWithIds.put(R.id.disableTag, 7);
    }

    /**
     * Starts with every bit set so the binding reports pending work before its first pass; the
     * constructor's invalidateAll narrows it to bit 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrafficSettingAuthorizedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 gives slots 0 to 7, matching the seven listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSettingAuthorizedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.StackAvatarComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
            );
        // Clears the layout tag on parent now that mapBindings has placed it in slot 0.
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
        // There are no variables, so the id and value are ignored and true comes back for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because the local field count given to the superclass is 0,
        // so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll arriving after this point
        // sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves surface_secondary against parent and passes it, with fixed numeric
            // arguments and a trailing null, to the library setBackground helper; this happens
            // only when bit 0x1 was set.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.parent, getColorFromResource(this.parent, R.color.surface_secondary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }

}
