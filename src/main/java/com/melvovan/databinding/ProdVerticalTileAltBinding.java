/*
 * Binds the prod_vertical_tile_alt layout: a RelativeLayout root holding a price view, an image, a
 * title, and a rating row with text and an icon. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing root to bind. Both paths end in bind, which finds
 * all seven children by ID in declaration order and then builds the holder. A missing child stops
 * binding with a NullPointerException naming that child, so every public field is non-null once an
 * instance exists.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;

public final class ProdVerticalTileAltBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's own CustomPriceView, so the view declared at card_price_container must be
     * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomPriceView cardPriceContainer;

    @NonNull
    public final RelativeLayout containerBottom;

    @NonNull
    public final ImageView prodInfoImg;

    @NonNull
    public final TextView productTitle;

    @NonNull
    public final TextView rating;

    @NonNull
    public final LinearLayout ratingContainer;

    @NonNull
    public final AppCompatImageView ratingImg;

    private ProdVerticalTileAltBinding(@NonNull final RelativeLayout rootView,
                                       @NonNull final CustomPriceView cardPriceContainer,
                                       @NonNull final RelativeLayout containerBottom,
                                       @NonNull final ImageView prodInfoImg,
                                       @NonNull final TextView productTitle, @NonNull final TextView rating,
                                       @NonNull final LinearLayout ratingContainer,
                                       @NonNull final AppCompatImageView ratingImg) {
        this.rootView = rootView;
        this.cardPriceContainer = cardPriceContainer;
        this.containerBottom = containerBottom;
        this.prodInfoImg = prodInfoImg;
        this.productTitle = productTitle;
        this.rating = rating;
        this.ratingContainer = ratingContainer;
        this.ratingImg = ratingImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProdVerticalTileAltBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProdVerticalTileAltBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Inflates without attaching so bind always runs on the tile root itself. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.prod_vertical_tile_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProdVerticalTileAltBinding bind(@NonNull final View rootView) {

        // Lookups are nested, so each runs only after the previous one succeeded, and id is
        // updated just before each lookup. If rating is the first missing view, id equals
        // R.id.rating when the chain falls through.
        int id = R.id.card_price_container;
        CustomPriceView cardPriceContainer = rootView.findViewById(R.id.card_price_container);
        if (cardPriceContainer != null) {
            id = R.id.container_bottom;
            RelativeLayout containerBottom = rootView.findViewById(R.id.container_bottom);
            if (containerBottom != null) {
                id = R.id.prod_info_img;
                ImageView prodInfoImg = rootView.findViewById(R.id.prod_info_img);
                if (prodInfoImg != null) {
                    id = R.id.product_title;
                    TextView productTitle = rootView.findViewById(R.id.product_title);
                    if (productTitle != null) {
                        id = R.id.rating;
                        TextView rating = rootView.findViewById(R.id.rating);
                        if (rating != null) {
                            id = R.id.rating_container;
                            LinearLayout ratingContainer = rootView.findViewById(R.id.rating_container);
                            if (ratingContainer != null) {
                                id = R.id.rating_img;
                                AppCompatImageView ratingImg = rootView.findViewById(R.id.rating_img);
                                if (ratingImg != null) {
                                    // The root is cast to RelativeLayout here, so binding a root
                                    // of any other type throws ClassCastException even when all
                                    // seven children were found.
                                    return new ProdVerticalTileAltBinding((RelativeLayout) rootView,
                                            cardPriceContainer, containerBottom, prodInfoImg, productTitle,
                                            rating, ratingContainer, ratingImg);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first null lookup only; later children are never searched, so one message
        // reports one missing ID at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
