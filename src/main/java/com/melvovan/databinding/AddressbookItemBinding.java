/*
 * Binds the addressbook_item layout, rooted in a RelativeLayout, to fifteen child references plus
 * the root. The children include address and phone text, a radio button, edit, delete and
 * set-as-default controls, a SwipeLayout container from the daimajia swipe library, and a nested
 * separator binding. bind walks the ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. inflate inflates the layout and always ends in bind. Every
 * reference is final and set once by the private constructor, so a holder stays tied to a single
 * view tree for its whole life.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.R;

public final class AddressbookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressbookItemAddressline1;

  @NonNull
  public final TextView addressbookItemAddressline2;

  /**
   * Holds the binding for the included separator, built from the view found under
   * R.id.addressbook_item_bottomseparator, not a raw view.
   */
  @NonNull
  public final SeparatorHGray10Binding addressbookItemBottomseparator;

  @NonNull
  public final TextView addressbookItemCitystatezip;

  /**
   * Not a child view: bind fills this with the root itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout addressbookItemContainerfull;

  @NonNull
  public final ConstraintLayout addressbookItemContainerinfo;

  @NonNull
  public final LinearLayout addressbookItemContainerswipebuttons;

  /**
   * Typed as the library's SwipeLayout, so the view under this id must be that class. Otherwise,
   * the assignment from findViewById's generic result throws ClassCastException rather than
   * reaching the null check.
   */
  @NonNull
  public final SwipeLayout addressbookItemContainerswipelayout;

  @NonNull
  public final TextView addressbookItemCountry;

  @NonNull
  public final TextView addressbookItemDefaultaddresslabel;

  @NonNull
  public final Button addressbookItemDelete;

  @NonNull
  public final ImageButton addressbookItemEdit;

  @NonNull
  public final TextView addressbookItemName;

  @NonNull
  public final TextView addressbookItemPhoneNumber;

  @NonNull
  public final RadioButton addressbookItemRadio;

  @NonNull
  public final Button addressbookItemSetasdefault;

  /**
   * Private, and called only from bind once all fifteen lookups have returned non-null views. The
   * rootView and addressbookItemContainerfull arguments are the same object.
   */
  private AddressbookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressbookItemAddressline1, @NonNull TextView addressbookItemAddressline2,
      @NonNull SeparatorHGray10Binding addressbookItemBottomseparator,
      @NonNull TextView addressbookItemCitystatezip,
      @NonNull RelativeLayout addressbookItemContainerfull,
      @NonNull ConstraintLayout addressbookItemContainerinfo,
      @NonNull LinearLayout addressbookItemContainerswipebuttons,
      @NonNull SwipeLayout addressbookItemContainerswipelayout,
      @NonNull TextView addressbookItemCountry,
      @NonNull TextView addressbookItemDefaultaddresslabel, @NonNull Button addressbookItemDelete,
      @NonNull ImageButton addressbookItemEdit, @NonNull TextView addressbookItemName,
      @NonNull TextView addressbookItemPhoneNumber, @NonNull RadioButton addressbookItemRadio,
      @NonNull Button addressbookItemSetasdefault) {
    this.rootView = rootView;
    this.addressbookItemAddressline1 = addressbookItemAddressline1;
    this.addressbookItemAddressline2 = addressbookItemAddressline2;
    this.addressbookItemBottomseparator = addressbookItemBottomseparator;
    this.addressbookItemCitystatezip = addressbookItemCitystatezip;
    this.addressbookItemContainerfull = addressbookItemContainerfull;
    this.addressbookItemContainerinfo = addressbookItemContainerinfo;
    this.addressbookItemContainerswipebuttons = addressbookItemContainerswipebuttons;
    this.addressbookItemContainerswipelayout = addressbookItemContainerswipelayout;
    this.addressbookItemCountry = addressbookItemCountry;
    this.addressbookItemDefaultaddresslabel = addressbookItemDefaultaddresslabel;
    this.addressbookItemDelete = addressbookItemDelete;
    this.addressbookItemEdit = addressbookItemEdit;
    this.addressbookItemName = addressbookItemName;
    this.addressbookItemPhoneNumber = addressbookItemPhoneNumber;
    this.addressbookItemRadio = addressbookItemRadio;
    this.addressbookItemSetasdefault = addressbookItemSetasdefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach is done separately, so bind always receives
    // the layout's own root whatever attachToParent is.
    View root = inflater.inflate(R.layout.addressbook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressbookItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and the first null breaks out with id still holding
    // that view's id. For example, if the edit button and the radio button are both absent, every
    // lookup through delete passes, the edit lookup fails, id stays R.id.addressbook_item_edit,
    // and the radio is never checked.
    missingId: {
      id = R.id.addressbook_item_addressline1;
      TextView addressbookItemAddressline1 = rootView.findViewById(id);
      if (addressbookItemAddressline1 == null) {
        break missingId;
      }

      id = R.id.addressbook_item_addressline2;
      TextView addressbookItemAddressline2 = rootView.findViewById(id);
      if (addressbookItemAddressline2 == null) {
        break missingId;
      }

      id = R.id.addressbook_item_bottomseparator;
      // Looked up as a plain View because it is handed to the separator's own bind, not kept
      // directly.
      View addressbookItemBottomseparator = rootView.findViewById(id);
      if (addressbookItemBottomseparator == null) {
        break missingId;
      }
      // Runs before citystatezip is searched for, so anything the separator's bind throws escapes
      // before the remaining ids in this layout are checked.
      SeparatorHGray10Binding binding_addressbookItemBottomseparator = SeparatorHGray10Binding.bind(addressbookItemBottomseparator);

      id = R.id.addressbook_item_citystatezip;
      TextView addressbookItemCitystatezip = rootView.findViewById(id);
      if (addressbookItemCitystatezip == null) {
        break missingId;
      }

      // No lookup here and no change to id. The root is reused, and this step can fail only
      // through the cast, which requires a RelativeLayout root.
      RelativeLayout addressbookItemContainerfull = (RelativeLayout) rootView;

      id = R.id.addressbook_item_containerinfo;
      ConstraintLayout addressbookItemContainerinfo = rootView.findViewById(id);
      if (addressbookItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.addressbook_item_containerswipebuttons;
      LinearLayout addressbookItemContainerswipebuttons = rootView.findViewById(id);
      if (addressbookItemContainerswipebuttons == null) {
        break missingId;
      }

      id = R.id.addressbook_item_containerswipelayout;
      // Found by id inside the root like every other child. The swipe container is therefore a
      // descendant of the RelativeLayout root, not the root itself.
      SwipeLayout addressbookItemContainerswipelayout = rootView.findViewById(id);
      if (addressbookItemContainerswipelayout == null) {
        break missingId;
      }

      id = R.id.addressbook_item_country;
      TextView addressbookItemCountry = rootView.findViewById(id);
      if (addressbookItemCountry == null) {
        break missingId;
      }

      id = R.id.addressbook_item_defaultaddresslabel;
      TextView addressbookItemDefaultaddresslabel = rootView.findViewById(id);
      if (addressbookItemDefaultaddresslabel == null) {
        break missingId;
      }

      id = R.id.addressbook_item_delete;
      Button addressbookItemDelete = rootView.findViewById(id);
      if (addressbookItemDelete == null) {
        break missingId;
      }

      id = R.id.addressbook_item_edit;
      ImageButton addressbookItemEdit = rootView.findViewById(id);
      if (addressbookItemEdit == null) {
        break missingId;
      }

      id = R.id.addressbook_item_name;
      TextView addressbookItemName = rootView.findViewById(id);
      if (addressbookItemName == null) {
        break missingId;
      }

      id = R.id.addressbook_item_phoneNumber;
      TextView addressbookItemPhoneNumber = rootView.findViewById(id);
      if (addressbookItemPhoneNumber == null) {
        break missingId;
      }

      id = R.id.addressbook_item_radio;
      RadioButton addressbookItemRadio = rootView.findViewById(id);
      if (addressbookItemRadio == null) {
        break missingId;
      }

      id = R.id.addressbook_item_setasdefault;
      Button addressbookItemSetasdefault = rootView.findViewById(id);
      if (addressbookItemSetasdefault == null) {
        break missingId;
      }

      // The root cast is repeated for the first constructor argument. If the earlier cast
      // succeeded, this one also succeeds, since it applies to the same object.
      return new AddressbookItemBinding((RelativeLayout) rootView, addressbookItemAddressline1,
          addressbookItemAddressline2, binding_addressbookItemBottomseparator,
          addressbookItemCitystatezip, addressbookItemContainerfull, addressbookItemContainerinfo,
          addressbookItemContainerswipebuttons, addressbookItemContainerswipelayout,
          addressbookItemCountry, addressbookItemDefaultaddresslabel, addressbookItemDelete,
          addressbookItemEdit, addressbookItemName, addressbookItemPhoneNumber, addressbookItemRadio,
          addressbookItemSetasdefault);
    }
    // getResourceName converts the int id back into its resource name, so the exception message
    // shows a readable id for whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
