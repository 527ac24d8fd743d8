/*
 * Concrete binding for the project layout: mapBindings fills a six-slot array from the inflated
 * tree, and the private constructor casts the slots into the base fields, with slot 0 as the root
 * parent. The binding carries no data: setVariable ignores its arguments, onFieldChange reports
 * false and executeBindings only resets mDirtyFlags. The dirty bit that invalidateAll sets
 * therefore just marks that a pass is pending until executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailProjectBindingImpl extends FragmentDetailProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are placed by view id, and slot 0, the root, has no id entry. Any change
        // here must match the index cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabLayoutDivider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.addNewItemButton, 5);
    }

    public FragmentDetailProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so slot 5, the floating button,
        // comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding there for later lookups.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones value from the field initializer.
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
            // True from construction, when the flags are 0x1, until executeBindings sets them to
            // 0.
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
        // Clearing the flag is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
