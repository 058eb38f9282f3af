/*
 * Binds the views of the home_personalized_item_card_ans layout, whose root is a MaterialCardView,
 * to typed fields. An inflate overload inflates the layout and passes its root to bind, or bind is
 * called on a root inflated elsewhere. bind resolves each required child by id and builds the
 * binding only when all are found. Any exception in getRoot, inflate or bind is sent to
 * HandleExceptionUtils.handleException with the tag "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class HomePersonalizedItemCardAnsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnBottom;

    @NonNull
    public final AppCompatTextView cardTitle;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ImageView imgTitle;

    /**
     * Not a separate child: bind stores the root card itself here, so itemAss and getRoot() return
     * the same object.
     */
    @NonNull
    public final MaterialCardView itemAss;

    @NonNull
    public final RecyclerView recyclerProducts;

    /**
     * Private, so only bind creates instances, passing arguments by position in this parameter
     * order.
     */
    private HomePersonalizedItemCardAnsBinding(@NonNull MaterialCardView rootView,
        @NonNull MaterialButton btnBottom, @NonNull AppCompatTextView cardTitle,
        @NonNull ConstraintLayout contentContainer, @NonNull ImageView imgTitle,
        @NonNull MaterialCardView itemAss, @NonNull RecyclerView recyclerProducts) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.cardTitle = cardTitle;
        this.contentContainer = contentContainer;
        this.imgTitle = imgTitle;
        this.itemAss = itemAss;
        this.recyclerProducts = recyclerProducts;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    /**
     * Delegates with no parent and no attachment, so the card root gets no LayoutParams from a
     * parent.
     */
    @NonNull
    public static HomePersonalizedItemCardAnsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The inflater always gets attachToRoot false, so it returns the card root for bind rather
     * than the parent; attaching is done afterwards with addView. A true flag with a null parent
     * makes addView throw, and the catch returns null.
     */
    @NonNull
    public static HomePersonalizedItemCardAnsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.home_personalized_item_card_ans, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The root must be a MaterialCardView, because it is cast for itemAss and again for the
     * constructor; otherwise ClassCastException is caught and null is returned.
     */
    @NonNull
    public static HomePersonalizedItemCardAnsBinding bind(@NonNull View rootView) {
        try {
            // Each required child is looked up in turn; the first missing one breaks out with its id.
            int id;
            // A break leaves id set to the id that failed. Example: if btn_bottom and card_title
            // are found but content_container is not, the error names content_container and the
            // later lookups are skipped.
            missingId: {
                id = R.id.btn_bottom;
                MaterialButton btnBottom = ViewBindings.findChildViewById(rootView, id);
                if (btnBottom == null) {
                    break missingId;
                }

                id = R.id.card_title;
                AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
                if (cardTitle == null) {
                    break missingId;
                }

                id = R.id.content_container;
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                if (contentContainer == null) {
                    break missingId;
                }

                id = R.id.img_title;
                ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
                if (imgTitle == null) {
                    break missingId;
                }

                // No id lookup or null check: the root card is the item. The cast comes after four
                // lookups have succeeded, so a wrong root type is detected only here.
                MaterialCardView itemAss = (MaterialCardView) rootView;

                id = R.id.recycler_products;
                RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
                if (recyclerProducts == null) {
                    break missingId;
                }

                return new HomePersonalizedItemCardAnsBinding((MaterialCardView) rootView, btnBottom,
                        cardTitle, contentContainer, imgTitle, itemAss, recyclerProducts);
            }
            // Reached only through a break. getResourceName turns the id into its
            // package:type/entry name, or throws Resources.NotFoundException for an unknown id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // Catches the missing-view exception thrown just above as well as cast and lookup
            // failures, reports them under "bind", and returns null.
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
