/*
 * Gives typed access to the views of the layout_payment_account_inputbox_form_email layout through
 * final fields. The two-argument inflate builds the view tree from that layout and passes its root
 * to bind. bind fetches seven children by id and builds an instance only when every one is
 * present; the root FrameLayout is stored twice, as rootView and blikInputContainer. Every public
 * method catches any exception, hands it to HandleExceptionUtils.handleException tagged with its
 * own name and "Checkout", and returns null in place of a binding.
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

public final class LayoutPaymentAccountInputboxFormEmailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also exposed as blikInputContainer, since bind
   * fills both from the root.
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
   * Reachable only through bind, which checks every child view for null before calling it.
   */
  private LayoutPaymentAccountInputboxFormEmailBinding(@NonNull FrameLayout rootView,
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
    // Returns the stored root; no lookup happens here.
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Uses a null parent and no attaching, so the caller receives a detached root and is
      // responsible for adding it to a view hierarchy.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToRoot false even when a parent is given, so the parent only shapes
      // the layout params; adding is decided by attachToParent below.
      View root = inflater.inflate(R.layout.layout_payment_account_inputbox_form_email, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here, and the catch
        // turns it into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");

        return null;
    }
  }

  @NonNull
  public static LayoutPaymentAccountInputboxFormEmailBinding bind(@NonNull View rootView) {
    try {
      // Each failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // A root of any type other than FrameLayout fails this cast; the ClassCastException is
        // caught and bind returns null.
        FrameLayout blikInputContainer = (FrameLayout) rootView;

        // The order of lookups fixes which id gets reported: if input_edit_text and
        // outlinedTextField are both missing, only input_edit_text is named, because the first
        // miss ends the block.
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

        // Runs only once all seven views were found.
        return new LayoutPaymentAccountInputboxFormEmailBinding((FrameLayout) rootView,
            blikInputContainer, clearButton, inputBoxBackground, inputEditText,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputFrame);
      }
      // Runs only after a break, with id still holding the first missing view's id, which is
      // turned into its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // The NullPointerException for a missing view lands here too, so bind never throws to its
        // caller and returns null instead.
        HandleExceptionUtils.handleException("bind", e, "Checkout");

        return null;
    }
  }
}
