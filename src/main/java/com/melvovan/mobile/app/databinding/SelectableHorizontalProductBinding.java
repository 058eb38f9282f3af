/*
 * Maps the selectable_horizontal_product layout onto a holder of typed child views around a
 * RelativeLayout root. inflate creates the view tree from the layout resource and passes its root
 * to bind. bind resolves every child by id and constructs the binding only when none is missing.
 * Each public method catches any exception and hands it, with the method name and package, to
 * HandleExceptionUtils.handleException, then returns null, so callers see either a fully populated
 * binding or null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceViewWithTipTools;

public final class SelectableHorizontalProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * bind assigns the found view here without an explicit cast, so a view of another class under
     * card_price_container fails with ClassCastException at that assignment and bind returns null.
     */
    @NonNull
    public final CustomPriceViewWithTipTools cardPriceContainer;
    @NonNull
    public final CheckBox productCheckbox;
    @NonNull
    public final TextView productName;
    @NonNull
    public final ImageView productRating;
    @NonNull
    public final ConstraintLayout productRatingCl;
    @NonNull
    public final TextView productRatingCount;
    @NonNull
    public final ImageView selectableProdImg;

    /**
     * Private, and reached only from bind once every child has been found; no checks are repeated
     * here.
     */
    private SelectableHorizontalProductBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomPriceViewWithTipTools cardPriceContainer,
            @NonNull CheckBox productCheckbox, @NonNull TextView productName,
            @NonNull ImageView productRating, @NonNull ConstraintLayout productRatingCl,
            @NonNull TextView productRatingCount, @NonNull ImageView selectableProdImg) {
        this.rootView = rootView;
        this.cardPriceContainer = cardPriceContainer;
        this.productCheckbox = productCheckbox;
        this.productName = productName;
        this.productRating = productRating;
        this.productRatingCl = productRatingCl;
        this.productRatingCount = productRatingCount;
        this.selectableProdImg = selectableProdImg;
    }

    /**
     * Gives back the RelativeLayout that bind received, which is the same object inflate may have
     * added to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Shorthand for the three-argument inflate with a null parent and no attachment, so the root
     * gets no container layout params.
     */
    @NonNull
    public static SelectableHorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The parent reaches the inflater only so that layout params can be generated from it, and
     * attaching is done afterwards with addView. With attach set to true, inflate would return the
     * parent rather than the layout root, and bind must receive the root. A true attachToParent
     * with a null parent makes addView throw, and the catch then yields null.
     */
    @NonNull
    public static SelectableHorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.selectable_horizontal_product, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Looks up seven children in declaration order and gives up at the first missing one. Each
     * step writes id before the lookup, so a break carries the failing id. For example, with
     * card_price_container and product_checkbox present but product_name absent, id equals
     * R.id.product_name when control leaves the block.
     */
    @NonNull
    public static SelectableHorizontalProductBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id kept for the error message.
            int id;
            missingId: {
                id = R.id.card_price_container;
                CustomPriceViewWithTipTools cardPriceContainer = ViewBindings.findChildViewById(rootView, id);
                if (cardPriceContainer == null) {
                    break missingId;
                }

                id = R.id.product_checkbox;
                CheckBox productCheckbox = ViewBindings.findChildViewById(rootView, id);
                if (productCheckbox == null) {
                    break missingId;
                }

                id = R.id.product_name;
                TextView productName = ViewBindings.findChildViewById(rootView, id);
                if (productName == null) {
                    break missingId;
                }

                id = R.id.product_rating;
                ImageView productRating = ViewBindings.findChildViewById(rootView, id);
                if (productRating == null) {
                    break missingId;
                }

                id = R.id.product_rating_cl;
                ConstraintLayout productRatingCl = ViewBindings.findChildViewById(rootView, id);
                if (productRatingCl == null) {
                    break missingId;
                }

                id = R.id.product_rating_count;
                TextView productRatingCount = ViewBindings.findChildViewById(rootView, id);
                if (productRatingCount == null) {
                    break missingId;
                }

                id = R.id.selectable_prod_img;
                ImageView selectableProdImg = ViewBindings.findChildViewById(rootView, id);
                if (selectableProdImg == null) {
                    break missingId;
                }

                // Reached only when all seven lookups succeeded. If the root is not a
                // RelativeLayout, the cast throws ClassCastException, which also ends in the null
                // return.
                return new SelectableHorizontalProductBinding((RelativeLayout) rootView,
                        cardPriceContainer, productCheckbox, productName, productRating,
                        productRatingCl, productRatingCount, selectableProdImg);
            }
            // Only a break leads here. The failed id's resource name goes into the message, and
            // the thrown exception is caught just below, so the caller receives null instead.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
