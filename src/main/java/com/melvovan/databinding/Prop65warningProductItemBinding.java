/*
 * Gives callers typed references to the views of the product-warning row layout, so they need not
 * look up ids again and again. Both inflate overloads inflate the layout and hand its root to
 * bind. Bind finds each required view by id, wraps the included separator in its own binding, and
 * builds the holder through the private constructor. Bind stops at the first id it cannot find and
 * throws a NullPointerException naming that id, so a holder exists only when every required view
 * was found. The root must be a RelativeLayout, because bind casts it to one twice.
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

public final class Prop65warningProductItemBinding implements ViewBinding {
  /**
   * This is the same object as prop65warningProductitemContainerfull, and getRoot returns it to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a binding for an included layout rather than a plain view, so the separator's inner
   * views are reached through this object.
   */
  @NonNull
  public final SeparatorHGray10Binding prop65warningProductitemBottomseparator;

  @NonNull
  public final RelativeLayout prop65warningProductitemContainerfull;

  @NonNull
  public final ConstraintLayout prop65warningProductitemContainerproduct;

  @NonNull
  public final ImageView prop65warningProductitemProductimage;

  @NonNull
  public final TextView prop65warningProductitemProductname;

  @NonNull
  public final ImageView prop65warningProductitemWarningicon;

  @NonNull
  public final TextView prop65warningProductitemWarningmessage;

  @NonNull
  public final ConstraintLayout prop65warningProductitemWarningscontainer;

  /**
   * The constructor is private so that bind is the only way to build a holder, and bind calls it
   * only after every lookup has succeeded.
   */
  private Prop65warningProductItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatorHGray10Binding prop65warningProductitemBottomseparator,
      @NonNull RelativeLayout prop65warningProductitemContainerfull,
      @NonNull ConstraintLayout prop65warningProductitemContainerproduct,
      @NonNull ImageView prop65warningProductitemProductimage,
      @NonNull TextView prop65warningProductitemProductname,
      @NonNull ImageView prop65warningProductitemWarningicon,
      @NonNull TextView prop65warningProductitemWarningmessage,
      @NonNull ConstraintLayout prop65warningProductitemWarningscontainer) {
    this.rootView = rootView;
    this.prop65warningProductitemBottomseparator = prop65warningProductitemBottomseparator;
    this.prop65warningProductitemContainerfull = prop65warningProductitemContainerfull;
    this.prop65warningProductitemContainerproduct = prop65warningProductitemContainerproduct;
    this.prop65warningProductitemProductimage = prop65warningProductitemProductimage;
    this.prop65warningProductitemProductname = prop65warningProductitemProductname;
    this.prop65warningProductitemWarningicon = prop65warningProductitemWarningicon;
    this.prop65warningProductitemWarningmessage = prop65warningProductitemWarningmessage;
    this.prop65warningProductitemWarningscontainer = prop65warningProductitemWarningscontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Prop65warningProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Prop65warningProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, and the parent
    // is used only to build layout params. Attaching is done separately below, so when
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.prop65warning_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Prop65warningProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The separator is found as a plain View and only then bound, because it is an included
      // layout with its own binding class.
      id = R.id.prop65warning_productitem_bottomseparator;
      View prop65warningProductitemBottomseparator = rootView.findViewById(id);
      if (prop65warningProductitemBottomseparator == null) {
        break missingId;
      }
      SeparatorHGray10Binding binding_prop65warningProductitemBottomseparator = SeparatorHGray10Binding.bind(prop65warningProductitemBottomseparator);

      // The full container is the root itself, so it needs no lookup. If the root is another view
      // type, this cast throws ClassCastException instead of the missing-id exception, but only
      // after the separator lookup has passed.
      RelativeLayout prop65warningProductitemContainerfull = (RelativeLayout) rootView;

      id = R.id.prop65warning_productitem_containerproduct;
      ConstraintLayout prop65warningProductitemContainerproduct = rootView.findViewById(id);
      if (prop65warningProductitemContainerproduct == null) {
        break missingId;
      }

      id = R.id.prop65warning_productitem_productimage;
      ImageView prop65warningProductitemProductimage = rootView.findViewById(id);
      if (prop65warningProductitemProductimage == null) {
        break missingId;
      }

      id = R.id.prop65warning_productitem_productname;
      TextView prop65warningProductitemProductname = rootView.findViewById(id);
      if (prop65warningProductitemProductname == null) {
        break missingId;
      }

      id = R.id.prop65warning_productitem_warningicon;
      ImageView prop65warningProductitemWarningicon = rootView.findViewById(id);
      if (prop65warningProductitemWarningicon == null) {
        break missingId;
      }

      id = R.id.prop65warning_productitem_warningmessage;
      TextView prop65warningProductitemWarningmessage = rootView.findViewById(id);
      if (prop65warningProductitemWarningmessage == null) {
        break missingId;
      }

      id = R.id.prop65warning_productitem_warningscontainer;
      ConstraintLayout prop65warningProductitemWarningscontainer = rootView.findViewById(id);
      if (prop65warningProductitemWarningscontainer == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found its view. The root and the
      // full-container field end up as the same object.
      return new Prop65warningProductItemBinding((RelativeLayout) rootView,
          binding_prop65warningProductitemBottomseparator, prop65warningProductitemContainerfull,
          prop65warningProductitemContainerproduct, prop65warningProductitemProductimage,
          prop65warningProductitemProductname, prop65warningProductitemWarningicon,
          prop65warningProductitemWarningmessage, prop65warningProductitemWarningscontainer);
    }
    // Any break above lands here. For example, if the warning icon is absent, id still holds
    // R.id.prop65warning_productitem_warningicon, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
