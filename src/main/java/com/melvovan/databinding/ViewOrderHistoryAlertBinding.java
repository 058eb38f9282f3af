/*
 * Holds typed references to the views of the order history alert layout so callers need not look
 * them up again. Either inflate overload builds the layout and hands its root to bind. bind casts
 * the root to ConstraintLayout and finds the icon and the two text views by id. It stops at the
 * first missing one with a NullPointerException naming that id. Each field is set once in the
 * private constructor, and the binding keeps no other state.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewOrderHistoryAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final ConstraintLayout clOrderHistoryAlert;

  @NonNull
  public final ImageView ivOrderHistoryIcon;

  @NonNull
  public final TextView tvOrderHistoryContent;

  @NonNull
  public final TextView tvOrderHistoryViewOrder;

  private ViewOrderHistoryAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryAlert, @NonNull ImageView ivOrderHistoryIcon,
      @NonNull TextView tvOrderHistoryContent, @NonNull TextView tvOrderHistoryViewOrder) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivOrderHistoryIcon = ivOrderHistoryIcon;
    this.tvOrderHistoryContent = tvOrderHistoryContent;
    this.tvOrderHistoryViewOrder = tvOrderHistoryViewOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderHistoryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderHistoryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only lets the inflater build layout params of its
    // type, and attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_history_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderHistoryAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below with id still set to the missing view.
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child lookup runs.
      ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

      id = R.id.iv_order_history_icon;
      ImageView ivOrderHistoryIcon = rootView.findViewById(id);
      if (ivOrderHistoryIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_history_content;
      TextView tvOrderHistoryContent = rootView.findViewById(id);
      if (tvOrderHistoryContent == null) {
        break missingId;
      }

      id = R.id.tv_order_history_view_order;
      TextView tvOrderHistoryViewOrder = rootView.findViewById(id);
      if (tvOrderHistoryViewOrder == null) {
        break missingId;
      }

      return new ViewOrderHistoryAlertBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
          ivOrderHistoryIcon, tvOrderHistoryContent, tvOrderHistoryViewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
