/*
 * Binds a cart product row layout with a RelativeLayout root. The root holds the product image,
 * name, brand and weight, the prices, quantity controls with increment and decrement targets,
 * limit and restriction notices, two lists and an embedded subscription panel. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required child in a
 * fixed order, stops at the first one missing, and wraps the subscription panel in its own binding
 * before building the instance. Each public method reports any Exception through
 * HandleExceptionUtils.handleException under "Checkout" and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView;
import com.melvovan.mobile.prepay.R;

/**
 * A view binding for the checkoutcart_product_item.xml layout.
 */
public final class CheckoutcartProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a drawn widget, but it is still required
   * here, so a layout without it fails bind.
   */
  @NonNull
  public final Barrier barrierPriceAndQuantity;

  @NonNull
  public final TextView checkoutcartProductitemBrandname;

  @NonNull
  public final RelativeLayout checkoutcartProductitemContainerfull;

  @NonNull
  public final ConstraintLayout checkoutcartProductitemContainerproduct;

  @NonNull
  public final TextView checkoutcartProductitemDelete;

  /**
   * This uses the app's UntouchableRecyclerView type, so the view under this id must be that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UntouchableRecyclerView checkoutcartProductitemProducterrors;

  @NonNull
  public final ImageView checkoutcartProductitemProductimage;

  @NonNull
  public final TextView checkoutcartProductitemProductname;

  @NonNull
  public final LinearLayout checkoutcartProductitemQuantitycontainer;

  @NonNull
  public final FrameLayout checkoutcartProductitemQuantitydecrement;

  @NonNull
  public final FrameLayout checkoutcartProductitemQuantityincrement;

  @NonNull
  public final TextView checkoutcartProductitemQuantitynumber;

  @NonNull
  public final ImageView checkoutcartProductitemStorelogo;

  @NonNull
  public final TextView checkoutcartProductitemTotalprice;

  @NonNull
  public final TextView checkoutcartProductitemWeight;

  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final ImageView productCardLimitQtyImage;

  @NonNull
  public final TextView quantityLimitHintText;

  @NonNull
  public final LinearLayout quantityLimitationPanel;

  @NonNull
  public final TextView restrictionWarningText;

  @NonNull
  public final ImageView rightButtonImage;

  @NonNull
  public final RecyclerView rvStateRestrictions;

  /**
   * This holds a nested binding rather than a view, built by ItemSubscriptionPanelBinding.bind
   * from the view found under subscribe_ll.
   */
  @NonNull
  public final ItemSubscriptionPanelBinding subscribeLl;

  /**
   * Private and reached only from bind, with the arguments in field order; the third argument is
   * the root again, cast to RelativeLayout.
   */
  private CheckoutcartProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierPriceAndQuantity, @NonNull TextView checkoutcartProductitemBrandname,
      @NonNull RelativeLayout checkoutcartProductitemContainerfull,
      @NonNull ConstraintLayout checkoutcartProductitemContainerproduct,
      @NonNull TextView checkoutcartProductitemDelete,
      @NonNull UntouchableRecyclerView checkoutcartProductitemProducterrors,
      @NonNull ImageView checkoutcartProductitemProductimage,
      @NonNull TextView checkoutcartProductitemProductname,
      @NonNull LinearLayout checkoutcartProductitemQuantitycontainer,
      @NonNull FrameLayout checkoutcartProductitemQuantitydecrement,
      @NonNull FrameLayout checkoutcartProductitemQuantityincrement,
      @NonNull TextView checkoutcartProductitemQuantitynumber,
      @NonNull ImageView checkoutcartProductitemStorelogo,
      @NonNull TextView checkoutcartProductitemTotalprice,
      @NonNull TextView checkoutcartProductitemWeight, @NonNull ImageView leftButtonImage,
      @NonNull TextView originalPriceTv, @NonNull ImageView productCardLimitQtyImage,
      @NonNull TextView quantityLimitHintText,
      @NonNull LinearLayout quantityLimitationPanel,
      @NonNull TextView restrictionWarningText, @NonNull ImageView rightButtonImage,
      @NonNull RecyclerView rvStateRestrictions,
      @NonNull ItemSubscriptionPanelBinding subscribeLl) {
    this.rootView = rootView;
    this.barrierPriceAndQuantity = barrierPriceAndQuantity;
    this.checkoutcartProductitemBrandname = checkoutcartProductitemBrandname;
    this.checkoutcartProductitemContainerfull = checkoutcartProductitemContainerfull;
    this.checkoutcartProductitemContainerproduct = checkoutcartProductitemContainerproduct;
    this.checkoutcartProductitemDelete = checkoutcartProductitemDelete;
    this.checkoutcartProductitemProducterrors = checkoutcartProductitemProducterrors;
    this.checkoutcartProductitemProductimage = checkoutcartProductitemProductimage;
    this.checkoutcartProductitemProductname = checkoutcartProductitemProductname;
    this.checkoutcartProductitemQuantitycontainer = checkoutcartProductitemQuantitycontainer;
    this.checkoutcartProductitemQuantitydecrement = checkoutcartProductitemQuantitydecrement;
    this.checkoutcartProductitemQuantityincrement = checkoutcartProductitemQuantityincrement;
    this.checkoutcartProductitemQuantitynumber = checkoutcartProductitemQuantitynumber;
    this.checkoutcartProductitemStorelogo = checkoutcartProductitemStorelogo;
    this.checkoutcartProductitemTotalprice = checkoutcartProductitemTotalprice;
    this.checkoutcartProductitemWeight = checkoutcartProductitemWeight;
    this.leftButtonImage = leftButtonImage;
    this.originalPriceTv = originalPriceTv;
    this.productCardLimitQtyImage = productCardLimitQtyImage;
    this.quantityLimitHintText = quantityLimitHintText;
    this.quantityLimitationPanel = quantityLimitationPanel;
    this.restrictionWarningText = restrictionWarningText;
    this.rightButtonImage = rightButtonImage;
    this.rvStateRestrictions = rvStateRestrictions;
    this.subscribeLl = subscribeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
		return rootView;
}catch (Exception e){
		HandleExceptionUtils.handleException("getRoot", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		// Delegates with a null parent and attachToParent false, so the row is inflated on its own
		// without a container's layout params.
		return inflate(inflater, null, false);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// Inflating with attach false returns the row's own root rather than the parent, which is
		// what bind expects; attaching follows separately.
		View root = inflater.inflate(R.layout.checkoutcart_product_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // which the catch reports before the method returns null.
      parent.addView(root);
    }
    return bind(root);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutcartProductItemBinding bind(@NonNull View rootView) {
    try {
		// The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All required lookups sit in this labeled block; any null breaks out to the error path below,
    // and only falling through every check reaches the return.
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.barrier_price_and_quantity;
      Barrier barrierPriceAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceAndQuantity == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_brandname;
      TextView checkoutcartProductitemBrandname = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemBrandname == null) {
        break missingId;
      }

      // This field is the root itself, so no lookup runs and id keeps its previous value; a root
      // that is not a RelativeLayout throws ClassCastException here, which leads to a null result.
      RelativeLayout checkoutcartProductitemContainerfull = (RelativeLayout) rootView;

      id = R.id.checkoutcart_productitem_containerproduct;
      ConstraintLayout checkoutcartProductitemContainerproduct = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemContainerproduct == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_delete;
      TextView checkoutcartProductitemDelete = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemDelete == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_producterrors;
      UntouchableRecyclerView checkoutcartProductitemProducterrors = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemProducterrors == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_productimage;
      ImageView checkoutcartProductitemProductimage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemProductimage == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_productname;
      TextView checkoutcartProductitemProductname = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemProductname == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_quantitycontainer;
      LinearLayout checkoutcartProductitemQuantitycontainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemQuantitycontainer == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_quantitydecrement;
      FrameLayout checkoutcartProductitemQuantitydecrement = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemQuantitydecrement == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_quantityincrement;
      FrameLayout checkoutcartProductitemQuantityincrement = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemQuantityincrement == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_quantitynumber;
      TextView checkoutcartProductitemQuantitynumber = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemQuantitynumber == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_storelogo;
      ImageView checkoutcartProductitemStorelogo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemStorelogo == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_totalprice;
      TextView checkoutcartProductitemTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemTotalprice == null) {
        break missingId;
      }

      id = R.id.checkoutcart_productitem_weight;
      TextView checkoutcartProductitemWeight = ViewBindings.findChildViewById(rootView, id);
      if (checkoutcartProductitemWeight == null) {
        break missingId;
      }

      id = R.id.left_button_image;
      ImageView leftButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonImage == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.product_card_limit_qty_image;
      ImageView productCardLimitQtyImage = ViewBindings.findChildViewById(rootView, id);
      if (productCardLimitQtyImage == null) {
        break missingId;
      }

      // Lookup order decides which id gets reported: if both quantity_limit_hint_text and
      // quantity_limitation_panel are absent, only quantity_limit_hint_text is named, because the
      // block breaks at the first failure.
      id = R.id.quantity_limit_hint_text;
      TextView quantityLimitHintText = ViewBindings.findChildViewById(rootView, id);
      if (quantityLimitHintText == null) {
        break missingId;
      }

      id = R.id.quantity_limitation_panel;
      LinearLayout quantityLimitationPanel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLimitationPanel == null) {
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

      // This is the standard AndroidX RecyclerView, unlike the product-errors list above, which
      // needs the UntouchableRecyclerView subclass.
      id = R.id.rv_state_restrictions;
      RecyclerView rvStateRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (rvStateRestrictions == null) {
        break missingId;
      }

      id = R.id.subscribe_ll;
      // Looked up as a plain View and checked for null before the nested bind, so a missing
      // include is reported here under its own id.
      View subscribeLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLl == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind; whatever it returns is stored as subscribeLl,
      // and any exception that escapes it is caught by this method's catch.
      ItemSubscriptionPanelBinding binding_subscribeLl = ItemSubscriptionPanelBinding.bind(subscribeLl);

      // Every view argument is non-null here because each lookup above was checked; the root is
      // passed twice, as rootView and as the container field.
      return new CheckoutcartProductItemBinding((RelativeLayout) rootView, barrierPriceAndQuantity,
          checkoutcartProductitemBrandname, checkoutcartProductitemContainerfull,
          checkoutcartProductitemContainerproduct, checkoutcartProductitemDelete,
          checkoutcartProductitemProducterrors, checkoutcartProductitemProductimage,
          checkoutcartProductitemProductname, checkoutcartProductitemQuantitycontainer,
          checkoutcartProductitemQuantitydecrement, checkoutcartProductitemQuantityincrement,
          checkoutcartProductitemQuantitynumber, checkoutcartProductitemStorelogo,
          checkoutcartProductitemTotalprice, checkoutcartProductitemWeight, leftButtonImage,
          originalPriceTv, productCardLimitQtyImage, quantityLimitHintText,
          quantityLimitationPanel, restrictionWarningText, rightButtonImage,
          rvStateRestrictions, binding_subscribeLl);
    }
    // getResourceName turns the failing id back into its resource name for the message; this runs
    // only after a break from the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown inside this method's try, so it goes to handleException
    // rather than to the caller, and bind returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}catch (Exception e){
		// The "bind" label and "Checkout" tag follow the pattern used by every method in this
		// class.
		HandleExceptionUtils.handleException("bind", e,"Checkout");
	}
		return null;
  }
}
