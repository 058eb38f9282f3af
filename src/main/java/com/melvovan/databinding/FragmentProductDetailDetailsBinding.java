/*
 * Binds the views of the fragment_product_detail_details layout to typed final fields: a
 * FrameLayout root holding text views, wrapper layouts and a ShimmerFrameLayout. inflate turns the
 * layout resource into a view hierarchy and passes its root to bind. bind checks the seventeen
 * child ids one by one and builds the binding through the private constructor only when none is
 * missing. Otherwise it throws a NullPointerException naming the first absent id. Apart from the
 * view references it is given, the class holds no state.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentProductDetailDetailsBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind, after all child lookups succeed, and is returned by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView dimension;

  @NonNull
  public final CustomTextView expDateLbl;

  @NonNull
  public final CustomTextView expDateTxt;

  @NonNull
  public final LinearLayout expDateWrap;

  /**
   * fragmentProductDetailDetailsContainer is a separate LinearLayout found by id under the root.
   * The overview binding below differs: its container is the root itself.
   */
  @NonNull
  public final LinearLayout fragmentProductDetailDetailsContainer;

  @NonNull
  public final CustomTextView importantNote;

  @NonNull
  public final CustomTextView packageQty;

  @NonNull
  public final LinearLayout prodOverviewMoreWebviewWrapper;

  @NonNull
  public final CustomTextView productCode;

  /**
   * The shimmer view is looked up like any other child. The binding only holds the reference;
   * starting or stopping its effect is up to the code using the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomTextView shippingWeightLbl;

  @NonNull
  public final CustomTextView shippingWeightTxt;

  @NonNull
  public final LinearLayout shippingWeightWrap;

  @NonNull
  public final LinearLayout specWrap;

  @NonNull
  public final LinearLayout specialNoteWebviewWrapper;

  @NonNull
  public final LinearLayout suppFactsWebviewWrapper;

  @NonNull
  public final CustomTextView upcCode;

  /**
   * The constructor is private so that every instance comes from bind with seventeen non-null
   * children. References are stored as given, without copying.
   */
  private FragmentProductDetailDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView dimension, @NonNull CustomTextView expDateLbl,
      @NonNull CustomTextView expDateTxt, @NonNull LinearLayout expDateWrap,
      @NonNull LinearLayout fragmentProductDetailDetailsContainer,
      @NonNull CustomTextView importantNote, @NonNull CustomTextView packageQty,
      @NonNull LinearLayout prodOverviewMoreWebviewWrapper, @NonNull CustomTextView productCode,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CustomTextView shippingWeightLbl,
      @NonNull CustomTextView shippingWeightTxt, @NonNull LinearLayout shippingWeightWrap,
      @NonNull LinearLayout specWrap, @NonNull LinearLayout specialNoteWebviewWrapper,
      @NonNull LinearLayout suppFactsWebviewWrapper, @NonNull CustomTextView upcCode) {
    this.rootView = rootView;
    this.dimension = dimension;
    this.expDateLbl = expDateLbl;
    this.expDateTxt = expDateTxt;
    this.expDateWrap = expDateWrap;
    this.fragmentProductDetailDetailsContainer = fragmentProductDetailDetailsContainer;
    this.importantNote = importantNote;
    this.packageQty = packageQty;
    this.prodOverviewMoreWebviewWrapper = prodOverviewMoreWebviewWrapper;
    this.productCode = productCode;
    this.shimmer = shimmer;
    this.shippingWeightLbl = shippingWeightLbl;
    this.shippingWeightTxt = shippingWeightTxt;
    this.shippingWeightWrap = shippingWeightWrap;
    this.specWrap = specWrap;
    this.specialNoteWebviewWrapper = specialNoteWebviewWrapper;
    this.suppFactsWebviewWrapper = suppFactsWebviewWrapper;
    this.upcCode = upcCode;
  }

  /**
   * Returns the same FrameLayout object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's declared layout parameters are not
   * applied against any container. The caller adds getRoot to a parent later.
   */
  @NonNull
  public static FragmentProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root manually if asked, so bind always
   * receives the layout root itself. A null parent combined with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in alphabetical order of id. With both exp_date_txt and upc_code absent, the
    // block breaks at exp_date_txt with id holding that value, and upc_code is never checked.
    // Every break follows an assignment to id, which is why id needs no initial value.
    missingId: {
      id = R.id.dimension;
      // The generic findViewById result is cast to CustomTextView on assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the missing-id
      // path.
      CustomTextView dimension = rootView.findViewById(id);
      if (dimension == null) {
        break missingId;
      }

      id = R.id.exp_date_lbl;
      CustomTextView expDateLbl = rootView.findViewById(id);
      if (expDateLbl == null) {
        break missingId;
      }

      id = R.id.exp_date_txt;
      CustomTextView expDateTxt = rootView.findViewById(id);
      if (expDateTxt == null) {
        break missingId;
      }

      id = R.id.exp_date_wrap;
      LinearLayout expDateWrap = rootView.findViewById(id);
      if (expDateWrap == null) {
        break missingId;
      }

      id = R.id.fragment_product_detail_details_container;
      LinearLayout fragmentProductDetailDetailsContainer = rootView.findViewById(id);
      if (fragmentProductDetailDetailsContainer == null) {
        break missingId;
      }

      id = R.id.important_note;
      CustomTextView importantNote = rootView.findViewById(id);
      if (importantNote == null) {
        break missingId;
      }

      id = R.id.package_qty;
      CustomTextView packageQty = rootView.findViewById(id);
      if (packageQty == null) {
        break missingId;
      }

      id = R.id.prod_overview_more_webview_wrapper;
      LinearLayout prodOverviewMoreWebviewWrapper = rootView.findViewById(id);
      if (prodOverviewMoreWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.product_code;
      CustomTextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      // The shimmer id is also used by the other product detail layouts. The lookup is limited to
      // this rootView's subtree, so the same id in another inflated layout does not interfere.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shipping_weight_lbl;
      CustomTextView shippingWeightLbl = rootView.findViewById(id);
      if (shippingWeightLbl == null) {
        break missingId;
      }

      id = R.id.shipping_weight_txt;
      CustomTextView shippingWeightTxt = rootView.findViewById(id);
      if (shippingWeightTxt == null) {
        break missingId;
      }

      id = R.id.shipping_weight_wrap;
      LinearLayout shippingWeightWrap = rootView.findViewById(id);
      if (shippingWeightWrap == null) {
        break missingId;
      }

      id = R.id.spec_wrap;
      LinearLayout specWrap = rootView.findViewById(id);
      if (specWrap == null) {
        break missingId;
      }

      id = R.id.special_note_webview_wrapper;
      LinearLayout specialNoteWebviewWrapper = rootView.findViewById(id);
      if (specialNoteWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.supp_facts_webview_wrapper;
      LinearLayout suppFactsWebviewWrapper = rootView.findViewById(id);
      if (suppFactsWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.upc_code;
      CustomTextView upcCode = rootView.findViewById(id);
      if (upcCode == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView is applied only here, after every child id was found.
      return new FragmentProductDetailDetailsBinding((FrameLayout) rootView, dimension, expDateLbl,
          expDateTxt, expDateWrap, fragmentProductDetailDetailsContainer, importantNote, packageQty,
          prodOverviewMoreWebviewWrapper, productCode, shimmer, shippingWeightLbl, shippingWeightTxt,
          shippingWeightWrap, specWrap, specialNoteWebviewWrapper, suppFactsWebviewWrapper, upcCode);
    }
    // getResourceName gives the readable resource name of the id that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised instead of returning null, so a binding with absent views is never
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
