/*
 * Holds typed references to the views of R.layout.panel_orderreview_pickuplocation, whose root is
 * a RelativeLayout. The inflate methods create the layout and pass its root to bind. bind finds
 * each required child by id in a fixed order, wraps two of them in nested
 * ClickablepanelEndarrowBinding objects, and builds the holder through the private constructor.
 * The first absent id ends binding with a NullPointerException that carries its resource name, so
 * a partly filled holder is never returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PanelOrderreviewPickuplocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and into
   * panelOrderreviewPickuplocation.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerPickuplocation;

  @NonNull
  public final ConstraintLayout orderreviewContainerPickuplocationempty;

  /**
   * This field and the next are nested bindings, each built from the child view found at its id.
   * The inner views of those children are reached through these bindings.
   */
  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImagePickuplocation;

  @NonNull
  public final ClickablepanelEndarrowBinding orderreviewImageSelectpickuplocation;

  @NonNull
  public final TextView orderreviewPickuplocationLockerDesc;

  @NonNull
  public final TextView orderreviewTextSelectpickuplocation;

  @NonNull
  public final TextView orderreviewTitlePickuplocation;

  /**
   * This field is not looked up by id: bind stores the root itself here.
   */
  @NonNull
  public final RelativeLayout panelOrderreviewPickuplocation;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only once every view has been found.
   */
  private PanelOrderreviewPickuplocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerPickuplocation,
      @NonNull ConstraintLayout orderreviewContainerPickuplocationempty,
      @NonNull ClickablepanelEndarrowBinding orderreviewImagePickuplocation,
      @NonNull ClickablepanelEndarrowBinding orderreviewImageSelectpickuplocation,
      @NonNull TextView orderreviewPickuplocationLockerDesc,
      @NonNull TextView orderreviewTextSelectpickuplocation,
      @NonNull TextView orderreviewTitlePickuplocation,
      @NonNull RelativeLayout panelOrderreviewPickuplocation) {
    this.rootView = rootView;
    this.orderreviewContainerPickuplocation = orderreviewContainerPickuplocation;
    this.orderreviewContainerPickuplocationempty = orderreviewContainerPickuplocationempty;
    this.orderreviewImagePickuplocation = orderreviewImagePickuplocation;
    this.orderreviewImageSelectpickuplocation = orderreviewImageSelectpickuplocation;
    this.orderreviewPickuplocationLockerDesc = orderreviewPickuplocationLockerDesc;
    this.orderreviewTextSelectpickuplocation = orderreviewTextSelectpickuplocation;
    this.orderreviewTitlePickuplocation = orderreviewTitlePickuplocation;
    this.panelOrderreviewPickuplocation = panelOrderreviewPickuplocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelOrderreviewPickuplocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelOrderreviewPickuplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives the root layout params from that
    // parent without adding it to the parent.
    View root = inflater.inflate(R.layout.panel_orderreview_pickuplocation, parent, false);
    // When attachToParent is true, parent must not be null. The root is appended after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelOrderreviewPickuplocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this block to the exception code below, skipping the
    // constructor. For example, if both the locker description and the title are missing, only
    // orderreview_pickuplocation_locker_desc is named, because lookups stop at the first null.
    missingId: {
      id = R.id.orderreview_container_pickuplocation;
      ConstraintLayout orderreviewContainerPickuplocation = rootView.findViewById(id);
      if (orderreviewContainerPickuplocation == null) {
        break missingId;
      }

      id = R.id.orderreview_container_pickuplocationempty;
      ConstraintLayout orderreviewContainerPickuplocationempty = rootView.findViewById(id);
      if (orderreviewContainerPickuplocationempty == null) {
        break missingId;
      }

      id = R.id.orderreview_image_pickuplocation;
      View orderreviewImagePickuplocation = rootView.findViewById(id);
      if (orderreviewImagePickuplocation == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a found view.
      // The same holds for the second nested binding below.
      ClickablepanelEndarrowBinding binding_orderreviewImagePickuplocation = ClickablepanelEndarrowBinding.bind(orderreviewImagePickuplocation);

      id = R.id.orderreview_image_selectpickuplocation;
      View orderreviewImageSelectpickuplocation = rootView.findViewById(id);
      if (orderreviewImageSelectpickuplocation == null) {
        break missingId;
      }
      ClickablepanelEndarrowBinding binding_orderreviewImageSelectpickuplocation = ClickablepanelEndarrowBinding.bind(orderreviewImageSelectpickuplocation);

      id = R.id.orderreview_pickuplocation_locker_desc;
      TextView orderreviewPickuplocationLockerDesc = rootView.findViewById(id);
      if (orderreviewPickuplocationLockerDesc == null) {
        break missingId;
      }

      id = R.id.orderreview_text_selectpickuplocation;
      TextView orderreviewTextSelectpickuplocation = rootView.findViewById(id);
      if (orderreviewTextSelectpickuplocation == null) {
        break missingId;
      }

      id = R.id.orderreview_title_pickuplocation;
      TextView orderreviewTitlePickuplocation = rootView.findViewById(id);
      if (orderreviewTitlePickuplocation == null) {
        break missingId;
      }

      // This cast comes after every lookup. If the root is not a RelativeLayout, it throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout panelOrderreviewPickuplocation = (RelativeLayout) rootView;

      return new PanelOrderreviewPickuplocationBinding((RelativeLayout) rootView,
          orderreviewContainerPickuplocation, orderreviewContainerPickuplocationempty,
          binding_orderreviewImagePickuplocation, binding_orderreviewImageSelectpickuplocation,
          orderreviewPickuplocationLockerDesc, orderreviewTextSelectpickuplocation,
          orderreviewTitlePickuplocation, panelOrderreviewPickuplocation);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
