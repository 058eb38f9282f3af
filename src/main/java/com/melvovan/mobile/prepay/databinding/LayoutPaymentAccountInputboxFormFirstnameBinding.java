/*
 * Maps the views of the layout_payment_account_inputbox_form_firstname layout onto typed final
 * fields. The two-argument inflate creates the tree from that layout, optionally attaches it, and
 * passes the root to bind. bind searches for seven children by id and only constructs the binding
 * when none is missing; the root FrameLayout itself serves as both rootView and
 * blikInputContainer. Any exception inside a public method is passed to
 * HandleExceptionUtils.handleException with that method's name and "Checkout", after which the
 * method returns null, so each result needs a null check.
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

public final class LayoutPaymentAccountInputboxFormFirstnameBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot; bind also assigns it to blikInputContainer, so both
   * fields point to one view.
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
   * Only bind calls this, and only after confirming every child view is non-null.
   */
  private LayoutPaymentAccountInputboxFormFirstnameBinding(@NonNull FrameLayout rootView,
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
    // Returns the root captured at construction.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormFirstnameBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root is standalone and the
      // caller must place it in a hierarchy itself.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormFirstnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false here, so a given parent only supplies layout params and never
      // receives the view at this step.
      View root = inflater.inflate(R.layout.layout_payment_account_inputbox_form_firstname, parent, false);
      if (attachToParent) {
        // Adding happens only when asked; with a null parent this call throws
        // NullPointerException, which is caught and yields null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormFirstnameBinding bind(@NonNull View rootView) {
    try {
      // Each failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // The root is assumed to be a FrameLayout; any other type throws ClassCastException, and
        // bind then returns null through the catch.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        // Each miss breaks out at once, so later ids are never checked: with input_box_background
        // and text_input_container both absent, only input_box_background appears in the message.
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

        // Reached only if no lookup broke out of the block.
        return new LayoutPaymentAccountInputboxFormFirstnameBinding((FrameLayout) rootView,
            blikInputContainer, clearButton, inputBoxBackground, inputEditText,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputFrame);
      }
      // Reached only via a break; looks up the resource name of the first missing id so the
      // message names the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Catches the NullPointerException thrown just above as well as cast and resource errors,
        // leaving callers of bind with null rather than an exception.
        HandleExceptionUtils.handleException("bind", e, "Checkout");

        return null;
    }
  }
}
