/*
 * Holds direct references to the 22 required child views of the item_simple_shipping_method
 * layout, plus its ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root view to bind. bind looks up each child by ID and builds the binding only when every lookup
 * succeeds; otherwise it builds an error naming the first missing ID. Each public method wraps its
 * body in a try/catch that passes any exception, with the method name, to
 * HandleExceptionUtils.handleException and then returns null, so callers can get null despite the
 * @NonNull annotations. All fields are final and assigned once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemSimpleShippingMethodBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot_2 returns it with that type, and
   * getRoot returns it as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled from the matching R.id lookup in bind, and none is null
   * once constructed, because bind stops before the constructor at the first failed lookup.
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
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ConstraintLayout itemMask;

  @NonNull
  public final AppCompatTextView maskShowMoreLess;

  @NonNull
  public final AppCompatImageView methodIcon;

  @NonNull
  public final AppCompatTextView originalShippingCostText;

  @NonNull
  public final AppCompatTextView shippingBrandText;

  @NonNull
  public final AppCompatTextView shippingCostText;

  @NonNull
  public final AppCompatImageView shippingMethodInfoIv;

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2 so the ViewBinding contract returns the same object as the typed
    // accessor.
    try {
        return getRoot_2();
    } catch (Exception e) {
        // Reports under the name "getRoot" and then returns null, even though the method is marked
        // @NonNull.
        HandleExceptionUtils.handleException("getRoot", e);
        
        return null;
    }
  }

  /**
   * Only bind calls this constructor. The parameter order must match the argument order in bind.
   * Several parameters share a type (for example, eight AppCompatTextView), so swapping two of
   * them would still compile but would wire a field to the wrong view.
   */
  private ItemSimpleShippingMethodBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier0,
      @NonNull LinearLayoutCompat carrierNotesLl, @NonNull AppCompatImageView carrierPromotionIconIv,
      @NonNull LinearLayoutCompat carrierRulesLl, @NonNull AppCompatImageView climateControlIconIv,
      @NonNull AppCompatTextView climateControlTv, @NonNull ConstraintLayout errorMsgContainer,
      @NonNull AppCompatImageView errorMsgIcon, @NonNull LinearLayoutCompat errorMsgListLl,
      @NonNull AppCompatTextView errorMsgTitleTv, @NonNull AppCompatTextView estimateDateText,
      @NonNull FlexboxLayout flexboxLayout, @NonNull AppCompatTextView freeShippingLabelTv,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout itemContainer,
      @NonNull ConstraintLayout itemMask, @NonNull AppCompatTextView maskShowMoreLess,
      @NonNull AppCompatImageView methodIcon, @NonNull AppCompatTextView originalShippingCostText,
      @NonNull AppCompatTextView shippingBrandText, @NonNull AppCompatTextView shippingCostText,
      @NonNull AppCompatImageView shippingMethodInfoIv) {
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
    this.guideline3 = guideline3;
    this.itemContainer = itemContainer;
    this.itemMask = itemMask;
    this.maskShowMoreLess = maskShowMoreLess;
    this.methodIcon = methodIcon;
    this.originalShippingCostText = originalShippingCostText;
    this.shippingBrandText = shippingBrandText;
    this.shippingCostText = shippingCostText;
    this.shippingMethodInfoIv = shippingMethodInfoIv;
  }

  /**
   * Same rootView as getRoot, but typed as ConstraintLayout so callers can use constraint-specific
   * APIs without casting.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
        return rootView;
    } catch (Exception e) {
        // Reports under the same "getRoot" name as the View-typed accessor, so a log entry alone
        // does not show which of the two methods raised it.
        HandleExceptionUtils.handleException("getRoot", e);
        
        return null;
    }
  }

  /**
   * Inflates a new instance of {@link ItemSimpleShippingMethodBinding} without attaching it to a parent.
   * This method calls the main {@link ItemSimpleShippingMethodBinding#inflate(LayoutInflater, ViewGroup, boolean)} method.
   *
   * @param inflater The layout inflater used to inflate the view hierarchy.
   * @return A non-null {@link ItemSimpleShippingMethodBinding} instance, or {@code null} if inflation fails.
   */
  @NonNull
  public static ItemSimpleShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated with no parent and
    // no parent-specific LayoutParams are generated for it.
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);
        
        return null;
    }
  }

  /**
   * Inflates a new instance of {@link ItemSimpleShippingMethodBinding} and optionally attaches it to a parent {@link ViewGroup}.
   *
   * @param inflater The layout inflater used to inflate the view hierarchy.
   * @param parent The parent view group to which the inflated view will be added if {@code attachToParent} is {@code true}.
   *               Can be {@code null} if {@code attachToParent} is {@code false}.
   * @param attachToParent If {@code true}, the inflated view will be attached to the {@code parent}.
   *                       If {@code false}, the view is inflated but not attached.
   * @return A non-null {@link ItemSimpleShippingMethodBinding} instance, or {@code null} if inflation fails.
   */
  @NonNull
  public static ItemSimpleShippingMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    try {
        // Always inflates with attachToRoot false. When parent is non-null it is still used to
        // generate LayoutParams for the root, and attaching is done separately below, so the view
        // returned here is the layout root rather than the parent.
        View view = inflater.inflate(R.layout.item_simple_shipping_method, parent, false);
        // If attachToParent is true but parent is null, addView throws a NullPointerException. The
        // catch below handles it, so the result is null rather than a binding.
        if (attachToParent) {
            parent.addView(view);
        }
        // Attachment happens before bind, so a view added to the parent stays attached even if
        // bind later fails and returns null.
        return bind(view);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);
        
        return null;
    }
  }

  /**
   * Binds an existing root view to a new instance of {@link ItemSimpleShippingMethodBinding}.
   *
   * @param rootView The root view of the layout to bind.
   * @return A non-null {@link ItemSimpleShippingMethodBinding} instance, or {@code null} if binding fails.
   */
  @NonNull
  public static ItemSimpleShippingMethodBinding bind(@NonNull View rootView) {
    try {
        // Keeps the ID of the most recent lookup, so after a break it still identifies exactly
        // which view was missing.
        int id;
        // Labelled block used as a single early exit. Every failed lookup breaks out past the
        // return and falls through to the error path after the block.
        missingId: {
          id = R.id.barrier0;
          // ViewBindings.findChildViewById searches the descendants of rootView, and the result is
          // assigned straight to the declared view type.
          Barrier barrier0 = ViewBindings.findChildViewById(rootView, id);
          // This null check is repeated after each lookup. Because lookups run in the written
          // order, if both carrier_notes_ll and shipping_cost_text are absent, the error names
          // carrier_notes_ll, since it is checked first.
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

          // A Guideline is a ConstraintLayout helper rather than a visible widget, but it is still
          // required here: a layout without guideline3 fails to bind just like one missing a text
          // view.
          id = R.id.guideline3;
          Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
          if (guideline3 == null) {
            break missingId;
          }

          id = R.id.item_container;
          ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
          if (itemContainer == null) {
            break missingId;
          }

          id = R.id.item_mask;
          ConstraintLayout itemMask = ViewBindings.findChildViewById(rootView, id);
          if (itemMask == null) {
            break missingId;
          }

          id = R.id.mask_show_more_less;
          AppCompatTextView maskShowMoreLess = ViewBindings.findChildViewById(rootView, id);
          if (maskShowMoreLess == null) {
            break missingId;
          }

          // This ID is camel-cased while the others use underscores. The lookup relies on the
          // exact R.id name, so renaming it in the layout requires changing it here too.
          id = R.id.methodIcon;
          AppCompatImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
          if (methodIcon == null) {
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

          id = R.id.shipping_method_info_iv;
          AppCompatImageView shippingMethodInfoIv = ViewBindings.findChildViewById(rootView, id);
          if (shippingMethodInfoIv == null) {
            break missingId;
          }

          // By this point all 22 lookups are non-null. The cast requires the root itself to be a
          // ConstraintLayout; any other root type throws ClassCastException, which the catch turns
          // into a null return.
          return new ItemSimpleShippingMethodBinding((ConstraintLayout) rootView, barrier0,
              carrierNotesLl, carrierPromotionIconIv, carrierRulesLl, climateControlIconIv,
              climateControlTv, errorMsgContainer, errorMsgIcon, errorMsgListLl, errorMsgTitleTv,
              estimateDateText, flexboxLayout, freeShippingLabelTv, guideline3, itemContainer,
              itemMask, maskShowMoreLess, methodIcon, originalShippingCostText, shippingBrandText,
              shippingCostText, shippingMethodInfoIv);
        }
        // Reached only through a break. getResourceName turns the saved int ID into its full
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is caught immediately by the catch below, so it is reported
        // through handleException under "bind" and the caller receives null instead of the
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Also catches ClassCastException from the root cast and any failure from
        // findChildViewById. Every failure inside bind ends here, and the method then returns
        // null.
        HandleExceptionUtils.handleException("bind", e);
        
        return null;
    }
  }
}
