/*
 * Holds direct references to the views of one credit card list row, so callers can fill and wire
 * them without repeated lookups. Both inflate overloads turn the creditcardlist_item layout into a
 * view tree and hand it to bind. bind looks up each required child by ID in a fixed order, stops
 * at the first one absent, and otherwise passes them all to the private constructor. The root
 * ConstraintLayout doubles as the full-row container, and the bottom separator is exposed as its
 * own nested binding rather than a bare view. All fields are final, so an instance always reflects
 * the tree it was bound to.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.melvovan.R;

public final class CreditcardlistItemBinding implements ViewBinding {
  /**
   * Same object as creditcardlistItemContainerfull, because bind passes the root view for both; it
   * is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout creditCardEditContainer;

  @NonNull
  public final ConstraintLayout creditCardErrorContainer;

  @NonNull
  public final TextView creditCardErroritemErrormessage;

  @NonNull
  public final ImageView creditNumberEditor;

  @NonNull
  public final EditText creditNumberEdittext;

  /**
   * Declared here but passed last to the constructor and looked up last in bind, so its position
   * among the fields says nothing about argument order.
   */
  @NonNull
  public final LinearLayout statusContainer;

  /**
   * A nested binding, not a view: bind finds the separator's root by ID and wraps it with
   * SeparatorHGray10Binding.bind, so the separator's inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final SeparatorHGray10Binding creditcardlistItemBottomseparator;

  @NonNull
  public final TextView creditcardlistItemCardnumberexpiration;

  /**
   * Not looked up by ID; bind assigns the row's root view here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout creditcardlistItemContainerfull;

  @NonNull
  public final ConstraintLayout creditcardlistItemContainerinfo;

  @NonNull
  public final ConstraintLayout creditcardlistItemContainerswipebuttons;

  @NonNull
  public final SwipeLayout creditcardlistItemContainerswipelayout;

  @NonNull
  public final Button creditcardlistItemDelete;

  @NonNull
  public final ImageButton creditcardlistItemEdit;

  @NonNull
  public final TextView creditcardlistItemName;

  @NonNull
  public final ImageView creditcardlistItemPaymentmethodicon;

  @NonNull
  public final RadioButton creditcardlistItemRadio;

  @NonNull
  public final Button creditcardlistItemSetasdefault;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View creditcardlistLastViewSeparator;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final TextView expiredLabel;

  @NonNull
  public final TextView hintVerifyCreditNumber;

  @NonNull
  public final ImageView orderreviewErroritemIcon;

  @NonNull
  public final TextView paymentaccountsName;

  /**
   * Arguments are positional and many share a type, such as the several ConstraintLayout and
   * TextView parameters, so swapping two of them still compiles yet wires fields to the wrong
   * views; the call in bind must follow this exact order, which ends with statusContainer.
   */
  private CreditcardlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditCardEditContainer,
      @NonNull ConstraintLayout creditCardErrorContainer,
      @NonNull TextView creditCardErroritemErrormessage, @NonNull ImageView creditNumberEditor,
      @NonNull EditText creditNumberEdittext,
      @NonNull SeparatorHGray10Binding creditcardlistItemBottomseparator,
      @NonNull TextView creditcardlistItemCardnumberexpiration,
      @NonNull ConstraintLayout creditcardlistItemContainerfull,
      @NonNull ConstraintLayout creditcardlistItemContainerinfo,
      @NonNull ConstraintLayout creditcardlistItemContainerswipebuttons,
      @NonNull SwipeLayout creditcardlistItemContainerswipelayout,
      @NonNull Button creditcardlistItemDelete, @NonNull ImageButton creditcardlistItemEdit,
      @NonNull TextView creditcardlistItemName,
      @NonNull ImageView creditcardlistItemPaymentmethodicon,
      @NonNull RadioButton creditcardlistItemRadio,
      @NonNull Button creditcardlistItemSetasdefault,
      @NonNull View creditcardlistLastViewSeparator, @NonNull TextView defaultLabel,
      @NonNull TextView expiredLabel, @NonNull TextView hintVerifyCreditNumber,
      @NonNull ImageView orderreviewErroritemIcon, @NonNull TextView paymentaccountsName,
      @NonNull LinearLayout statusContainer) {
    this.rootView = rootView;
    this.creditCardEditContainer = creditCardEditContainer;
    this.creditCardErrorContainer = creditCardErrorContainer;
    this.creditCardErroritemErrormessage = creditCardErroritemErrormessage;
    this.creditNumberEditor = creditNumberEditor;
    this.creditNumberEdittext = creditNumberEdittext;
    this.creditcardlistItemBottomseparator = creditcardlistItemBottomseparator;
    this.creditcardlistItemCardnumberexpiration = creditcardlistItemCardnumberexpiration;
    this.creditcardlistItemContainerfull = creditcardlistItemContainerfull;
    this.creditcardlistItemContainerinfo = creditcardlistItemContainerinfo;
    this.creditcardlistItemContainerswipebuttons = creditcardlistItemContainerswipebuttons;
    this.creditcardlistItemContainerswipelayout = creditcardlistItemContainerswipelayout;
    this.creditcardlistItemDelete = creditcardlistItemDelete;
    this.creditcardlistItemEdit = creditcardlistItemEdit;
    this.creditcardlistItemName = creditcardlistItemName;
    this.creditcardlistItemPaymentmethodicon = creditcardlistItemPaymentmethodicon;
    this.creditcardlistItemRadio = creditcardlistItemRadio;
    this.creditcardlistItemSetasdefault = creditcardlistItemSetasdefault;
    this.creditcardlistLastViewSeparator = creditcardlistLastViewSeparator;
    this.defaultLabel = defaultLabel;
    this.expiredLabel = expiredLabel;
    this.hintVerifyCreditNumber = hintVerifyCreditNumber;
    this.orderreviewErroritemIcon = orderreviewErroritemIcon;
    this.paymentaccountsName = paymentaccountsName;
    this.statusContainer = statusContainer;
  }

  /**
   * Returns the top of the bound tree; after the one-argument inflate it has no parent yet, so the
   * caller must add it to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from XML are not
   * applied until something adds it to a container.
   */
  @NonNull
  public static CreditcardlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditcardlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build the root's layout
    // params from that parent without adding the view; adding happens only below, and only on
    // request.
    View root = inflater.inflate(R.layout.creditcardlist_item, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so the parent's other children are never
    // matched by the lookups.
    return bind(root);
  }

  @NonNull
  public static CreditcardlistItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID of the first required
    // view that was not found; views later in the order are never searched.
    int id;
    // A labeled block used as a single exit: any failed lookup breaks out to the throw below
    // instead of returning a partly built binding.
    missingId: {
      id = R.id.creditCardEditContainer;
      // findViewById infers its result type from the variable, so a view with this ID but of
      // another class throws ClassCastException here rather than being reported as missing.
      ConstraintLayout creditCardEditContainer = rootView.findViewById(id);
      if (creditCardEditContainer == null) {
        break missingId;
      }

      id = R.id.creditCardErrorContainer;
      ConstraintLayout creditCardErrorContainer = rootView.findViewById(id);
      if (creditCardErrorContainer == null) {
        break missingId;
      }

      id = R.id.creditCardErroritemErrormessage;
      TextView creditCardErroritemErrormessage = rootView.findViewById(id);
      if (creditCardErroritemErrormessage == null) {
        break missingId;
      }

      id = R.id.creditNumberEditor;
      ImageView creditNumberEditor = rootView.findViewById(id);
      if (creditNumberEditor == null) {
        break missingId;
      }

      id = R.id.creditNumberEdittext;
      EditText creditNumberEdittext = rootView.findViewById(id);
      if (creditNumberEdittext == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_bottomseparator;
      View creditcardlistItemBottomseparator = rootView.findViewById(id);
      if (creditcardlistItemBottomseparator == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so SeparatorHGray10Binding.bind always
      // receives a view that was actually found.
      SeparatorHGray10Binding binding_creditcardlistItemBottomseparator = SeparatorHGray10Binding.bind(creditcardlistItemBottomseparator);

      id = R.id.creditcardlist_item_cardnumberexpiration;
      TextView creditcardlistItemCardnumberexpiration = rootView.findViewById(id);
      if (creditcardlistItemCardnumberexpiration == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout creditcardlistItemContainerfull = (ConstraintLayout) rootView;

      id = R.id.creditcardlist_item_containerinfo;
      ConstraintLayout creditcardlistItemContainerinfo = rootView.findViewById(id);
      if (creditcardlistItemContainerinfo == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_containerswipebuttons;
      ConstraintLayout creditcardlistItemContainerswipebuttons = rootView.findViewById(id);
      if (creditcardlistItemContainerswipebuttons == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_containerswipelayout;
      // The lookup assigns straight into SwipeLayout, so the view with this ID must be that class
      // or a subclass.
      SwipeLayout creditcardlistItemContainerswipelayout = rootView.findViewById(id);
      if (creditcardlistItemContainerswipelayout == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_delete;
      Button creditcardlistItemDelete = rootView.findViewById(id);
      if (creditcardlistItemDelete == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_edit;
      ImageButton creditcardlistItemEdit = rootView.findViewById(id);
      if (creditcardlistItemEdit == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_name;
      TextView creditcardlistItemName = rootView.findViewById(id);
      if (creditcardlistItemName == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_paymentmethodicon;
      ImageView creditcardlistItemPaymentmethodicon = rootView.findViewById(id);
      if (creditcardlistItemPaymentmethodicon == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_radio;
      RadioButton creditcardlistItemRadio = rootView.findViewById(id);
      if (creditcardlistItemRadio == null) {
        break missingId;
      }

      id = R.id.creditcardlist_item_setasdefault;
      Button creditcardlistItemSetasdefault = rootView.findViewById(id);
      if (creditcardlistItemSetasdefault == null) {
        break missingId;
      }

      id = R.id.creditcardlist_lastviewseparator;
      View creditcardlistLastViewSeparator = rootView.findViewById(id);
      if (creditcardlistLastViewSeparator == null) {
        break missingId;
      }

      id = R.id.default_label;
      TextView defaultLabel = rootView.findViewById(id);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.expired_label;
      TextView expiredLabel = rootView.findViewById(id);
      if (expiredLabel == null) {
        break missingId;
      }

      id = R.id.hint_verify_credit_number;
      TextView hintVerifyCreditNumber = rootView.findViewById(id);
      if (hintVerifyCreditNumber == null) {
        break missingId;
      }

      id = R.id.orderreview_erroritem_icon;
      ImageView orderreviewErroritemIcon = rootView.findViewById(id);
      if (orderreviewErroritemIcon == null) {
        break missingId;
      }

      id = R.id.paymentaccounts_name;
      TextView paymentaccountsName = rootView.findViewById(id);
      if (paymentaccountsName == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; because every lookup passed its
      // null check, every argument is non-null, matching the @NonNull fields.
      return new CreditcardlistItemBinding((ConstraintLayout) rootView, creditCardEditContainer,
          creditCardErrorContainer, creditCardErroritemErrormessage, creditNumberEditor,
          creditNumberEdittext, binding_creditcardlistItemBottomseparator,
          creditcardlistItemCardnumberexpiration, creditcardlistItemContainerfull,
          creditcardlistItemContainerinfo, creditcardlistItemContainerswipebuttons,
          creditcardlistItemContainerswipelayout, creditcardlistItemDelete,
          creditcardlistItemEdit, creditcardlistItemName, creditcardlistItemPaymentmethodicon,
          creditcardlistItemRadio, creditcardlistItemSetasdefault, creditcardlistLastViewSeparator,
          defaultLabel, expiredLabel, hintVerifyCreditNumber, orderreviewErroritemIcon,
          paymentaccountsName, statusContainer);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so a row lacking the expired label yields a message ending in :id/expired_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means any binding a caller holds has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
