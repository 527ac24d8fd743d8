/*
 * Concrete binding for item_time_off. It maps the inflated tree into a sixteen-slot array, fills
 * the ItemTimeOffBinding fields from that array, and gives one nested container a rounded, tinted
 * background. The static block fixes the slot each id lands in. The private constructor reads
 * those slots in the superclass's parameter order. A single dirty bit, set at construction and by
 * invalidateAll, makes executeBindings style supervisorDescParent once. No variables or observable
 * fields are bound.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemTimeOffBindingImpl extends ItemTimeOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Listed ids start at slot 2. Slot 0 is read as mainParent, the root, and slot 1 as
        // supervisorDescParent, and neither appears in this table.
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.avatarComponent, 4);
        sViewsWithIds.put(R.id.titleParent, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.descText, 7);
        sViewsWithIds.put(R.id.statusTag, 8);
        sViewsWithIds.put(R.id.iconMenu, 9);
        sViewsWithIds.put(R.id.descParent, 10);
        sViewsWithIds.put(R.id.timeOffDescTitleText, 11);
        sViewsWithIds.put(R.id.timeOffDescText, 12);
        sViewsWithIds.put(R.id.supervisorDescTitleText, 13);
        sViewsWithIds.put(R.id.rejectDescText, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    public ItemTimeOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 matches slots 0 through 15. Any id assigned a higher slot needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemTimeOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[0] fills mainParent, bindings[2] fills parent, and bindings[1] fills
        // supervisorDescParent.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            );
        // Clears the tags on the two views read from slots 0 and 1, after mapping has finished
        // with them.
        this.mainParent.setTag(null);
        this.supervisorDescParent.setTag(null);
        setRootTag(root);
        // Starts with the only dirty bit set, so the first binding pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x1 is sufficient because executeBindings checks only
                // that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones initial value
            // before construction resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and always reports success.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the superclass received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a concurrent invalidateAll is kept for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The surface_secondary colour goes in the first argument and 8 in the first
                // float. The last argument, which the root ripple bindings fill with a colour, is
                // null here.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.supervisorDescParent, getColorFromResource(supervisorDescParent, R.color.surface_secondary), (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) 0, (float) 0, (float) 0, (float) 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
