/*
 * Binds the views of the buy_now_product_item layout to typed fields, so callers can reach them
 * without calling findViewById. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * looks up sixteen child views by ID in a fixed order. It either builds the binding with all of
 * them or throws an error naming the first ID it could not find. getRoot and both inflate
 * overloads catch any exception, report it to HandleExceptionUtils under the "Checkout" tag, and
 * return null; bind has no such catch.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowProductItemBinding implements ViewBinding {
  /**
   * The private root is the view bind received, cast to ConstraintLayout, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ComposeView fields are plain hosts in this layout. This class never sets their content,
   * so whatever they show must be set by whoever holds the binding.
   */
  @NonNull
  public final ComposeView ageRestrictionWarningItemCompose;

  @NonNull
  public final ComposeView auMelatoninCompose;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself, but it carries an ID, so
   * bind requires it like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buyNowOriginalPriceTv;

  @NonNull
  public final TextView buyNowPriceCountOff;

  @NonNull
  public final FlexboxLayout buyNowPriceRelatedContainer;

  @NonNull
  public final ImageView buyNowProductitemProductimage;

  @NonNull
  public final TextView buyNowProductitemProductname;

  @NonNull
  public final LinearLayout buyNowProductitemQuantitycontainer;

  /**
   * The decrement and increment controls are typed as FrameLayout, so any click handling has to be
   * attached to these containers by the caller.
   */
  @NonNull
  public final FrameLayout buyNowProductitemQuantitydecrement;

  @NonNull
  public final FrameLayout buyNowProductitemQuantityincrement;

  @NonNull
  public final TextView buyNowProductitemQuantitynumber;

  @NonNull
  public final TextView buyNowProductitemTotalprice;

  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final TextView restrictionWarningText;

  @NonNull
  public final ImageView rightButtonImage;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has already found; no public field of a built binding is null.
   */
  private BuyNowProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView ageRestrictionWarningItemCompose,
      @NonNull ComposeView auMelatoninCompose, @NonNull Barrier barrier,
      @NonNull TextView buyNowOriginalPriceTv, @NonNull TextView buyNowPriceCountOff,
      @NonNull FlexboxLayout buyNowPriceRelatedContainer, @NonNull ImageView buyNowProductitemProductimage,
      @NonNull TextView buyNowProductitemProductname, @NonNull LinearLayout buyNowProductitemQuantitycontainer,
      @NonNull FrameLayout buyNowProductitemQuantitydecrement,
      @NonNull FrameLayout buyNowProductitemQuantityincrement,
      @NonNull TextView buyNowProductitemQuantitynumber, @NonNull TextView buyNowProductitemTotalprice,
      @NonNull ImageView leftButtonImage, @NonNull TextView restrictionWarningText,
      @NonNull ImageView rightButtonImage) {
    this.rootView = rootView;
    this.ageRestrictionWarningItemCompose = ageRestrictionWarningItemCompose;
    this.auMelatoninCompose = auMelatoninCompose;
    this.barrier = barrier;
    this.buyNowOriginalPriceTv = buyNowOriginalPriceTv;
    this.buyNowPriceCountOff = buyNowPriceCountOff;
    this.buyNowPriceRelatedContainer = buyNowPriceRelatedContainer;
    this.buyNowProductitemProductimage = buyNowProductitemProductimage;
    this.buyNowProductitemProductname = buyNowProductitemProductname;
    this.buyNowProductitemQuantitycontainer = buyNowProductitemQuantitycontainer;
    this.buyNowProductitemQuantitydecrement = buyNowProductitemQuantitydecrement;
    this.buyNowProductitemQuantityincrement = buyNowProductitemQuantityincrement;
    this.buyNowProductitemQuantitynumber = buyNowProductitemQuantitynumber;
    this.buyNowProductitemTotalprice = buyNowProductitemTotalprice;
    this.leftButtonImage = leftButtonImage;
    this.restrictionWarningText = restrictionWarningText;
    this.rightButtonImage = rightButtonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same instance bind was given, so getRoot().findViewById and the typed
    // fields refer to one view tree.
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so a caller that adds the root to a container later must supply them.
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  @NonNull
  public static BuyNowProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false only so LayoutInflater can build layout params
    // for the root. Attaching is done afterwards with addView, because inflate with attachToRoot
    // true would return the parent, and bind needs the inflated root. If attachToParent is true,
    // parent must be non-null, or addView throws and null is returned. A missing-view error thrown
    // by bind is also caught here.
    try {View root = inflater.inflate(R.layout.buy_now_product_item, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;}
  }

  /**
   * bind has no catch of its own, so when it is called directly, a missing-view error or a wrong
   * root type reaches the caller as an exception rather than as null.
   */
  @NonNull
  public static BuyNowProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this labeled block with one break, which skips the return. After
    // the break, id still holds the ID whose lookup failed.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // both barrier and right_button_image are absent, the error names barrier.
      id = R.id.age_restriction_warning_item_compose;
      // findChildViewById searches the children of rootView and returns null if rootView is not a
      // ViewGroup, so rootView itself never matches these IDs.
      ComposeView ageRestrictionWarningItemCompose = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictionWarningItemCompose == null) {
        break missingId;
      }

      id = R.id.au_melatonin_compose;
      ComposeView auMelatoninCompose = ViewBindings.findChildViewById(rootView, id);
      if (auMelatoninCompose == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buy_now_original_price_tv;
      TextView buyNowOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.buy_now_price_count_off;
      TextView buyNowPriceCountOff = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceCountOff == null) {
        break missingId;
      }

      id = R.id.buy_now_price_related_container;
      FlexboxLayout buyNowPriceRelatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceRelatedContainer == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_productimage;
      ImageView buyNowProductitemProductimage = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemProductimage == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_productname;
      TextView buyNowProductitemProductname = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemProductname == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_quantitycontainer;
      LinearLayout buyNowProductitemQuantitycontainer = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemQuantitycontainer == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_quantitydecrement;
      FrameLayout buyNowProductitemQuantitydecrement = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemQuantitydecrement == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_quantityincrement;
      FrameLayout buyNowProductitemQuantityincrement = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemQuantityincrement == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_quantitynumber;
      TextView buyNowProductitemQuantitynumber = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemQuantitynumber == null) {
        break missingId;
      }

      id = R.id.buy_now_productitem_totalprice;
      TextView buyNowProductitemTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProductitemTotalprice == null) {
        break missingId;
      }

      id = R.id.left_button_image;
      ImageView leftButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonImage == null) {
        break missingId;
      }

      id = R.id.restriction_warning_text;
      TextView restrictionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionWarningText == null) {
        break missingId;
      }

      id = R.id.right_button_image;
      ImageView rightButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, which is caught and turned into null when bind is reached through
      // inflate.
      return new BuyNowProductItemBinding((ConstraintLayout) rootView,
          ageRestrictionWarningItemCompose, auMelatoninCompose, barrier, buyNowOriginalPriceTv,
          buyNowPriceCountOff, buyNowPriceRelatedContainer, buyNowProductitemProductimage,
          buyNowProductitemProductname, buyNowProductitemQuantitycontainer,
          buyNowProductitemQuantitydecrement, buyNowProductitemQuantityincrement,
          buyNowProductitemQuantitynumber, buyNowProductitemTotalprice, leftButtonImage,
          restrictionWarningText, rightButtonImage);
    }
    // getResourceName turns the int ID into package:type/entry form, so a missing barrier gives a
    // message ending in ":id/barrier".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with some fields left unset, keeps every
    // constructed binding complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
