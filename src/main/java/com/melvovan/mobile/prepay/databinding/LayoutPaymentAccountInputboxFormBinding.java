/*
 * Binds the views of the layout_payment_account_inputbox_form layout to typed final fields. The
 * two-argument inflate builds the tree from that layout and hands its root to bind. bind looks up
 * seven child views by id and calls the private constructor only when all of them are found; the
 * root FrameLayout fills both rootView and blikInputContainer. Each public method wraps its body
 * in a try/catch that passes any exception to HandleExceptionUtils.handleException with the method
 * name and "Checkout", then returns null instead of a binding, so callers must check the result.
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

public final class LayoutPaymentAccountInputboxFormBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in
   * blikInputContainer as well.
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
   * Private, so instances come only from bind, after each of the seven child lookups has returned
   * a non-null view.
   */
  private LayoutPaymentAccountInputboxFormBinding(@NonNull FrameLayout rootView,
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
    // A plain read of the root fixed at construction.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Passes no parent and attachToParent false, so the root comes back detached and without a
      // parent's layout params, and the caller must add it to a hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here, so a non-null parent only supplies layout params;
      // attaching is done separately below.
      View root = inflater.inflate(R.layout.layout_payment_account_inputbox_form, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws NullPointerException, which the
        // catch reports before returning null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormBinding bind(@NonNull View rootView) {
    try {
      // Each failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // If the root is not a FrameLayout, this cast throws ClassCastException, which is caught
        // below, so bind returns null.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        // Lookups stop at the first miss, so id names only that view: if both clear_button and
        // text_input_frame are absent, the message names clear_button.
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

        // Reached only when all seven lookups succeeded.
        return new LayoutPaymentAccountInputboxFormBinding((FrameLayout) rootView,
            blikInputContainer, clearButton, inputBoxBackground, inputEditText,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputFrame);
      }
      // Reached only through a break; turns the id left in id into its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Also catches the NullPointerException thrown just above, so a missing view gives the
        // caller null and a report, never an exception.
        HandleExceptionUtils.handleException("bind", e, "Checkout");

        return null;
    }
  }
}
