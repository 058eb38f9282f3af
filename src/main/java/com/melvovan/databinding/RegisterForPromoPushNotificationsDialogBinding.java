/*
 * Holds typed references to the views of a promotional push-notification dialog layout: a spacing
 * view, two buttons, an image and two text views. The two inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind searches the tree for each of six ids
 * in declaration order. It either returns a binding holding all of them or throws, naming the
 * first one it could not find. The root must be a ConstraintLayout.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class RegisterForPromoPushNotificationsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View bottomSpacingElementPushdialog;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final TextView descriptionPushdialog;

  @NonNull
  public final ImageView imagePaperAirplanesPushdialog;

  @NonNull
  public final TextView labelPushdialog;

  private RegisterForPromoPushNotificationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpacingElementPushdialog, @NonNull Button btn0, @NonNull Button btn1,
      @NonNull TextView descriptionPushdialog, @NonNull ImageView imagePaperAirplanesPushdialog,
      @NonNull TextView labelPushdialog) {
    this.rootView = rootView;
    this.bottomSpacingElementPushdialog = bottomSpacingElementPushdialog;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.descriptionPushdialog = descriptionPushdialog;
    this.imagePaperAirplanesPushdialog = imagePaperAirplanesPushdialog;
    this.labelPushdialog = labelPushdialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterForPromoPushNotificationsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that depend on a parent container are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterForPromoPushNotificationsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog root. Attaching is left to
    // the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.register_for_promo_push_notifications_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterForPromoPushNotificationsDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.bottom_spacing_element_pushdialog;
      // Looked up as a plain View, so any widget type under this id satisfies the check.
      View bottomSpacingElementPushdialog = rootView.findViewById(id);
      if (bottomSpacingElementPushdialog == null) {
        break missingId;
      }

      // btn0 and btn1 are checked in that order; if both are missing, the message names btn0.
      id = R.id.btn0;
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.description_pushdialog;
      TextView descriptionPushdialog = rootView.findViewById(id);
      if (descriptionPushdialog == null) {
        break missingId;
      }

      id = R.id.image_paper_airplanes_pushdialog;
      ImageView imagePaperAirplanesPushdialog = rootView.findViewById(id);
      if (imagePaperAirplanesPushdialog == null) {
        break missingId;
      }

      id = R.id.label_pushdialog;
      TextView labelPushdialog = rootView.findViewById(id);
      if (labelPushdialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six views were found.
      return new RegisterForPromoPushNotificationsDialogBinding((ConstraintLayout) rootView,
          bottomSpacingElementPushdialog, btn0, btn1, descriptionPushdialog,
          imagePaperAirplanesPushdialog, labelPushdialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
