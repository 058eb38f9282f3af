/*
 * Binds the customs-information panel layout to typed references. inflate builds
 * R.layout.panel_orderreview_customsinformation and passes its root to bind, which looks up nine
 * child views by id, reuses the LinearLayout root itself as orderreviewPanelCustomsInformation,
 * and stores everything with the root. getRoot and the two inflate methods catch any Exception,
 * report it through HandleExceptionUtils.handleException with the tag "Checkout", and return null.
 * bind has no try/catch, so a missing view or a wrong root type throws from bind when it is called
 * directly. When bind is reached through inflate, that exception is caught and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class PanelOrderreviewCustomsinformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both containers are looked up, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout orderreviewContainerCustomsinformation;

  @NonNull
  public final ConstraintLayout orderreviewContainerCustomsinformationempty;

  /**
   * Lets this XML panel host Compose content; this binding only finds the view and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView orderreviewCustomInfoWarningErrorCompose;

  @NonNull
  public final TextView orderreviewCustomsinformationCustomsid;

  @NonNull
  public final TextView orderreviewCustomsinformationName;

  /**
   * Typed as plain View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View orderreviewImageAddnewcustomsinformation;

  @NonNull
  public final View orderreviewImageCustomsinformation;

  /**
   * Same object as rootView; bind assigns the root here instead of searching, because the id
   * lookup only searches below the root.
   */
  @NonNull
  public final LinearLayout orderreviewPanelCustomsInformation;

  @NonNull
  public final TextView orderreviewTextAddnewcustomsinformation;

  @NonNull
  public final TextView orderreviewTitleCustomsinformation;

  private PanelOrderreviewCustomsinformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerCustomsinformation,
      @NonNull ConstraintLayout orderreviewContainerCustomsinformationempty,
      @NonNull ComposeView orderreviewCustomInfoWarningErrorCompose,
      @NonNull TextView orderreviewCustomsinformationCustomsid,
      @NonNull TextView orderreviewCustomsinformationName,
      @NonNull View orderreviewImageAddnewcustomsinformation,
      @NonNull View orderreviewImageCustomsinformation,
      @NonNull LinearLayout orderreviewPanelCustomsInformation,
      @NonNull TextView orderreviewTextAddnewcustomsinformation,
      @NonNull TextView orderreviewTitleCustomsinformation) {
    this.rootView = rootView;
    this.orderreviewContainerCustomsinformation = orderreviewContainerCustomsinformation;
    this.orderreviewContainerCustomsinformationempty = orderreviewContainerCustomsinformationempty;
    this.orderreviewCustomInfoWarningErrorCompose = orderreviewCustomInfoWarningErrorCompose;
    this.orderreviewCustomsinformationCustomsid = orderreviewCustomsinformationCustomsid;
    this.orderreviewCustomsinformationName = orderreviewCustomsinformationName;
    this.orderreviewImageAddnewcustomsinformation = orderreviewImageAddnewcustomsinformation;
    this.orderreviewImageCustomsinformation = orderreviewImageCustomsinformation;
    this.orderreviewPanelCustomsInformation = orderreviewPanelCustomsInformation;
    this.orderreviewTextAddnewcustomsinformation = orderreviewTextAddnewcustomsinformation;
    this.orderreviewTitleCustomsinformation = orderreviewTitleCustomsinformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to the constructor; the catch path gives null only if an
    // exception occurs here.
    try{return rootView;
    }catch(Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    try{return inflate(inflater, null, false);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PanelOrderreviewCustomsinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent shape the root's layout params;
    // the manual addView then keeps the inflated root, not the parent, as the returned tree.
    try{View root = inflater.inflate(R.layout.panel_orderreview_customsinformation, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the catch below returns null.
        parent.addView(root);
      }
      // bind can throw for a missing view or a wrong root type; the catch below reports that and
      // returns null.
      return bind(root);
    }catch(Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a LinearLayout; nothing is caught inside this method.
   */
  @NonNull
  public static PanelOrderreviewCustomsinformationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderreview_container_customsinformation;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this id fails with ClassCastException.
      ConstraintLayout orderreviewContainerCustomsinformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerCustomsinformation == null) {
        break missingId;
      }

      id = R.id.orderreview_container_customsinformationempty;
      ConstraintLayout orderreviewContainerCustomsinformationempty = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewContainerCustomsinformationempty == null) {
        break missingId;
      }

      id = R.id.orderreview_custom_info_warning_error_compose;
      ComposeView orderreviewCustomInfoWarningErrorCompose = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewCustomInfoWarningErrorCompose == null) {
        break missingId;
      }

      id = R.id.orderreview_customsinformation_customsid;
      TextView orderreviewCustomsinformationCustomsid = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewCustomsinformationCustomsid == null) {
        break missingId;
      }

      id = R.id.orderreview_customsinformation_name;
      TextView orderreviewCustomsinformationName = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewCustomsinformationName == null) {
        break missingId;
      }

      id = R.id.orderreview_image_addnewcustomsinformation;
      View orderreviewImageAddnewcustomsinformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImageAddnewcustomsinformation == null) {
        break missingId;
      }

      id = R.id.orderreview_image_customsinformation;
      View orderreviewImageCustomsinformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewImageCustomsinformation == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so it can never cause a break; the
      // cast fails if the root is not a LinearLayout.
      LinearLayout orderreviewPanelCustomsInformation = (LinearLayout) rootView;

      // The order of lookups decides which id is reported: if both text views are missing, for
      // example, the add-new text id is reported because it is checked first.
      id = R.id.orderreview_text_addnewcustomsinformation;
      TextView orderreviewTextAddnewcustomsinformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTextAddnewcustomsinformation == null) {
        break missingId;
      }

      id = R.id.orderreview_title_customsinformation;
      TextView orderreviewTitleCustomsinformation = ViewBindings.findChildViewById(rootView, id);
      if (orderreviewTitleCustomsinformation == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as orderreviewPanelCustomsInformation, so both
      // fields refer to the same object.
      return new PanelOrderreviewCustomsinformationBinding((LinearLayout) rootView,
          orderreviewContainerCustomsinformation, orderreviewContainerCustomsinformationempty,
          orderreviewCustomInfoWarningErrorCompose, orderreviewCustomsinformationCustomsid,
          orderreviewCustomsinformationName, orderreviewImageAddnewcustomsinformation,
          orderreviewImageCustomsinformation, orderreviewPanelCustomsInformation,
          orderreviewTextAddnewcustomsinformation, orderreviewTitleCustomsinformation);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
