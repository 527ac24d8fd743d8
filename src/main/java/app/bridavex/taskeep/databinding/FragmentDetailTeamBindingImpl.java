/*
 * Builds the concrete binding for the team detail screen by locating its views and handing them to
 * the abstract parent. mapBindings fills a fifteen-slot array: slot 0 is the tagged root, here
 * mainParent, and slots 1 to 14 come from the id table below. The private constructor then casts
 * each slot into the superclass's alphabetical parameter list, so slot numbers and argument
 * positions must be kept in step. Binding state is one dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentDetailTeamBindingImpl extends FragmentDetailTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in layout order, while the constructor arguments are alphabetical. For
        // instance, addNewItemButton gets slot 14 here and is cast as the first argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbarDetailParent, 4);
        sViewsWithIds.put(R.id.teamAvatarComponent, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.descText, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.detailParent, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tabLayoutDivider, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.addNewItemButton, 14);
    }

    public FragmentDetailTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 counts the root plus the fourteen entries in sViewsWithIds, so adding a view to
        // the table needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ToolbarComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // mainParent is slot 0, the root, and its binding tag is cleared now that mapping is done.
        // parent is a separate view, taken from slot 1.
        this.mainParent.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
