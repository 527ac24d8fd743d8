/*
 * Implements the traffic export binding by gathering the layout's six identified views plus the
 * root and tracking whether a binding pass is pending. mapBindings fills a seven-slot array, with
 * the root in slot 0 and the other views at indices from sViewsWithIds. The private constructor
 * then casts each slot into the parent's fields. A dirty flag, read and written under the instance
 * lock, is set by invalidateAll and cleared by executeBindings; the layout has no variables, so
 * that pass updates no view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;

public class FragmentDownloadTrafficExcelBindingImpl extends FragmentDownloadTrafficExcelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, membersEditText maps to 3,
        // fromDateEditText to 4 and toDateEditText to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.membersEditText, 3);
        sViewsWithIds.put(R.id.fromDateEditText, 4);
        sViewsWithIds.put(R.id.toDateEditText, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }
    /**
     * All bits start dirty until invalidateAll in the constructor sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadTrafficExcelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadTrafficExcelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds: confirmButton is bindings[6], the members field is
        // bindings[3], and the two date fields are bindings[4] and bindings[5]. Because those two
        // date slots share a type, mixing them up would not throw and would silently swap the
        // fields.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[6]
            , (ConstraintLayoutComponent) bindings[2]
            , (EditTextComponent) bindings[4]
            , (EditTextWithItemComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextComponent) bindings[5]
            );
        this.parent.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            // Only resets the flag, since there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
}
