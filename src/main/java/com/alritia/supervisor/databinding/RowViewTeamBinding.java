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

import com.alritia.supervisor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view handles for R.layout.row_view_team. mClickListener is what the row's root runs
 * when tapped.
 */
public abstract class RowViewTeamBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivItem;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views are matched to parameters by position only. The image views and the text views share
   * types, so a reordered call still compiles but binds the wrong views.
   */
  protected RowViewTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivItem, AppCompatImageView ivLocation, AppCompatImageView ivTime,
      AppCompatTextView tvId, AppCompatTextView tvLocation, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivLocation = ivLocation;
    this.ivTime = ivTime;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns null until setClickListener has been called.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static RowViewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static RowViewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to row_view_team. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<RowViewTeamBinding>inflateInternal(inflater, R.layout.row_view_team, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static RowViewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<RowViewTeamBinding>inflateInternal(inflater, R.layout.row_view_team, null, false, component);
  }

  public static RowViewTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static RowViewTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from row_view_team. The cast assumes a binding for that
    // layout comes back.
    return (RowViewTeamBinding)bind(component, view, R.layout.row_view_team);
  }
}
