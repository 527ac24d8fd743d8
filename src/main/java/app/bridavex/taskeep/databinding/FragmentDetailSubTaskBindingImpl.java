/*
 * Turns the sub-task detail layout's view tree into typed view references and tracks a single
 * dirty flag, with no variables bound and no fields watched. The public constructor has
 * mapBindings fill a twenty-slot array: each view with an id goes to the slot sViewsWithIds gives
 * it, and the tagged root goes to slot 0. The private constructor casts each slot and passes it to
 * the superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailSubTaskBindingImpl extends FragmentDetailSubTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.taskNumberText lands in slot 8, which the private constructor casts to
        // TextViewComponent. Slots start at 1 because slot 0 is kept for the root.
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

    public FragmentDetailSubTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 20 must stay one above the highest slot in sViewsWithIds, or the view
        // mapped to slot 19 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailSubTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the superclass
        // constructor's order, not slot order, so the root from slot 0 is passed eighth.
        // Reordering them would hand a view to the wrong parameter or fail a cast.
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
        // Removes the marker tag that mapBindings used to recognise the root, so it does not stay
        // on the view.
        this.mainParent.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the only flag bit keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 1 during construction, because field initializers
     * run after the superclass constructor and before invalidateAll is called.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
