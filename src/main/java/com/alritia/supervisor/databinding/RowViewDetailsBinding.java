/*
 * Wraps an inflated row_view_details view in a binding that exposes its root and its image view.
 * Both inflate overloads hand the new view to bind, which performs the lookup and the checks.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;

/**
 * Binding for row_view_details, one photo of a duty. Only ivCheckIn is looked up.
 */
public final class RowViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  private RowViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckIn) {
    this.rootView = rootView;
    this.ivCheckIn = ivCheckIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view without parent layout params, so the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The view is added afterwards when
   * attachToParent is true, so a null parent with true fails there.
   */
  @NonNull
  public static RowViewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_view_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when ivCheckIn is absent. Throws ClassCastException
   * when the root is not a ConstraintLayout.
   */
  @NonNull
  public static RowViewDetailsBinding bind(@NonNull View rootView) {
    // The search covers only the root's descendants, so the root itself carrying this id does not
    // satisfy it.
    AppCompatImageView ivCheckIn = ViewBindings.findChildViewById(rootView, R.id.ivCheckIn);
    if (ivCheckIn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivCheckIn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowViewDetailsBinding((ConstraintLayout) rootView, ivCheckIn);
  }
}
