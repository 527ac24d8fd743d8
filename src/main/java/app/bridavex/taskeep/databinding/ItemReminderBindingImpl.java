/*
 * Concrete binding for the reminder row: it maps the root and three id-tagged views into
 * ItemReminderBinding's fields and paints the root's background once per invalidation. The
 * constructor runs mapBindings, passes the views up, tags the root and calls invalidateAll, which
 * sets bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under the lock
 * and, when bit 0x1 was set, calls DataBindingFunctionKt.setBackground with the surface_secondary
 * colour. With no variables or observed fields, only invalidateAll sets that bit.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemReminderBindingImpl extends ItemReminderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array size is 4.
        sViewsWithIds.put(R.id.leftIcon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.iconMenu, 3);
    }

    public ItemReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconMenu is slot 3 but passed first, because the superclass takes views in its own
        // parameter order.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[2]
            );
        // Clears the tag mapBindings read, then setRootTag records this binding on the root.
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
            return mDirtyFlags != 0;
        }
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
        // Copying and zeroing under the lock lets a concurrent invalidateAll set the bit again for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Here the resolved colour goes first and null last, the reverse of the
                // ripple_primary call in ItemProjectsInTeamBindingImpl; the other arguments are
                // fixed literals.
                DataBindingFunctionKt.setBackground(this.parent, getColorFromResource(this.parent, R.color.surface_secondary), 8F, 0F, 0F, 0F, 0F, 0, 0F, 0F, 0F, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
