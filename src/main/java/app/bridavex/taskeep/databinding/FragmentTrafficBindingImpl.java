/*
 * Concrete binding for fragment_traffic that finds its views once and tracks a dirty flag but
 * binds no data, since executeBindings only clears that flag. The public constructor asks
 * mapBindings to walk the root view and fill an array indexed by the numbers in sViewsWithIds. The
 * private constructor then casts each slot into the matching superclass field. invalidateAll and
 * executeBindings write the flag under synchronized(this), and hasPendingBindings reads it under
 * the same lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentTrafficBindingImpl extends FragmentTrafficBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // which has no entry here, so parent lands in slot 1 and addNewItemButton in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tabLayoutDivider, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.addNewItemButton, 7);
    }

    public FragmentTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // returns false. The root in slot 0 becomes mainParent, while slot 1 becomes parent.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the root view's tag before setRootTag ties this binding to that root.
        this.mainParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until a pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, and setting it replaces the all-ones value from the
                // field initializer.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass, which ends in executeBindings.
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
            // There are no expressions to apply, so resetting the flag is all the pass does, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
