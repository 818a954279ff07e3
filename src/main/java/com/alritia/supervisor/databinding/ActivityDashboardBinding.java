/*
 * Holds typed references to the views of the activity_dashboard layout and to two bindable
 * variables, a team list adapter and a dashboard view model. The static inflate overloads inflate
 * that layout, and the bind overloads wrap a view already inflated from it. All of them end in
 * ViewDataBinding, which creates the concrete subclass. That subclass must implement both setters,
 * and the getters read the protected fields those setters write. Every view field is final and set
 * once in the constructor, so it points at the same view for the binding's whole lifetime.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.dashboard.DashboardViewModel;
import com.alritia.supervisor.ui.dashboard.adapter.TeamListAdapter;
import com.alritia.supervisor.util.view.InkPageIndicator;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivFilterDot;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutFilterDot;

  /**
   * This is a binding for the included navigation header rather than a plain view, so the header's
   * own views are reached through its fields.
   */
  @NonNull
  public final NavHeaderBinding layoutHeader;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpIntro;

  /**
   * Protected so the concrete subclass's setter can write it; getTeamAdapter returns this field
   * directly, so it reads null until a value is set.
   */
  @Bindable
  protected TeamListAdapter mTeamAdapter;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored in the field of the same name, so callers must pass them in the declared order. The
   * six ConstraintLayout parameters (layoutFilter, layoutFilterDot, layoutMenu,
   * layoutNotification, layoutTop, swipeLayout) could be swapped without any compiler error.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, InkPageIndicator indicator, AppCompatImageView ivAppLogo,
      AppCompatImageView ivFilter, AppCompatImageView ivFilterDot, AppCompatImageView ivMenu,
      DrawerLayout layoutDrawer, ConstraintLayout layoutFilter,
      ConstraintLayout layoutFilterDot, NavHeaderBinding layoutHeader,
      ConstraintLayout layoutMenu, ConstraintLayout layoutNotification,
      ConstraintLayout layoutTop, NavigationView navigationView, RecyclerView rvTeamList,
      ConstraintLayout swipeLayout, TextView tvNoMoreData, AppCompatTextView tvTitle,
      ViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivAppLogo = ivAppLogo;
    this.ivFilter = ivFilter;
    this.ivFilterDot = ivFilterDot;
    this.ivMenu = ivMenu;
    this.layoutDrawer = layoutDrawer;
    this.layoutFilter = layoutFilter;
    this.layoutFilterDot = layoutFilterDot;
    this.layoutHeader = layoutHeader;
    this.layoutMenu = layoutMenu;
    this.layoutNotification = layoutNotification;
    this.layoutTop = layoutTop;
    this.navigationView = navigationView;
    this.rvTeamList = rvTeamList;
    this.swipeLayout = swipeLayout;
    this.tvNoMoreData = tvNoMoreData;
    this.tvTitle = tvTitle;
    this.vpIntro = vpIntro;
  }

  /**
   * Implemented by ActivityDashboardBindingImpl, which stores the value in mTeamAdapter.
   */
  public abstract void setTeamAdapter(@Nullable TeamListAdapter teamAdapter);

  @Nullable
  public TeamListAdapter getTeamAdapter() {
    return mTeamAdapter;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, which is null unless one was
    // installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_dashboard and returns its binding. With attachToRoot
    // false, root only supplies layout parameters, and the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false gives the same result as the three-argument form
    // called without a parent.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_dashboard instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view must come from; the cast is needed
    // because the shared bind returns the base ViewDataBinding type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
