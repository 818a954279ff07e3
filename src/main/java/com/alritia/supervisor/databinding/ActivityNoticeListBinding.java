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
import com.alritia.supervisor.ui.notice.list.NoticeListViewModel;

/**
 * Typed view handles for R.layout.activity_notice_list. tvNoDuty is the empty-list text and
 * tvNoMoreData the end-of-data label.
 */
public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView rvNoticeList;

  @NonNull
  public final AppCompatTextView tvAddNew;

  @NonNull
  public final AppCompatTextView tvNoDuty;

  @NonNull
  public final AppCompatTextView tvNoMoreData;

  @Bindable
  protected NoticeListViewModel mViewModel;

  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, RecyclerView rvNoticeList, AppCompatTextView tvAddNew,
      AppCompatTextView tvNoDuty, AppCompatTextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rvNoticeList = rvNoticeList;
    this.tvAddNew = tvAddNew;
    this.tvNoDuty = tvNoDuty;
    this.tvNoMoreData = tvNoMoreData;
  }

  public abstract void setViewModel(@Nullable NoticeListViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public NoticeListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, root must be non-null for the view
   * to be attached.
   */
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This ties the class to activity_notice_list. Passing another layout's id here breaks the
    // field casts.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, component);
  }

  public static ActivityNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use only with Data Binding Library
   *
   */
  @Deprecated
  public static ActivityNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_notice_list. The cast assumes a binding for that
    // layout comes back.
    return (ActivityNoticeListBinding)bind(component, view, R.layout.activity_notice_list);
  }
}
