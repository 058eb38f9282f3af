/*
 * Binds the views of a product row that carries a California restriction warning, with a
 * RelativeLayout as its root. inflate creates the row from its layout resource and passes it to
 * bind. bind fills eight entries in a fixed order: an included separator, the root itself, and six
 * views found by id under the root. The separator view is handed to SeparatorHGray10Binding.bind,
 * and this class exposes the resulting nested binding, not the raw view. Any missing id ends the
 * lookup with a NullPointerException naming that id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class RestrictedincaliforniawarningProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding returned for the separator rather than the separator view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding restrictedincaliforniaProductitemBottomseparator;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout restrictedincaliforniaProductitemContainerfull;

  @NonNull
  public final ConstraintLayout restrictedincaliforniaProductitemContainerproduct;

  @NonNull
  public final ImageView restrictedincaliforniaProductitemProductimage;

  @NonNull
  public final TextView restrictedincaliforniaProductitemProductname;

  @NonNull
  public final ImageView restrictedincaliforniaProductitemWarningicon;

  @NonNull
  public final TextView restrictedincaliforniaProductitemWarningmessage;

  @NonNull
  public final ConstraintLayout restrictedincaliforniaProductitemWarningscontainer;

  private RestrictedincaliforniawarningProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatorHGray10Binding restrictedincaliforniaProductitemBottomseparator,
      @NonNull RelativeLayout restrictedincaliforniaProductitemContainerfull,
      @NonNull ConstraintLayout restrictedincaliforniaProductitemContainerproduct,
      @NonNull ImageView restrictedincaliforniaProductitemProductimage,
      @NonNull TextView restrictedincaliforniaProductitemProductname,
      @NonNull ImageView restrictedincaliforniaProductitemWarningicon,
      @NonNull TextView restrictedincaliforniaProductitemWarningmessage,
      @NonNull ConstraintLayout restrictedincaliforniaProductitemWarningscontainer) {
    this.rootView = rootView;
    this.restrictedincaliforniaProductitemBottomseparator = restrictedincaliforniaProductitemBottomseparator;
    this.restrictedincaliforniaProductitemContainerfull = restrictedincaliforniaProductitemContainerfull;
    this.restrictedincaliforniaProductitemContainerproduct = restrictedincaliforniaProductitemContainerproduct;
    this.restrictedincaliforniaProductitemProductimage = restrictedincaliforniaProductitemProductimage;
    this.restrictedincaliforniaProductitemProductname = restrictedincaliforniaProductitemProductname;
    this.restrictedincaliforniaProductitemWarningicon = restrictedincaliforniaProductitemWarningicon;
    this.restrictedincaliforniaProductitemWarningmessage = restrictedincaliforniaProductitemWarningmessage;
    this.restrictedincaliforniaProductitemWarningscontainer = restrictedincaliforniaProductitemWarningscontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the row root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.restrictedincaliforniawarning_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.restrictedincalifornia_productitem_bottomseparator;
      // Fetched as a plain View because it is wrapped by SeparatorHGray10Binding.bind on the next
      // step.
      View restrictedincaliforniaProductitemBottomseparator = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemBottomseparator == null) {
        break missingId;
      }
      // Any exception thrown inside SeparatorHGray10Binding.bind propagates from here directly;
      // the missing-id path below is not taken for it.
      SeparatorHGray10Binding binding_restrictedincaliforniaProductitemBottomseparator = SeparatorHGray10Binding.bind(restrictedincaliforniaProductitemBottomseparator);

      // The container is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout restrictedincaliforniaProductitemContainerfull = (RelativeLayout) rootView;

      // From here on, each of the remaining five views must exist. For example, if the product
      // image and the warning icon are both absent, the message names the product image because it
      // is checked first.
      id = R.id.restrictedincalifornia_productitem_containerproduct;
      ConstraintLayout restrictedincaliforniaProductitemContainerproduct = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemContainerproduct == null) {
        break missingId;
      }

      id = R.id.restrictedincalifornia_productitem_productimage;
      ImageView restrictedincaliforniaProductitemProductimage = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemProductimage == null) {
        break missingId;
      }

      id = R.id.restrictedincalifornia_productitem_productname;
      TextView restrictedincaliforniaProductitemProductname = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemProductname == null) {
        break missingId;
      }

      id = R.id.restrictedincalifornia_productitem_warningicon;
      ImageView restrictedincaliforniaProductitemWarningicon = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemWarningicon == null) {
        break missingId;
      }

      id = R.id.restrictedincalifornia_productitem_warningmessage;
      TextView restrictedincaliforniaProductitemWarningmessage = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemWarningmessage == null) {
        break missingId;
      }

      id = R.id.restrictedincalifornia_productitem_warningscontainer;
      ConstraintLayout restrictedincaliforniaProductitemWarningscontainer = rootView.findViewById(id);
      if (restrictedincaliforniaProductitemWarningscontainer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the first argument and the container argument
      // refer to the same RelativeLayout.
      return new RestrictedincaliforniawarningProductItemBinding((RelativeLayout) rootView,
          binding_restrictedincaliforniaProductitemBottomseparator, restrictedincaliforniaProductitemContainerfull, restrictedincaliforniaProductitemContainerproduct, restrictedincaliforniaProductitemProductimage, restrictedincaliforniaProductitemProductname, restrictedincaliforniaProductitemWarningicon, restrictedincaliforniaProductitemWarningmessage, restrictedincaliforniaProductitemWarningscontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
