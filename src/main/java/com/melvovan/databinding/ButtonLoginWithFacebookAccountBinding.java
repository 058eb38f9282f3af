/*
 * Binds the button_login_with_facebook_account layout: a RelativeLayout root, also exposed as
 * buttonWithFacebook, holding a label text view and an icon. inflate builds the view tree and
 * hands it to bind. bind resolves both children inside a labelled block and creates the binding
 * only when both exist. Otherwise it throws with the resource name of the first missing one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ButtonLoginWithFacebookAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonWithFacebook;

  @NonNull
  public final TextView loginPageButtonSignInWithFacebookText;

  @NonNull
  public final AppCompatImageView loginPageFaceboolIcon;

  private ButtonLoginWithFacebookAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonWithFacebook,
      @NonNull TextView loginPageButtonSignInWithFacebookText,
      @NonNull AppCompatImageView loginPageFaceboolIcon) {
    this.rootView = rootView;
    this.buttonWithFacebook = buttonWithFacebook;
    this.loginPageButtonSignInWithFacebookText = loginPageButtonSignInWithFacebookText;
    this.loginPageFaceboolIcon = loginPageFaceboolIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoginWithFacebookAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLoginWithFacebookAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_login_with_facebook_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoginWithFacebookAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here and again in the constructor call, so buttonWithFacebook and
      // rootView are the same object. A root that is not a RelativeLayout fails before any child
      // lookup.
      RelativeLayout buttonWithFacebook = (RelativeLayout) rootView;

      // The text view is checked before the icon, and id is set before each lookup, so a break
      // leaves the first missing child's id.
      id = R.id.login_page_button_sign_in_with_facebook_text;
      TextView loginPageButtonSignInWithFacebookText = rootView.findViewById(id);
      if (loginPageButtonSignInWithFacebookText == null) {
        break missingId;
      }

      id = R.id.login_page_facebool_icon;
      AppCompatImageView loginPageFaceboolIcon = rootView.findViewById(id);
      if (loginPageFaceboolIcon == null) {
        break missingId;
      }

      return new ButtonLoginWithFacebookAccountBinding((RelativeLayout) rootView, buttonWithFacebook,
          loginPageButtonSignInWithFacebookText, loginPageFaceboolIcon);
    }
    // Reached only by a break from the block above; getResourceName turns the stored id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
