/*
 * Binds the panel_orderreview_cart layout, a RelativeLayout root holding a container, an end arrow
 * sub-layout, an error list, a product list and a title. bind looks children up in order and stops
 * at the first one missing; the arrow view found by id is wrapped in its own
 * ClickablepanelEndarrowBinding through that class's bind, so this binding holds a nested binding
 * rather than a raw view. The root is exposed twice, as rootView and orderreviewPanelCart. Both
 * inflate overloads always finish in bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView;

public final class PanelOrderreviewCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerCart;

  /**
   * A nested binding built from the view with the orderreview_image_cart id; its own child views
   * are reached through this object.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageCart;

  /**
   * Typed as UntouchableRecyclerView, so the view with this id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final UntouchableRecyclerView orderreviewListCarterrors;

  @NonNull
  public final RecyclerView orderreviewListCartproducts;

  @NonNull
  public final RelativeLayout orderreviewPanelCart;

  @NonNull
  public final TextView orderreviewTitleCart;

  private PanelOrderreviewCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerCart,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageCart,
      @NonNull UntouchableRecyclerView orderreviewListCarterrors,
      @NonNull RecyclerView orderreviewListCartproducts,
      @NonNull RelativeLayout orderreviewPanelCart, @NonNull TextView orderreviewTitleCart) {
    this.rootView = rootView;
    this.orderreviewContainerCart = orderreviewContainerCart;
    this.orderreviewImageCart = orderreviewImageCart;
    this.orderreviewListCarterrors = orderreviewListCarterrors;
    this.orderreviewListCartproducts = orderreviewListCartproducts;
    this.orderreviewPanelCart = orderreviewPanelCart;
    this.orderreviewTitleCart = orderreviewTitleCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated panel instead of the parent; a non-null parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.panel_orderreview_cart, parent, false);
    // The view is attached by hand, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderreview_container_cart;
      ConstraintLayout orderreviewContainerCart = rootView.findViewById(id);
      if (orderreviewContainerCart == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to the nested binding's bind next instead
      // of being stored directly.
      id = R.id.orderreview_image_cart;
      View orderreviewImageCart = rootView.findViewById(id);
      if (orderreviewImageCart == null) {
        break missingId;
      }
      // Called only after the null check, so it always receives a found view; whatever it throws
      // propagates out of this bind before any later lookup runs.
      ClickablepanelEndarrowBinding binding_orderreviewImageCart = ClickablepanelEndarrowBinding.bind(orderreviewImageCart);

      id = R.id.orderreview_list_carterrors;
      UntouchableRecyclerView orderreviewListCarterrors = rootView.findViewById(id);
      if (orderreviewListCarterrors == null) {
        break missingId;
      }

      id = R.id.orderreview_list_cartproducts;
      RecyclerView orderreviewListCartproducts = rootView.findViewById(id);
      if (orderreviewListCartproducts == null) {
        break missingId;
      }

      // Cast between lookups without touching id, so a later missing title is still reported by
      // its own id; this field and rootView are the same object.
      RelativeLayout orderreviewPanelCart = (RelativeLayout) rootView;

      id = R.id.orderreview_title_cart;
      TextView orderreviewTitleCart = rootView.findViewById(id);
      if (orderreviewTitleCart == null) {
        break missingId;
      }

      return new PanelOrderreviewCartBinding((RelativeLayout) rootView, orderreviewContainerCart,
          binding_orderreviewImageCart, orderreviewListCarterrors, orderreviewListCartproducts,
          orderreviewPanelCart, orderreviewTitleCart);
    }
    // id holds the last id searched, so a panel missing only the title fails naming
    // orderreview_title_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
