/*
 * Wraps the fragment_gift_card_bottom_sheet layout, holding a typed reference to its
 * ConstraintLayout root and to twenty-four child views, among them the custom GiftCardNumberInput
 * and GiftCardSecurityCodeInput fields and two Material TextInputLayout views. A binding comes
 * from one of the two inflate overloads, which both end in bind, or from calling bind on a view
 * tree that already exists. bind looks up each child by id in a set order and hands them together
 * to the private constructor. Every public method catches any Exception, reports it through
 * HandleExceptionUtils.handleException with its method name and the tag "Checkout", and returns
 * null, so failed inflation or binding shows up to callers as a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardNumberInput;
import com.melvovan.mobile.prepay.checkout.giftcard.GiftCardSecurityCodeInput;

/**
 * All view fields are final and set once in the constructor, so one instance always refers to the
 * single view tree passed to bind.
 */
public final class FragmentGiftCardBottomSheetBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardNumberClearButton;

  /**
   * Bound from id editText_cardNumber; the view under that id must be a GiftCardNumberInput or a
   * subclass of it, or the typed lookup in bind throws ClassCastException and bind returns null.
   */
  @NonNull
  public final GiftCardNumberInput editTextCardNumber;

  /**
   * Bound from id editText_securityCode under the same rule: any other view class there makes bind
   * fail and return null.
   */
  @NonNull
  public final GiftCardSecurityCodeInput editTextSecurityCode;

  @NonNull
  public final TextView giftCardAddButton;

  /**
   * Looked up under the id gift_card_add__button_container with its doubled underscore, so the id
   * in the layout and the one used in bind must keep that exact spelling for the lookup to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout giftCardAddButtonContainer;

  @NonNull
  public final ConstraintLayout giftCardAddContainer;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under gift_card_close must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView giftCardClose;

  @NonNull
  public final ConstraintLayout giftCardContainer;

  @NonNull
  public final ImageView giftCardEmptyIv;

  @NonNull
  public final TextView giftCardEmptyTv;

  @NonNull
  public final TextView giftCardFaq;

  @NonNull
  public final TextView giftCardFaq2;

  @NonNull
  public final RecyclerView giftCardList;

  @NonNull
  public final TextView giftCardShopEntrance;

  @NonNull
  public final TextView giftCardShopEntrance2;

  @NonNull
  public final TextView giftCardSummaryLabel;

  @NonNull
  public final TextView giftCardSummaryPrice;

  @NonNull
  public final TextView giftCardTv;

  @NonNull
  public final ConstraintLayout giftCardsContainer;

  @NonNull
  public final ConstraintLayout giftCardsEmpty;

  @NonNull
  public final ConstraintLayout giftCardsEmptyContainer;

  @NonNull
  public final ImageView securityCodeClearButton;

  /**
   * The wrapper around the card-number field, found under its own id textInputLayout_cardNumber,
   * separately from editText_cardNumber; both ids must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout textInputLayoutSecurityCode;

  /**
   * Private and called only from bind after all twenty-four lookups succeed, so no field is ever
   * left null.
   */
  private FragmentGiftCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardNumberClearButton, @NonNull GiftCardNumberInput editTextCardNumber,
      @NonNull GiftCardSecurityCodeInput editTextSecurityCode, @NonNull TextView giftCardAddButton,
      @NonNull ConstraintLayout giftCardAddButtonContainer,
      @NonNull ConstraintLayout giftCardAddContainer, @NonNull AppCompatImageView giftCardClose,
      @NonNull ConstraintLayout giftCardContainer, @NonNull ImageView giftCardEmptyIv,
      @NonNull TextView giftCardEmptyTv, @NonNull TextView giftCardFaq,
      @NonNull TextView giftCardFaq2, @NonNull RecyclerView giftCardList,
      @NonNull TextView giftCardShopEntrance, @NonNull TextView giftCardShopEntrance2,
      @NonNull TextView giftCardSummaryLabel, @NonNull TextView giftCardSummaryPrice,
      @NonNull TextView giftCardTv, @NonNull ConstraintLayout giftCardsContainer,
      @NonNull ConstraintLayout giftCardsEmpty, @NonNull ConstraintLayout giftCardsEmptyContainer,
      @NonNull ImageView securityCodeClearButton, @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutSecurityCode) {
    this.rootView = rootView;
    this.cardNumberClearButton = cardNumberClearButton;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextSecurityCode = editTextSecurityCode;
    this.giftCardAddButton = giftCardAddButton;
    this.giftCardAddButtonContainer = giftCardAddButtonContainer;
    this.giftCardAddContainer = giftCardAddContainer;
    this.giftCardClose = giftCardClose;
    this.giftCardContainer = giftCardContainer;
    this.giftCardEmptyIv = giftCardEmptyIv;
    this.giftCardEmptyTv = giftCardEmptyTv;
    this.giftCardFaq = giftCardFaq;
    this.giftCardFaq2 = giftCardFaq2;
    this.giftCardList = giftCardList;
    this.giftCardShopEntrance = giftCardShopEntrance;
    this.giftCardShopEntrance2 = giftCardShopEntrance2;
    this.giftCardSummaryLabel = giftCardSummaryLabel;
    this.giftCardSummaryPrice = giftCardSummaryPrice;
    this.giftCardTv = giftCardTv;
    this.giftCardsContainer = giftCardsContainer;
    this.giftCardsEmpty = giftCardsEmpty;
    this.giftCardsEmptyContainer = giftCardsEmptyContainer;
    this.securityCodeClearButton = securityCodeClearButton;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Handing parent to the inflater with attachToRoot false gives the root layout params suited
      // to parent while leaving the add to the check below.
      View root = inflater.inflate(R.layout.fragment_gift_card_bottom_sheet, parent, false);
      if (attachToParent) {
        // When attachToParent is true but parent is null this throws NullPointerException, which
        // the catch turns into a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // The id is set before each lookup, so after a break it names the first view not found; if
        // the two clear-button and input lookups pass but editText_securityCode is absent, id
        // holds R.id.editText_securityCode and the remaining twenty-one ids are never checked.
        id = R.id.card_number_clear_button;
        ImageView cardNumberClearButton = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberClearButton == null) {
          break missingId;
        }

        id = R.id.editText_cardNumber;
        GiftCardNumberInput editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
        if (editTextCardNumber == null) {
          break missingId;
        }

        id = R.id.editText_securityCode;
        GiftCardSecurityCodeInput editTextSecurityCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextSecurityCode == null) {
          break missingId;
        }

        id = R.id.gift_card_add_button;
        TextView giftCardAddButton = ViewBindings.findChildViewById(rootView, id);
        if (giftCardAddButton == null) {
          break missingId;
        }

        id = R.id.gift_card_add__button_container;
        ConstraintLayout giftCardAddButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (giftCardAddButtonContainer == null) {
          break missingId;
        }

        id = R.id.gift_card_add_container;
        ConstraintLayout giftCardAddContainer = ViewBindings.findChildViewById(rootView, id);
        if (giftCardAddContainer == null) {
          break missingId;
        }

        id = R.id.gift_card_close;
        AppCompatImageView giftCardClose = ViewBindings.findChildViewById(rootView, id);
        if (giftCardClose == null) {
          break missingId;
        }

        id = R.id.gift_card_container;
        ConstraintLayout giftCardContainer = ViewBindings.findChildViewById(rootView, id);
        if (giftCardContainer == null) {
          break missingId;
        }

        id = R.id.gift_card_empty_iv;
        ImageView giftCardEmptyIv = ViewBindings.findChildViewById(rootView, id);
        if (giftCardEmptyIv == null) {
          break missingId;
        }

        id = R.id.gift_card_empty_tv;
        TextView giftCardEmptyTv = ViewBindings.findChildViewById(rootView, id);
        if (giftCardEmptyTv == null) {
          break missingId;
        }

        id = R.id.gift_card_faq;
        TextView giftCardFaq = ViewBindings.findChildViewById(rootView, id);
        if (giftCardFaq == null) {
          break missingId;
        }

        id = R.id.gift_card_faq_2;
        TextView giftCardFaq2 = ViewBindings.findChildViewById(rootView, id);
        if (giftCardFaq2 == null) {
          break missingId;
        }

        id = R.id.gift_card_list;
        RecyclerView giftCardList = ViewBindings.findChildViewById(rootView, id);
        if (giftCardList == null) {
          break missingId;
        }

        id = R.id.gift_card_shop_entrance;
        TextView giftCardShopEntrance = ViewBindings.findChildViewById(rootView, id);
        if (giftCardShopEntrance == null) {
          break missingId;
        }

        id = R.id.gift_card_shop_entrance_2;
        TextView giftCardShopEntrance2 = ViewBindings.findChildViewById(rootView, id);
        if (giftCardShopEntrance2 == null) {
          break missingId;
        }

        id = R.id.gift_card_summary_label;
        TextView giftCardSummaryLabel = ViewBindings.findChildViewById(rootView, id);
        if (giftCardSummaryLabel == null) {
          break missingId;
        }

        id = R.id.gift_card_summary_price;
        TextView giftCardSummaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (giftCardSummaryPrice == null) {
          break missingId;
        }

        id = R.id.gift_card_tv;
        TextView giftCardTv = ViewBindings.findChildViewById(rootView, id);
        if (giftCardTv == null) {
          break missingId;
        }

        id = R.id.gift_cards_container;
        ConstraintLayout giftCardsContainer = ViewBindings.findChildViewById(rootView, id);
        if (giftCardsContainer == null) {
          break missingId;
        }

        id = R.id.gift_cards_empty;
        ConstraintLayout giftCardsEmpty = ViewBindings.findChildViewById(rootView, id);
        if (giftCardsEmpty == null) {
          break missingId;
        }

        id = R.id.gift_cards_empty_container;
        ConstraintLayout giftCardsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
        if (giftCardsEmptyContainer == null) {
          break missingId;
        }

        id = R.id.security_code_clear_button;
        ImageView securityCodeClearButton = ViewBindings.findChildViewById(rootView, id);
        if (securityCodeClearButton == null) {
          break missingId;
        }

        id = R.id.textInputLayout_cardNumber;
        TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutCardNumber == null) {
          break missingId;
        }

        id = R.id.textInputLayout_securityCode;
        TextInputLayout textInputLayoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutSecurityCode == null) {
          break missingId;
        }

        // Casting rootView throws ClassCastException when the root is not a ConstraintLayout, and
        // the catch below handles that too.
        return new FragmentGiftCardBottomSheetBinding((ConstraintLayout) rootView,
            cardNumberClearButton, editTextCardNumber, editTextSecurityCode, giftCardAddButton,
            giftCardAddButtonContainer, giftCardAddContainer, giftCardClose, giftCardContainer,
            giftCardEmptyIv, giftCardEmptyTv, giftCardFaq, giftCardFaq2, giftCardList,
            giftCardShopEntrance, giftCardShopEntrance2, giftCardSummaryLabel, giftCardSummaryPrice,
            giftCardTv, giftCardsContainer, giftCardsEmpty, giftCardsEmptyContainer,
            securityCodeClearButton, textInputLayoutCardNumber, textInputLayoutSecurityCode);
      }
      // Runs only after a break; getResourceName gives the package:type/entry form of the id, so
      // the message names the missing view instead of showing a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Takes the NullPointerException thrown just above along with any lookup or cast failure, so
      // bind reports under "bind" and returns null rather than letting the Exception reach the
      // caller.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
