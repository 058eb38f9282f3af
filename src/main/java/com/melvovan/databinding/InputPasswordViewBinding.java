/*
 * Binds the password input layout, rooted in a ConstraintLayout with five children. inflate builds
 * the tree and passes its root to bind. bind resolves the children by id in a fixed order and
 * throws, naming the first absent id, before constructing the object. The fields are final, so
 * each one keeps the view found at bind time.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class InputPasswordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomError;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Held as AppCompatCheckBox, so it carries a checked state and check-change listeners in
   * addition to its text.
   */
  @NonNull
  public final AppCompatCheckBox togglePassword;

  @NonNull
  public final AppCompatTextView upperHint;

  @NonNull
  public final View vBackground;

  /**
   * The constructor stores references only. Every argument must come from a successful bind.
   */
  private InputPasswordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomError, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatCheckBox togglePassword, @NonNull AppCompatTextView upperHint,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.bottomError = bottomError;
    this.etInput = etInput;
    this.togglePassword = togglePassword;
    this.upperHint = upperHint;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag is always false in the inflate call. With true, inflate would return the
   * parent, and bind needs the inflated root. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static InputPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so after a break it identifies exactly which view was
   * missing.
   */
  @NonNull
  public static InputPasswordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break exits the block and reaches the throw. Completing all lookups returns from inside
    // the block.
    missingId: {
      id = R.id.bottomError;
      AppCompatTextView bottomError = rootView.findViewById(id);
      if (bottomError == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.togglePassword;
      AppCompatCheckBox togglePassword = rootView.findViewById(id);
      if (togglePassword == null) {
        break missingId;
      }

      id = R.id.upperHint;
      AppCompatTextView upperHint = rootView.findViewById(id);
      if (upperHint == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast here. A root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new InputPasswordViewBinding((ConstraintLayout) rootView, bottomError, etInput,
          togglePassword, upperHint, vBackground);
    }
    // getResourceName supplies the readable package:type/entry name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
