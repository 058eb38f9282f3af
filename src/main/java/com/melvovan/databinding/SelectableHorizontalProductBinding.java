/*
 * Holds typed references to a selectable product row under a RelativeLayout root: a checkbox,
 * name, price, rating image, rating container, rating count and product image. The inflate
 * overloads build the tree from the selectable_horizontal_product layout and pass it to bind,
 * which resolves the seven children by id in order and sets the final fields once. bind also
 * accepts a tree inflated elsewhere, as long as that tree carries every id.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class SelectableHorizontalProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox productCheckbox;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productRating;

  @NonNull
  public final ConstraintLayout productRatingCl;

  @NonNull
  public final TextView productRatingCount;

  @NonNull
  public final ImageView selectableProdImg;

  private SelectableHorizontalProductBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox productCheckbox, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull ImageView productRating,
      @NonNull ConstraintLayout productRatingCl, @NonNull TextView productRatingCount,
      @NonNull ImageView selectableProdImg) {
    this.rootView = rootView;
    this.productCheckbox = productCheckbox;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productRating = productRating;
    this.productRatingCl = productRatingCl;
    this.productRatingCount = productRatingCount;
    this.selectableProdImg = selectableProdImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableHorizontalProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableHorizontalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout params; attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selectable_horizontal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableHorizontalProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on failure it names the missing one.
    int id;
    // Each lookup searches rootView and its descendants. The first null leaves the block with id
    // naming that view, so later ids are never reached; with product_price and selectable_prod_img
    // both missing, the message names product_price.
    missingId: {
      id = R.id.product_checkbox;
      CheckBox productCheckbox = rootView.findViewById(id);
      if (productCheckbox == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_rating;
      ImageView productRating = rootView.findViewById(id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.product_rating_cl;
      ConstraintLayout productRatingCl = rootView.findViewById(id);
      if (productRatingCl == null) {
        break missingId;
      }

      id = R.id.product_rating_count;
      TextView productRatingCount = rootView.findViewById(id);
      if (productRatingCount == null) {
        break missingId;
      }

      id = R.id.selectable_prod_img;
      ImageView selectableProdImg = rootView.findViewById(id);
      if (selectableProdImg == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new SelectableHorizontalProductBinding((RelativeLayout) rootView, productCheckbox,
          productName, productPrice, productRating, productRatingCl, productRatingCount,
          selectableProdImg);
    }
    // The resource name turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
