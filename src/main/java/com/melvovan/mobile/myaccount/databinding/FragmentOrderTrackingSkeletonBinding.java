/*
 * Binds the fragment_order_tracking_skeleton layout, whose root is a NestedScrollView, to fourteen
 * typed public fields. Callers reach it through inflate or by calling bind directly.
 * FragmentOrderTrackingBinding.bind also calls bind, on the view it finds under
 * R.id.fragmentOrderTrackingSkeleton. bind looks up each child id in a fixed order, stops at the
 * first one missing, and otherwise builds the binding through the private constructor. Each public
 * method passes any exception to HandleExceptionUtils.handleException and returns null instead of
 * throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Contains no nested bindings: every field is a view looked up directly under the root.
 */
public final class FragmentOrderTrackingSkeletonBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type. A root of any other type
   * makes bind return null.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View containerCarrierInformationShimmer;

  @NonNull
  public final View containerEstimatedDeliveryShimmer;

  @NonNull
  public final ImageView imageCarrierLogoShimmer;

  @NonNull
  public final ImageView ivCopyShimmer;

  @NonNull
  public final TextView labelCarrierInformationShimmer;

  @NonNull
  public final TextView labelCurrentStatusShimmer;

  @NonNull
  public final TextView labelEstimatedDeliveryShimmer;

  @NonNull
  public final TextView labelTrackingNumberShimmer;

  @NonNull
  public final RecyclerView recyclerviewDeliveryStatusShimmer;

  /**
   * Typed as ShimmerFrameLayout, not RecyclerView, because that is the type its lookup in bind
   * assigns.
   */
  @NonNull
  public final ShimmerFrameLayout recyclerviewShimmer;

  @NonNull
  public final TextView textCarrierNameShimmer;

  @NonNull
  public final TextView textCarrierWebsiteShimmer;

  @NonNull
  public final TextView textEstDeliveryShimmer;

  @NonNull
  public final TextView textTrackingNumberShimmer;

  /**
   * Returns the root as a plain View, as ViewBinding requires, by delegating to getRoot_2. Any
   * exception is handed to the handler, and the caller gets null.
   */
  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Called only by bind, after all fourteen lookups have returned non-null. It stores each
   * reference unchanged.
   */
  private FragmentOrderTrackingSkeletonBinding(@NonNull NestedScrollView rootView,
      @NonNull View containerCarrierInformationShimmer,
      @NonNull View containerEstimatedDeliveryShimmer, @NonNull ImageView imageCarrierLogoShimmer,
      @NonNull ImageView ivCopyShimmer, @NonNull TextView labelCarrierInformationShimmer,
      @NonNull TextView labelCurrentStatusShimmer, @NonNull TextView labelEstimatedDeliveryShimmer,
      @NonNull TextView labelTrackingNumberShimmer,
      @NonNull RecyclerView recyclerviewDeliveryStatusShimmer,
      @NonNull ShimmerFrameLayout recyclerviewShimmer, @NonNull TextView textCarrierNameShimmer,
      @NonNull TextView textCarrierWebsiteShimmer, @NonNull TextView textEstDeliveryShimmer,
      @NonNull TextView textTrackingNumberShimmer) {
    this.rootView = rootView;
    this.containerCarrierInformationShimmer = containerCarrierInformationShimmer;
    this.containerEstimatedDeliveryShimmer = containerEstimatedDeliveryShimmer;
    this.imageCarrierLogoShimmer = imageCarrierLogoShimmer;
    this.ivCopyShimmer = ivCopyShimmer;
    this.labelCarrierInformationShimmer = labelCarrierInformationShimmer;
    this.labelCurrentStatusShimmer = labelCurrentStatusShimmer;
    this.labelEstimatedDeliveryShimmer = labelEstimatedDeliveryShimmer;
    this.labelTrackingNumberShimmer = labelTrackingNumberShimmer;
    this.recyclerviewDeliveryStatusShimmer = recyclerviewDeliveryStatusShimmer;
    this.recyclerviewShimmer = recyclerviewShimmer;
    this.textCarrierNameShimmer = textCarrierNameShimmer;
    this.textCarrierWebsiteShimmer = textCarrierWebsiteShimmer;
    this.textEstDeliveryShimmer = textEstDeliveryShimmer;
    this.textTrackingNumberShimmer = textTrackingNumberShimmer;
  }

  /**
   * Gives the same root as getRoot, typed as NestedScrollView for callers that need its scrolling
   * methods.
   */
  public NestedScrollView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with a null parent and no attachment, so the new root has no LayoutParams from a
   * parent.
   */
  public static FragmentOrderTrackingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * When attachToParent is true, parent must be non-null. A null parent makes addView throw, and
   * the method then returns null.
   */
  public static FragmentOrderTrackingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater receives parent only to build LayoutParams, and attachment is deferred to the
      // addView below. This way the inflater always returns the layout's own NestedScrollView,
      // which is what bind expects.
      View root = inflater.inflate(R.layout.fragment_order_tracking_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Expects the inflated skeleton root. The same method also serves the view nested inside
   * fragment_order_tracking, and a missing child or wrong root type gives null there as well.
   */
  public static FragmentOrderTrackingSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Each failed lookup leaves this labeled block with id still set to the id that failed. The
      // final return inside the block means success never falls through.
      missingId: {
        id = R.id.container_carrier_information_shimmer;
        // findChildViewById yields null when no child of rootView has the id. That null check is
        // the only test applied at each step.
        View containerCarrierInformationShimmer = ViewBindings.findChildViewById(rootView, id);
        if (containerCarrierInformationShimmer == null) {
          break missingId;
        }

        id = R.id.container_estimated_delivery_shimmer;
        View containerEstimatedDeliveryShimmer = ViewBindings.findChildViewById(rootView, id);
        if (containerEstimatedDeliveryShimmer == null) {
          break missingId;
        }

        id = R.id.image_carrier_logo_shimmer;
        ImageView imageCarrierLogoShimmer = ViewBindings.findChildViewById(rootView, id);
        if (imageCarrierLogoShimmer == null) {
          break missingId;
        }

        id = R.id.iv_copy_shimmer;
        ImageView ivCopyShimmer = ViewBindings.findChildViewById(rootView, id);
        if (ivCopyShimmer == null) {
          break missingId;
        }

        id = R.id.label_carrier_information_shimmer;
        TextView labelCarrierInformationShimmer = ViewBindings.findChildViewById(rootView, id);
        if (labelCarrierInformationShimmer == null) {
          break missingId;
        }

        id = R.id.label_current_status_shimmer;
        TextView labelCurrentStatusShimmer = ViewBindings.findChildViewById(rootView, id);
        if (labelCurrentStatusShimmer == null) {
          break missingId;
        }

        id = R.id.label_estimated_delivery_shimmer;
        TextView labelEstimatedDeliveryShimmer = ViewBindings.findChildViewById(rootView, id);
        if (labelEstimatedDeliveryShimmer == null) {
          break missingId;
        }

        id = R.id.label_tracking_number_shimmer;
        TextView labelTrackingNumberShimmer = ViewBindings.findChildViewById(rootView, id);
        if (labelTrackingNumberShimmer == null) {
          break missingId;
        }

        id = R.id.recyclerview_delivery_status_shimmer;
        RecyclerView recyclerviewDeliveryStatusShimmer = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewDeliveryStatusShimmer == null) {
          break missingId;
        }

        id = R.id.recyclerview_shimmer;
        ShimmerFrameLayout recyclerviewShimmer = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewShimmer == null) {
          break missingId;
        }

        id = R.id.text_carrier_name_shimmer;
        TextView textCarrierNameShimmer = ViewBindings.findChildViewById(rootView, id);
        if (textCarrierNameShimmer == null) {
          break missingId;
        }

        id = R.id.text_carrier_website_shimmer;
        TextView textCarrierWebsiteShimmer = ViewBindings.findChildViewById(rootView, id);
        if (textCarrierWebsiteShimmer == null) {
          break missingId;
        }

        id = R.id.text_est_delivery_shimmer;
        TextView textEstDeliveryShimmer = ViewBindings.findChildViewById(rootView, id);
        if (textEstDeliveryShimmer == null) {
          break missingId;
        }

        id = R.id.text_tracking_number_shimmer;
        TextView textTrackingNumberShimmer = ViewBindings.findChildViewById(rootView, id);
        if (textTrackingNumberShimmer == null) {
          break missingId;
        }

        // The root is cast here, after all lookups. A ClassCastException from a root of another
        // type is caught below, and bind returns null.
        return new FragmentOrderTrackingSkeletonBinding((NestedScrollView) rootView,
            containerCarrierInformationShimmer, containerEstimatedDeliveryShimmer,
            imageCarrierLogoShimmer, ivCopyShimmer, labelCarrierInformationShimmer,
            labelCurrentStatusShimmer, labelEstimatedDeliveryShimmer, labelTrackingNumberShimmer,
            recyclerviewDeliveryStatusShimmer, recyclerviewShimmer, textCarrierNameShimmer,
            textCarrierWebsiteShimmer, textEstDeliveryShimmer, textTrackingNumberShimmer);
      }
      // Example: if the first eight lookups succeed but recyclerview_delivery_status_shimmer is
      // missing, id holds that id here. The message then names it in the package:type/entry form
      // from getResourceName, and the five lookups after it are skipped.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below turns it into a null result for the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
