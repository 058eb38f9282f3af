/*
 * Holds typed references to the views of the fragment_product_detail_details layout, looked up
 * once by id when bind runs. Both inflate overloads lead to bind. The one-argument form inflates
 * with no parent. The three-argument form inflates unattached, adds the root to the parent if
 * asked, then binds. bind checks each required id in turn; the first absent view stops the lookup
 * and becomes a NullPointerException naming that id's resource. Every method catches any
 * Exception, reports it to HandleExceptionUtils.handleException with a method label and "Product",
 * and returns null instead of rethrowing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

/**
 * A view Binding object that holds references to the views in
 * R.layout.fragment_product_detail_details.
 */
public final class FragmentProductDetailDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by both getRoot methods; bind gets it by casting the
   * view it is given, so a root that is not a ConstraintLayout makes that cast throw inside bind's
   * catch.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dateFirstAddedTitle;

  @NonNull
  public final CustomTextView dateFirstAddedValue;

  @NonNull
  public final CustomTextView dimension;

  @NonNull
  public final TextView expDateLbl;

  @NonNull
  public final TextView expDateTxt;

  @NonNull
  public final LinearLayout expDateWrap;

  @NonNull
  public final LinearLayout fragmentProductDetailDetailsContainer;

  @NonNull
  public final CustomTextView importantNote;

  /**
   * A nested binding for the included image layout rather than a raw view, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutPdpImageWithShaderBinding layoutProdImages;

  @NonNull
  public final CustomTextView legalNoticeTitle;

  @NonNull
  public final LinearLayout legalNoticeWrap;

  @NonNull
  public final LinearLayout llDateFirstAvailable;

  @NonNull
  public final CustomTextView packageQty;

  @NonNull
  public final LinearLayout prodOverviewMoreWebviewWrapper;

  @NonNull
  public final CustomTextView productCode;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomTextView shippingWeightLbl;

  @NonNull
  public final CustomTextView shippingWeightTxt;

  @NonNull
  public final LinearLayout shippingWeightWrap;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final LinearLayout specWrap;

  @NonNull
  public final LinearLayout specialNoteWebviewWrapper;

  @NonNull
  public final LinearLayout suppFactsWebviewWrapper;

  @NonNull
  public final CustomTextView upcCode;

  @NonNull
  public final TextView visitManufactureSite;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentProductDetailDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dateFirstAddedTitle, @NonNull CustomTextView dateFirstAddedValue,
      @NonNull CustomTextView dimension, @NonNull TextView expDateLbl,
      @NonNull TextView expDateTxt, @NonNull LinearLayout expDateWrap,
      @NonNull LinearLayout fragmentProductDetailDetailsContainer,
      @NonNull CustomTextView importantNote, @NonNull LayoutPdpImageWithShaderBinding layoutProdImages,
      @NonNull CustomTextView legalNoticeTitle, @NonNull LinearLayout legalNoticeWrap,
      @NonNull LinearLayout llDateFirstAvailable, @NonNull CustomTextView packageQty,
      @NonNull LinearLayout prodOverviewMoreWebviewWrapper, @NonNull CustomTextView productCode,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CustomTextView shippingWeightLbl,
      @NonNull CustomTextView shippingWeightTxt, @NonNull LinearLayout shippingWeightWrap,
      @NonNull View space, @NonNull LinearLayout specWrap, @NonNull LinearLayout specialNoteWebviewWrapper,
      @NonNull LinearLayout suppFactsWebviewWrapper, @NonNull CustomTextView upcCode,
      @NonNull TextView visitManufactureSite) {
    this.rootView = rootView;
    this.dateFirstAddedTitle = dateFirstAddedTitle;
    this.dateFirstAddedValue = dateFirstAddedValue;
    this.dimension = dimension;
    this.expDateLbl = expDateLbl;
    this.expDateTxt = expDateTxt;
    this.expDateWrap = expDateWrap;
    this.fragmentProductDetailDetailsContainer = fragmentProductDetailDetailsContainer;
    this.importantNote = importantNote;
    this.layoutProdImages = layoutProdImages;
    this.legalNoticeTitle = legalNoticeTitle;
    this.legalNoticeWrap = legalNoticeWrap;
    this.llDateFirstAvailable = llDateFirstAvailable;
    this.packageQty = packageQty;
    this.prodOverviewMoreWebviewWrapper = prodOverviewMoreWebviewWrapper;
    this.productCode = productCode;
    this.shimmer = shimmer;
    this.shippingWeightLbl = shippingWeightLbl;
    this.shippingWeightTxt = shippingWeightTxt;
    this.shippingWeightWrap = shippingWeightWrap;
    this.space = space;
    this.specWrap = specWrap;
    this.specialNoteWebviewWrapper = specialNoteWebviewWrapper;
    this.suppFactsWebviewWrapper = suppFactsWebviewWrapper;
    this.upcCode = upcCode;
    this.visitManufactureSite = visitManufactureSite;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same root that getRoot_2 gives, widened to
   * View; on any exception it reports under "getRoot" and returns null.
   */
  @Override
  @NonNull
  public View getRoot() {
    try {
          return getRoot_2();
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  /**
   * Gives callers the root as a ConstraintLayout so they need no cast; the try only wraps a field
   * read.
   */
  @NonNull
  public ConstraintLayout getRoot_2() {
    try {
          return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attach, so the root is
   * created without parent-derived layout params.
   */
  @NonNull
  public static FragmentProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static FragmentProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
          // Passing the parent with attachToRoot false lets the inflater build layout params for
          // the root from the parent without adding it yet.
          View root = inflater.inflate(R.layout.fragment_product_detail_details, parent, false);
          // The root is added to the parent before bind runs, so a layout missing a required id is
          // already attached when bind fails. A true flag with a null parent makes addView throw,
          // and that exception is caught and returns null.
          if (attachToParent) {
            parent.addView(root);
          }
          // Whatever bind returns is passed through, including null when binding failed.
          return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  /**
   * Looks up every required view under rootView by id and fails on the first one missing. For
   * example, if dimension is absent, the two date views are found first, then the break leaves id
   * set to R.id.dimension.
   */
  @NonNull
  public static FragmentProductDetailDetailsBinding bind(@NonNull View rootView) {
    try {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Every lookup breaks out of this labeled block on null, which skips the constructor call
        // and goes to the error path below it.
        missingId: {
          id = R.id.date_first_added_title;
          CustomTextView dateFirstAddedTitle = ViewBindings.findChildViewById(rootView, id);
          if (dateFirstAddedTitle == null) {
            break missingId;
          }

          id = R.id.date_first_added_value;
          CustomTextView dateFirstAddedValue = ViewBindings.findChildViewById(rootView, id);
          if (dateFirstAddedValue == null) {
            break missingId;
          }

          id = R.id.dimension;
          CustomTextView dimension = ViewBindings.findChildViewById(rootView, id);
          if (dimension == null) {
            break missingId;
          }

          id = R.id.exp_date_lbl;
          TextView expDateLbl = ViewBindings.findChildViewById(rootView, id);
          if (expDateLbl == null) {
            break missingId;
          }

          id = R.id.exp_date_txt;
          TextView expDateTxt = ViewBindings.findChildViewById(rootView, id);
          if (expDateTxt == null) {
            break missingId;
          }

          id = R.id.exp_date_wrap;
          LinearLayout expDateWrap = ViewBindings.findChildViewById(rootView, id);
          if (expDateWrap == null) {
            break missingId;
          }

          id = R.id.fragment_product_detail_details_container;
          LinearLayout fragmentProductDetailDetailsContainer = ViewBindings.findChildViewById(rootView, id);
          if (fragmentProductDetailDetailsContainer == null) {
            break missingId;
          }

          id = R.id.important_note;
          CustomTextView importantNote = ViewBindings.findChildViewById(rootView, id);
          if (importantNote == null) {
            break missingId;
          }

          id = R.id.layout_prod_images;
          View layoutProdImages = ViewBindings.findChildViewById(rootView, id);
          if (layoutProdImages == null) {
            break missingId;
          }
          // The nested binding is built as soon as the include's root view is found, before the
          // remaining ids are checked.
          LayoutPdpImageWithShaderBinding binding_layoutProdImages = LayoutPdpImageWithShaderBinding.bind(layoutProdImages);

          id = R.id.legal_notice_title;
          CustomTextView legalNoticeTitle = ViewBindings.findChildViewById(rootView, id);
          if (legalNoticeTitle == null) {
            break missingId;
          }

          id = R.id.legal_notice_wrap;
          LinearLayout legalNoticeWrap = ViewBindings.findChildViewById(rootView, id);
          if (legalNoticeWrap == null) {
            break missingId;
          }

          id = R.id.ll_date_first_available;
          LinearLayout llDateFirstAvailable = ViewBindings.findChildViewById(rootView, id);
          if (llDateFirstAvailable == null) {
            break missingId;
          }

          id = R.id.package_qty;
          CustomTextView packageQty = ViewBindings.findChildViewById(rootView, id);
          if (packageQty == null) {
            break missingId;
          }

          id = R.id.prod_overview_more_webview_wrapper;
          LinearLayout prodOverviewMoreWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
          if (prodOverviewMoreWebviewWrapper == null) {
            break missingId;
          }

          id = R.id.product_code;
          CustomTextView productCode = ViewBindings.findChildViewById(rootView, id);
          if (productCode == null) {
            break missingId;
          }

          id = R.id.shimmer;
          ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
          if (shimmer == null) {
            break missingId;
          }

          id = R.id.shipping_weight_lbl;
          CustomTextView shippingWeightLbl = ViewBindings.findChildViewById(rootView, id);
          if (shippingWeightLbl == null) {
            break missingId;
          }

          id = R.id.shipping_weight_txt;
          CustomTextView shippingWeightTxt = ViewBindings.findChildViewById(rootView, id);
          if (shippingWeightTxt == null) {
            break missingId;
          }

          id = R.id.shipping_weight_wrap;
          LinearLayout shippingWeightWrap = ViewBindings.findChildViewById(rootView, id);
          if (shippingWeightWrap == null) {
            break missingId;
          }

          id = R.id.space;
          View space = ViewBindings.findChildViewById(rootView, id);
          if (space == null) {
            break missingId;
          }

          id = R.id.spec_wrap;
          LinearLayout specWrap = ViewBindings.findChildViewById(rootView, id);
          if (specWrap == null) {
            break missingId;
          }

          id = R.id.special_note_webview_wrapper;
          LinearLayout specialNoteWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
          if (specialNoteWebviewWrapper == null) {
            break missingId;
          }

          id = R.id.supp_facts_webview_wrapper;
          LinearLayout suppFactsWebviewWrapper = ViewBindings.findChildViewById(rootView, id);
          if (suppFactsWebviewWrapper == null) {
            break missingId;
          }

          id = R.id.upc_code;
          CustomTextView upcCode = ViewBindings.findChildViewById(rootView, id);
          if (upcCode == null) {
            break missingId;
          }

          id = R.id.visit_manufacture_site;
          TextView visitManufactureSite = ViewBindings.findChildViewById(rootView, id);
          if (visitManufactureSite == null) {
            break missingId;
          }

          // The cast assumes the layout's root is a ConstraintLayout; all twenty-five child
          // references are non-null by this point.
          return new FragmentProductDetailDetailsBinding((ConstraintLayout) rootView,
              dateFirstAddedTitle, dateFirstAddedValue, dimension, expDateLbl, expDateTxt,
              expDateWrap, fragmentProductDetailDetailsContainer, importantNote,
              binding_layoutProdImages, legalNoticeTitle, legalNoticeWrap, llDateFirstAvailable,
              packageQty, prodOverviewMoreWebviewWrapper, productCode, shimmer, shippingWeightLbl,
              shippingWeightTxt, shippingWeightWrap, space, specWrap, specialNoteWebviewWrapper,
              suppFactsWebviewWrapper, upcCode, visitManufactureSite);
        }
        // Reached only through a break; the id is turned into its full resource name so the
        // message identifies the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is caught just below, so callers get null rather than the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        // Any failure here, including a missing id, a failed cast or a failing nested bind, is
        // reported under "bind" and turned into a null return.
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
