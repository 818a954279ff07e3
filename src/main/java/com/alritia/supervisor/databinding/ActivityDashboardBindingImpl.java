/*
 * Concrete dashboard binding. It finds each view of activity_dashboard once, passes them to the
 * base constructor, and tracks pending work in a dirty-flag word. sViewsWithIds maps view ids to
 * slots of the Object array that mapBindings fills, and the private constructor casts each slot to
 * its field type. The two variable setters only store their values, and executeBindings only
 * clears the flags, so nothing here pushes variable values into views.
 */
package com.alritia.supervisor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 have no
        // entry: slot 0 holds the root DrawerLayout, and slot 1 holds the inner ConstraintLayout
        // kept in mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.layoutMenu, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.layout_notification, 6);
        sViewsWithIds.put(R.id.ivAppLogo, 7);
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.ivFilter, 9);
        sViewsWithIds.put(R.id.layoutFilterDot, 10);
        sViewsWithIds.put(R.id.ivFilterDot, 11);
        sViewsWithIds.put(R.id.layout_top, 12);
        sViewsWithIds.put(R.id.vpIntro, 13);
        sViewsWithIds.put(R.id.etSearch, 14);
        sViewsWithIds.put(R.id.swipeLayout, 15);
        sViewsWithIds.put(R.id.tvNoMoreData, 16);
        sViewsWithIds.put(R.id.rvTeamList, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.navigation_view, 19);
    }
    /**
     * The layout in slot 1 has no public field; it is held so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one slot for each index 0 through 19 used below. A view given
        // index 20 or higher would need this raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, matching onFieldChange, which handles none. Slot 2
        // holds the root view of the included header, wrapped with NavHeaderBinding.bind, or null
        // is passed if the slot is empty. Example: R.id.ivMenu maps to 5, so bindings[5] becomes
        // ivMenu.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.alritia.supervisor.util.view.InkPageIndicator) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , bindings[2] != null ? com.alritia.supervisor.databinding.NavHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Clears the tags on the root and on the slot 1 layout, which mapBindings read to locate
        // these views, so later tag users find null there.
        this.layoutDrawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view returns this instance instead of mapping again.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns but before this body, so this
        // replaces its all-ones value with 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here until executeBindings resets the word, hasPendingBindings returns
                // true.
                mDirtyFlags = 0x4L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction the word is 0x4, so this
            // returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, letting a caller that sets variables by id tell which ones
        // this layout accepts.
        boolean variableSet = true;
        // variable ids: 2 = teamAdapter, 3 = viewModel
        if (2 == variableId) {
            setTeamAdapter((com.alritia.supervisor.ui.dashboard.adapter.TeamListAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.alritia.supervisor.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamAdapter(@Nullable com.alritia.supervisor.ui.dashboard.adapter.TeamListAdapter TeamAdapter) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unchanged by this call.
        this.mTeamAdapter = TeamAdapter;
    }

    public void setViewModel(@Nullable com.alritia.supervisor.ui.dashboard.DashboardViewModel ViewModel) {
        // Same as setTeamAdapter: the view model is stored with no rebind scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to any view; resetting the word to 0 is the whole effect and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered there is nothing to react to, and false reports that
        // no rebind is needed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
