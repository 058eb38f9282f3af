/*
 * Creates the view holder for the search_product_item layout: one row showing an image, a title, a
 * rating, a review count, a highlight text and a price. inflate builds the ConstraintLayout tree
 * and passes the root to bind. bind finds seven required children by id and wraps them in the
 * holder, whose public final fields include the app's own CustomPriceView and CustomRatingStars
 * widgets. Every method's catch block passes the exception, with the method name and a package
 * label, to HandleExceptionUtils.handleException before it returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;

public final class SearchProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customPriceContainer;

  @NonNull
  public final CustomPriceView customPriceView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemReviewCount;

  @NonNull
  public final CustomRatingStars itemReviewStars;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tvHighlightInfo;

  private SearchProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customPriceContainer, @NonNull CustomPriceView customPriceView,
      @NonNull ImageView itemImage, @NonNull TextView itemReviewCount,
      @NonNull CustomRatingStars itemReviewStars, @NonNull TextView itemTitle,
      @NonNull TextView tvHighlightInfo) {
    this.rootView = rootView;
    this.customPriceContainer = customPriceContainer;
    this.customPriceView = customPriceView;
    this.itemImage = itemImage;
    this.itemReviewCount = itemReviewCount;
    this.itemReviewStars = itemReviewStars;
    this.itemTitle = itemTitle;
    this.tvHighlightInfo = tvHighlightInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the returned view is the row's own root. When attachToParent is
      // true the row is added with addView. Either way, the parent that was passed in supplies the
      // layout parameters.
      View root = inflater.inflate(R.layout.search_product_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchProductItemBinding bind(@NonNull View rootView) {
    try {
      // A failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // The price container is looked up separately from the price view inside it. Both must be
        // present for the binding to be built.
        id = R.id.custom_price_container;
        LinearLayout customPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (customPriceContainer == null) {
          break missingId;
        }

        id = R.id.custom_price_view;
        // findChildViewById returns the view typed to match the variable. If a view with this id
        // exists but is not a CustomPriceView, the assignment throws ClassCastException rather
        // than returning null.
        CustomPriceView customPriceView = ViewBindings.findChildViewById(rootView, id);
        if (customPriceView == null) {
          break missingId;
        }

        id = R.id.item_image;
        ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
        if (itemImage == null) {
          break missingId;
        }

        id = R.id.item_review_count;
        TextView itemReviewCount = ViewBindings.findChildViewById(rootView, id);
        if (itemReviewCount == null) {
          break missingId;
        }

        id = R.id.item_review_stars;
        // The rating widget comes from the commons views package. Like every other field, it has
        // to be present in the layout for binding to continue.
        CustomRatingStars itemReviewStars = ViewBindings.findChildViewById(rootView, id);
        if (itemReviewStars == null) {
          break missingId;
        }

        id = R.id.item_title;
        TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
        if (itemTitle == null) {
          break missingId;
        }

        id = R.id.tv_highlight_info;
        TextView tvHighlightInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvHighlightInfo == null) {
          break missingId;
        }

        // This line runs only after all seven lookups have found a view. The root is cast to
        // ConstraintLayout to match the type getRoot returns.
        return new SearchProductItemBinding((ConstraintLayout) rootView, customPriceContainer,
            customPriceView, itemImage, itemReviewCount, itemReviewStars, itemTitle,
            tvHighlightInfo);
      }
      // id holds the id of whichever lookup broke out of the block. The message therefore reports
      // the first missing view in search order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
