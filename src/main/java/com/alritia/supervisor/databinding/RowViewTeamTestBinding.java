/*
 * Inflates the row_view_team_test layout and wraps its root and its single text view in a typed
 * holder. Both inflate overloads end in bind, which looks the text view up by id before building
 * the holder, so every holder it returns has a non-null tvTitle.
 */
package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;

/**
 * Binding for row_view_team_test, a row holding only the employee's name.
 */
public final class RowViewTeamTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RowViewTeamTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewTeamTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewTeamTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_view_team_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when tvTitle is absent. Throws ClassCastException
   * when the root is not a ConstraintLayout.
   */
  @NonNull
  public static RowViewTeamTestBinding bind(@NonNull View rootView) {
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowViewTeamTestBinding((ConstraintLayout) rootView, tvTitle);
  }
}
