/*
 * Binds layout item_subscription_delivery: a ConstraintLayout root with three bogo warning views
 * and five AppCompatTextViews. The warning views are an ImageView, a LinearLayout and a TextView.
 * The text views are for delivery address, date, payment, promotion and previous. Creation always
 * runs through bind, which fetches all eight children by id in a fixed order and builds the object
 * only when each lookup returns a view. An absent child, a root of the wrong type, or a null
 * parent when attaching is caught inside the throwing method. It is reported to
 * HandleExceptionUtils.handleException with that method's name and "Product" and answered with
 * null, so callers have to check the result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSubscriptionDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bogoWarningIcon;

  @NonNull
  public final LinearLayout bogoWarningLayout;

  @NonNull
  public final TextView bogoWarningText;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryDate;

  @NonNull
  public final AppCompatTextView tvDeliveryPayment;

  @NonNull
  public final AppCompatTextView tvDeliveryPromotion;

  @NonNull
  public final AppCompatTextView tvPrevious;

  /**
   * Private: only bind calls it, after each of the eight lookups has returned a view, so none of
   * these fields is ever set to null.
   */
  private ItemSubscriptionDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bogoWarningIcon, @NonNull LinearLayout bogoWarningLayout,
      @NonNull TextView bogoWarningText, @NonNull AppCompatTextView tvDeliveryAddress,
      @NonNull AppCompatTextView tvDeliveryDate, @NonNull AppCompatTextView tvDeliveryPayment,
      @NonNull AppCompatTextView tvDeliveryPromotion, @NonNull AppCompatTextView tvPrevious) {
      this.rootView = rootView;
      this.bogoWarningIcon = bogoWarningIcon;
      this.bogoWarningLayout = bogoWarningLayout;
      this.bogoWarningText = bogoWarningText;
      this.tvDeliveryAddress = tvDeliveryAddress;
      this.tvDeliveryDate = tvDeliveryDate;
      this.tvDeliveryPayment = tvDeliveryPayment;
      this.tvDeliveryPromotion = tvDeliveryPromotion;
      this.tvPrevious = tvPrevious;
  }

  @Override
    @NonNull
  public ConstraintLayout getRoot() {
      try
        {

          return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubscriptionDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          // Delegates with no parent, so the root is neither attached nor given parent layout
          // params.
          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubscriptionDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          // attachToParent is not passed to the inflater. The root is attached by the explicit
          // addView, which fails with a null parent and sends the method to its catch.
          View root = inflater.inflate(R.layout.item_subscription_delivery, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSubscriptionDeliveryBinding bind(@NonNull View rootView) {
      try{

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
          // The eight lookups run in declaration order and the first null ends the block. For
          // example, suppose the three bogo views and tvDeliveryAddress are found but
          // tvDeliveryDate is not. Then id still holds R.id.tvDeliveryDate, the message names that
          // resource, and the four views already found are discarded.
          id = R.id.bogo_warning_icon;
          ImageView bogoWarningIcon = ViewBindings.findChildViewById(rootView, id);
          if (bogoWarningIcon == null) {
            break missingId;
          }

          id = R.id.bogo_warning_layout;
          LinearLayout bogoWarningLayout = ViewBindings.findChildViewById(rootView, id);
          if (bogoWarningLayout == null) {
            break missingId;
          }

          id = R.id.bogo_warning_text;
          TextView bogoWarningText = ViewBindings.findChildViewById(rootView, id);
          if (bogoWarningText == null) {
            break missingId;
          }

          id = R.id.tvDeliveryAddress;
          AppCompatTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryAddress == null) {
            break missingId;
          }

          id = R.id.tvDeliveryDate;
          AppCompatTextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryDate == null) {
            break missingId;
          }

          id = R.id.tvDeliveryPayment;
          AppCompatTextView tvDeliveryPayment = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryPayment == null) {
            break missingId;
          }

          id = R.id.tvDeliveryPromotion;
          AppCompatTextView tvDeliveryPromotion = ViewBindings.findChildViewById(rootView, id);
          if (tvDeliveryPromotion == null) {
            break missingId;
          }

          id = R.id.tvPrevious;
          AppCompatTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
          if (tvPrevious == null) {
            break missingId;
          }

          // The cast is the last check: a root that is not a ConstraintLayout throws
          // ClassCastException here even when all eight children were found.
          return new ItemSubscriptionDeliveryBinding((ConstraintLayout) rootView, bogoWarningIcon,
              bogoWarningLayout, bogoWarningText, tvDeliveryAddress, tvDeliveryDate,
              tvDeliveryPayment, tvDeliveryPromotion, tvPrevious);
        }
        // getResourceName throws if id has no resource entry. That exception, like the
        // NullPointerException below, is caught by this method and ends in a null result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
