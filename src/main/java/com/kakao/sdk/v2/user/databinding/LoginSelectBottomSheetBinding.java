/*
 * Binds the login_select_bottom_sheet layout, a LinearLayout root holding an account button, a
 * talk button and a text view, so callers can reach each one as a field. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent by hand, then call bind. bind
 * looks up each child by ID and throws if any one is absent, naming it in the message.
 */
package com.kakao.sdk.v2.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.R;

/**
 * Inflates, binds and provides access to a view.
 */
public final class LoginSelectBottomSheetBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view.
   */
  @NonNull
  public final MaterialButton accountButton;

  /**
   * The view.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * The view.
   */
  @NonNull
  public final AppCompatTextView selectLoginMethodText;

  /**
   * The view.
   */
  @NonNull
  public final MaterialButton talkButton;

  private LoginSelectBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton accountButton, @NonNull LinearLayout layout_2,
      @NonNull AppCompatTextView selectLoginMethodText, @NonNull MaterialButton talkButton) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.layout_2 = layout_2;
    this.selectLoginMethodText = selectLoginMethodText;
    this.talkButton = talkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.account_button;
      MaterialButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      // layout_2 is not looked up by ID: it is the root itself, so layout_2 and getRoot() return
      // the same view.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.select_login_method_text;
      AppCompatTextView selectLoginMethodText = ViewBindings.findChildViewById(rootView, id);
      if (selectLoginMethodText == null) {
        break missingId;
      }

      id = R.id.talk_button;
      MaterialButton talkButton = ViewBindings.findChildViewById(rootView, id);
      if (talkButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new LoginSelectBottomSheetBinding((LinearLayout) rootView, accountButton, layout2,
          selectLoginMethodText, talkButton);
    }
    // Only reached through a break; getResourceName turns the failing ID into its full resource
    // name, so a missing talk button reports the talk_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
