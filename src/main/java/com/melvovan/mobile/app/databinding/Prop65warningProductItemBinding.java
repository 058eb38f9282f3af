/*
 * Wraps the prop65warning_product_item layout, whose RelativeLayout root is also exposed as
 * prop65warningProductitemContainerfull. inflate builds the tree and passes its root to bind,
 * which looks up each required child by id in a fixed order and stops at the first one missing.
 * The bottom separator is a nested layout: bind finds its root view and hands it to
 * SeparatorHGray10Binding.bind, and stores that nested binding rather than the view. Any exception
 * is passed to HandleExceptionUtils.handleException, and the method then returns null.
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

/**
 * Instances come only from bind, as the constructor is private; every field is set once there.
 */
public final class Prop65warningProductItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the separator, not a view; the separator's views are reached through this
   * object.
   */
  @NonNull
  public final SeparatorHGray10Binding prop65warningProductitemBottomseparator;

  /**
   * The same object as rootView, since bind assigns the root to it without a search.
   */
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
   * Stores references only; bind does the searching and presence checks before calling this.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static Prop65warningProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
     return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static Prop65warningProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the layout root comes back and can be cast to RelativeLayout in
      // bind; parent only shapes the layout params.
      View root = inflater.inflate(R.layout.prop65warning_product_item, parent, false);
      // If attachToParent is true while parent is null, addView throws and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static Prop65warningProductItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id always holds the id being searched, so after a break the error names the first missing
      // view. For example, if the product image is missing, id is
      // R.id.prop65warning_productitem_productimage and the three searches after it never run.
      missingId: {
        id = R.id.prop65warning_productitem_bottomseparator;
        // Found as a plain View because it is the root of a nested layout, which is bound
        // separately on the next line.
        View prop65warningProductitemBottomseparator = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemBottomseparator == null) {
          break missingId;
        }
        // The separator's own children are resolved by SeparatorHGray10Binding.bind; only the
        // presence of its root view is checked here.
        SeparatorHGray10Binding binding_prop65warningProductitemBottomseparator = SeparatorHGray10Binding.bind(prop65warningProductitemBottomseparator);

        // Taken from the root without a search; the cast throws if the root is not a
        // RelativeLayout.
        RelativeLayout prop65warningProductitemContainerfull = (RelativeLayout) rootView;

        id = R.id.prop65warning_productitem_containerproduct;
        ConstraintLayout prop65warningProductitemContainerproduct = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemContainerproduct == null) {
          break missingId;
        }

        id = R.id.prop65warning_productitem_productimage;
        ImageView prop65warningProductitemProductimage = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemProductimage == null) {
          break missingId;
        }

        id = R.id.prop65warning_productitem_productname;
        TextView prop65warningProductitemProductname = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemProductname == null) {
          break missingId;
        }

        id = R.id.prop65warning_productitem_warningicon;
        ImageView prop65warningProductitemWarningicon = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemWarningicon == null) {
          break missingId;
        }

        id = R.id.prop65warning_productitem_warningmessage;
        TextView prop65warningProductitemWarningmessage = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemWarningmessage == null) {
          break missingId;
        }

        id = R.id.prop65warning_productitem_warningscontainer;
        ConstraintLayout prop65warningProductitemWarningscontainer = ViewBindings.findChildViewById(rootView, id);
        if (prop65warningProductitemWarningscontainer == null) {
          break missingId;
        }

        // Reached only after all seven searches succeed; the separator is passed as its nested
        // binding.
        return new Prop65warningProductItemBinding((RelativeLayout) rootView,
            binding_prop65warningProductitemBottomseparator, prop65warningProductitemContainerfull,
            prop65warningProductitemContainerproduct, prop65warningProductitemProductimage,
            prop65warningProductitemProductname, prop65warningProductitemWarningicon,
            prop65warningProductitemWarningmessage, prop65warningProductitemWarningscontainer);
      }
      // Reached only through a break; getResourceName turns id into its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any exception reaching here, from a missing view, a failed cast or the nested bind, is
      // reported under the name bind, and the caller gets null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
