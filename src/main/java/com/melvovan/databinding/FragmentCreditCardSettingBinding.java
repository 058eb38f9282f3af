/*
 * Turns an inflated fragment_credit_card_setting layout, whose root must be a RelativeLayout, into
 * one object with a typed final field for each required child view. The inflate overloads load the
 * layout and pass its root to bind. bind looks up each id in name order, wraps two arrow panels in
 * nested ClickablepanelEndarrowBinding objects, and feeds everything to the private constructor.
 * The first missing id ends bind with a NullPointerException naming it, so a binding is either
 * complete or not created.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Final, with a private constructor called only from bind, so each instance is tied to one
 * inflated tree.
 */
public final class FragmentCreditCardSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView billingAddressAddressline1;

  @NonNull
  public final TextView billingAddressAddressline2;

  @NonNull
  public final TextView billingAddressCitystatezip;

  @NonNull
  public final TextView billingAddressCountry;

  @NonNull
  public final ConstraintLayout billingAddressEditContainer;

  /**
   * The empty and filled billing address panels are both required here, so the layout must contain
   * both; choosing which one shows is left to callers, since nothing in this binding sets
   * visibility.
   */
  @NonNull
  public final ConstraintLayout billingAddressEmptyPanel;

  @NonNull
  public final ConstraintLayout billingAddressFilledPanel;

  @NonNull
  public final TextView billingAddressName;

  @NonNull
  public final TextView billingAddressPhoneNumber;

  @NonNull
  public final RelativeLayout btnContainer;

  @NonNull
  public final AppCompatImageView cancel;

  /**
   * These are nested bindings, not views: each gives access to the children of the view found
   * under its own id.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding creditCardImageSelectBillingAddress;

  @NonNull
  public final ClickablepanelEndarrowBinding creditCardImageShowBillingAddress;

  @NonNull
  public final Button delete;

  @NonNull
  public final LinearLayout editDelete;

  @NonNull
  public final RelativeLayout innerToolbar;

  @NonNull
  public final TextView selectBillingAddress;

  @NonNull
  public final Button update;

  /**
   * Stores what bind found without checks; several parameters share a type (TextView,
   * ConstraintLayout, Button), so the argument order in bind must match this list exactly.
   */
  private FragmentCreditCardSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTitle, @NonNull TextView billingAddressAddressline1,
      @NonNull TextView billingAddressAddressline2, @NonNull TextView billingAddressCitystatezip,
      @NonNull TextView billingAddressCountry,
      @NonNull ConstraintLayout billingAddressEditContainer,
      @NonNull ConstraintLayout billingAddressEmptyPanel,
      @NonNull ConstraintLayout billingAddressFilledPanel, @NonNull TextView billingAddressName,
      @NonNull TextView billingAddressPhoneNumber, @NonNull RelativeLayout btnContainer,
      @NonNull AppCompatImageView cancel,
      @NonNull ClickablepanelEndarrowBinding creditCardImageSelectBillingAddress,
      @NonNull ClickablepanelEndarrowBinding creditCardImageShowBillingAddress,
      @NonNull Button delete, @NonNull LinearLayout editDelete,
      @NonNull RelativeLayout innerToolbar, @NonNull TextView selectBillingAddress,
      @NonNull Button update) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.billingAddressAddressline1 = billingAddressAddressline1;
    this.billingAddressAddressline2 = billingAddressAddressline2;
    this.billingAddressCitystatezip = billingAddressCitystatezip;
    this.billingAddressCountry = billingAddressCountry;
    this.billingAddressEditContainer = billingAddressEditContainer;
    this.billingAddressEmptyPanel = billingAddressEmptyPanel;
    this.billingAddressFilledPanel = billingAddressFilledPanel;
    this.billingAddressName = billingAddressName;
    this.billingAddressPhoneNumber = billingAddressPhoneNumber;
    this.btnContainer = btnContainer;
    this.cancel = cancel;
    this.creditCardImageSelectBillingAddress = creditCardImageSelectBillingAddress;
    this.creditCardImageShowBillingAddress = creditCardImageShowBillingAddress;
    this.delete = delete;
    this.editDelete = editDelete;
    this.innerToolbar = innerToolbar;
    this.selectBillingAddress = selectBillingAddress;
    this.update = update;
  }

  /**
   * Narrows the ViewBinding root type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no LayoutParams until the view is added to
   * a container.
   */
  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, which bind expects,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_credit_card_setting, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Early-exit block: any null lookup breaks out with id holding the failing id, and the only
    // normal exit is the return at its end, so the throw below runs only on failure. Because
    // lookups go in id-name order, the first missing id in that order is the one reported.
    missingId: {
      id = R.id.address_title;
      // Matches rootView or any descendant; a view of the wrong class under this id gives
      // ClassCastException on assignment rather than the missing-view message.
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline1;
      TextView billingAddressAddressline1 = rootView.findViewById(id);
      if (billingAddressAddressline1 == null) {
        break missingId;
      }

      id = R.id.billing_address_addressline2;
      TextView billingAddressAddressline2 = rootView.findViewById(id);
      if (billingAddressAddressline2 == null) {
        break missingId;
      }

      id = R.id.billing_address_citystatezip;
      TextView billingAddressCitystatezip = rootView.findViewById(id);
      if (billingAddressCitystatezip == null) {
        break missingId;
      }

      id = R.id.billing_address_country;
      TextView billingAddressCountry = rootView.findViewById(id);
      if (billingAddressCountry == null) {
        break missingId;
      }

      id = R.id.billing_address_edit_container;
      ConstraintLayout billingAddressEditContainer = rootView.findViewById(id);
      if (billingAddressEditContainer == null) {
        break missingId;
      }

      id = R.id.billing_address_empty_panel;
      ConstraintLayout billingAddressEmptyPanel = rootView.findViewById(id);
      if (billingAddressEmptyPanel == null) {
        break missingId;
      }

      id = R.id.billing_address_filled_panel;
      ConstraintLayout billingAddressFilledPanel = rootView.findViewById(id);
      if (billingAddressFilledPanel == null) {
        break missingId;
      }

      id = R.id.billing_address_name;
      TextView billingAddressName = rootView.findViewById(id);
      if (billingAddressName == null) {
        break missingId;
      }

      id = R.id.billing_address_phone_number;
      TextView billingAddressPhoneNumber = rootView.findViewById(id);
      if (billingAddressPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_container;
      RelativeLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.credit_card_image_select_billing_address;
      // Found as a plain View because it serves only as the root passed to the nested bind below.
      View creditCardImageSelectBillingAddress = rootView.findViewById(id);
      if (creditCardImageSelectBillingAddress == null) {
        break missingId;
      }
      // Exceptions raised inside this nested bind leave the method directly and are not reported
      // by the missingId throw.
      ClickablepanelEndarrowBinding binding_creditCardImageSelectBillingAddress = ClickablepanelEndarrowBinding.bind(creditCardImageSelectBillingAddress);

      id = R.id.credit_card_image_show_billing_address;
      View creditCardImageShowBillingAddress = rootView.findViewById(id);
      if (creditCardImageShowBillingAddress == null) {
        break missingId;
      }
      // Same step for the show panel; this binding and the one above share a type, so swapping
      // them in the constructor call would still compile.
      ClickablepanelEndarrowBinding binding_creditCardImageShowBillingAddress = ClickablepanelEndarrowBinding.bind(creditCardImageShowBillingAddress);

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      LinearLayout editDelete = rootView.findViewById(id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.inner_toolbar;
      RelativeLayout innerToolbar = rootView.findViewById(id);
      if (innerToolbar == null) {
        break missingId;
      }

      id = R.id.select_billing_address;
      TextView selectBillingAddress = rootView.findViewById(id);
      if (selectBillingAddress == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind gets a root that is not a RelativeLayout,
      // for instance a view inflated from another layout.
      return new FragmentCreditCardSettingBinding((RelativeLayout) rootView, addressTitle,
          billingAddressAddressline1, billingAddressAddressline2, billingAddressCitystatezip,
          billingAddressCountry, billingAddressEditContainer, billingAddressEmptyPanel,
          billingAddressFilledPanel, billingAddressName, billingAddressPhoneNumber, btnContainer,
          cancel, binding_creditCardImageSelectBillingAddress,
          binding_creditCardImageShowBillingAddress, delete, editDelete, innerToolbar,
          selectBillingAddress, update);
    }
    // Converts the failing numeric id to its full name, for example com.melvovan:id/update when
    // the update button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; only the message prefix distinguishes it from an ordinary
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
