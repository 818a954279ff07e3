package com.alritia.supervisor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alritia.supervisor.R;

/**
 * Binding for nav_header, the drawer's header. layoutHeader is the binding of the included
 * switch_layout; the notice and logout rows each have an icon and a label.
 */
public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final SwitchLayoutBinding layoutHeader;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotice;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogout,
      @NonNull ImageView ivNotice, @NonNull SwitchLayoutBinding layoutHeader,
      @NonNull TextView tvLogout, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivLogout = ivLogout;
    this.ivNotice = ivNotice;
    this.layoutHeader = layoutHeader;
    this.tvLogout = tvLogout;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only contributes layout params. With attachToParent
   * true the view is added afterwards, and a null parent then fails.
   */
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves this block early, with id naming the view that was absent. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // The lookup searches below the root only, so it finds the included switch_layout even when
      // an including layout gives this root the same id.
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      SwitchLayoutBinding binding_layoutHeader = SwitchLayoutBinding.bind(layoutHeader);

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NavHeaderBinding((ConstraintLayout) rootView, ivLogout, ivNotice,
          binding_layoutHeader, tvLogout, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
