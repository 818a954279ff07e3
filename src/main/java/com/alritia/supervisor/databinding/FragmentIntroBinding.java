package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Typed view handles for R.layout.fragment_intro, one dashboard duty card. The layout has no
 * variables.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdProgress;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView tvDutyTitle;

  @NonNull
  public final AppCompatTextView tvPercentile;

  @NonNull
  public final AppCompatTextView tvProgress;

  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdProgress, CircularProgressIndicator progressBar, AppCompatTextView tvDutyTitle,
      AppCompatTextView tvPercentile, AppCompatTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdProgress = cdProgress;
    this.progressBar = progressBar;
    this.tvDutyTitle = tvDutyTitle;
    this.tvPercentile = tvPercentile;
    this.tvProgress = tvProgress;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to fragment_intro. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_intro. The cast assumes a binding for that
    // layout comes back.
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
