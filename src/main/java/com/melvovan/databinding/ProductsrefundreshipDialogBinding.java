/*
 * Binds the refund or reship dialog layout, rooted in a ConstraintLayout, to typed fields for two
 * buttons, a message text, a CustomFlowLayout button container, a TabLayout and a ViewPager. Both
 * inflate overloads end in bind. bind resolves six children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is stored both as rootView and as
 * dialogContent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFlowLayout;

public final class ProductsrefundreshipDialogBinding implements ViewBinding {
  /**
   * Same object as dialogContent; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final CustomFlowLayout productsrefundreshipdialogButtoncontainer;

  @NonNull
  public final TabLayout productsrefundreshipdialogTabs;

  @NonNull
  public final ViewPager productsrefundreshipdialogViewpager;

  /**
   * Private; instances exist only after bind has found all six required children.
   */
  private ProductsrefundreshipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn0, @NonNull Button btn1, @NonNull ConstraintLayout dialogContent,
      @NonNull TextView message,
      @NonNull CustomFlowLayout productsrefundreshipdialogButtoncontainer,
      @NonNull TabLayout productsrefundreshipdialogTabs,
      @NonNull ViewPager productsrefundreshipdialogViewpager) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.dialogContent = dialogContent;
    this.message = message;
    this.productsrefundreshipdialogButtoncontainer = productsrefundreshipdialogButtoncontainer;
    this.productsrefundreshipdialogTabs = productsrefundreshipdialogTabs;
    this.productsrefundreshipdialogViewpager = productsrefundreshipdialogViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsrefundreshipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is returned detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsrefundreshipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not parent, is returned and later cast by
    // bind.
    View root = inflater.inflate(R.layout.productsrefundreship_dialog, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsrefundreshipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn0;
      // Lookups run in the order written and stop at the first null.
      Button btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      // The root is this field, so no lookup is needed, but the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.productsrefundreshipdialog_buttoncontainer;
      CustomFlowLayout productsrefundreshipdialogButtoncontainer = rootView.findViewById(id);
      if (productsrefundreshipdialogButtoncontainer == null) {
        break missingId;
      }

      id = R.id.productsrefundreshipdialog_tabs;
      // The assignment fails with ClassCastException if the view with this id is not a TabLayout.
      TabLayout productsrefundreshipdialogTabs = rootView.findViewById(id);
      if (productsrefundreshipdialogTabs == null) {
        break missingId;
      }

      id = R.id.productsrefundreshipdialog_viewpager;
      ViewPager productsrefundreshipdialogViewpager = rootView.findViewById(id);
      if (productsrefundreshipdialogViewpager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the second cast targets the same object as
      // dialogContent.
      return new ProductsrefundreshipDialogBinding((ConstraintLayout) rootView, btn0, btn1,
          dialogContent, message, productsrefundreshipdialogButtoncontainer,
          productsrefundreshipdialogTabs, productsrefundreshipdialogViewpager);
    }
    // Example: if btn1 is missing, id is R.id.btn1 at the break, so the message names btn1 even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
