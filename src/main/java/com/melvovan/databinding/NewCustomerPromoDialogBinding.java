/*
 * Binds the new_customer_promo_dialog layout: a RelativeLayout root with a button, a close
 * ImageButton, an image, two message TextViews and a title. inflate creates the tree and calls
 * bind, which looks up six children in field order and reuses the root as dialogContent. It throws
 * naming the first id not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class NewCustomerPromoDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btn;

  public final ImageButton closeBtn;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  public final RelativeLayout dialogContent;

  public final ImageView image;

  public final TextView message;

  public final TextView message2;

  public final TextView title;

  private NewCustomerPromoDialogBinding(RelativeLayout rootView, Button btn, ImageButton closeBtn,
      RelativeLayout dialogContent, ImageView image, TextView message, TextView message2,
      TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeBtn = closeBtn;
    this.dialogContent = dialogContent;
    this.image = image;
    this.message = message;
    this.message2 = message2;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NewCustomerPromoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewCustomerPromoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_customer_promo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewCustomerPromoDialogBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // Numeric id; it is looked up and reported on failure like the R.id fields.
      id = 2131296870;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // dialogContent comes from the root cast rather than a lookup, so it never triggers the
      // missing-view error.
      RelativeLayout dialogContent = (RelativeLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This id is taken from another package's R class; the lookup still searches this layout's
      // tree for it.
      id = com.appsflyer.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new NewCustomerPromoDialogBinding((RelativeLayout) rootView, btn, closeBtn,
          dialogContent, image, message, message2, title);
    }
    // Lookup order decides which id is reported: with both message_2 and title missing, message_2
    // is named because its lookup comes first.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
