/*
 * Connects the views of the submit-comment layout to the fields of FragmentSubmitCommentBinding
 * and tracks whether a rebind is pending. The constructor has mapBindings walk the inflated tree
 * into an 18-slot array, using sViewsWithIds to place each view that has an id, then casts the
 * slots and hands them to the superclass. This binding keeps no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the object's lock.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class FragmentSubmitCommentBindingImpl extends FragmentSubmitCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.commentText, 4);
        sViewsWithIds.put(R.id.commentEditText, 5);
        sViewsWithIds.put(R.id.markAsQuestionItem, 6);
        sViewsWithIds.put(R.id.filesRV, 7);
        sViewsWithIds.put(R.id.uploadFileButton, 8);
        sViewsWithIds.put(R.id.confirmButton, 9);
        sViewsWithIds.put(R.id.bottomParent, 10);
        sViewsWithIds.put(R.id.bottomParentDivider, 11);
        sViewsWithIds.put(R.id.actionsHorizontalScrollView, 12);
        sViewsWithIds.put(R.id.actionsParent, 13);
        sViewsWithIds.put(R.id.addSubTaskButton, 14);
        sViewsWithIds.put(R.id.addTaskButton, 15);
        sViewsWithIds.put(R.id.addMemberButton, 16);
        sViewsWithIds.put(R.id.addFileButton, 17);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to 0x1; executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubmitCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the 17 mapped ids; the count must cover the largest
        // index, 17 (addFileButton).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[12]
        // (actionsHorizontalScrollView) comes first, and the root at bindings[0] goes in as a
        // ConstraintLayoutComponent. A local field count of 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[12]
            , (LinearLayoutCompat) bindings[13]
            , (ButtonComponent) bindings[17]
            , (ButtonComponent) bindings[16]
            , (ButtonComponent) bindings[14]
            , (ButtonComponent) bindings[15]
            , (AppBarLayoutComponent) bindings[1]
            , (ConstraintLayoutComponent) bindings[10]
            , (DividerComponent) bindings[11]
            , (EditTextComponent) bindings[5]
            , (TextViewComponent) bindings[4]
            , (ButtonComponent) bindings[9]
            , (ConstraintLayoutComponent) bindings[3]
            , (RecyclerViewComponent) bindings[7]
            , (ItemTwoLineFullWidthComponent) bindings[6]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            , (AddNewItemComponent) bindings[8]
            );
        // Clears the plain tag of the view held in parent; setRootTag then records this binding on
        // root, so later lookups of root find it.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, which has nothing
        // to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and clear the
        // same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (field count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the dirty flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
