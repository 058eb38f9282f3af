/*
 * Binds the section_notification_a layout, whose root is a LinearLayout, to an object holding its
 * close button, title and content texts and a NotificationSwitchAnimView toggle. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated view to
 * bind; both paths end in bind, which checks the four ids in order and builds the instance.
 * Failures inside any public method are reported to HandleExceptionUtils.handleException with the
 * method name and produce null rather than an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationSwitchAnimView;

public final class SectionNotificationABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton homepageNotificationCloseBtn;

  @NonNull
  public final TextView homepageNotificationContentText;

  @NonNull
  public final TextView homepageNotificationTitleText;

  @NonNull
  public final NotificationSwitchAnimView toggleButton;

  /**
   * Called only from bind, once all four views have been found.
   */
  private SectionNotificationABinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton homepageNotificationCloseBtn,
      @NonNull TextView homepageNotificationContentText,
      @NonNull TextView homepageNotificationTitleText,
      @NonNull NotificationSwitchAnimView toggleButton) {
    this.rootView = rootView;
    this.homepageNotificationCloseBtn = homepageNotificationCloseBtn;
    this.homepageNotificationContentText = homepageNotificationContentText;
    this.homepageNotificationTitleText = homepageNotificationTitleText;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationABinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the inflater returns the layout root itself; a given parent only
      // contributes layout params until the explicit addView below.
      View root = inflater.inflate(R.layout.section_notification_a, parent, false);
      // With a null parent and attachToParent true, addView throws and the catch makes the method
      // return null.
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationABinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out of the block with its id still held in `id`.
      int id;
      // The first null lookup ends the block; for example, with only the toggle missing, three
      // lookups succeed and id holds R.id.toggle_button when control reaches the error below.
      missingId:
      {
        id = R.id.homepage_notification_close_btn;
        ImageButton homepageNotificationCloseBtn = ViewBindings.findChildViewById(rootView, id);
        if (homepageNotificationCloseBtn == null) {
            break missingId;
        }

        id = R.id.homepage_notification_content_text;
        TextView homepageNotificationContentText = ViewBindings.findChildViewById(rootView, id);
        if (homepageNotificationContentText == null) {
            break missingId;
        }

        id = R.id.homepage_notification_title_text;
        TextView homepageNotificationTitleText = ViewBindings.findChildViewById(rootView, id);
        if (homepageNotificationTitleText == null) {
            break missingId;
        }

        id = R.id.toggle_button;
        NotificationSwitchAnimView toggleButton = ViewBindings.findChildViewById(rootView, id);
        if (toggleButton == null) {
            break missingId;
        }

        // The root is cast to LinearLayout; any other root type throws ClassCastException, which
        // the catch handles like a missing view.
        return new SectionNotificationABinding((LinearLayout) rootView,
            homepageNotificationCloseBtn, homepageNotificationContentText,
            homepageNotificationTitleText, toggleButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown and caught in the same method, so callers see null and the report from
      // handleException, never this exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e);

        return null;
    }
  }
}
