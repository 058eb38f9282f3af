/*
 * Gives typed access to the views of the dialog_shipping_method_details layout. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, then passes the root to
 * bind. bind looks up the fifteen required child views by id in a fixed order and constructs the
 * binding only when every one is found. Every public method runs inside a try block that passes
 * any exception to HandleExceptionUtils with its own method name and the "Checkout" tag and, if
 * that call returns, returns null instead of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances are created only by bind after every lookup has passed its null check, so a non-null
 * binding has every field set; the factory methods can return null after a reported exception, so
 * their result must be checked before use.
 */
public final class DialogShippingMethodDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind requires it to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat additionalInfoLl;

  @NonNull
  public final Barrier barrierDateCost;

  @NonNull
  public final AppCompatImageView carrierPromotionIconIv;

  @NonNull
  public final AppCompatImageView climateControlIconIv;

  @NonNull
  public final AppCompatTextView climateControlTv;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView estimateDateTitleTv;

  @NonNull
  public final AppCompatTextView estimateDateTv;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatTextView freeShippingLabelTv;

  @NonNull
  public final AppCompatTextView originalShippingCostTv;

  @NonNull
  public final AppCompatTextView shippingCostTv;

  @NonNull
  public final ConstraintLayout shippingDateAndCostCl;

  @NonNull
  public final LinearLayoutCompat shippingRulesLl;

  @NonNull
  public final AppCompatTextView titleTv;

  private DialogShippingMethodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat additionalInfoLl, @NonNull Barrier barrierDateCost,
      @NonNull AppCompatImageView carrierPromotionIconIv,
      @NonNull AppCompatImageView climateControlIconIv,
      @NonNull AppCompatTextView climateControlTv, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView estimateDateTitleTv, @NonNull AppCompatTextView estimateDateTv,
      @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatTextView freeShippingLabelTv,
      @NonNull AppCompatTextView originalShippingCostTv,
      @NonNull AppCompatTextView shippingCostTv,
      @NonNull ConstraintLayout shippingDateAndCostCl,
      @NonNull LinearLayoutCompat shippingRulesLl, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.additionalInfoLl = additionalInfoLl;
    this.barrierDateCost = barrierDateCost;
    this.carrierPromotionIconIv = carrierPromotionIconIv;
    this.climateControlIconIv = climateControlIconIv;
    this.climateControlTv = climateControlTv;
    this.closeBtn = closeBtn;
    this.estimateDateTitleTv = estimateDateTitleTv;
    this.estimateDateTv = estimateDateTv;
    this.flexboxLayout = flexboxLayout;
    this.freeShippingLabelTv = freeShippingLabelTv;
    this.originalShippingCostTv = originalShippingCostTv;
    this.shippingCostTv = shippingCostTv;
    this.shippingDateAndCostCl = shippingDateAndCostCl;
    this.shippingRulesLl = shippingRulesLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
        } catch (Exception e) {
          HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        }
        return null;
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null; a null
   * parent then causes a NullPointerException at addView, which is reported under "inflate", and
   * null is returned.
   */
  @NonNull
  public static DialogShippingMethodDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Always inflates with attach set to false so that LayoutInflater returns the layout's
          // own root rather than the parent; a non-null parent is still used to generate the
          // root's layout parameters.
          View root = inflater.inflate(R.layout.dialog_shipping_method_details, parent, false);
          if (attachToParent) {
            // The root is added here, before bind runs, so if binding then fails the view stays
            // attached to parent.
            parent.addView(root);
          }
          return bind(root);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  /**
   * Shortcut for inflating with no parent, so the root is attached nowhere and gets no layout
   * parameters derived from a container.
   */
  @NonNull
  public static DialogShippingMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
        } catch (Exception e) {
          HandleExceptionUtils.handleException("inflate", e, "Checkout");
        }
        return null;
  }

  /**
   * Resolves every required child of rootView and builds the binding.
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
   * returns null when no view has the id.
   */
  @NonNull
  public static DialogShippingMethodDetailsBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a failed check leaves id naming the absent
      // view. For example, if additional_info_ll and barrier_date_cost are found but
      // carrier_promotion_icon_iv is not, the block is left with id equal to
      // R.id.carrier_promotion_icon_iv.
      id = R.id.additional_info_ll;
      LinearLayoutCompat additionalInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLl == null) {
        break missingId;
      }

      id = R.id.barrier_date_cost;
      Barrier barrierDateCost = ViewBindings.findChildViewById(rootView, id);
      if (barrierDateCost == null) {
        break missingId;
      }

      id = R.id.carrier_promotion_icon_iv;
      AppCompatImageView carrierPromotionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (carrierPromotionIconIv == null) {
        break missingId;
      }

      id = R.id.climate_control_icon_iv;
      AppCompatImageView climateControlIconIv = ViewBindings.findChildViewById(rootView, id);
      if (climateControlIconIv == null) {
        break missingId;
      }

      id = R.id.climate_control_tv;
      AppCompatTextView climateControlTv = ViewBindings.findChildViewById(rootView, id);
      if (climateControlTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.estimate_date_title_tv;
      AppCompatTextView estimateDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateDateTitleTv == null) {
        break missingId;
      }

      id = R.id.estimate_date_tv;
      AppCompatTextView estimateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateDateTv == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.free_shipping_label_tv;
      AppCompatTextView freeShippingLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingLabelTv == null) {
        break missingId;
      }

      id = R.id.original_shipping_cost_tv;
      AppCompatTextView originalShippingCostTv = ViewBindings.findChildViewById(rootView, id);
      if (originalShippingCostTv == null) {
        break missingId;
      }

      id = R.id.shipping_cost_tv;
      AppCompatTextView shippingCostTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTv == null) {
        break missingId;
      }

      id = R.id.shipping_date_and_cost_cl;
      ConstraintLayout shippingDateAndCostCl = ViewBindings.findChildViewById(rootView, id);
      if (shippingDateAndCostCl == null) {
        break missingId;
      }

      id = R.id.shipping_rules_ll;
      LinearLayoutCompat shippingRulesLl = ViewBindings.findChildViewById(rootView, id);
      if (shippingRulesLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, and the catch below reports that under "bind".
      return new DialogShippingMethodDetailsBinding((ConstraintLayout) rootView, additionalInfoLl,
          barrierDateCost, carrierPromotionIconIv, climateControlIconIv, climateControlTv, closeBtn,
          estimateDateTitleTv, estimateDateTv, flexboxLayout, freeShippingLabelTv,
          originalShippingCostTv, shippingCostTv, shippingDateAndCostCl, shippingRulesLl, titleTv);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve, which the same catch handles.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so it does not reach the caller directly: it goes to the handler, and
    // bind returns null if the handler returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
          HandleExceptionUtils.handleException("bind", e, "Checkout");
        }
        return null;
  }
}
