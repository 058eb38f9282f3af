/*
 * Inflates or binds the subscription list item layout and holds its ConstraintLayout root plus
 * three required children found by id. Each inflate builds the view tree and passes it to bind,
 * which looks the children up in a fixed order and either builds the binding or throws an
 * exception naming the first absent id. The fields are final and set once in the private
 * constructor, so instances come only from these static factories.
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

public final class SubscriptionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvArrivingDate;

  @NonNull
  public final View viewDivider;

  private SubscriptionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvArrivingDate,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvArrivingDate = tvArrivingDate;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without adding the view;
    // attaching happens next only when asked.
    View root = inflater.inflate(R.layout.subscription_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if ll_container is found but tv_arriving_date is not,
    // the message names tv_arriving_date and view_divider is never checked.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_arriving_date;
      TextView tvArrivingDate = rootView.findViewById(id);
      if (tvArrivingDate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new SubscriptionListItemBinding((ConstraintLayout) rootView, llContainer,
          tvArrivingDate, viewDivider);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
