/*
 * Maps the task detail layout's twenty views into typed references and keeps one dirty flag, with
 * no bound variables or observed fields. sViewsWithIds tells mapBindings which slot each id'd view
 * fills, and the tagged root goes in slot 0. The private constructor casts the slots in
 * FragmentDetailTaskBinding's parameter order. The flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailTaskBindingImpl extends FragmentDetailTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order: for example, R.id.viewPager maps to slot 17, which
        // becomes the ViewPager2 passed last and stored in viewPager. Adding a view here also
        // needs a larger array below and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarDetailParent, 4);
        sViewsWithIds.put(R.id.stepsRV, 5);
        sViewsWithIds.put(R.id.detailTaskInAppBarParent, 6);
        sViewsWithIds.put(R.id.topDetailSectionParent, 7);
        sViewsWithIds.put(R.id.taskNumberText, 8);
        sViewsWithIds.put(R.id.taskStatusTag, 9);
        sViewsWithIds.put(R.id.taskTitleText, 10);
        sViewsWithIds.put(R.id.taskCreatorAndCreateDateText, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.detailParent, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tabLayoutDivider, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.addNewItemButton, 18);
        sViewsWithIds.put(R.id.loadingParent, 19);
    }

    public FragmentDetailTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 covers slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 fills the mainParent parameter. The tab layout from slot 15 and the
        // divider from slot 16 are passed next to each other because their field names sort
        // together.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[18]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ToolbarComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Removes the marker tag that mapBindings used to identify mainParent as the root.
        this.mainParent.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any rebind request resets the flag to the single bit, whatever it held before.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id, and no value is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, so execution leaves the views untouched.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, so this value is overwritten to 1 by
     * invalidateAll at construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
