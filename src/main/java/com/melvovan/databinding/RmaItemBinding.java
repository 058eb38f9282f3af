/*
 * Binds the rma_item layout, a RelativeLayout root holding eight required children, to typed
 * public fields. inflate builds the tree and hands it to bind, which looks up each child by id in
 * a fixed order. bind then either constructs the binding or throws, naming the first id it could
 * not find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

public final class RmaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two CustomFloatingEditText fields and the three CustomFloatingEditTextSpinner fields need
   * views of those classes or subclasses, because the typed lookups in bind cast to them.
   */
  @NonNull
  public final CustomFloatingEditText rmaItemMessageText;

  @NonNull
  public final TextView rmaItemNumber;

  @NonNull
  public final CustomFloatingEditText rmaItemPhoto;

  @NonNull
  public final LinearLayout rmaItemPhotoContainer;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaItemProblemSpinner;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaItemProductSpinner;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaItemQuantitySpinner;

  @NonNull
  public final TextView rmaItemRemove;

  private RmaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFloatingEditText rmaItemMessageText, @NonNull TextView rmaItemNumber,
      @NonNull CustomFloatingEditText rmaItemPhoto, @NonNull LinearLayout rmaItemPhotoContainer,
      @NonNull CustomFloatingEditTextSpinner rmaItemProblemSpinner,
      @NonNull CustomFloatingEditTextSpinner rmaItemProductSpinner,
      @NonNull CustomFloatingEditTextSpinner rmaItemQuantitySpinner,
      @NonNull TextView rmaItemRemove) {
    this.rootView = rootView;
    this.rmaItemMessageText = rmaItemMessageText;
    this.rmaItemNumber = rmaItemNumber;
    this.rmaItemPhoto = rmaItemPhoto;
    this.rmaItemPhotoContainer = rmaItemPhotoContainer;
    this.rmaItemProblemSpinner = rmaItemProblemSpinner;
    this.rmaItemProductSpinner = rmaItemProductSpinner;
    this.rmaItemQuantitySpinner = rmaItemQuantitySpinner;
    this.rmaItemRemove = rmaItemRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachment is asked for, the addView below does it,
    // so the method returns the item root. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rma_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also rebind an existing view, such as one already placed in a container, as long as all
   * eight ids are present somewhere under rootView.
   */
  @NonNull
  public static RmaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rma_item_message_text;
      CustomFloatingEditText rmaItemMessageText = rootView.findViewById(id);
      if (rmaItemMessageText == null) {
        break missingId;
      }

      id = R.id.rma_item_number;
      TextView rmaItemNumber = rootView.findViewById(id);
      if (rmaItemNumber == null) {
        break missingId;
      }

      id = R.id.rma_item_photo;
      CustomFloatingEditText rmaItemPhoto = rootView.findViewById(id);
      if (rmaItemPhoto == null) {
        break missingId;
      }

      id = R.id.rma_item_photo_container;
      LinearLayout rmaItemPhotoContainer = rootView.findViewById(id);
      if (rmaItemPhotoContainer == null) {
        break missingId;
      }

      id = R.id.rma_item_problem_spinner;
      CustomFloatingEditTextSpinner rmaItemProblemSpinner = rootView.findViewById(id);
      if (rmaItemProblemSpinner == null) {
        break missingId;
      }

      id = R.id.rma_item_product_spinner;
      CustomFloatingEditTextSpinner rmaItemProductSpinner = rootView.findViewById(id);
      if (rmaItemProductSpinner == null) {
        break missingId;
      }

      id = R.id.rma_item_quantity_spinner;
      CustomFloatingEditTextSpinner rmaItemQuantitySpinner = rootView.findViewById(id);
      if (rmaItemQuantitySpinner == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means every field is non-null.
      id = R.id.rma_item_remove;
      TextView rmaItemRemove = rootView.findViewById(id);
      if (rmaItemRemove == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with ClassCastException,
      // even when all ids were found.
      return new RmaItemBinding((RelativeLayout) rootView, rmaItemMessageText, rmaItemNumber,
          rmaItemPhoto, rmaItemPhotoContainer, rmaItemProblemSpinner, rmaItemProductSpinner,
          rmaItemQuantitySpinner, rmaItemRemove);
    }
    // Turns the id of the failed lookup into its resource name for the exception message. For
    // example, a missing rma_item_remove is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
