/*
 * Connects the fragment_order_tracking layout to typed final fields so that callers can reach its
 * views without repeated lookups. A caller either inflates the layout through inflate, which then
 * calls bind, or passes an already inflated root straight to bind. bind finds each required child
 * by id in a fixed order and builds two of them through their own binding classes. Only when every
 * lookup succeeds does it call the private constructor, which stores the results. Every public
 * method catches any exception, passes it to HandleExceptionUtils.handleException with the
 * method's name and returns null instead of throwing, so callers must check for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.widget.DelayMessageView;

/**
 * Instances are created only through bind, because the constructor is private. Each instance holds
 * references to the views of one inflated tree, as they were given to it.
 */
public final class FragmentOrderTrackingBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat because bind casts the given root to that type. A
   * root of any other type makes bind return null.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View containerCarrierInformation;

  @NonNull
  public final View containerEstimatedDelivery;

  @NonNull
  public final DelayMessageView delayMessageView;

  /**
   * Holds a binding object rather than a view, so callers reach the skeleton layout's children
   * through the fields of that binding.
   */
  @NonNull
  public final FragmentOrderTrackingSkeletonBinding fragmentOrderTrackingSkeleton;

  @NonNull
  public final ImageView imageCarrierLogo;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView labelCarrierInformation;

  @NonNull
  public final TextView labelCurrentStatus;

  @NonNull
  public final TextView labelEstimatedDelivery;

  @NonNull
  public final TextView labelTrackingNumber;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ShimmerFrameLayout orderTrackingShimmer;

  @NonNull
  public final RecyclerView recyclerviewDeliveryStatus;

  @NonNull
  public final TextView textCarrierName;

  @NonNull
  public final TextView textCarrierWebsite;

  @NonNull
  public final TextView textEstDelivery;

  @NonNull
  public final TextView textTrackingNumber;

  /**
   * A second nested binding, created by ViewPushOptinBannerBinding.bind from the view found under
   * R.id.viewPushOptionBanner.
   */
  @NonNull
  public final ViewPushOptinBannerBinding viewPushOptionBanner;

  /**
   * Satisfies ViewBinding by returning the root as a plain View. It delegates to getRoot_2, and if
   * anything throws, the exception goes to the handler and the caller gets null.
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
   * Reached only from bind, after every lookup has returned non-null. It stores each reference as
   * given, without further checks.
   */
  private FragmentOrderTrackingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View containerCarrierInformation, @NonNull View containerEstimatedDelivery,
      @NonNull DelayMessageView delayMessageView,
      @NonNull FragmentOrderTrackingSkeletonBinding fragmentOrderTrackingSkeleton,
      @NonNull ImageView imageCarrierLogo, @NonNull ImageView ivCopy,
      @NonNull TextView labelCarrierInformation, @NonNull TextView labelCurrentStatus,
      @NonNull TextView labelEstimatedDelivery, @NonNull TextView labelTrackingNumber,
      @NonNull NestedScrollView nsv, @NonNull ShimmerFrameLayout orderTrackingShimmer,
      @NonNull RecyclerView recyclerviewDeliveryStatus, @NonNull TextView textCarrierName,
      @NonNull TextView textCarrierWebsite, @NonNull TextView textEstDelivery,
      @NonNull TextView textTrackingNumber,
      @NonNull ViewPushOptinBannerBinding viewPushOptionBanner) {
    this.rootView = rootView;
    this.containerCarrierInformation = containerCarrierInformation;
    this.containerEstimatedDelivery = containerEstimatedDelivery;
    this.delayMessageView = delayMessageView;
    this.fragmentOrderTrackingSkeleton = fragmentOrderTrackingSkeleton;
    this.imageCarrierLogo = imageCarrierLogo;
    this.ivCopy = ivCopy;
    this.labelCarrierInformation = labelCarrierInformation;
    this.labelCurrentStatus = labelCurrentStatus;
    this.labelEstimatedDelivery = labelEstimatedDelivery;
    this.labelTrackingNumber = labelTrackingNumber;
    this.nsv = nsv;
    this.orderTrackingShimmer = orderTrackingShimmer;
    this.recyclerviewDeliveryStatus = recyclerviewDeliveryStatus;
    this.textCarrierName = textCarrierName;
    this.textCarrierWebsite = textCarrierWebsite;
    this.textEstDelivery = textEstDelivery;
    this.textTrackingNumber = textTrackingNumber;
    this.viewPushOptionBanner = viewPushOptionBanner;
  }

  /**
   * Returns the same object as getRoot, but with its concrete LinearLayoutCompat type for callers
   * that need that type's methods.
   */
  public LinearLayoutCompat getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * If attachToParent is true, parent must be non-null. Otherwise parent.addView throws, the catch
   * runs and the method returns null.
   */
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with attachToParent false lets the inflater build LayoutParams for parent
      // without attaching the view. As a result, root is always the layout's own root, not parent,
      // and addView attaches it only when requested.
      View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // A null result from bind is returned unchanged.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Precondition: rootView is the inflated fragment_order_tracking root, a LinearLayoutCompat, and
   * it contains a child for every id below. A missing id or a root of the wrong type produces null
   * rather than an exception.
   */
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Any failed lookup breaks out of this labeled block with id still holding the id that
      // failed. On success the block never falls through, because it ends in a return.
      missingId: {
        id = R.id.container_carrier_information;
        // ViewBindings.findChildViewById returns null when no child of rootView carries the id,
        // and null is the only result checked at each step.
        View containerCarrierInformation = ViewBindings.findChildViewById(rootView, id);
        if (containerCarrierInformation == null) {
          break missingId;
        }

        id = R.id.container_estimated_delivery;
        View containerEstimatedDelivery = ViewBindings.findChildViewById(rootView, id);
        if (containerEstimatedDelivery == null) {
          break missingId;
        }

        id = R.id.delay_message_view;
        DelayMessageView delayMessageView = ViewBindings.findChildViewById(rootView, id);
        if (delayMessageView == null) {
          break missingId;
        }

        id = R.id.fragmentOrderTrackingSkeleton;
        View fragmentOrderTrackingSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (fragmentOrderTrackingSkeleton == null) {
          break missingId;
        }
        // The skeleton binding is built as soon as its view is found.
        // FragmentOrderTrackingSkeletonBinding.bind catches its own failures and returns null, so
        // a failure there does not leave this block, and its result goes to the constructor as is.
        FragmentOrderTrackingSkeletonBinding binding_fragmentOrderTrackingSkeleton = FragmentOrderTrackingSkeletonBinding.bind(fragmentOrderTrackingSkeleton);

        id = R.id.image_carrier_logo;
        ImageView imageCarrierLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageCarrierLogo == null) {
          break missingId;
        }

        id = R.id.iv_copy;
        ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
        if (ivCopy == null) {
          break missingId;
        }

        id = R.id.label_carrier_information;
        TextView labelCarrierInformation = ViewBindings.findChildViewById(rootView, id);
        if (labelCarrierInformation == null) {
          break missingId;
        }

        id = R.id.label_current_status;
        TextView labelCurrentStatus = ViewBindings.findChildViewById(rootView, id);
        if (labelCurrentStatus == null) {
          break missingId;
        }

        id = R.id.label_estimated_delivery;
        TextView labelEstimatedDelivery = ViewBindings.findChildViewById(rootView, id);
        if (labelEstimatedDelivery == null) {
          break missingId;
        }

        id = R.id.label_tracking_number;
        TextView labelTrackingNumber = ViewBindings.findChildViewById(rootView, id);
        if (labelTrackingNumber == null) {
          break missingId;
        }

        id = R.id.nsv;
        NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
        if (nsv == null) {
          break missingId;
        }

        id = R.id.order_tracking_shimmer;
        ShimmerFrameLayout orderTrackingShimmer = ViewBindings.findChildViewById(rootView, id);
        if (orderTrackingShimmer == null) {
          break missingId;
        }

        id = R.id.recyclerview_delivery_status;
        RecyclerView recyclerviewDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
        if (recyclerviewDeliveryStatus == null) {
          break missingId;
        }

        id = R.id.text_carrier_name;
        TextView textCarrierName = ViewBindings.findChildViewById(rootView, id);
        if (textCarrierName == null) {
          break missingId;
        }

        id = R.id.text_carrier_website;
        TextView textCarrierWebsite = ViewBindings.findChildViewById(rootView, id);
        if (textCarrierWebsite == null) {
          break missingId;
        }

        id = R.id.text_est_delivery;
        TextView textEstDelivery = ViewBindings.findChildViewById(rootView, id);
        if (textEstDelivery == null) {
          break missingId;
        }

        id = R.id.text_tracking_number;
        TextView textTrackingNumber = ViewBindings.findChildViewById(rootView, id);
        if (textTrackingNumber == null) {
          break missingId;
        }

        id = R.id.viewPushOptionBanner;
        View viewPushOptionBanner = ViewBindings.findChildViewById(rootView, id);
        if (viewPushOptionBanner == null) {
          break missingId;
        }
        // Bound the same way as the skeleton, but only after every other lookup has succeeded.
        ViewPushOptinBannerBinding binding_viewPushOptionBanner = ViewPushOptinBannerBinding.bind(viewPushOptionBanner);

        // The cast happens only here. If the root is not a LinearLayoutCompat, the
        // ClassCastException is caught below and bind returns null.
        return new FragmentOrderTrackingBinding((LinearLayoutCompat) rootView,
            containerCarrierInformation, containerEstimatedDelivery, delayMessageView,
            binding_fragmentOrderTrackingSkeleton, imageCarrierLogo, ivCopy, labelCarrierInformation,
            labelCurrentStatus, labelEstimatedDelivery, labelTrackingNumber, nsv,
            orderTrackingShimmer, recyclerviewDeliveryStatus, textCarrierName, textCarrierWebsite,
            textEstDelivery, textTrackingNumber, binding_viewPushOptionBanner);
      }
      // Example: if every lookup up to label_tracking_number succeeds but nsv is missing, id
      // equals R.id.nsv here. The message then ends with that id's name in the package:type/entry
      // form returned by getResourceName, and none of the lookups after nsv run.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown inside the try, so the catch below receives it and the caller sees
      // null rather than the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
