/*
 * Concrete binding for item_system_message that locates its views once and then has nothing to
 * bind. The static id table and mapBindings fill an array of ten views, and the private
 * constructor hands them to ItemSystemMessageBinding. A dirty-flag long records whether a bind
 * pass is pending. Because setVariable, onFieldChange and executeBindings touch no view, a bind
 * pass only clears that flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills no slots from included layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry; the
        // constructor reads the root parent from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.topHeaderParent, 2);
        sViewsWithIds.put(R.id.emojiTextView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.descText, 5);
        sViewsWithIds.put(R.id.tagsParent, 6);
        sViewsWithIds.put(R.id.linkButton, 7);
        sViewsWithIds.put(R.id.tagComponent, 8);
        sViewsWithIds.put(R.id.dividerComponent, 9);
    }

    public ItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the array size and must exceed the highest slot in the table, which is 9. A
        // smaller count would make mapBindings index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, descText
        // comes from slot 5 and parent from slot 0. Each cast must match the view class at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            );
        // Resets the root's tag, which mapBindings used to find it, to null.
        this.parent.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, so afterwards the flags are exactly 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs. For example, mDirtyFlags
            // of 0x1 after invalidateAll gives true, and 0 after a pass gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flag under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
