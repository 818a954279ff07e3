package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.dutylist.DutyListViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view handles for R.layout.activity_duty_list: the three tab buttons, one list per tab
 * and the shared end-of-data label.
 */
public abstract class ActivityDutyListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btLate;

  @NonNull
  public final MaterialButton btMissed;

  @NonNull
  public final MaterialButton btOnDuty;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvDutyLate;

  @NonNull
  public final RecyclerView rvDutyList;

  @NonNull
  public final RecyclerView rvDutyMissed;

  @NonNull
  public final AppCompatTextView tvNoMoreData;

  @Bindable
  protected DutyListViewModel mViewModel;

  /**
   * Views are matched to parameters by position only. The three buttons and the three lists
   * share types, so swapping two still compiles but binds the wrong tab.
   */
  protected ActivityDutyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btLate, MaterialButton btMissed, MaterialButton btOnDuty,
      AppCompatImageView ivCancel, RecyclerView rvDutyLate, RecyclerView rvDutyList,
      RecyclerView rvDutyMissed, AppCompatTextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLate = btLate;
    this.btMissed = btMissed;
    this.btOnDuty = btOnDuty;
    this.ivCancel = ivCancel;
    this.rvDutyLate = rvDutyLate;
    this.rvDutyList = rvDutyList;
    this.rvDutyMissed = rvDutyMissed;
    this.tvNoMoreData = tvNoMoreData;
  }

  public abstract void setViewModel(@Nullable DutyListViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public DutyListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_duty_list. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityDutyListBinding>inflateInternal(inflater, R.layout.activity_duty_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDutyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityDutyListBinding>inflateInternal(inflater, R.layout.activity_duty_list, null, false, component);
  }

  public static ActivityDutyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityDutyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_duty_list. The cast assumes a binding for that
    // layout comes back.
    return (ActivityDutyListBinding)bind(component, view, R.layout.activity_duty_list);
  }
}
