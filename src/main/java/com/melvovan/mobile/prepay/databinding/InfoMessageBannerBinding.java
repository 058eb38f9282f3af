/*
 * Binds the info_message_banner layout, a ConstraintLayout root with a body text and an icon, to
 * typed fields. The inflate overloads create the tree and pass it to bind, which casts the root
 * and then finds the two children by id. Each public method catches any Exception, forwards it
 * with the method name and the "Checkout" label to HandleExceptionUtils.handleException, and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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

import com.melvovan.mobile.prepay.R;

public final class InfoMessageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout infoMessageBanner;

  @NonNull
  public final TextView infoMessageBody;

  @NonNull
  public final ImageView infoMessageIcon;

  private InfoMessageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoMessageBanner, @NonNull TextView infoMessageBody,
      @NonNull ImageView infoMessageIcon) {
    this.rootView = rootView;
    this.infoMessageBanner = infoMessageBanner;
    this.infoMessageBody = infoMessageBody;
    this.infoMessageIcon = infoMessageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static InfoMessageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static InfoMessageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the parent only supplies layout params; a true attachToParent
      // with a null parent throws at addView and the method returns null.
      View root = inflater.inflate(R.layout.info_message_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static InfoMessageBannerBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        // The cast runs before id has any value, so a root of the wrong type fails with
        // ClassCastException rather than the missing-view message; the catch still makes bind
        // return null.
        ConstraintLayout infoMessageBanner = (ConstraintLayout) rootView;

        id = R.id.info_message_body;
        TextView infoMessageBody = ViewBindings.findChildViewById(rootView, id);
        if (infoMessageBody == null) {
          break missingId;
        }

        id = R.id.info_message_icon;
        ImageView infoMessageIcon = ViewBindings.findChildViewById(rootView, id);
        if (infoMessageIcon == null) {
          break missingId;
        }

        return new InfoMessageBannerBinding((ConstraintLayout) rootView, infoMessageBanner,
            infoMessageBody, infoMessageIcon);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it reaches the catch: an absent info_message_icon, for example,
      // is reported under "bind" and the result is null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
