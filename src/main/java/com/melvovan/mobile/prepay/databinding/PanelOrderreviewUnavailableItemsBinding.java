/*
 * Binds the cart panel layout panel_orderreview_unavailable_items: a title, an image view, a
 * container, a RecyclerView of cart products and an UntouchableRecyclerView of cart errors.
 * inflate reads the layout and hands the root to bind, which checks five child ids in turn and
 * reuses the RelativeLayout root as orderreviewPanelCart. Any exception from inflating, attaching,
 * casting or a missing view goes to HandleExceptionUtils.handleException with its method name and
 * the tag Checkout, and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.recyclerviews.UntouchableRecyclerView;
import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewUnavailableItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final ConstraintLayout orderreviewContainerCart;
  
    /**
     * Held as a plain View, so any view type with this id passes the lookup.
     */
    @NonNull
    public final View orderreviewImageCart;
  
    /**
     * Typed as UntouchableRecyclerView. The generic lookup result is cast to that type on
     * assignment, so a view of another class with this id ends in a ClassCastException and a null
     * binding.
     */
    @NonNull
    public final UntouchableRecyclerView orderreviewListCarterrors;
  
    @NonNull
    public final RecyclerView orderreviewListCartproducts;
  
    /**
     * Not looked up by id: bind assigns the root itself, so this is the same object as getRoot().
     */
    @NonNull
    public final RelativeLayout orderreviewPanelCart;
  
    @NonNull
    public final TextView orderreviewTitleCart;
  
    /**
     * Private, so instances only come from bind. The two RelativeLayout parameters both receive
     * the root.
     */
    private PanelOrderreviewUnavailableItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout orderreviewContainerCart,
            @NonNull View orderreviewImageCart,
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
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static PanelOrderreviewUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflated unattached so that bind searches this panel's root rather than the parent.
            View root = inflater.inflate(R.layout.panel_orderreview_unavailable_items, parent, false);
            if (attachToParent) {
                // A null parent with attachToParent true throws here; the catch reports it and the
                // method returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Looks up the five child ids in field order and stops at the first absent one. Only a
     * complete set yields a binding; any other outcome returns null through the catch.
     */
    @NonNull
    public static PanelOrderreviewUnavailableItemsBinding bind(@NonNull View rootView) {
        try {
            // On the first missing view, leave the block with its id to report it.
            int id;
            // The existing break pattern means id always holds the most recent id searched, which
            // is the one reported when a lookup fails.
            missingId: {
                id = R.id.orderreview_container_cart;
                ConstraintLayout orderreviewContainerCart = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewContainerCart == null) {
                    break missingId;
                }

                id = R.id.orderreview_image_cart;
                View orderreviewImageCart = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewImageCart == null) {
                    break missingId;
                }

                id = R.id.orderreview_list_carterrors;
                UntouchableRecyclerView orderreviewListCarterrors = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewListCarterrors == null) {
                    break missingId;
                }

                id = R.id.orderreview_list_cartproducts;
                RecyclerView orderreviewListCartproducts = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewListCartproducts == null) {
                    break missingId;
                }

                // The cast sits between the lookups, so a root that is not a RelativeLayout fails
                // here: after the first four ids are found and before the title is searched.
                RelativeLayout orderreviewPanelCart = (RelativeLayout) rootView;

                id = R.id.orderreview_title_cart;
                TextView orderreviewTitleCart = ViewBindings.findChildViewById(rootView, id);
                if (orderreviewTitleCart == null) {
                    break missingId;
                }

                // Reached only when all five lookups and the root cast succeeded.
                return new PanelOrderreviewUnavailableItemsBinding((RelativeLayout) rootView,
                        orderreviewContainerCart, orderreviewImageCart, orderreviewListCarterrors,
                        orderreviewListCartproducts, orderreviewPanelCart, orderreviewTitleCart);
            }
            // Example: if the cart products list is absent, id is
            // R.id.orderreview_list_cartproducts and the message is Missing required view with ID:
            // followed by that id's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Every failure in bind ends here, including the exception thrown just above, so the
            // caller sees null rather than an exception.
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
