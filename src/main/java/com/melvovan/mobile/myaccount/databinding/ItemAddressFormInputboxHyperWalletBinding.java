/*
 * Gives typed access to the item_address_form_inputbox_hyper_wallet layout: a FrameLayout root and
 * eleven child views of several types, including Material TextInputLayout and TextInputEditText.
 * Callers go through inflate or bind. inflate creates the view tree and hands it to bind. bind
 * looks up every child by id and builds the instance only if all eleven exist. Each public method
 * catches any Exception, reports it through HandleExceptionUtils.handleException with its own
 * method name and the "MyAccount" label, and returns null, so a null result is how failure reaches
 * the caller.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class ItemAddressFormInputboxHyperWalletBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed through getRoot; bind casts it to
   * FrameLayout, so a root of any other type never gets stored.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout dropdownButton;

  @NonNull
  public final ImageView dropdownImage;

  @NonNull
  public final TextView editFiledPrefix;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextView inputFilter;

  @NonNull
  public final TextView inputLayoutExplanation;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final ConstraintLayout textInputContainer;

  @NonNull
  public final TextView textInputContextualLink;

  @NonNull
  public final FrameLayout textInputFrame;

  /**
   * Private, so bind is the only caller; bind checks every argument for null before reaching this,
   * so all eleven fields are set to real views.
   */
  private ItemAddressFormInputboxHyperWalletBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearButton, @NonNull FrameLayout dropdownButton,
      @NonNull ImageView dropdownImage, @NonNull TextView editFiledPrefix,
      @NonNull TextInputEditText inputEditText, @NonNull TextView inputFilter,
      @NonNull TextView inputLayoutExplanation, @NonNull TextInputLayout outlinedTextField,
      @NonNull ConstraintLayout textInputContainer, @NonNull TextView textInputContextualLink,
      @NonNull FrameLayout textInputFrame) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.dropdownButton = dropdownButton;
    this.dropdownImage = dropdownImage;
    this.editFiledPrefix = editFiledPrefix;
    this.inputEditText = inputEditText;
    this.inputFilter = inputFilter;
    this.inputLayoutExplanation = inputLayoutExplanation;
    this.outlinedTextField = outlinedTextField;
    this.textInputContainer = textInputContainer;
    this.textInputContextualLink = textInputContextualLink;
    this.textInputFrame = textInputFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same stored root each time without any lookup.
    try {
      return rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
         return null;}
      
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemAddressFormInputboxHyperWalletBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The inflater is passed false for attach every time, so parent supplies only layout params;
   * adding to parent happens by hand afterwards, before bind runs.
   */
  @NonNull
  public static ItemAddressFormInputboxHyperWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_address_form_inputbox_hyper_wallet, parent, false);
      if (attachToParent) {
        // Only runs when attachToParent is true, so callers asking to attach must supply a parent;
        // a null parent throws here and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * Looks children up in this order: clear_button, dropdown_button, dropdown_image,
   * edit_filed_prefix, input_edit_text, input_filter, input_layout_explanation, outlinedTextField,
   * text_input_container, text_input_contextual_link, text_input_frame. Each id is stored before
   * its lookup. For example, if the first two are found and dropdown_image is absent, the break
   * leaves id at R.id.dropdown_image, and later views are not searched.
   */
  @NonNull
  public static ItemAddressFormInputboxHyperWalletBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.clear_button;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.dropdown_button;
        FrameLayout dropdownButton = ViewBindings.findChildViewById(rootView, id);
        if (dropdownButton == null) {
          break missingId;
        }

        id = R.id.dropdown_image;
        ImageView dropdownImage = ViewBindings.findChildViewById(rootView, id);
        if (dropdownImage == null) {
          break missingId;
        }

        id = R.id.edit_filed_prefix;
        TextView editFiledPrefix = ViewBindings.findChildViewById(rootView, id);
        if (editFiledPrefix == null) {
          break missingId;
        }

        id = R.id.input_edit_text;
        TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
        if (inputEditText == null) {
          break missingId;
        }

        id = R.id.input_filter;
        TextView inputFilter = ViewBindings.findChildViewById(rootView, id);
        if (inputFilter == null) {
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

        id = R.id.text_input_contextual_link;
        TextView textInputContextualLink = ViewBindings.findChildViewById(rootView, id);
        if (textInputContextualLink == null) {
          break missingId;
        }

        id = R.id.text_input_frame;
        FrameLayout textInputFrame = ViewBindings.findChildViewById(rootView, id);
        if (textInputFrame == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeed; the cast needs a FrameLayout root, and a
        // ClassCastException here ends in the catch and a null return.
        return new ItemAddressFormInputboxHyperWalletBinding((FrameLayout) rootView, clearButton,
            dropdownButton, dropdownImage, editFiledPrefix, inputEditText, inputFilter,
            inputLayoutExplanation, outlinedTextField, textInputContainer, textInputContextualLink,
            textInputFrame);
      }
      // Turns the stored id into its package:type/entry resource name so the message is readable;
      // an id with no resource name makes this throw, which also lands in the catch.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch just below receives this right away, so callers of bind see null, not the
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         // Passing "bind" rather than "inflate" lets the report show which stage failed, even when
         // bind was called from inflate.
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
