/*
 * Binds the order-detail payment-method layout to typed fields. inflate builds the tree from
 * R.layout.layout_order_detail_fifth_section, and bind looks up twenty-three descendants by id
 * under a LinearLayout root and passes them to the private constructor. The ids form two groups,
 * prefixed collapsed and expanded, and each has its own container, title, icon, name, name-card
 * layout and card number. The expanded group adds address and phone lines; the collapsed group
 * adds an expiry line, a card-number layout and a clickable text. A single absent id aborts with a
 * NullPointerException naming it, so no field is ever null.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class LayoutOrderDetailFifthSectionBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to LinearLayout, and getRoot hands back this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the collapsed group. Its child fields are found by searching from the root, not
   * from this view, so bind never checks that they actually sit inside it.
   */
  @NonNull
  public final ConstraintLayout orderFifthSectionCollapsed;

  /**
   * Card number for the collapsed state. The expanded group has its own card-number field but
   * nothing matching the expiry field that follows.
   */
  @NonNull
  public final CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumber;

  @NonNull
  public final CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumberExp;

  /**
   * This is a LinearLayout, not a text view, so card text goes through the card number and expiry
   * fields, which are bound separately.
   */
  @NonNull
  public final LinearLayout orderFifthSectionCollapsedPaymentMethodCardNumberLayout;

  /**
   * Bound as a CustomTextView. Nothing in this class attaches listeners, so any click handling is
   * left to whoever holds the binding.
   */
  @NonNull
  public final CustomTextView orderFifthSectionCollapsedPaymentMethodClickable;

  @NonNull
  public final ImageView orderFifthSectionCollapsedPaymentMethodIcon;

  @NonNull
  public final CustomTextView orderFifthSectionCollapsedPaymentMethodName;

  @NonNull
  public final LinearLayout orderFifthSectionCollapsedPaymentMethodNameCard;

  @NonNull
  public final CustomTextView orderFifthSectionCollapsedTitle;

  /**
   * Container for the expanded group. Both containers are bound whatever their visibility, because
   * findViewById also finds hidden or gone views, so showing one state and hiding the other is up
   * to the caller.
   */
  @NonNull
  public final ConstraintLayout orderFifthSectionExpanded;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddress1;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddress2;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddress3;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddressCity;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddressCountry;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddressName;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodAddressPhone;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodCardNumber;

  @NonNull
  public final ImageView orderFifthSectionExpandedPaymentMethodIcon;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedPaymentMethodName;

  @NonNull
  public final LinearLayout orderFifthSectionExpandedPaymentMethodNameCard;

  @NonNull
  public final CustomTextView orderFifthSectionExpandedTitle;

  /**
   * The only view outside both prefixed groups; it is still required like every other id.
   */
  @NonNull
  public final CustomTextView orderFifthSectionPaymentMethodHideFullAddress;

  /**
   * The only caller is bind, after all twenty-three lookups have succeeded, so every argument is
   * non-null.
   */
  private LayoutOrderDetailFifthSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderFifthSectionCollapsed,
      @NonNull CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumber,
      @NonNull CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumberExp,
      @NonNull LinearLayout orderFifthSectionCollapsedPaymentMethodCardNumberLayout,
      @NonNull CustomTextView orderFifthSectionCollapsedPaymentMethodClickable,
      @NonNull ImageView orderFifthSectionCollapsedPaymentMethodIcon,
      @NonNull CustomTextView orderFifthSectionCollapsedPaymentMethodName,
      @NonNull LinearLayout orderFifthSectionCollapsedPaymentMethodNameCard,
      @NonNull CustomTextView orderFifthSectionCollapsedTitle,
      @NonNull ConstraintLayout orderFifthSectionExpanded,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddress1,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddress2,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddress3,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddressCity,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddressCountry,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddressName,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodAddressPhone,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodCardNumber,
      @NonNull ImageView orderFifthSectionExpandedPaymentMethodIcon,
      @NonNull CustomTextView orderFifthSectionExpandedPaymentMethodName,
      @NonNull LinearLayout orderFifthSectionExpandedPaymentMethodNameCard,
      @NonNull CustomTextView orderFifthSectionExpandedTitle,
      @NonNull CustomTextView orderFifthSectionPaymentMethodHideFullAddress) {
    this.rootView = rootView;
    this.orderFifthSectionCollapsed = orderFifthSectionCollapsed;
    this.orderFifthSectionCollapsedPaymentMethodCardNumber = orderFifthSectionCollapsedPaymentMethodCardNumber;
    this.orderFifthSectionCollapsedPaymentMethodCardNumberExp = orderFifthSectionCollapsedPaymentMethodCardNumberExp;
    this.orderFifthSectionCollapsedPaymentMethodCardNumberLayout = orderFifthSectionCollapsedPaymentMethodCardNumberLayout;
    this.orderFifthSectionCollapsedPaymentMethodClickable = orderFifthSectionCollapsedPaymentMethodClickable;
    this.orderFifthSectionCollapsedPaymentMethodIcon = orderFifthSectionCollapsedPaymentMethodIcon;
    this.orderFifthSectionCollapsedPaymentMethodName = orderFifthSectionCollapsedPaymentMethodName;
    this.orderFifthSectionCollapsedPaymentMethodNameCard = orderFifthSectionCollapsedPaymentMethodNameCard;
    this.orderFifthSectionCollapsedTitle = orderFifthSectionCollapsedTitle;
    this.orderFifthSectionExpanded = orderFifthSectionExpanded;
    this.orderFifthSectionExpandedPaymentMethodAddress1 = orderFifthSectionExpandedPaymentMethodAddress1;
    this.orderFifthSectionExpandedPaymentMethodAddress2 = orderFifthSectionExpandedPaymentMethodAddress2;
    this.orderFifthSectionExpandedPaymentMethodAddress3 = orderFifthSectionExpandedPaymentMethodAddress3;
    this.orderFifthSectionExpandedPaymentMethodAddressCity = orderFifthSectionExpandedPaymentMethodAddressCity;
    this.orderFifthSectionExpandedPaymentMethodAddressCountry = orderFifthSectionExpandedPaymentMethodAddressCountry;
    this.orderFifthSectionExpandedPaymentMethodAddressName = orderFifthSectionExpandedPaymentMethodAddressName;
    this.orderFifthSectionExpandedPaymentMethodAddressPhone = orderFifthSectionExpandedPaymentMethodAddressPhone;
    this.orderFifthSectionExpandedPaymentMethodCardNumber = orderFifthSectionExpandedPaymentMethodCardNumber;
    this.orderFifthSectionExpandedPaymentMethodIcon = orderFifthSectionExpandedPaymentMethodIcon;
    this.orderFifthSectionExpandedPaymentMethodName = orderFifthSectionExpandedPaymentMethodName;
    this.orderFifthSectionExpandedPaymentMethodNameCard = orderFifthSectionExpandedPaymentMethodNameCard;
    this.orderFifthSectionExpandedTitle = orderFifthSectionExpandedTitle;
    this.orderFifthSectionPaymentMethodHideFullAddress = orderFifthSectionPaymentMethodHideFullAddress;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout because of the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params. false keeps the return
    // value the new root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_order_detail_fifth_section, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly. Attaching happens before bind, so a missing id throws after the root is already in
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailFifthSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: the collapsed group first, then the expanded group, then the
    // hide-address view. The first null breaks out of this block with id still holding that view's
    // id, and later ids are never checked.
    missingId: {
      id = R.id.order_fifth_section_collapsed;
      ConstraintLayout orderFifthSectionCollapsed = rootView.findViewById(id);
      if (orderFifthSectionCollapsed == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_card_number;
      // findViewById searches the root and all its descendants; if an id appears more than once,
      // only one match is bound.
      CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumber = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodCardNumber == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_card_number_exp;
      CustomTextView orderFifthSectionCollapsedPaymentMethodCardNumberExp = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodCardNumberExp == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_card_number_layout;
      // The declared type is enforced on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout orderFifthSectionCollapsedPaymentMethodCardNumberLayout = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodCardNumberLayout == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_clickable;
      CustomTextView orderFifthSectionCollapsedPaymentMethodClickable = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodClickable == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_icon;
      ImageView orderFifthSectionCollapsedPaymentMethodIcon = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_name;
      CustomTextView orderFifthSectionCollapsedPaymentMethodName = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_payment_method_name_card;
      LinearLayout orderFifthSectionCollapsedPaymentMethodNameCard = rootView.findViewById(id);
      if (orderFifthSectionCollapsedPaymentMethodNameCard == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_collapsed_title;
      CustomTextView orderFifthSectionCollapsedTitle = rootView.findViewById(id);
      if (orderFifthSectionCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded;
      // This is the tenth of twenty-three lookups. If this id is the first one absent, the nine
      // views already found are discarded along with the binding.
      ConstraintLayout orderFifthSectionExpanded = rootView.findViewById(id);
      if (orderFifthSectionExpanded == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_1;
      // Address lookups stop at the first gap. If both address_2 and address_3 are absent, the
      // message names only address_2.
      CustomTextView orderFifthSectionExpandedPaymentMethodAddress1 = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddress1 == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_2;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddress2 = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddress2 == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_3;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddress3 = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddress3 == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_city;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddressCity = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddressCity == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_country;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddressCountry = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddressCountry == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_name;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddressName = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddressName == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_address_phone;
      CustomTextView orderFifthSectionExpandedPaymentMethodAddressPhone = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodAddressPhone == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_card_number;
      CustomTextView orderFifthSectionExpandedPaymentMethodCardNumber = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodCardNumber == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_icon;
      // Same ImageView type as the collapsed icon but a different id, so they are two separate
      // views, and setting an image on one leaves the other unchanged.
      ImageView orderFifthSectionExpandedPaymentMethodIcon = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_name;
      CustomTextView orderFifthSectionExpandedPaymentMethodName = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_payment_method_name_card;
      LinearLayout orderFifthSectionExpandedPaymentMethodNameCard = rootView.findViewById(id);
      if (orderFifthSectionExpandedPaymentMethodNameCard == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_expanded_title;
      CustomTextView orderFifthSectionExpandedTitle = rootView.findViewById(id);
      if (orderFifthSectionExpandedTitle == null) {
        break missingId;
      }

      id = R.id.order_fifth_section_payment_method_hide_full_address;
      // This is the last lookup; reaching the return below means all twenty-three views exist.
      CustomTextView orderFifthSectionPaymentMethodHideFullAddress = rootView.findViewById(id);
      if (orderFifthSectionPaymentMethodHideFullAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // LinearLayout, even after every lookup succeeded.
      return new LayoutOrderDetailFifthSectionBinding((LinearLayout) rootView,
          orderFifthSectionCollapsed, orderFifthSectionCollapsedPaymentMethodCardNumber,
          orderFifthSectionCollapsedPaymentMethodCardNumberExp,
          orderFifthSectionCollapsedPaymentMethodCardNumberLayout,
          orderFifthSectionCollapsedPaymentMethodClickable,
          orderFifthSectionCollapsedPaymentMethodIcon, orderFifthSectionCollapsedPaymentMethodName,
          orderFifthSectionCollapsedPaymentMethodNameCard, orderFifthSectionCollapsedTitle,
          orderFifthSectionExpanded, orderFifthSectionExpandedPaymentMethodAddress1,
          orderFifthSectionExpandedPaymentMethodAddress2,
          orderFifthSectionExpandedPaymentMethodAddress3,
          orderFifthSectionExpandedPaymentMethodAddressCity,
          orderFifthSectionExpandedPaymentMethodAddressCountry,
          orderFifthSectionExpandedPaymentMethodAddressName,
          orderFifthSectionExpandedPaymentMethodAddressPhone,
          orderFifthSectionExpandedPaymentMethodCardNumber,
          orderFifthSectionExpandedPaymentMethodIcon, orderFifthSectionExpandedPaymentMethodName,
          orderFifthSectionExpandedPaymentMethodNameCard, orderFifthSectionExpandedTitle,
          orderFifthSectionPaymentMethodHideFullAddress);
    }
    // Converts the numeric id into its package:type/entry name. For example, if the collapsed
    // title is the first absent view, the first eight lookups succeed, id holds
    // R.id.order_fifth_section_collapsed_title, and the message ends with
    // :id/order_fifth_section_collapsed_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
