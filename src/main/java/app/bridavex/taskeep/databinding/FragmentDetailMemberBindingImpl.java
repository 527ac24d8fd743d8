/*
 * Binds the member detail layout's views to the fields of FragmentDetailMemberBinding without any
 * data expressions. mapBindings fills five slots: four views by the ids in sViewsWithIds (slots 1
 * to 4), and the root, mainParent, in slot 0 by its tag. mDirtyFlags goes from -1 to bit 0 in the
 * constructor's invalidateAll, and executeBindings only clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.bridavex.taskeep.R;

import com.google.android.material.tabs.TabLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;

public class FragmentDetailMemberBindingImpl extends FragmentDetailMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot here is 4, which is why mapBindings is asked for 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.tabLayoutDivider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentDetailMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the superclass parameter order: appbar, mainParent, tabLayout,
     * tabLayoutDivider, viewPager.
     */
    private FragmentDetailMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayoutComponent) bindings[1],
                (ConstraintLayoutComponent) bindings[0],
                (TabLayout) bindings[2],
                (DividerComponent) bindings[3],
                (ViewPager2) bindings[4]);
        // Removes the tag that let mapBindings find the root view.
        this.mainParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding as pending and requests a rebind, which here only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * False only once executeBindings has run since the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock shared with invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
