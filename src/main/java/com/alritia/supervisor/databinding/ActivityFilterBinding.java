package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;
import com.alritia.supervisor.ui.filter.FilterViewModel;

/**
 * Typed view handles for R.layout.activity_filter: the division and zone lists, the reset
 * label and the close icon.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView exView;

  @NonNull
  public final ExpandableListView exZone;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvStatus;

  @Bindable
  protected FilterViewModel mViewModel;

  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView exView, ExpandableListView exZone, AppCompatImageView ivCancel,
      AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exView = exView;
    this.exZone = exZone;
    this.ivCancel = ivCancel;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_filter. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_filter. The cast assumes a binding for that
    // layout comes back.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
