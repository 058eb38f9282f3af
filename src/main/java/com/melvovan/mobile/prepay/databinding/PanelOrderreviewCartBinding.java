/*
 * Binds the order review cart panel, whose RelativeLayout root holds containers, titles, a Compose
 * host and three recycler lists. inflate builds panel_orderreview_cart and passes its root to
 * bind. bind checks each required child in a fixed order and constructs the binding only when all
 * are present; otherwise it throws NullPointerException with the resource name of the first
 * missing id. The inflate methods and getRoot catch exceptions, pass them to HandleExceptionUtils
 * with the tag "Checkout", and return null, while bind itself lets its exceptions reach its
 * caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView;
import com.melvovan.mobile.prepay.R;

/**
 * Built only by bind through the private constructor; all fields are final, so a different view
 * tree needs a new binding.
 */
public final class PanelOrderreviewCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerCart;

  @NonNull
  public final ConstraintLayout orderreviewContainerStateRestriction;

  /**
   * Declared as UntouchableRecyclerView, so the layout's view with this id must be that class or a
   * subclass; a plain RecyclerView would fail the assignment in bind.
   */
  @NonNull
  public final UntouchableRecyclerView orderreviewListCarterrors;

  @NonNull
  public final ComposeView orderreviewListCarterrorsCompose;

  /**
   * The same object as rootView; bind does not search for it.
   */
  @NonNull
  public final RelativeLayout orderreviewPanelCart;

  @NonNull
  public final RecyclerView orderreviewShipmentList;

  @NonNull
  public final RecyclerView orderreviewStateRestriction;

  @NonNull
  public final TextView orderreviewTitleCart;

  @NonNull
  public final TextView restrictionWarningText;

  private PanelOrderreviewCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerCart,
      @NonNull ConstraintLayout orderreviewContainerStateRestriction,
      @NonNull UntouchableRecyclerView orderreviewListCarterrors,
      @NonNull ComposeView orderreviewListCarterrorsCompose,
      @NonNull RelativeLayout orderreviewPanelCart,
      @NonNull RecyclerView orderreviewShipmentList,
      @NonNull RecyclerView orderreviewStateRestriction, @NonNull TextView orderreviewTitleCart,
      @NonNull TextView restrictionWarningText) {
    this.rootView = rootView;
    this.orderreviewContainerCart = orderreviewContainerCart;
    this.orderreviewContainerStateRestriction = orderreviewContainerStateRestriction;
    this.orderreviewListCarterrors = orderreviewListCarterrors;
    this.orderreviewListCarterrorsCompose = orderreviewListCarterrorsCompose;
    this.orderreviewPanelCart = orderreviewPanelCart;
    this.orderreviewShipmentList = orderreviewShipmentList;
    this.orderreviewStateRestriction = orderreviewStateRestriction;
    this.orderreviewTitleCart = orderreviewTitleCart;
    this.restrictionWarningText = restrictionWarningText;
  }

  /**
   * Returns the stored root; any caught exception is reported under "Checkout", and null is
   * returned.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Forwards with no parent. Failures are handled inside the three-argument overload, which yields
   * null, and that null is returned here unchanged.
   */
  @NonNull
  public static PanelOrderreviewCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return PanelOrderreviewCartBinding.inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Inflates without attaching and attaches afterwards if asked, so bind always receives the cart
   * panel root and not parent.
   */
  @NonNull
  public static PanelOrderreviewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.panel_orderreview_cart, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the catch below turns that into a
        // null binding.
        parent.addView(root);
      }
      // An exception thrown by bind for a missing child or a wrong root type is caught here as
      // well, so this overload returns null in those cases.
      return PanelOrderreviewCartBinding.bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Not wrapped in try, so a NullPointerException for a missing child or a ClassCastException for
   * a non-RelativeLayout root is thrown to the caller. Example: if only restriction_warning_text
   * is absent, seven lookups and the root cast succeed, the eighth lookup returns null, and the
   * message names restriction_warning_text.
   */
  @NonNull
  public static PanelOrderreviewCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.orderreview_container_cart;
      ConstraintLayout orderreviewContainerCart = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerCart == null) {
        break missingId;
      }

      id = R.id.orderreview_container_state_restriction;
      ConstraintLayout orderreviewContainerStateRestriction = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerStateRestriction == null) {
        break missingId;
      }

      id = R.id.orderreview_list_carterrors;
      UntouchableRecyclerView orderreviewListCarterrors = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewListCarterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_list_carterrors_compose;
      ComposeView orderreviewListCarterrorsCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewListCarterrorsCompose == null) {
        break missingId;
      }

      // Taken from the root without a lookup, and reached only after the four preceding children
      // were found, so any of those four missing is reported ahead of a wrong root type.
      RelativeLayout orderreviewPanelCart = (RelativeLayout) rootView;

      id = R.id.orderreview_shipment_list;
      RecyclerView orderreviewShipmentList = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewShipmentList == null) {
        break missingId;
      }

      id = R.id.orderreview_state_restriction;
      RecyclerView orderreviewStateRestriction = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewStateRestriction == null) {
        break missingId;
      }

      id = R.id.orderreview_title_cart;
      TextView orderreviewTitleCart = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTitleCart == null) {
        break missingId;
      }

      id = R.id.restriction_warning_text;
      TextView restrictionWarningText = ViewBindings.findChildViewById(rootView, id);
      if (restrictionWarningText == null) {
        break missingId;
      }

      // rootView is cast a second time here; this cast cannot fail once the cast above has passed,
      // and both fields end up holding the same root.
      return new PanelOrderreviewCartBinding((RelativeLayout) rootView,
          orderreviewContainerCart, orderreviewContainerStateRestriction,
          orderreviewListCarterrors, orderreviewListCarterrorsCompose, orderreviewPanelCart,
          orderreviewShipmentList, orderreviewStateRestriction, orderreviewTitleCart,
          restrictionWarningText);
    }
    // Reached only through break missingId, with id naming the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
