/*
 * Binds the item_choose_shipping_method layout so callers can reach its 26 child views through
 * typed fields instead of repeated id searches. Both inflate overloads build the view tree from
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order and stops
 * at the first one it cannot find. Only when all 26 are found does it call the private
 * constructor. getRoot, both inflate overloads and bind each catch any exception, pass it to
 * HandleExceptionUtils.handleException with the method's name, and return null, so callers can
 * receive null despite the @NonNull marks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.customview.DrawableTextView;

/**
 * Instances are immutable: every field is final and is set once in the constructor from views that
 * bind has already checked are non-null.
 */
public final class ItemChooseShippingMethodBinding implements ViewBinding {
  /**
   * The layout's top-level view, held as the ConstraintLayout that bind casts the passed root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carrierMethodListRecyclerview;

  @NonNull
  public final ComposeView cartOrderDeliveryView;

  @NonNull
  public final ComposeView cartOrderDeliveryView2;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView freeShipping;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ComposeView llDestinationContainer;

  @NonNull
  public final TextView methodChangeDestination;

  @NonNull
  public final TextView methodError;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final TextView methodPrice;

  @NonNull
  public final AppCompatImageView methodSelect;

  @NonNull
  public final ConstraintLayout selectDestinationClickArea;

  @NonNull
  public final ConstraintLayout selectDestinationContainer;

  @NonNull
  public final AppCompatTextView selectDestinationWeight;

  @NonNull
  public final AppCompatImageView shippingMethodArrowImg;

  @NonNull
  public final ImageView shippingMethodErrorIcon;

  @NonNull
  public final ConstraintLayout shippingMethodList;

  @NonNull
  public final AppCompatTextView shippingMethodTxtTv;

  @NonNull
  public final ImageView shippingPromoImage;

  @NonNull
  public final AppCompatTextView showLessMoreTv;

  @NonNull
  public final AppCompatTextView tvActionChange;

  /**
   * Typed as the project's own DrawableTextView, so the layout must declare that class for this id
   * or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvZipCode;

  @NonNull
  public final ComposeView updateCityPanel;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after every lookup has returned non-null.
   */
  private ItemChooseShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carrierMethodListRecyclerview,
      @NonNull ComposeView cartOrderDeliveryView, @NonNull ComposeView cartOrderDeliveryView2,
      @NonNull TextView deliveryDate, @NonNull TextView freeShipping,
      @NonNull ConstraintLayout infoContainer, @NonNull ComposeView llDestinationContainer,
      @NonNull TextView methodChangeDestination, @NonNull TextView methodError,
      @NonNull AppCompatImageView methodIcon, @NonNull TextView methodPrice,
      @NonNull AppCompatImageView methodSelect,
      @NonNull ConstraintLayout selectDestinationClickArea,
      @NonNull ConstraintLayout selectDestinationContainer,
      @NonNull AppCompatTextView selectDestinationWeight,
      @NonNull AppCompatImageView shippingMethodArrowImg,
      @NonNull ImageView shippingMethodErrorIcon, @NonNull ConstraintLayout shippingMethodList,
      @NonNull AppCompatTextView shippingMethodTxtTv, @NonNull ImageView shippingPromoImage,
      @NonNull AppCompatTextView showLessMoreTv, @NonNull AppCompatTextView tvActionChange,
      @NonNull DrawableTextView tvTitle, @NonNull AppCompatTextView tvWeight,
      @NonNull AppCompatTextView tvZipCode, @NonNull ComposeView updateCityPanel) {
    this.rootView = rootView;
    this.carrierMethodListRecyclerview = carrierMethodListRecyclerview;
    this.cartOrderDeliveryView = cartOrderDeliveryView;
    this.cartOrderDeliveryView2 = cartOrderDeliveryView2;
    this.deliveryDate = deliveryDate;
    this.freeShipping = freeShipping;
    this.infoContainer = infoContainer;
    this.llDestinationContainer = llDestinationContainer;
    this.methodChangeDestination = methodChangeDestination;
    this.methodError = methodError;
    this.methodIcon = methodIcon;
    this.methodPrice = methodPrice;
    this.methodSelect = methodSelect;
    this.selectDestinationClickArea = selectDestinationClickArea;
    this.selectDestinationContainer = selectDestinationContainer;
    this.selectDestinationWeight = selectDestinationWeight;
    this.shippingMethodArrowImg = shippingMethodArrowImg;
    this.shippingMethodErrorIcon = shippingMethodErrorIcon;
    this.shippingMethodList = shippingMethodList;
    this.shippingMethodTxtTv = shippingMethodTxtTv;
    this.shippingPromoImage = shippingPromoImage;
    this.showLessMoreTv = showLessMoreTv;
    this.tvActionChange = tvActionChange;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvZipCode = tvZipCode;
    this.updateCityPanel = updateCityPanel;
  }

  /**
   * Returns the same View object that was given to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
      try {
          return rootView;
      } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e);
          return null;
      }
  }

  /**
   * Delegates with no parent and no attaching. Without a parent the inflater cannot build layout
   * params for the root, so whoever later adds the root to a container sets them.
   */
  @NonNull
  public static ItemChooseShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
      try {
          return inflate(inflater, null, false);
      } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e);
          return null;
      }
  }

  /**
   * If attachToParent is true, parent must be non-null. Otherwise addView throws a
   * NullPointerException, which the catch below turns into a null return.
   */
  @NonNull
  public static ItemChooseShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try {
          // Inflates with attachToRoot false even when attaching, so that the returned View is the
          // layout's own root rather than the parent. Passing parent here still lets the inflater
          // create matching layout params. bind needs that root.
          View root = inflater.inflate(R.layout.item_choose_shipping_method, parent, false);
          // Adds the root by hand only after inflation, so bind always receives the layout root
          // whichever way attachToParent is set.
          if (attachToParent) {
              parent.addView(root);
          }
          // May itself return null if a child view is missing or has the wrong type, and that null
          // is passed straight through.
          return bind(root);
      } catch (Exception e) {
          // Both overloads report under the same label, so a logged failure does not show which
          // one was called.
          HandleExceptionUtils.handleException("inflate", e);
          return null;
      }
  }

  /**
   * Resolves each required child of rootView by id. It returns a binding only if all are present
   * with the expected types, and null otherwise, after reporting the failure.
   */
  @NonNull
  public static ItemChooseShippingMethodBinding bind(@NonNull View rootView) {
      try {
          // Declared outside the labelled block so that its last value survives a break and
          // identifies the view that was not found.
          int id;
          // Labelled block: any failed lookup breaks out of it. That skips the constructor call
          // and falls through to the error path below, with id still set to the failing resource.
          missingId: {
              // Each step sets id before its lookup. For example, if the RecyclerView is found but
              // cartOrderDeliveryView is not, the break leaves id at R.id.cartOrderDeliveryView,
              // and the error message names that view.
              id = R.id.carrier_method_list_recyclerview;
              // findChildViewById searches the descendants of rootView and returns null when no
              // view has this id. A view with this id but a different type causes a
              // ClassCastException at this assignment, which the outer catch handles.
              RecyclerView carrierMethodListRecyclerview = ViewBindings.findChildViewById(rootView, id);
              if (carrierMethodListRecyclerview == null) {
                  break missingId;
              }

              id = R.id.cartOrderDeliveryView;
              ComposeView cartOrderDeliveryView = ViewBindings.findChildViewById(rootView, id);
              if (cartOrderDeliveryView == null) {
                  break missingId;
              }

              id = R.id.cartOrderDeliveryView2;
              ComposeView cartOrderDeliveryView2 = ViewBindings.findChildViewById(rootView, id);
              if (cartOrderDeliveryView2 == null) {
                  break missingId;
              }

              id = R.id.deliveryDate;
              TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
              if (deliveryDate == null) {
                  break missingId;
              }

              id = R.id.freeShipping;
              TextView freeShipping = ViewBindings.findChildViewById(rootView, id);
              if (freeShipping == null) {
                  break missingId;
              }

              id = R.id.infoContainer;
              ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
              if (infoContainer == null) {
                  break missingId;
              }

              id = R.id.llDestinationContainer;
              ComposeView llDestinationContainer = ViewBindings.findChildViewById(rootView, id);
              if (llDestinationContainer == null) {
                  break missingId;
              }

              id = R.id.method_change_destination;
              TextView methodChangeDestination = ViewBindings.findChildViewById(rootView, id);
              if (methodChangeDestination == null) {
                  break missingId;
              }

              id = R.id.method_error;
              TextView methodError = ViewBindings.findChildViewById(rootView, id);
              if (methodError == null) {
                  break missingId;
              }

              id = R.id.methodIcon;
              AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
              if (methodIcon == null) {
                  break missingId;
              }

              id = R.id.methodPrice;
              TextView methodPrice = ViewBindings.findChildViewById(rootView, id);
              if (methodPrice == null) {
                  break missingId;
              }

              id = R.id.methodSelect;
              AppCompatImageView methodSelect = ViewBindings.findChildViewById(rootView, id);
              if (methodSelect == null) {
                  break missingId;
              }

              id = R.id.select_destination_click_area;
              ConstraintLayout selectDestinationClickArea = ViewBindings.findChildViewById(rootView, id);
              if (selectDestinationClickArea == null) {
                  break missingId;
              }

              id = R.id.select_destination_container;
              ConstraintLayout selectDestinationContainer = ViewBindings.findChildViewById(rootView, id);
              if (selectDestinationContainer == null) {
                  break missingId;
              }

              id = R.id.select_destination_weight;
              AppCompatTextView selectDestinationWeight = ViewBindings.findChildViewById(rootView, id);
              if (selectDestinationWeight == null) {
                  break missingId;
              }

              id = R.id.shipping_method_arrow_img;
              AppCompatImageView shippingMethodArrowImg = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodArrowImg == null) {
                  break missingId;
              }

              id = R.id.shipping_method_error_icon;
              ImageView shippingMethodErrorIcon = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodErrorIcon == null) {
                  break missingId;
              }

              id = R.id.shipping_method_list;
              ConstraintLayout shippingMethodList = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodList == null) {
                  break missingId;
              }

              id = R.id.shipping_method_txt_tv;
              AppCompatTextView shippingMethodTxtTv = ViewBindings.findChildViewById(rootView, id);
              if (shippingMethodTxtTv == null) {
                  break missingId;
              }

              id = R.id.shipping_promo_image;
              ImageView shippingPromoImage = ViewBindings.findChildViewById(rootView, id);
              if (shippingPromoImage == null) {
                  break missingId;
              }

              id = R.id.show_less_more_tv;
              AppCompatTextView showLessMoreTv = ViewBindings.findChildViewById(rootView, id);
              if (showLessMoreTv == null) {
                  break missingId;
              }

              id = R.id.tvActionChange;
              AppCompatTextView tvActionChange = ViewBindings.findChildViewById(rootView, id);
              if (tvActionChange == null) {
                  break missingId;
              }

              id = R.id.tvTitle;
              DrawableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
              if (tvTitle == null) {
                  break missingId;
              }

              id = R.id.tvWeight;
              AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
              if (tvWeight == null) {
                  break missingId;
              }

              id = R.id.tvZipCode;
              AppCompatTextView tvZipCode = ViewBindings.findChildViewById(rootView, id);
              if (tvZipCode == null) {
                  break missingId;
              }

              // Last lookup. Reaching the constructor below means all 26 ids resolved in the order
              // listed above.
              id = R.id.update_city_panel;
              ComposeView updateCityPanel = ViewBindings.findChildViewById(rootView, id);
              if (updateCityPanel == null) {
                  break missingId;
              }

              // Casting rootView throws ClassCastException if the root passed in is not a
              // ConstraintLayout. That happens after all the child lookups have succeeded, and it
              // ends in the same null return.
              return new ItemChooseShippingMethodBinding((ConstraintLayout) rootView,
                      carrierMethodListRecyclerview, cartOrderDeliveryView, cartOrderDeliveryView2,
                      deliveryDate, freeShipping, infoContainer, llDestinationContainer,
                      methodChangeDestination, methodError, methodIcon, methodPrice, methodSelect,
                      selectDestinationClickArea, selectDestinationContainer,
                      selectDestinationWeight, shippingMethodArrowImg, shippingMethodErrorIcon,
                      shippingMethodList, shippingMethodTxtTv, shippingPromoImage, showLessMoreTv,
                      tvActionChange, tvTitle, tvWeight, tvZipCode, updateCityPanel);
          }
          // getResourceName turns the integer id into its full "package:type/entry" name for the
          // message. For an id unknown to these resources it throws Resources.NotFoundException,
          // which is also caught below.
          String missingId = rootView.getResources().getResourceName(id);
          // Thrown inside the try, so the handler below catches it. Callers never see this
          // exception; they get null.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
          // Receives every failure from this method under the label "bind": missing views, wrong
          // view types, a root that is not a ConstraintLayout, and name-lookup errors.
          HandleExceptionUtils.handleException("bind", e);
          return null;
      }
  }

}
