/*
 * Binds the address-form input box layout to typed references for its fourteen child views and its
 * FrameLayout root. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout, attaches it to a parent if asked, and passes the result to bind. bind looks up each
 * view by id and only then calls the private constructor, so every final field is set exactly
 * once. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its own name and "Checkout", and returns null.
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

public final class ItemAddressFormInputboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below holds the child that bind found under the matching R.id. None is
   * null once construction has run.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout dropdownButton;

  @NonNull
  public final ImageView dropdownImage;

  @NonNull
  public final TextView editFiledPrefix;

  @NonNull
  public final FrameLayout inputBoxBackground;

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

  @NonNull
  public final TextView tvChangeToPickupLocation;

  @NonNull
  public final TextView userCurrentLocationButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It just stores the
   * references.
   */
  private ItemAddressFormInputboxBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearButton, @NonNull FrameLayout dropdownButton,
      @NonNull ImageView dropdownImage, @NonNull TextView editFiledPrefix,
      @NonNull FrameLayout inputBoxBackground, @NonNull TextInputEditText inputEditText,
      @NonNull TextView inputFilter, @NonNull TextView inputLayoutExplanation,
      @NonNull TextInputLayout outlinedTextField, @NonNull ConstraintLayout textInputContainer,
      @NonNull TextView textInputContextualLink, @NonNull FrameLayout textInputFrame,
      @NonNull TextView tvChangeToPickupLocation, @NonNull TextView userCurrentLocationButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.dropdownButton = dropdownButton;
    this.dropdownImage = dropdownImage;
    this.editFiledPrefix = editFiledPrefix;
    this.inputBoxBackground = inputBoxBackground;
    this.inputEditText = inputEditText;
    this.inputFilter = inputFilter;
    this.inputLayoutExplanation = inputLayoutExplanation;
    this.outlinedTextField = outlinedTextField;
    this.textInputContainer = textInputContainer;
    this.textInputContextualLink = textInputContextualLink;
    this.textInputFrame = textInputFrame;
    this.tvChangeToPickupLocation = tvChangeToPickupLocation;
    this.userCurrentLocationButton = userCurrentLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Behaves like inflate(inflater, null, false). The root is created with no parent, so it gets no
   * parent-generated layout params and is left detached.
   */
  @NonNull
  public static ItemAddressFormInputboxBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * When given, parent only supplies layout params to the inflater, and attaching is done
   * separately. If attachToParent is true while parent is null, addView throws
   * NullPointerException, which is caught, logged under "inflate", and turned into a null return.
   */
  @NonNull
  public static ItemAddressFormInputboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
      // the parent, and bind needs that root.
      View root = inflater.inflate(R.layout.item_address_form_inputbox, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding runs after attachment. If a lookup then fails, the view stays added to the parent
      // even though null is returned.
      return bind(root);
    } catch (Exception e) { 
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Views are checked in a fixed order, from clear_button to user_current_location_button. When
   * several are missing, the error names the first one in that order.
   */
  @NonNull
  public static ItemAddressFormInputboxBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing child view, keeping its id for the error.
      int id;
      // If every view is found, the labelled block runs through to the return. A break skips the
      // return and goes to the error path. Every break follows an assignment to id, so id is
      // definitely assigned there.
      missingId:
      {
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

        id = R.id.tv_change_to_pickup_location;
        TextView tvChangeToPickupLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvChangeToPickupLocation == null) {
          break missingId;
        }

        id = R.id.user_current_location_button;
        TextView userCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
        if (userCurrentLocationButton == null) {
          break missingId;
        }

        // The root is cast only here, after all lookups. A root that is not a FrameLayout throws
        // ClassCastException, which the catch handles the same way as a missing view.
        return new ItemAddressFormInputboxBinding((FrameLayout) rootView, clearButton,
            dropdownButton, dropdownImage, editFiledPrefix, inputBoxBackground, inputEditText,
            inputFilter, inputLayoutExplanation, outlinedTextField, textInputContainer,
            textInputContextualLink, textInputFrame, tvChangeToPickupLocation,
            userCurrentLocationButton);
      }
      // For example, if dropdown_button is absent, id still holds R.id.dropdown_button, and
      // getResourceName returns a package:id/dropdown_button style name that ends the message. An
      // id with no resource makes this call throw Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { 
          // Both the NullPointerException built above and any other failure land here, are passed
          // on with the tag "bind", and become a null return.
          HandleExceptionUtils.handleException("bind", e, "Checkout");
          return null;
    }
  }
}
