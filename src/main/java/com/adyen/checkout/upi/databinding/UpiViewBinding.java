/*
 * Binds the child views of the UPI layout to typed fields so callers can reach them without their
 * own id lookups. `inflate` adds the layout's views straight into the given parent and then hands
 * that parent to `bind`, so the parent becomes the binding's root. `bind` looks up ten required
 * views by id in a fixed order and builds the binding only if it finds all of them. Otherwise it
 * throws a `NullPointerException` naming the first id it could not find.
 */
package com.adyen.checkout.upi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.upi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;

public final class UpiViewBinding implements ViewBinding {
  /**
   * This holds the view that was passed to `bind`. After `inflate`, that is the caller's parent,
   * not a separate root created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonIntent;

  @NonNull
  public final MaterialButton buttonVpa;

  @NonNull
  public final AdyenTextInputEditText editTextVpa;

  @NonNull
  public final RecyclerView recyclerViewUpiIntent;

  @NonNull
  public final TextInputLayout textInputLayoutVpa;

  @NonNull
  public final TextView textViewIntentInstruction;

  @NonNull
  public final TextView textViewModeSelection;

  @NonNull
  public final TextView textViewNoAppSelected;

  @NonNull
  public final TextView textViewVpaInstruction;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonChoice;

  /**
   * The constructor is private, so every instance comes from `bind`, which has already checked
   * that each view is non-null.
   */
  private UpiViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonIntent,
      @NonNull MaterialButton buttonVpa, @NonNull AdyenTextInputEditText editTextVpa,
      @NonNull RecyclerView recyclerViewUpiIntent, @NonNull TextInputLayout textInputLayoutVpa,
      @NonNull TextView textViewIntentInstruction, @NonNull TextView textViewModeSelection,
      @NonNull TextView textViewNoAppSelected, @NonNull TextView textViewVpaInstruction,
      @NonNull MaterialButtonToggleGroup toggleButtonChoice) {
    this.rootView = rootView;
    this.buttonIntent = buttonIntent;
    this.buttonVpa = buttonVpa;
    this.editTextVpa = editTextVpa;
    this.recyclerViewUpiIntent = recyclerViewUpiIntent;
    this.textInputLayoutVpa = textInputLayoutVpa;
    this.textViewIntentInstruction = textViewIntentInstruction;
    this.textViewModeSelection = textViewModeSelection;
    this.textViewNoAppSelected = textViewNoAppSelected;
    this.textViewVpaInstruction = textViewVpaInstruction;
    this.toggleButtonChoice = toggleButtonChoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it and it is then searched
    // as the root. Without a parent there would be nowhere to attach them and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `LayoutInflater.inflate` attaches the inflated views to a non-null root.
    // That is why `bind` searches the parent rather than the returned view.
    inflater.inflate(R.layout.upi_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UpiViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns `id` before searching, so after a break `id` holds the first missing
    // view. For example, if the VPA edit text is absent, the two buttons found earlier are dropped
    // and `id` ends as `R.id.editText_vpa`.
    missingId: {
      id = R.id.button_intent;
      // `findChildViewById` searches the descendants of `rootView` and returns null when nothing
      // there has this id. A view of the wrong type would fail when it is assigned, not here.
      MaterialButton buttonIntent = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntent == null) {
        break missingId;
      }

      id = R.id.button_vpa;
      MaterialButton buttonVpa = ViewBindings.findChildViewById(rootView, id);
      if (buttonVpa == null) {
        break missingId;
      }

      id = R.id.editText_vpa;
      AdyenTextInputEditText editTextVpa = ViewBindings.findChildViewById(rootView, id);
      if (editTextVpa == null) {
        break missingId;
      }

      id = R.id.recyclerView_upiIntent;
      RecyclerView recyclerViewUpiIntent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpiIntent == null) {
        break missingId;
      }

      id = R.id.textInputLayout_vpa;
      TextInputLayout textInputLayoutVpa = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutVpa == null) {
        break missingId;
      }

      id = R.id.textView_intentInstruction;
      TextView textViewIntentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntentInstruction == null) {
        break missingId;
      }

      id = R.id.textView_modeSelection;
      TextView textViewModeSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeSelection == null) {
        break missingId;
      }

      id = R.id.textView_noAppSelected;
      TextView textViewNoAppSelected = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAppSelected == null) {
        break missingId;
      }

      id = R.id.textView_vpaInstruction;
      TextView textViewVpaInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textViewVpaInstruction == null) {
        break missingId;
      }

      id = R.id.toggleButton_choice;
      MaterialButtonToggleGroup toggleButtonChoice = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonChoice == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have succeeded.
      return new UpiViewBinding(rootView, buttonIntent, buttonVpa, editTextVpa,
          recyclerViewUpiIntent, textInputLayoutVpa, textViewIntentInstruction,
          textViewModeSelection, textViewNoAppSelected, textViewVpaInstruction, toggleButtonChoice);
    }
    // `getResourceName` turns the numeric id into its readable resource name, so the error message
    // says which view was missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
