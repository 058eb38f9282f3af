/*
 * Binds the restricted product warning item layout to typed fields, including a nested binding for
 * an included separator. Either inflate overload ends in bind, which looks up each child view by
 * id in order, builds the separator's own binding from the view it finds, and reuses the root
 * itself as the full container. On the first missing view it throws a NullPointerException naming
 * that id. That exception, and any other in a public method, is passed to
 * HandleExceptionUtils.handleException with the method name and turns into a null return. Fields
 * are final and set once by the private constructor.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class RestrictedincaliforniawarningProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; the separator's views are reached through that binding.
   */
  @NonNull
  public final SeparatorHGray10Binding restrictedincaliforniaProductitemBottomseparator;

  /**
   * The same object as the root view; bind assigns it from rootView rather than from a lookup.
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

  /**
   * Private; only bind calls it, after every lookup has passed the null check.
   */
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
    try {
      
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      
      // Passes no parent and no attach, so the item comes back detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      
      // Attachment happens by hand below; with attachToParent true and a null parent, addView
      // throws inside the try and the method returns null.
      View root = inflater.inflate(R.layout.restrictedincaliforniawarning_product_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RestrictedincaliforniawarningProductItemBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id still in "id".
      int id;
      missingId: {
        id = R.id.restrictedincalifornia_productitem_bottomseparator;
        // Held as a plain View because the separator is wrapped by its own binding below rather
        // than stored directly.
        View restrictedincaliforniaProductitemBottomseparator = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemBottomseparator == null) {
          break missingId;
        }
        // Runs only after the null check, so the nested bind always receives a real view; what it
        // requires of that view is decided by SeparatorHGray10Binding.
        SeparatorHGray10Binding binding_restrictedincaliforniaProductitemBottomseparator = SeparatorHGray10Binding.bind(restrictedincaliforniaProductitemBottomseparator);

        // No lookup here: the full container is the root, and findChildViewById searches only the
        // root's children and their subtrees. The cast throws ClassCastException for a root of
        // another type, which is caught below.
        RelativeLayout restrictedincaliforniaProductitemContainerfull = (RelativeLayout) rootView;

        // Lookups continue in field order; e.g. if both the product image and the warning icon are
        // missing, the error names the product image because it is checked first.
        id = R.id.restrictedincalifornia_productitem_containerproduct;
        ConstraintLayout restrictedincaliforniaProductitemContainerproduct = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemContainerproduct == null) {
          break missingId;
        }

        id = R.id.restrictedincalifornia_productitem_productimage;
        ImageView restrictedincaliforniaProductitemProductimage = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemProductimage == null) {
          break missingId;
        }

        id = R.id.restrictedincalifornia_productitem_productname;
        TextView restrictedincaliforniaProductitemProductname = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemProductname == null) {
          break missingId;
        }

        id = R.id.restrictedincalifornia_productitem_warningicon;
        ImageView restrictedincaliforniaProductitemWarningicon = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemWarningicon == null) {
          break missingId;
        }

        id = R.id.restrictedincalifornia_productitem_warningmessage;
        TextView restrictedincaliforniaProductitemWarningmessage = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemWarningmessage == null) {
          break missingId;
        }

        id = R.id.restrictedincalifornia_productitem_warningscontainer;
        ConstraintLayout restrictedincaliforniaProductitemWarningscontainer = ViewBindings.findChildViewById(rootView, id);
        if (restrictedincaliforniaProductitemWarningscontainer == null) {
          break missingId;
        }

        // The root is cast again for the rootView field; it is the same object already held as the
        // full container.
        return new RestrictedincaliforniawarningProductItemBinding((RelativeLayout) rootView,
            binding_restrictedincaliforniaProductitemBottomseparator,
            restrictedincaliforniaProductitemContainerfull,
            restrictedincaliforniaProductitemContainerproduct,
            restrictedincaliforniaProductitemProductimage,
            restrictedincaliforniaProductitemProductname,
            restrictedincaliforniaProductitemWarningicon,
            restrictedincaliforniaProductitemWarningmessage,
            restrictedincaliforniaProductitemWarningscontainer);
      }
      // Reached only via break, so id still holds the first missing view; getResourceName turns it
      // into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught just below and reported under "bind", so callers receive null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
