/*
 * Inflates or wraps the sign-in-with-Google button layout and keeps typed references to its root
 * and two child views. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all fields set. bind treats the given view as the
 * RelativeLayout root and looks up the text and the icon by id. If either is absent, it throws
 * with that view's resource name.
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

public final class ButtonLoginWithGoogleAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one view it is passed.
   */
  @NonNull
  public final RelativeLayout buttonWithGoogle;

  @NonNull
  public final TextView loginPageButtonSignInWithGoogleText;

  @NonNull
  public final AppCompatImageView loginPageGoogleIcon;

  private ButtonLoginWithGoogleAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonWithGoogle,
      @NonNull TextView loginPageButtonSignInWithGoogleText,
      @NonNull AppCompatImageView loginPageGoogleIcon) {
    this.rootView = rootView;
    this.buttonWithGoogle = buttonWithGoogle;
    this.loginPageButtonSignInWithGoogleText = loginPageButtonSignInWithGoogleText;
    this.loginPageGoogleIcon = loginPageGoogleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonLoginWithGoogleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonLoginWithGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the layout's own root, which is the view bind needs. Attaching is done
    // by hand on the next line instead. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.button_login_with_google_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonLoginWithGoogleAccountBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when both children exist.
    RelativeLayout buttonWithGoogle = (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out of the block while id still holds the view being sought, so the
    // code after the block can name exactly that view.
    missingId: {
      id = R.id.login_page_button_sign_in_with_google_text;
      TextView loginPageButtonSignInWithGoogleText = rootView.findViewById(id);
      if (loginPageButtonSignInWithGoogleText == null) {
        break missingId;
      }

      id = R.id.login_page_google_icon;
      AppCompatImageView loginPageGoogleIcon = rootView.findViewById(id);
      if (loginPageGoogleIcon == null) {
        break missingId;
      }

      return new ButtonLoginWithGoogleAccountBinding((RelativeLayout) rootView, buttonWithGoogle,
          loginPageButtonSignInWithGoogleText, loginPageGoogleIcon);
    }
    // getResourceName returns the package:type/entry form. For example, a missing icon gives a
    // message ending in id/login_page_google_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
