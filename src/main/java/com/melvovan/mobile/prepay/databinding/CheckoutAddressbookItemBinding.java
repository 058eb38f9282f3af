/*
 * Holds direct references to the views of the checkout_addressbook_item layout, so callers reach
 * them through final fields instead of repeated lookups. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and hands its root to bind. bind finds each
 * required child by id in a fixed order and is the only caller of the private constructor. The
 * bottom separator is exposed as its own SeparatorHGray10Binding rather than as a View. Every
 * public method catches any exception, passes the method name, the exception and "Checkout" to
 * HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutAddressbookItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; bind fills it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressbookItemAddressline1;

  @NonNull
  public final TextView addressbookItemAddressline2;

  /**
   * A nested binding rather than a View: bind locates the separator's root by id and wraps it with
   * SeparatorHGray10Binding.bind.
   */
  @NonNull
  public final SeparatorHGray10Binding addressbookItemBottomseparator;

  @NonNull
  public final TextView addressbookItemCitystatezip;

  /**
   * Points at the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout addressbookItemContainerfull;

  @NonNull
  public final ConstraintLayout addressbookItemContainerinfo;

  @NonNull
  public final LinearLayout addressbookItemContainerswipebuttons;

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

  @NonNull
  public final TextView ilToolTip;

  /**
   * Required alongside the Button addressbookItemDelete; bind fails if either delete control is
   * absent from the layout.
   */
  @NonNull
  public final ImageButton ivAddressbookItemDelete;

  /**
   * Called only from bind after all lookups succeed, so every argument arrives non-null; it stores
   * the references without further checks.
   */
  private CheckoutAddressbookItemBinding(@NonNull RelativeLayout rootView,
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
      @NonNull Button addressbookItemSetasdefault, @NonNull TextView ilToolTip,
      @NonNull ImageButton ivAddressbookItemDelete) {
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
    this.ilToolTip = ilToolTip;
    this.ivAddressbookItemDelete = ivAddressbookItemDelete;
  }

  /**
   * Returns the RelativeLayout that bind received and cast; the field is final, so the same view
   * comes back on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no LayoutParams from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CheckoutAddressbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutAddressbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes parent only so it can supply LayoutParams for the root. Passing false here and
      // adding the view manually below keeps the returned view the layout root, which is what bind
      // needs to cast to RelativeLayout.
      View root = inflater.inflate(R.layout.checkout_addressbook_item, parent, false);
      // If attachToParent is true while parent is null, addView throws NullPointerException, which
      // the catch below reports before returning null.
      if (attachToParent) {
        parent.addView(root);
      }
      // When bind fails it has already reported the error and returns null, which this passes on
      // without a second report.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutAddressbookItemBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // The labelled block is a single exit for every failed lookup. id always holds the id last
      // assigned, so a break names exactly the view that was missing. For example, if
      // addressbook_item_addressline1 is found but addressbook_item_addressline2 is not, the
      // second break leaves id set to R.id.addressbook_item_addressline2, and control skips to the
      // error after the block.
      missingId: {
        id = R.id.addressbook_item_addressline1;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants
        // and returns null when nothing matches, which is the signal each check below tests.
        TextView addressbookItemAddressline1 = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemAddressline1 == null) {
          break missingId;
        }

        id = R.id.addressbook_item_addressline2;
        TextView addressbookItemAddressline2 = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemAddressline2 == null) {
          break missingId;
        }

        id = R.id.addressbook_item_bottomseparator;
        View addressbookItemBottomseparator = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemBottomseparator == null) {
          break missingId;
        }
        // Only the separator's root is null-checked; the nested binding is built from that view
        // before the remaining lookups run.
        SeparatorHGray10Binding binding_addressbookItemBottomseparator = SeparatorHGray10Binding.bind(addressbookItemBottomseparator);

        id = R.id.addressbook_item_citystatezip;
        TextView addressbookItemCitystatezip = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemCitystatezip == null) {
          break missingId;
        }

        // No lookup for the full container: the root is reused. If the root is not a
        // RelativeLayout, the cast throws ClassCastException, which the catch turns into a report
        // and a null result.
        RelativeLayout addressbookItemContainerfull = (RelativeLayout) rootView;

        id = R.id.addressbook_item_containerinfo;
        ConstraintLayout addressbookItemContainerinfo = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemContainerinfo == null) {
          break missingId;
        }

        id = R.id.addressbook_item_containerswipebuttons;
        LinearLayout addressbookItemContainerswipebuttons = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemContainerswipebuttons == null) {
          break missingId;
        }

        id = R.id.addressbook_item_containerswipelayout;
        SwipeLayout addressbookItemContainerswipelayout = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemContainerswipelayout == null) {
          break missingId;
        }

        id = R.id.addressbook_item_country;
        TextView addressbookItemCountry = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemCountry == null) {
          break missingId;
        }

        id = R.id.addressbook_item_defaultaddresslabel;
        TextView addressbookItemDefaultaddresslabel = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemDefaultaddresslabel == null) {
          break missingId;
        }

        id = R.id.addressbook_item_delete;
        Button addressbookItemDelete = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemDelete == null) {
          break missingId;
        }

        id = R.id.addressbook_item_edit;
        ImageButton addressbookItemEdit = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemEdit == null) {
          break missingId;
        }

        id = R.id.addressbook_item_name;
        TextView addressbookItemName = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemName == null) {
          break missingId;
        }

        id = R.id.addressbook_item_phoneNumber;
        TextView addressbookItemPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemPhoneNumber == null) {
          break missingId;
        }

        id = R.id.addressbook_item_radio;
        RadioButton addressbookItemRadio = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemRadio == null) {
          break missingId;
        }

        id = R.id.addressbook_item_setasdefault;
        Button addressbookItemSetasdefault = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemSetasdefault == null) {
          break missingId;
        }

        id = R.id.il_tool_tip;
        TextView ilToolTip = ViewBindings.findChildViewById(rootView, id);
        if (ilToolTip == null) {
          break missingId;
        }

        id = R.id.iv_addressbook_item_delete;
        ImageButton ivAddressbookItemDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivAddressbookItemDelete == null) {
          break missingId;
        }

        // Reached only when all seventeen child lookups succeeded; the root is cast a second time
        // for the rootView field, so both fields hold the same object.
        return new CheckoutAddressbookItemBinding((RelativeLayout) rootView,
            addressbookItemAddressline1, addressbookItemAddressline2,
            binding_addressbookItemBottomseparator, addressbookItemCitystatezip,
            addressbookItemContainerfull, addressbookItemContainerinfo,
            addressbookItemContainerswipebuttons, addressbookItemContainerswipelayout,
            addressbookItemCountry, addressbookItemDefaultaddresslabel, addressbookItemDelete,
            addressbookItemEdit, addressbookItemName, addressbookItemPhoneNumber,
            addressbookItemRadio, addressbookItemSetasdefault, ilToolTip, ivAddressbookItemDelete);
      }
      // Turns the numeric id into its full resource name, in the form package:id/entry, so the
      // message reads like "Missing required view with ID:
      // <package>:id/addressbook_item_addressline2".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException thrown just above lands here too, so a missing view is reported
      // under "bind" and the method returns null rather than throwing.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
