/*
 * Concrete binding for the reply screen. A static table gives each of sixteen view ids a slot from
 * 1 to 16, mapBindings fills an array of 17 by walking the root, and the constructor casts each
 * slot into the parent's alphabetically ordered parameters. The root element lands in slot 0 and
 * becomes the public parent field, so no private root field is kept. No variable or observable
 * field is read, so the dirty flag only tracks whether a rebind is pending. invalidateAll sets the
 * flag, and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentSubmitReplyBindingImpl extends FragmentSubmitReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids appear in this table, starting after the root's
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.commentText, 4);
        sViewsWithIds.put(R.id.commentEditText, 5);
        sViewsWithIds.put(R.id.filesRV, 6);
        sViewsWithIds.put(R.id.uploadFileButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
        sViewsWithIds.put(R.id.bottomParent, 9);
        sViewsWithIds.put(R.id.bottomParentDivider, 10);
        sViewsWithIds.put(R.id.actionsHorizontalScrollView, 11);
        sViewsWithIds.put(R.id.actionsParent, 12);
        sViewsWithIds.put(R.id.addSubTaskButton, 13);
        sViewsWithIds.put(R.id.addTaskButton, 14);
        sViewsWithIds.put(R.id.addMemberButton, 15);
        sViewsWithIds.put(R.id.addFileButton, 16);
    }

    public FragmentSubmitReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus sixteen id slots. It must be at least the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by field name, so the slots jump around. For example, the third
        // parameter, addFileButton, reads bindings[16], which is R.id.addFileButton's slot, and
        // the sixteenth, parent, reads bindings[0]. Reordering the table without updating these
        // indices would hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.AddNewItemComponent) bindings[7]
            );
        // parent was just assigned from slot 0, the root element. Its plain tag is cleared before
        // setRootTag stores this binding on root.
        this.parent.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty from construction, so a rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used. Any nonzero value counts as pending.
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
        // Returns true for every id without storing anything, since this class reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no observable field was registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
