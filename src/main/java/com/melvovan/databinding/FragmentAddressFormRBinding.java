/*
 * Binds the address form layout, which has a RelativeLayout root. Its views include cancel,
 * continue, update and delete controls, the containers around them, a notes block, two
 * CheckedTextView toggles, a title, a toolbar and a separator, all kept in final fields. Callers
 * get an instance from inflate, which inflates fragment_address_form_r and passes the root to
 * bind, or by calling bind on an existing tree. bind checks eighteen IDs in a fixed order and
 * returns only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentAddressFormRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView addressCancel;

  @NonNull
  public final Button addressContinue;

  @NonNull
  public final LinearLayout addressContinueContainer;

  @NonNull
  public final Button addressDelete;

  @NonNull
  public final LinearLayout addressEditDelete;

  @NonNull
  public final LinearLayout addressFormContainer;

  @NonNull
  public final LinearLayout addressFormLl;

  /**
   * Typed as ConstraintLayout even though the root is a RelativeLayout; each lookup's type is set
   * independently of the root type.
   */
  @NonNull
  public final ConstraintLayout addressNotesContainer;

  @NonNull
  public final ImageView addressNotesIcon;

  @NonNull
  public final TextView addressNotesMessage;

  @NonNull
  public final CheckedTextView addressSetDefault;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final Button addressUpdate;

  @NonNull
  public final TextView addressUsedForCheckout;

  @NonNull
  public final CheckedTextView alsoCreateCorrespondingAddress;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final RelativeLayout innerToolbar;

  /**
   * Held as a plain View, so only its presence is checked and no widget-specific methods are
   * available through this field.
   */
  @NonNull
  public final View separator;

  /**
   * Private, so only bind creates instances, and only after every one of the eighteen lookups has
   * returned a view.
   */
  private FragmentAddressFormRBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addressCancel, @NonNull Button addressContinue,
      @NonNull LinearLayout addressContinueContainer, @NonNull Button addressDelete,
      @NonNull LinearLayout addressEditDelete, @NonNull LinearLayout addressFormContainer,
      @NonNull LinearLayout addressFormLl, @NonNull ConstraintLayout addressNotesContainer,
      @NonNull ImageView addressNotesIcon, @NonNull TextView addressNotesMessage,
      @NonNull CheckedTextView addressSetDefault, @NonNull TextView addressTitle,
      @NonNull Button addressUpdate, @NonNull TextView addressUsedForCheckout,
      @NonNull CheckedTextView alsoCreateCorrespondingAddress,
      @NonNull RelativeLayout btnContainer, @NonNull RelativeLayout innerToolbar,
      @NonNull View separator) {
    this.rootView = rootView;
    this.addressCancel = addressCancel;
    this.addressContinue = addressContinue;
    this.addressContinueContainer = addressContinueContainer;
    this.addressDelete = addressDelete;
    this.addressEditDelete = addressEditDelete;
    this.addressFormContainer = addressFormContainer;
    this.addressFormLl = addressFormLl;
    this.addressNotesContainer = addressNotesContainer;
    this.addressNotesIcon = addressNotesIcon;
    this.addressNotesMessage = addressNotesMessage;
    this.addressSetDefault = addressSetDefault;
    this.addressTitle = addressTitle;
    this.addressUpdate = addressUpdate;
    this.addressUsedForCheckout = addressUsedForCheckout;
    this.alsoCreateCorrespondingAddress = alsoCreateCorrespondingAddress;
    this.btnContainer = btnContainer;
    this.innerToolbar = innerToolbar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, narrowed to RelativeLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentAddressFormRBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressFormRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_address_form_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressFormRBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step jumps past the return to the throw, with id still holding the failed
    // ID. With eighteen lookups, if both address_delete and separator are absent, only
    // address_delete is reported, because it is checked fourth.
    missingId: {
      id = R.id.address_cancel;
      // findViewById is generic, so assigning its result casts it to the declared type. An ID that
      // belongs to a different widget type throws a ClassCastException here instead of yielding
      // null.
      AppCompatImageView addressCancel = rootView.findViewById(id);
      if (addressCancel == null) {
        break missingId;
      }

      id = R.id.address_continue;
      Button addressContinue = rootView.findViewById(id);
      if (addressContinue == null) {
        break missingId;
      }

      id = R.id.address_continue_container;
      LinearLayout addressContinueContainer = rootView.findViewById(id);
      if (addressContinueContainer == null) {
        break missingId;
      }

      id = R.id.address_delete;
      Button addressDelete = rootView.findViewById(id);
      if (addressDelete == null) {
        break missingId;
      }

      id = R.id.address_edit_delete;
      LinearLayout addressEditDelete = rootView.findViewById(id);
      if (addressEditDelete == null) {
        break missingId;
      }

      id = R.id.address_form_container;
      LinearLayout addressFormContainer = rootView.findViewById(id);
      if (addressFormContainer == null) {
        break missingId;
      }

      id = R.id.address_form_ll;
      LinearLayout addressFormLl = rootView.findViewById(id);
      if (addressFormLl == null) {
        break missingId;
      }

      id = R.id.address_notes_container;
      ConstraintLayout addressNotesContainer = rootView.findViewById(id);
      if (addressNotesContainer == null) {
        break missingId;
      }

      id = R.id.address_notes_icon;
      ImageView addressNotesIcon = rootView.findViewById(id);
      if (addressNotesIcon == null) {
        break missingId;
      }

      id = R.id.address_notes_message;
      TextView addressNotesMessage = rootView.findViewById(id);
      if (addressNotesMessage == null) {
        break missingId;
      }

      id = R.id.address_set_default;
      CheckedTextView addressSetDefault = rootView.findViewById(id);
      if (addressSetDefault == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_update;
      Button addressUpdate = rootView.findViewById(id);
      if (addressUpdate == null) {
        break missingId;
      }

      id = R.id.address_used_for_checkout;
      TextView addressUsedForCheckout = rootView.findViewById(id);
      if (addressUsedForCheckout == null) {
        break missingId;
      }

      id = R.id.also_create_corresponding_address;
      CheckedTextView alsoCreateCorrespondingAddress = rootView.findViewById(id);
      if (alsoCreateCorrespondingAddress == null) {
        break missingId;
      }

      id = R.id.btn_container;
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      RelativeLayout innerToolbar = rootView.findViewById(id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.separator;
      // Any view type passes this lookup, since the target type is View.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type fails here
      // even after all lookups have succeeded.
      return new FragmentAddressFormRBinding((RelativeLayout) rootView, addressCancel,
          addressContinue, addressContinueContainer, addressDelete, addressEditDelete,
          addressFormContainer, addressFormLl, addressNotesContainer, addressNotesIcon,
          addressNotesMessage, addressSetDefault, addressTitle, addressUpdate,
          addressUsedForCheckout, alsoCreateCorrespondingAddress, btnContainer, innerToolbar,
          separator);
    }
    // The message carries the full resource name of the ID left in id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
