/*
 * Holds direct references to the four child views of the item_group_interest_label layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the layout from XML and pass the new
 * root to bind. bind finds each child by id and creates the instance through the private
 * constructor. Every method catches any exception, reports it to HandleExceptionUtils with the
 * method name and the "Product" tag, and then returns null, so callers must expect null even
 * though the methods are marked non-null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

@SuppressWarnings("all")
public final class ItemGroupInterestLabelBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is cast to ConstraintLayout there, so a root of any other
   * type raises an exception, which is caught, and the call returns null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlendModeImageView imgGroupIcon;

  @NonNull
  public final LinearLayout llLabelsContainer;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtSelectAll;

  private ItemGroupInterestLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlendModeImageView imgGroupIcon, @NonNull LinearLayout llLabelsContainer,
      @NonNull TextView txtGroupName, @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.imgGroupIcon = imgGroupIcon;
    this.llLabelsContainer = llLabelsContainer;
    this.txtGroupName = txtGroupName;
    this.txtSelectAll = txtSelectAll;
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
  public static ItemGroupInterestLabelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // The layout is inflated with no parent. The root therefore gets no parent layout params and
      // stays detached until the caller adds it somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemGroupInterestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can build layout params from it, and false stops
      // the inflater from attaching the view. Attachment happens on the next line instead. If
      // attachToParent is true while parent is null, addView throws, and the method returns null.
      View root = inflater.inflate(R.layout.item_group_interest_label, parent, false);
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
  public static ItemGroupInterestLabelBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // Each id is stored before its lookup. When a child is missing, the break leaves id naming
      // that child, and the remaining lookups are skipped.
      missingId: {
        id = R.id.img_group_icon;
        BlendModeImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgGroupIcon == null) {
          break missingId;
        }

        id = R.id.ll_labels_container;
        LinearLayout llLabelsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llLabelsContainer == null) {
          break missingId;
        }

        id = R.id.txt_group_name;
        TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
        if (txtGroupName == null) {
          break missingId;
        }

        id = R.id.txt_select_all;
        TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (txtSelectAll == null) {
          break missingId;
        }

        return new ItemGroupInterestLabelBinding((ConstraintLayout) rootView, imgGroupIcon,
            llLabelsContainer, txtGroupName, txtSelectAll);
      }
      // The numeric id is turned into its resource name for the message. The NullPointerException
      // thrown here lands in this method's own catch, so callers get null, not the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
