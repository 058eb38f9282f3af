/*
 * Holds typed references to the order review customs information panel: two ConstraintLayout
 * containers, four TextViews and two nested end-arrow bindings under a LinearLayout root. inflate
 * creates the view tree from panel_orderreview_customsinformation and passes it to bind. bind
 * finds each child by id in a fixed order and gives the references to the private constructor. The
 * panel field and the root are the same object, so either may be used. Lookup stops at the first
 * missing child and throws an exception naming its id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewCustomsinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both containers are required: bind throws if either id is absent from the inflated layout.
   */
  @NonNull
  public final ConstraintLayout orderreviewContainerCustomsinformation;

  @NonNull
  public final ConstraintLayout orderreviewContainerCustomsinformationempty;

  @NonNull
  public final TextView orderreviewCustomsinformationCustomsid;

  @NonNull
  public final TextView orderreviewCustomsinformationName;

  /**
   * Kept as nested bindings rather than views. Each is built in bind from the view found under its
   * id, so callers reach that view's own children through these fields.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageAddnewcustomsinformation;

  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageCustomsinformation;

  /**
   * Not looked up by id. bind stores the root view itself here, so this field is the same
   * LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout orderreviewPanelCustomsinformation;

  @NonNull
  public final TextView orderreviewTextAddnewcustomsinformation;

  @NonNull
  public final TextView orderreviewTitleCustomsinformation;

  private PanelOrderreviewCustomsinformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerCustomsinformation,
      @NonNull ConstraintLayout orderreviewContainerCustomsinformationempty,
      @NonNull TextView orderreviewCustomsinformationCustomsid,
      @NonNull TextView orderreviewCustomsinformationName,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageAddnewcustomsinformation,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageCustomsinformation,
      @NonNull LinearLayout orderreviewPanelCustomsinformation,
      @NonNull TextView orderreviewTextAddnewcustomsinformation,
      @NonNull TextView orderreviewTitleCustomsinformation) {
    this.rootView = rootView;
    this.orderreviewContainerCustomsinformation = orderreviewContainerCustomsinformation;
    this.orderreviewContainerCustomsinformationempty = orderreviewContainerCustomsinformationempty;
    this.orderreviewCustomsinformationCustomsid = orderreviewCustomsinformationCustomsid;
    this.orderreviewCustomsinformationName = orderreviewCustomsinformationName;
    this.orderreviewImageAddnewcustomsinformation = orderreviewImageAddnewcustomsinformation;
    this.orderreviewImageCustomsinformation = orderreviewImageCustomsinformation;
    this.orderreviewPanelCustomsinformation = orderreviewPanelCustomsinformation;
    this.orderreviewTextAddnewcustomsinformation = orderreviewTextAddnewcustomsinformation;
    this.orderreviewTitleCustomsinformation = orderreviewTitleCustomsinformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attach is false, the inflated root
    // rather than the parent is returned, and that root is what bind needs.
    View root = inflater.inflate(R.layout.panel_orderreview_customsinformation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup assigns id before searching. A break therefore leaves id pointing at the child
      // that was not found, which the code after the block relies on.
      id = R.id.orderreview_container_customsinformation;
      ConstraintLayout orderreviewContainerCustomsinformation = rootView.findViewById(id);
      if (orderreviewContainerCustomsinformation == null) {
        break missingId;
      }

      id = R.id.orderreview_container_customsinformationempty;
      ConstraintLayout orderreviewContainerCustomsinformationempty = rootView.findViewById(id);
      if (orderreviewContainerCustomsinformationempty == null) {
        break missingId;
      }

      id = R.id.orderreview_customsinformation_customsid;
      TextView orderreviewCustomsinformationCustomsid = rootView.findViewById(id);
      if (orderreviewCustomsinformationCustomsid == null) {
        break missingId;
      }

      id = R.id.orderreview_customsinformation_name;
      TextView orderreviewCustomsinformationName = rootView.findViewById(id);
      if (orderreviewCustomsinformationName == null) {
        break missingId;
      }

      id = R.id.orderreview_image_addnewcustomsinformation;
      // Fetched as a plain View because only its nested binding is kept. The null check still runs
      // before that binding is made, so a missing view reports its own id.
      View orderreviewImageAddnewcustomsinformation = rootView.findViewById(id);
      if (orderreviewImageAddnewcustomsinformation == null) {
        break missingId;
      }
      ClickablepanelEndarrowBinding binding_orderreviewImageAddnewcustomsinformation = ClickablepanelEndarrowBinding.bind(orderreviewImageAddnewcustomsinformation);

      id = R.id.orderreview_image_customsinformation;
      View orderreviewImageCustomsinformation = rootView.findViewById(id);
      if (orderreviewImageCustomsinformation == null) {
        break missingId;
      }
      ClickablepanelEndarrowBinding binding_orderreviewImageCustomsinformation = ClickablepanelEndarrowBinding.bind(orderreviewImageCustomsinformation);

      // The root needs no lookup or null check because the caller supplied it. This cast, like the
      // one at construction, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout orderreviewPanelCustomsinformation = (LinearLayout) rootView;

      id = R.id.orderreview_text_addnewcustomsinformation;
      TextView orderreviewTextAddnewcustomsinformation = rootView.findViewById(id);
      if (orderreviewTextAddnewcustomsinformation == null) {
        break missingId;
      }

      id = R.id.orderreview_title_customsinformation;
      TextView orderreviewTitleCustomsinformation = rootView.findViewById(id);
      if (orderreviewTitleCustomsinformation == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the panel field, so both fields
      // refer to one view.
      return new PanelOrderreviewCustomsinformationBinding((LinearLayout) rootView,
          orderreviewContainerCustomsinformation, orderreviewContainerCustomsinformationempty,
          orderreviewCustomsinformationCustomsid, orderreviewCustomsinformationName,
          binding_orderreviewImageAddnewcustomsinformation, binding_orderreviewImageCustomsinformation,
          orderreviewPanelCustomsinformation, orderreviewTextAddnewcustomsinformation,
          orderreviewTitleCustomsinformation);
    }
    // Turns the numeric id into its resource name in package:type/entry form, such as one ending
    // in id/orderreview_title_customsinformation. The exception message then reads as a view name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
