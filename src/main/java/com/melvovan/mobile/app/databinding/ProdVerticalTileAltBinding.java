/*
 * Wraps the prod_vertical_tile_alt layout, holding its RelativeLayout root together with seven
 * required children: a CustomPriceView, a bottom container, an image, title and rating text views,
 * a rating container and a rating image. Inflating builds the tree, optionally attaches it to a
 * parent and delegates to bind. bind looks each child up by id and builds a binding only when all
 * seven are present. Every method catches any Exception, hands it with its method name and the
 * package name to HandleExceptionUtils.handleException, and returns null in that case.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;

@SuppressWarnings("all") public final class ProdVerticalTileAltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every other child field is final and is non-null whenever bind returns a
   * binding, because bind checks each lookup before constructing.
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

  private ProdVerticalTileAltBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomPriceView cardPriceContainer, @NonNull RelativeLayout containerBottom,
      @NonNull ImageView prodInfoImg, @NonNull TextView productTitle, @NonNull TextView rating,
      @NonNull LinearLayout ratingContainer, @NonNull AppCompatImageView ratingImg) {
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
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ProdVerticalTileAltBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calling with no parent and false leaves the root without parent layout params and
      // unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ProdVerticalTileAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed so the inflater can create layout params for the root, while
      // attaching is left to the addView below. A null parent with attachToParent true makes
      // addView throw, and the method then returns null.
      View root = inflater.inflate(R.layout.prod_vertical_tile_alt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ProdVerticalTileAltBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is then reported.
      int id;
      missingId: {
        // Seven children are checked in field order, and the first null lookup breaks out with id
        // still naming that child. For example, a layout lacking both rating and rating_img
        // reports rating.
        id = R.id.card_price_container;
        CustomPriceView cardPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardPriceContainer == null) {
          break missingId;
        }

        id = R.id.container_bottom;
        // findChildViewById is generic, so a view that has this id but is of another class fails
        // the implicit cast on assignment with ClassCastException. The catch turns that into a
        // null result, the same outcome a missing view ends in.
        RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
        if (containerBottom == null) {
          break missingId;
        }

        id = R.id.prod_info_img;
        ImageView prodInfoImg = ViewBindings.findChildViewById(rootView, id);
        if (prodInfoImg == null) {
          break missingId;
        }

        id = R.id.product_title;
        TextView productTitle = ViewBindings.findChildViewById(rootView, id);
        if (productTitle == null) {
          break missingId;
        }

        id = R.id.rating;
        TextView rating = ViewBindings.findChildViewById(rootView, id);
        if (rating == null) {
          break missingId;
        }

        id = R.id.rating_container;
        LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
        if (ratingContainer == null) {
          break missingId;
        }

        id = R.id.rating_img;
        AppCompatImageView ratingImg = ViewBindings.findChildViewById(rootView, id);
        if (ratingImg == null) {
          break missingId;
        }

        // The root itself must be a RelativeLayout. containerBottom is a separate RelativeLayout
        // found among the root's descendants, not the root.
        return new ProdVerticalTileAltBinding((RelativeLayout) rootView, cardPriceContainer,
            containerBottom, prodInfoImg, productTitle, rating, ratingContainer, ratingImg);
      }
      // The throw below stays inside this try, so bind reports it through handleException and
      // returns null instead of propagating it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
