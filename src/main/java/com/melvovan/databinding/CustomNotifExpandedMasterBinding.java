/*
 * Holds typed references to the views of the expanded notification layout, whose root must be a
 * RelativeLayout. The one-argument inflate delegates to the three-argument one with no parent, and
 * that one inflates the layout and passes the result to bind. bind resolves sixteen child views by
 * id in a fixed order and stops at the first one missing. All fields are final once the private
 * constructor has run, and getRoot returns the same view that was bound.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CustomNotifExpandedMasterBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot can return it typed as a RelativeLayout; it is
   * the view passed to bind, not one found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Button notificationButton0;

  @NonNull
  public final Button notificationButton1;

  @NonNull
  public final RelativeLayout notificationButtonContainer;

  /**
   * An unnumbered image view beside the five numbered ones below; each of the six is resolved from
   * its own id, so all six must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView notificationExpandedImage;

  @NonNull
  public final ImageView notificationExpandedImage0;

  @NonNull
  public final ImageView notificationExpandedImage1;

  @NonNull
  public final ImageView notificationExpandedImage2;

  @NonNull
  public final ImageView notificationExpandedImage3;

  @NonNull
  public final ImageView notificationExpandedImage4;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout notificationImgContainer;

  @NonNull
  public final RelativeLayout notificationMain;

  @NonNull
  public final RelativeLayout notificationSectionTop;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private CustomNotifExpandedMasterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull Button notificationButton0, @NonNull Button notificationButton1,
      @NonNull RelativeLayout notificationButtonContainer,
      @NonNull ImageView notificationExpandedImage, @NonNull ImageView notificationExpandedImage0,
      @NonNull ImageView notificationExpandedImage1, @NonNull ImageView notificationExpandedImage2,
      @NonNull ImageView notificationExpandedImage3, @NonNull ImageView notificationExpandedImage4,
      @NonNull ImageView notificationIcon, @NonNull LinearLayout notificationImgContainer,
      @NonNull RelativeLayout notificationMain, @NonNull RelativeLayout notificationSectionTop,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.notificationButton0 = notificationButton0;
    this.notificationButton1 = notificationButton1;
    this.notificationButtonContainer = notificationButtonContainer;
    this.notificationExpandedImage = notificationExpandedImage;
    this.notificationExpandedImage0 = notificationExpandedImage0;
    this.notificationExpandedImage1 = notificationExpandedImage1;
    this.notificationExpandedImage2 = notificationExpandedImage2;
    this.notificationExpandedImage3 = notificationExpandedImage3;
    this.notificationExpandedImage4 = notificationExpandedImage4;
    this.notificationIcon = notificationIcon;
    this.notificationImgContainer = notificationImgContainer;
    this.notificationMain = notificationMain;
    this.notificationSectionTop = notificationSectionTop;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifExpandedMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifExpandedMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view, and makes the inflater return the inflated layout rather than parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.custom_notif_expanded_master, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifExpandedMasterBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it still holds the id whose
    // view was missing.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported: for example, if
      // content_text is found but content_title is not, the break happens at the second check and
      // the exception names content_title.
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.notification_button0;
      Button notificationButton0 = rootView.findViewById(id);
      if (notificationButton0 == null) {
        break missingId;
      }

      id = R.id.notification_button1;
      Button notificationButton1 = rootView.findViewById(id);
      if (notificationButton1 == null) {
        break missingId;
      }

      id = R.id.notification_button_container;
      RelativeLayout notificationButtonContainer = rootView.findViewById(id);
      if (notificationButtonContainer == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image;
      ImageView notificationExpandedImage = rootView.findViewById(id);
      if (notificationExpandedImage == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image_0;
      ImageView notificationExpandedImage0 = rootView.findViewById(id);
      if (notificationExpandedImage0 == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image_1;
      ImageView notificationExpandedImage1 = rootView.findViewById(id);
      if (notificationExpandedImage1 == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image_2;
      ImageView notificationExpandedImage2 = rootView.findViewById(id);
      if (notificationExpandedImage2 == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image_3;
      ImageView notificationExpandedImage3 = rootView.findViewById(id);
      if (notificationExpandedImage3 == null) {
        break missingId;
      }

      id = R.id.notification_expanded_image_4;
      ImageView notificationExpandedImage4 = rootView.findViewById(id);
      if (notificationExpandedImage4 == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_img_container;
      LinearLayout notificationImgContainer = rootView.findViewById(id);
      if (notificationImgContainer == null) {
        break missingId;
      }

      id = R.id.notification_main;
      RelativeLayout notificationMain = rootView.findViewById(id);
      if (notificationMain == null) {
        break missingId;
      }

      id = R.id.notification_section_top;
      RelativeLayout notificationSectionTop = rootView.findViewById(id);
      if (notificationSectionTop == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout; it runs only
      // after all sixteen lookups succeed, so a missing view is reported before a wrong root type.
      return new CustomNotifExpandedMasterBinding((RelativeLayout) rootView, contentText,
          contentTitle, notificationButton0, notificationButton1, notificationButtonContainer,
          notificationExpandedImage, notificationExpandedImage0, notificationExpandedImage1,
          notificationExpandedImage2, notificationExpandedImage3, notificationExpandedImage4,
          notificationIcon, notificationImgContainer, notificationMain, notificationSectionTop,
          timestamp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
