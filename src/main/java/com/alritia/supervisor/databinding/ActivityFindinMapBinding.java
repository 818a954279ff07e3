package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alritia.supervisor.R;

/**
 * Typed view handles for R.layout.activity_findin_map. Each public view field is final and set
 * once in the constructor. The layout declares no variables.
 */
public abstract class ActivityFindinMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Holds the map fragment, which the layout names; the activity reaches it through the fragment
   * manager by this view's id.
   */
  @NonNull
  public final FragmentContainerView layoutMap;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMapTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are matched to parameters by position only, in the alphabetical order of their names.
   */
  protected ActivityFindinMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, AppCompatImageView ivLocation, AppCompatImageView ivTime,
      FragmentContainerView layoutMap, AppCompatTextView tvLocation, AppCompatTextView tvMapTitle,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivLocation = ivLocation;
    this.ivTime = ivTime;
    this.layoutMap = layoutMap;
    this.tvLocation = tvLocation;
    this.tvMapTitle = tvMapTitle;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityFindinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityFindinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindinMapBinding>inflateInternal(inflater, R.layout.activity_findin_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindinMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityFindinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityFindinMapBinding>inflateInternal(inflater, R.layout.activity_findin_map, null, false, component);
  }

  public static ActivityFindinMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityFindinMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_findin_map.
    return (ActivityFindinMapBinding)bind(component, view, R.layout.activity_findin_map);
  }
}
