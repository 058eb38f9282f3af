/*
 * Connects the views of the layout_payment_account_inputbox_form_phone layout to typed final
 * fields. The two-argument inflate builds the tree from that layout, attaches it if asked, and
 * forwards the root to bind. bind locates seven children by id and calls the private constructor
 * only when all of them exist; the root FrameLayout is stored as both rootView and
 * blikInputContainer. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method's name and "Checkout", and returns null in
 * place of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class LayoutPaymentAccountInputboxFormPhoneBinding implements ViewBinding {
  /**
   * The root view returned by getRoot, and the same object bind places in blikInputContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blikInputContainer;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout inputBoxBackground;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputLayoutExplanation;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ConstraintLayout textInputContainer;

  @NonNull
  public final FrameLayout textInputFrame;

  /**
   * Called only from bind, once every one of the seven child views has been found non-null.
   */
  private LayoutPaymentAccountInputboxFormPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blikInputContainer, @NonNull ImageView clearButton,
      @NonNull FrameLayout inputBoxBackground, @NonNull TextInputEditText inputEditText,
      @NonNull TextView inputLayoutExplanation, @NonNull TextInputLayout outlinedTextField,
      @NonNull ConstraintLayout textInputContainer, @NonNull FrameLayout textInputFrame) {
    this.rootView = rootView;
    this.blikInputContainer = blikInputContainer;
    this.clearButton = clearButton;
    this.inputBoxBackground = inputBoxBackground;
    this.inputEditText = inputEditText;
    this.inputLayoutExplanation = inputLayoutExplanation;
    this.outlinedTextField = outlinedTextField;
    this.textInputContainer = textInputContainer;
    this.textInputFrame = textInputFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the root stored at construction.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attaching, so the caller gets a detached root and must add it to a
      // hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, a given parent only contributes layout params; whether the view
      // is added depends on attachToParent below.
      View root = inflater.inflate(R.layout.layout_payment_account_inputbox_form_phone, parent, false);
      if (attachToParent) {
        // A null parent together with attachToParent true throws NullPointerException here, and
        // the catch converts it to a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormPhoneBinding bind(@NonNull View rootView) {
    try {
      // Each failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // Any root that is not a FrameLayout throws ClassCastException at this cast, and bind then
        // returns null from the catch.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        // Since each null lookup breaks out immediately, only the first missing view is reported:
        // with outlinedTextField and text_input_container both absent, the message names
        // outlinedTextField.
        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.input_box_background;
        FrameLayout inputBoxBackground = ViewBindings.findChildViewById(rootView, id);
        if (inputBoxBackground == null) {
          break missingId;
        }

        id = R.id.input_edit_text;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputEditText == null) {
          break missingId;
        }

        id = R.id.input_layout_explanation;
        TextView inputLayoutExplanation = ViewBindings.findChildViewById(rootView, id);
        if (inputLayoutExplanation == null) {
          break missingId;
        }

        id = R.id.outlinedTextField;
        TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
        if (outlinedTextField == null) {
          break missingId;
        }

        id = R.id.text_input_container;
        ConstraintLayout textInputContainer = ViewBindings.findChildViewById(rootView, id);
        if (textInputContainer == null) {
          break missingId;
        }

        id = R.id.text_input_frame;
        FrameLayout textInputFrame = ViewBindings.findChildViewById(rootView, id);
        if (textInputFrame == null) {
          break missingId;
        }

        // Reached only when all seven views were found.
        return new LayoutPaymentAccountInputboxFormPhoneBinding((FrameLayout) rootView,
            blikInputContainer, clearButton, inputBoxBackground, inputEditText,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputFrame);
      }
      // Only reached by a break; resolves the first missing id to its resource name so the message
      // identifies the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // The NullPointerException for a missing view is caught here as well, so bind reports it
        // and returns null instead of throwing to its caller.
        HandleExceptionUtils.handleException("bind", e, "Checkout");

        return null;
    }
  }
}
