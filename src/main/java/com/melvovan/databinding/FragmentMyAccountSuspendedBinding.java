/*
 * Holds the button, two IconicsImageView icons and three text views of the
 * fragment_my_account_suspended layout under a ConstraintLayout root. Inflation and binding follow
 * one path: inflate builds the tree, and bind resolves the six children in field order. bind then
 * either returns a filled instance or throws naming the first ID it could not find, so callers
 * never receive a partial binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class FragmentMyAccountSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendEmail;

  @NonNull
  public final IconicsImageView imageMelvovanLogo;

  @NonNull
  public final IconicsImageView imageWarning;

  @NonNull
  public final TextView textImportantMessage;

  @NonNull
  public final TextView textSignOut;

  @NonNull
  public final TextView textSuspensionExplanation;

  private FragmentMyAccountSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendEmail, @NonNull IconicsImageView imageMelvovanLogo,
      @NonNull IconicsImageView imageWarning, @NonNull TextView textImportantMessage,
      @NonNull TextView textSignOut, @NonNull TextView textSuspensionExplanation) {
    this.rootView = rootView;
    this.buttonSendEmail = buttonSendEmail;
    this.imageMelvovanLogo = imageMelvovanLogo;
    this.imageWarning = imageWarning;
    this.textImportantMessage = textImportantMessage;
    this.textSignOut = textSignOut;
    this.textSuspensionExplanation = textSuspensionExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; the root is attached by
    // addView only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_account_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountSuspendedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. For example, if button_send_email and both
    // images resolve but text_important_message does not, the exception names that ID, and the
    // sign-out and explanation text views are never searched.
    missingId: {
      id = R.id.button_send_email;
      Button buttonSendEmail = rootView.findViewById(R.id.button_send_email);
      if (buttonSendEmail == null) {
        break missingId;
      }

      id = R.id.image_melvovan_logo;
      IconicsImageView imageMelvovanLogo = rootView.findViewById(R.id.image_melvovan_logo);
      if (imageMelvovanLogo == null) {
        break missingId;
      }

      id = R.id.image_warning;
      IconicsImageView imageWarning = rootView.findViewById(R.id.image_warning);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.text_important_message;
      TextView textImportantMessage = rootView.findViewById(R.id.text_important_message);
      if (textImportantMessage == null) {
        break missingId;
      }

      id = R.id.text_sign_out;
      TextView textSignOut = rootView.findViewById(R.id.text_sign_out);
      if (textSignOut == null) {
        break missingId;
      }

      id = R.id.text_suspension_explanation;
      TextView textSuspensionExplanation = rootView.findViewById(R.id.text_suspension_explanation);
      if (textSuspensionExplanation == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentMyAccountSuspendedBinding((ConstraintLayout) rootView, buttonSendEmail,
          imageMelvovanLogo, imageWarning, textImportantMessage, textSignOut,
          textSuspensionExplanation);
    }
    // A NullPointerException is thrown instead of returning null, so bind and both inflate
    // overloads either return a complete binding or fail at once with the missing view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
