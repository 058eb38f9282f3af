/*
 * Binds the views of the item_carrier_option layout to typed fields. inflate builds the view tree
 * from that layout, may add it to a parent, and passes the root to bind. bind looks up nineteen
 * child views by id and hands them, with the root, to the private constructor. The object keeps
 * only these final references, so it always points into the tree it was built from. A missing
 * child makes bind throw a NullPointerException naming that id. bind does not catch it, but
 * inflate catches any exception, reports it through HandleExceptionUtils under the Checkout tag
 * and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemCarrierOptionBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it receives to FrameLayout to fill this, and getRoot
   * hands back that same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout Barrier inside the item. Like every public field here it is set once in the
   * constructor from a lookup that bind has already checked for null.
   */
  @NonNull
  public final Barrier barrier0;

  @NonNull
  public final LinearLayoutCompat carrierNotesLl;

  @NonNull
  public final AppCompatImageView carrierPromotionIconIv;

  @NonNull
  public final LinearLayoutCompat carrierRulesLl;

  @NonNull
  public final AppCompatImageView climateControlIconIv;

  @NonNull
  public final AppCompatTextView climateControlTv;

  @NonNull
  public final ConstraintLayout errorMsgContainer;

  @NonNull
  public final AppCompatImageView errorMsgIcon;

  @NonNull
  public final LinearLayoutCompat errorMsgListLl;

  @NonNull
  public final AppCompatTextView errorMsgTitleTv;

  @NonNull
  public final AppCompatTextView estimateDateText;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final AppCompatTextView freeShippingLabelTv;

  @NonNull
  public final AppCompatImageView methodIcon;

  /**
   * The ComposeView is fetched by id the same way as the plain views. It refers to a view in the
   * tree the root holds, not a copy of it.
   */
  @NonNull
  public final ComposeView methodIconCompose;

  @NonNull
  public final FrameLayout methodIconContainer;

  @NonNull
  public final AppCompatTextView originalShippingCostText;

  @NonNull
  public final AppCompatTextView shippingBrandText;

  @NonNull
  public final AppCompatTextView shippingCostText;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate), and
   * only after all nineteen lookups have succeeded.
   */
  private ItemCarrierOptionBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier0,
      @NonNull LinearLayoutCompat carrierNotesLl,
      @NonNull AppCompatImageView carrierPromotionIconIv,
      @NonNull LinearLayoutCompat carrierRulesLl, @NonNull AppCompatImageView climateControlIconIv,
      @NonNull AppCompatTextView climateControlTv,
      @NonNull ConstraintLayout errorMsgContainer, @NonNull AppCompatImageView errorMsgIcon,
      @NonNull LinearLayoutCompat errorMsgListLl, @NonNull AppCompatTextView errorMsgTitleTv,
      @NonNull AppCompatTextView estimateDateText, @NonNull FlexboxLayout flexboxLayout,
      @NonNull AppCompatTextView freeShippingLabelTv, @NonNull AppCompatImageView methodIcon,
      @NonNull ComposeView methodIconCompose, @NonNull FrameLayout methodIconContainer,
      @NonNull AppCompatTextView originalShippingCostText,
      @NonNull AppCompatTextView shippingBrandText, @NonNull AppCompatTextView shippingCostText) {
    this.rootView = rootView;
    this.barrier0 = barrier0;
    this.carrierNotesLl = carrierNotesLl;
    this.carrierPromotionIconIv = carrierPromotionIconIv;
    this.carrierRulesLl = carrierRulesLl;
    this.climateControlIconIv = climateControlIconIv;
    this.climateControlTv = climateControlTv;
    this.errorMsgContainer = errorMsgContainer;
    this.errorMsgIcon = errorMsgIcon;
    this.errorMsgListLl = errorMsgListLl;
    this.errorMsgTitleTv = errorMsgTitleTv;
    this.estimateDateText = estimateDateText;
    this.flexboxLayout = flexboxLayout;
    this.freeShippingLabelTv = freeShippingLabelTv;
    this.methodIcon = methodIcon;
    this.methodIconCompose = methodIconCompose;
    this.methodIconContainer = methodIconContainer;
    this.originalShippingCostText = originalShippingCostText;
    this.shippingBrandText = shippingBrandText;
    this.shippingCostText = shippingCostText;
  }

  /**
   * Returns the root captured at construction. The catch block reports with the name getRoot and
   * returns null.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Same as inflate(inflater, null, false). The tree is built with no parent, so its root gets no
   * layout params from one and stays detached.
   */
  @NonNull
  public static ItemCarrierOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCarrierOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false is always passed, so the inflater itself never attaches the root. A non-null parent
      // still supplies the root's layout params, and attaching is done by hand on the next lines.
      View root = inflater.inflate(R.layout.item_carrier_option, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this call throws NullPointerException,
        // which the catch below turns into a null result.
        parent.addView(root);
      }
      // bind has no try of its own in this class. A missing child, or a root that is not a
      // FrameLayout, surfaces as an exception that the catch right below receives.
      return bind(root);
    } catch (Exception e) {
      // Any exception from inflating, attaching or binding is reported with the name inflate and
      // the tag Checkout. The caller then gets null instead of a binding, so it must check the
      // result.
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Entry point for a tree inflated elsewhere; rootView must be the FrameLayout root of
   * item_carrier_option. Called directly, its exceptions reach the caller: NullPointerException
   * for a missing child, ClassCastException from the final cast.
   */
  @NonNull
  public static ItemCarrierOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    // With the labelled block, any failed lookup jumps past the constructor call to the error path
    // with a single break, instead of nesting nineteen ifs.
    missingId: {
      // The order of the lookups decides which id gets reported. If barrier0 and carrier_notes_ll
      // were both absent, only barrier0 would be named.
      id = R.id.barrier0;
      Barrier barrier0 = ViewBindings.findChildViewById(rootView, id);
      if (barrier0 == null) {
        break missingId;
      }

      id = R.id.carrier_notes_ll;
      LinearLayoutCompat carrierNotesLl = ViewBindings.findChildViewById(rootView, id);
      if (carrierNotesLl == null) {
        break missingId;
      }

      id = R.id.carrier_promotion_icon_iv;
      AppCompatImageView carrierPromotionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (carrierPromotionIconIv == null) {
        break missingId;
      }

      id = R.id.carrier_rules_ll;
      LinearLayoutCompat carrierRulesLl = ViewBindings.findChildViewById(rootView, id);
      if (carrierRulesLl == null) {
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

      id = R.id.error_msg_container;
      ConstraintLayout errorMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgContainer == null) {
        break missingId;
      }

      id = R.id.error_msg_icon;
      AppCompatImageView errorMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgIcon == null) {
        break missingId;
      }

      id = R.id.error_msg_list_ll;
      LinearLayoutCompat errorMsgListLl = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgListLl == null) {
        break missingId;
      }

      id = R.id.error_msg_title_tv;
      AppCompatTextView errorMsgTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgTitleTv == null) {
        break missingId;
      }

      id = R.id.estimate_date_text;
      AppCompatTextView estimateDateText = ViewBindings.findChildViewById(rootView, id);
      if (estimateDateText == null) {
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

      id = R.id.methodIcon;
      AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.methodIconCompose;
      ComposeView methodIconCompose = ViewBindings.findChildViewById(rootView, id);
      if (methodIconCompose == null) {
        break missingId;
      }

      id = R.id.methodIconContainer;
      FrameLayout methodIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (methodIconContainer == null) {
        break missingId;
      }

      id = R.id.original_shipping_cost_text;
      AppCompatTextView originalShippingCostText = ViewBindings.findChildViewById(rootView, id);
      if (originalShippingCostText == null) {
        break missingId;
      }

      id = R.id.shipping_brand_text;
      AppCompatTextView shippingBrandText = ViewBindings.findChildViewById(rootView, id);
      if (shippingBrandText == null) {
        break missingId;
      }

      id = R.id.shipping_cost_text;
      AppCompatTextView shippingCostText = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast comes last, so a wrong
      // root type shows up only after every child was found.
      return new ItemCarrierOptionBinding((FrameLayout) rootView, barrier0, carrierNotesLl,
          carrierPromotionIconIv, carrierRulesLl, climateControlIconIv, climateControlTv,
          errorMsgContainer, errorMsgIcon, errorMsgListLl, errorMsgTitleTv, estimateDateText,
          flexboxLayout, freeShippingLabelTv, methodIcon, methodIconCompose, methodIconContainer,
          originalShippingCostText, shippingBrandText, shippingCostText);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into package:type/entry form, so a missing shipping_cost_text gives a name ending in
    // id/shipping_cost_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Called via inflate, this exception is caught there and the result becomes null. Called as a
    // direct bind, it propagates to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
