package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;

/**
 * Typed view handles for R.layout.activity_image_view. The layout has no variables.
 */
public abstract class ActivityImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAppImage;

  @NonNull
  public final AppCompatImageView ivCancel;

  protected ActivityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAppImage, AppCompatImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppImage = ivAppImage;
    this.ivCancel = ivCancel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_image_view. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, null, false, component);
  }

  public static ActivityImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_image_view. The cast assumes a binding for that
    // layout comes back.
    return (ActivityImageViewBinding)bind(component, view, R.layout.activity_image_view);
  }
}
