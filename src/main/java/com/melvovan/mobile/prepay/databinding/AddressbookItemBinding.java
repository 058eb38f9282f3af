/*
 * Holds typed references to the views of the R.layout.addressbook_item row, so callers can reach
 * them without repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each child by id, wraps the bottom separator in its own
 * SeparatorHGray10Binding and hands everything to the private constructor. Each public method
 * catches any exception, reports it to HandleExceptionUtils.handleException with the method name
 * and the tag Checkout, and returns null instead of propagating it. The fields are final and set
 * once, so an instance always mirrors the single view tree it was bound to.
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

/**
 * Each public field is final and refers to one view found under the same root that getRoot
 * returns.
 */
public final class AddressbookItemBinding implements ViewBinding {
  /**
   * The row's outermost RelativeLayout; bind stores the same object in
   * addressbookItemContainerfull as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressbookItemAddressline1;

  @NonNull
  public final TextView addressbookItemAddressline2;

  /**
   * This is the binding of the included separator layout rather than a raw View, so the
   * separator's own children are reached through it.
   */
  @NonNull
  public final SeparatorHGray10Binding addressbookItemBottomseparator;

  @NonNull
  public final TextView addressbookItemCitystatezip;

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
  public final TextView addressbookItemDeliveryInstruction;

  @NonNull
  public final TextView addressbookItemDeliveryInstructionLabel;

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
   * Private, so instances come only from bind, which has confirmed that each argument was found
   * before construction; it only stores references.
   */
  private AddressbookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressbookItemAddressline1,
      @NonNull TextView addressbookItemAddressline2,
      @NonNull SeparatorHGray10Binding addressbookItemBottomseparator,
      @NonNull TextView addressbookItemCitystatezip,
      @NonNull RelativeLayout addressbookItemContainerfull,
      @NonNull ConstraintLayout addressbookItemContainerinfo,
      @NonNull LinearLayout addressbookItemContainerswipebuttons,
      @NonNull SwipeLayout addressbookItemContainerswipelayout,
      @NonNull TextView addressbookItemCountry,
      @NonNull TextView addressbookItemDefaultaddresslabel,
      @NonNull Button addressbookItemDelete,
      @NonNull TextView addressbookItemDeliveryInstruction,
      @NonNull TextView addressbookItemDeliveryInstructionLabel,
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
    this.addressbookItemDeliveryInstruction = addressbookItemDeliveryInstruction;
    this.addressbookItemDeliveryInstructionLabel = addressbookItemDeliveryInstructionLabel;
    this.addressbookItemEdit = addressbookItemEdit;
    this.addressbookItemName = addressbookItemName;
    this.addressbookItemPhoneNumber = addressbookItemPhoneNumber;
    this.addressbookItemRadio = addressbookItemRadio;
    this.addressbookItemSetasdefault = addressbookItemSetasdefault;
  }

  /**
   * Returns the root that bind captured, which is the view passed to bind or the one produced by
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  /**
   * Inflates with no parent and no attach, so the root stays detached and layout_ attributes on it
   * are not turned into LayoutParams.
   */
  @NonNull
  public static AddressbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static AddressbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false here, so inflate returns the layout's own root rather than parent;
      // parent, when given, only supplies the root's LayoutParams, and attaching is done
      // separately below.
      View root = inflater.inflate(R.layout.addressbook_item, parent, false);
      // If attachToParent is true but parent is null, addView throws a NullPointerException, which
      // the catch reports and turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind does its own catching, so when a child is missing bind yields null, and that null is
      // returned here unchanged.
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Looks up each required child in a fixed order, and the first missing one stops the search; for
   * example, if both addressline2 and country are absent, the search stops at addressline2, so the
   * exception names only the addressline2 id.
   */
  @NonNull
  public static AddressbookItemBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a failed lookup reports its name.
      int id;
      // Each failed lookup breaks out of this labeled block and skips the return, so control
      // reaches the exception code below only when a view is missing.
      missingId: {
        id = R.id.addressbook_item_addressline1;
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
        // The found separator view is wrapped in its own binding here, and the constructor
        // receives that wrapper, not the raw View.
        SeparatorHGray10Binding binding_addressbookItemBottomseparator = SeparatorHGray10Binding.bind(addressbookItemBottomseparator);

        id = R.id.addressbook_item_citystatezip;
        TextView addressbookItemCitystatezip = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemCitystatezip == null) {
          break missingId;
        }

        // The full container is the root view itself, taken by cast instead of a search, so it
        // needs no null check; a root that is not a RelativeLayout throws ClassCastException,
        // which the catch reports.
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

        id = R.id.addressbook_item_delivery_instruction;
        TextView addressbookItemDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemDeliveryInstruction == null) {
          break missingId;
        }

        id = R.id.addressbook_item_delivery_instruction_label;
        TextView addressbookItemDeliveryInstructionLabel = ViewBindings.findChildViewById(rootView, id);
        if (addressbookItemDeliveryInstructionLabel == null) {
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

        // Reached only after all lookups succeed; the root is cast again to the declared root type
        // for the private field.
        return new AddressbookItemBinding((RelativeLayout) rootView, addressbookItemAddressline1,
            addressbookItemAddressline2, binding_addressbookItemBottomseparator,
            addressbookItemCitystatezip, addressbookItemContainerfull, addressbookItemContainerinfo,
            addressbookItemContainerswipebuttons, addressbookItemContainerswipelayout,
            addressbookItemCountry, addressbookItemDefaultaddresslabel, addressbookItemDelete,
            addressbookItemDeliveryInstruction, addressbookItemDeliveryInstructionLabel,
            addressbookItemEdit, addressbookItemName, addressbookItemPhoneNumber,
            addressbookItemRadio, addressbookItemSetasdefault);
      }
      // Turns the id left by the failed lookup into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // The NullPointerException built above, a ClassCastException or any other failure ends here;
      // it is reported under the tag Checkout, and bind returns null, so callers see null rather
      // than an exception.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
