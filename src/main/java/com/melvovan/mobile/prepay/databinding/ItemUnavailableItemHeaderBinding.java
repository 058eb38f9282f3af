/*
 * Binds the item_unavailable_item_header layout, a LinearLayout root with three TextView children
 * and one ImageView, to typed fields so callers can set text and listeners directly. Both inflate
 * methods build the tree and end in bind, which finds the four children in a fixed order and
 * builds the instance only when none is missing. Each public method catches any exception, passes
 * it to HandleExceptionUtils.handleException with its method name and the tag "Checkout", and
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemUnavailableItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAllToListButton;

  @NonNull
  public final ImageView cartDisclaimerImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView moreLessButton;

  /**
   * Only bind calls this, and only after all four lookups returned views, so every field is
   * non-null.
   */
  private ItemUnavailableItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAllToListButton, @NonNull ImageView cartDisclaimerImage,
      @NonNull TextView messageText, @NonNull TextView moreLessButton) {
    this.rootView = rootView;
    this.addAllToListButton = addAllToListButton;
    this.cartDisclaimerImage = cartDisclaimerImage;
    this.messageText = messageText;
    this.moreLessButton = moreLessButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemUnavailableItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no LayoutParams
    // from a parent.
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemUnavailableItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams; adding to it happens below, and
    // a null parent with attachToParent true throws at addView and ends in null.
    try {View root = inflater.inflate(R.layout.item_unavailable_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemUnavailableItemHeaderBinding bind(@NonNull View rootView) {
    try {// A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the missing child's id behind; with
      // message_text absent, for example, id equals R.id.message_text.
      id = R.id.add_all_to_list_button;
      TextView addAllToListButton = ViewBindings.findChildViewById(rootView, id);
      if (addAllToListButton == null) {
        break missingId;
      }

      id = R.id.cart_disclaimer_image;
      ImageView cartDisclaimerImage = ViewBindings.findChildViewById(rootView, id);
      if (cartDisclaimerImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.more_less_button;
      TextView moreLessButton = ViewBindings.findChildViewById(rootView, id);
      if (moreLessButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException, which is
      // caught and reported like a missing view.
      return new ItemUnavailableItemHeaderBinding((LinearLayout) rootView, addAllToListButton,
          cartDisclaimerImage, messageText, moreLessButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view through getResourceName; the exception stays inside the
    // try, so the caller gets null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));} catch (Exception e) {HandleExceptionUtils.handleException("bind",e,"Checkout");return null;}
  }
}
