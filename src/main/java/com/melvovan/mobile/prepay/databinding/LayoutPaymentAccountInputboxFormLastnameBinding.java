/*
 * Exposes the views of the layout_payment_account_inputbox_form_lastname layout as typed final
 * fields. The two-argument inflate builds the tree from that layout, attaches it to the parent on
 * request, and calls bind on its root. bind resolves seven children by id and creates the binding
 * only if every lookup succeeds; the root FrameLayout fills both rootView and blikInputContainer.
 * Every public method catches any exception, reports it through
 * HandleExceptionUtils.handleException with its own name and "Checkout", and returns null, which
 * callers have to allow for.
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

public final class LayoutPaymentAccountInputboxFormLastnameBinding implements ViewBinding {
  /**
   * Root of the tree, given out by getRoot; bind puts the same view into blikInputContainer.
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
   * Kept private so that bind, which null-checks all seven children first, is the only way to
   * create an instance.
   */
  private LayoutPaymentAccountInputboxFormLastnameBinding(@NonNull FrameLayout rootView,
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
    // Simply returns the root set in the constructor.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormLastnameBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Supplies a null parent and false, so the root comes back unattached and without layout
      // params from any parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormLastnameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false lets a non-null parent provide layout params while
      // leaving the decision to attach to the step below.
      View root = inflater.inflate(R.layout.layout_payment_account_inputbox_form_lastname, parent, false);
      if (attachToParent) {
        // If attachToParent is true but parent is null, a NullPointerException is thrown here, and
        // the catch reports it and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormLastnameBinding bind(@NonNull View rootView) {
    try {
      // Each failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // The root must be a FrameLayout; otherwise the cast throws ClassCastException, which ends
        // in a null return.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        // Checks run in a set order and the first null ends them: if input_layout_explanation and
        // text_input_frame are both absent, the message names input_layout_explanation only.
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

        // Only reached when each of the seven lookups found its view.
        return new LayoutPaymentAccountInputboxFormLastnameBinding((FrameLayout) rootView,
            blikInputContainer, clearButton, inputBoxBackground, inputEditText,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputFrame);
      }
      // Runs only after a break, converting the first missing id into its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Catches the NullPointerException from the missing-view case just above, so bind reports
        // it and returns null rather than throwing.
        HandleExceptionUtils.handleException("bind", e, "Checkout");

        return null;
    }
  }
}
