/*
 * Binds the item_home_grid_product layout, a ConstraintLayout holding a product image, price and
 * claim texts, a progress bar, and an included rating container. Both inflate overloads create the
 * tree and call bind. bind resolves every child by id and, for the included view, builds a nested
 * IncludeRatingContainerBinding from that child. The children and the nested binding then go to
 * the private constructor. Each method reports any exception to HandleExceptionUtils under
 * "Product" and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.CustomizedBackGroundImageView;

@SuppressWarnings("all")
public final class ItemHomeGridProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomizedBackGroundImageView ivProductImage;

  /**
   * This field holds a nested binding, not a view. It wraps the child found under
   * R.id.llRatingContainer, and that child's own views are reached through this object.
   */
  @NonNull
  public final IncludeRatingContainerBinding llRatingContainer;

  /**
   * The claim progress bar. Like every other child field here, it must be present in the layout,
   * or bind returns null.
   */
  @NonNull
  public final ProgressBar pbClaimed;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvPriceMessage;

  @NonNull
  public final TextView tvPrimaryPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemHomeGridProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomizedBackGroundImageView ivProductImage,
      @NonNull IncludeRatingContainerBinding llRatingContainer, @NonNull ProgressBar pbClaimed,
      @NonNull TextView tvClaimed, @NonNull TextView tvListPrice, @NonNull TextView tvPriceMessage,
      @NonNull TextView tvPrimaryPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llRatingContainer = llRatingContainer;
    this.pbClaimed = pbClaimed;
    this.tvClaimed = tvClaimed;
    this.tvListPrice = tvListPrice;
    this.tvPriceMessage = tvPriceMessage;
    this.tvPrimaryPrice = tvPrimaryPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment, so the root gets no parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params, and attachment is done separately on the next line. If
      // attachToParent is true and parent is null, addView throws, and the method returns null.
      View root = inflater.inflate(R.layout.item_home_grid_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeGridProductBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // Lookups run in field order, and id is set before each one. For example, if only
      // tvListPrice is missing, the image, rating container, progress bar and tvClaimed have
      // already been resolved when the break leaves id as R.id.tvListPrice.
      missingId: {
        id = R.id.ivProductImage;
        CustomizedBackGroundImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImage == null) {
          break missingId;
        }

        id = R.id.llRatingContainer;
        // The included layout is first found as a plain View. It is null-checked here before it is
        // handed to the nested bind.
        View llRatingContainer = ViewBindings.findChildViewById(rootView, id);
        if (llRatingContainer == null) {
          break missingId;
        }
        // The nested binding is built from the included child's view, before the remaining lookups
        // run. Its result is stored without a further check in this method. An exception from it
        // is caught by this method's catch, and the call returns null.
        IncludeRatingContainerBinding binding_llRatingContainer = IncludeRatingContainerBinding.bind(llRatingContainer);

        id = R.id.pbClaimed;
        ProgressBar pbClaimed = ViewBindings.findChildViewById(rootView, id);
        if (pbClaimed == null) {
          break missingId;
        }

        id = R.id.tvClaimed;
        TextView tvClaimed = ViewBindings.findChildViewById(rootView, id);
        if (tvClaimed == null) {
          break missingId;
        }

        id = R.id.tvListPrice;
        TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvListPrice == null) {
          break missingId;
        }

        id = R.id.tvPriceMessage;
        TextView tvPriceMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPriceMessage == null) {
          break missingId;
        }

        id = R.id.tvPrimaryPrice;
        TextView tvPrimaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrimaryPrice == null) {
          break missingId;
        }

        id = R.id.tvProductName;
        TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
          break missingId;
        }

        // The nested binding is passed in place of the raw included view. The root must be a
        // ConstraintLayout, or the cast throws and the method returns null.
        return new ItemHomeGridProductBinding((ConstraintLayout) rootView, ivProductImage,
            binding_llRatingContainer, pbClaimed, tvClaimed, tvListPrice, tvPriceMessage,
            tvPrimaryPrice, tvProductName);
      }
      // The id left by the break is turned into its resource name for the message. The thrown
      // exception is caught just below, so callers receive null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
