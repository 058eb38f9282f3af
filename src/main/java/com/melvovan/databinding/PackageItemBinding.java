/*
 * Binds the package_item layout, a LinearLayout root whose children show a package's delivery
 * details, method, status, tracking number and a track button. bind resolves twelve children in a
 * fixed order and stops at the first one missing, naming its id in a NullPointerException. The
 * inflate overloads create the root and always pass it to bind, so a binding is only ever built
 * with all twelve references found. Several children are CustomTextView rather than plain
 * TextView, and that type is enforced when each lookup result is assigned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class PackageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final LinearLayout deliveryWrapper;

  /**
   * Typed as CustomTextView, so the view with the method id must be that class or a subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final CustomTextView method;

  @NonNull
  public final LinearLayout packHeader;

  @NonNull
  public final CustomTextView packages;

  /**
   * Exposed as a LinearLayout so callers can add product rows to it; bind only finds it and leaves
   * its children untouched.
   */
  @NonNull
  public final LinearLayout productInfoList;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final TextView trackPackageBtn;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView trackingNumberLabel;

  @NonNull
  public final TextView trackingNumberNotAvailable;

  private PackageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView delivery,
      @NonNull TextView deliveryLabel, @NonNull LinearLayout deliveryWrapper,
      @NonNull CustomTextView method, @NonNull LinearLayout packHeader,
      @NonNull CustomTextView packages, @NonNull LinearLayout productInfoList,
      @NonNull CustomTextView status, @NonNull TextView trackPackageBtn,
      @NonNull TextView trackingNumber, @NonNull TextView trackingNumberLabel,
      @NonNull TextView trackingNumberNotAvailable) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.deliveryLabel = deliveryLabel;
    this.deliveryWrapper = deliveryWrapper;
    this.method = method;
    this.packHeader = packHeader;
    this.packages = packages;
    this.productInfoList = productInfoList;
    this.status = status;
    this.trackPackageBtn = trackPackageBtn;
    this.trackingNumber = trackingNumber;
    this.trackingNumberLabel = trackingNumberLabel;
    this.trackingNumberNotAvailable = trackingNumberNotAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.package_item, parent, false);
    // The manual add means attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names the first absent child; for
    // example, a root with delivery and delivery_label but no delivery_wrapper fails naming
    // delivery_wrapper, and later ids are never checked.
    missingId: {
      id = R.id.delivery;
      TextView delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = rootView.findViewById(id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_wrapper;
      LinearLayout deliveryWrapper = rootView.findViewById(id);
      if (deliveryWrapper == null) {
        break missingId;
      }

      id = R.id.method;
      // findViewById returns its generic type, so the assignment casts the found view to
      // CustomTextView; a plain TextView with this id gives ClassCastException rather than the
      // missing-view error.
      CustomTextView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.pack_header;
      LinearLayout packHeader = rootView.findViewById(id);
      if (packHeader == null) {
        break missingId;
      }

      id = R.id.packages;
      CustomTextView packages = rootView.findViewById(id);
      if (packages == null) {
        break missingId;
      }

      id = R.id.product_info_list;
      LinearLayout productInfoList = rootView.findViewById(id);
      if (productInfoList == null) {
        break missingId;
      }

      id = R.id.status;
      CustomTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.track_package_btn;
      TextView trackPackageBtn = rootView.findViewById(id);
      if (trackPackageBtn == null) {
        break missingId;
      }

      id = R.id.tracking_number;
      TextView trackingNumber = rootView.findViewById(id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.tracking_number_label;
      TextView trackingNumberLabel = rootView.findViewById(id);
      if (trackingNumberLabel == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control fall through to the constructor.
      id = R.id.tracking_number_not_available;
      TextView trackingNumberNotAvailable = rootView.findViewById(id);
      if (trackingNumberNotAvailable == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups, so missing children are
      // reported before a wrong root type.
      return new PackageItemBinding((LinearLayout) rootView, delivery, deliveryLabel,
          deliveryWrapper, method, packHeader, packages, productInfoList, status, trackPackageBtn,
          trackingNumber, trackingNumberLabel, trackingNumberNotAvailable);
    }
    // getResourceName converts the saved id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
