/*
 * Binds the views of the dialog_paypal_redirect_education layout. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up the four required children by id and
 * stores them, with the FrameLayout root, in a new instance that getRoot then exposes. Every
 * public method catches any exception, passes it to HandleExceptionUtils.handleException with the
 * method name and the tag "Checkout", and returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.checkout.orderreview.view.HollowView;

/** A view binding for `dialog_paypal_redirect_education.xml` @see com.melvovan.mobile.prepay.R.layout#dialog_paypal_redirect_education */
public final class DialogPaypalRedirectEducationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final HollowView hollowView;

  @NonNull
  public final LinearLayout tutorialPanel;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup returned a non-null view.
   */
  private DialogPaypalRedirectEducationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView caret, @NonNull TextView gotItButton, @NonNull HollowView hollowView,
      @NonNull LinearLayout tutorialPanel) {
    this.rootView = rootView;
    this.caret = caret;
    this.gotItButton = gotItButton;
    this.hollowView = hollowView;
    this.tutorialPanel = tutorialPanel;
  }

  @Override
  @NonNull
  public View getRoot() {
    try{ 
      return getRoot_2();
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public FrameLayout getRoot_2() {
    try{ 
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static DialogPaypalRedirectEducationBinding inflate(@NonNull LayoutInflater inflater) {
    try{ 
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
    }

  @NonNull
  public static DialogPaypalRedirectEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{ 
      // Inflating with attachToRoot false makes inflate return the layout's own root rather than
      // the parent, which is what bind needs; the parent still supplies layout params.
      View root = inflater.inflate(R.layout.dialog_paypal_redirect_education, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this call throws, so the method returns null
        // and nothing is bound.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static DialogPaypalRedirectEducationBinding bind(@NonNull View rootView) {
    try{ 
      // Each lookup stores its id first, so a missing child can be reported by name.
      int id;
      // Leaving this labeled block by break skips the constructor, so reaching the code after the
      // block always means one of the four lookups returned null.
      missingId: {
        id = R.id.caret;
        ImageView caret = ViewBindings.findChildViewById(rootView, id);
        if (caret == null) {
          break missingId;
        }

        id = R.id.got_it_button;
        TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
        if (gotItButton == null) {
          break missingId;
        }

        id = R.id.hollow_view;
        HollowView hollowView = ViewBindings.findChildViewById(rootView, id);
        if (hollowView == null) {
          break missingId;
        }

        id = R.id.tutorial_panel;
        LinearLayout tutorialPanel = ViewBindings.findChildViewById(rootView, id);
        if (tutorialPanel == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a FrameLayout; the catch below
        // then returns null.
        return new DialogPaypalRedirectEducationBinding((FrameLayout) rootView, caret, gotItButton,
            hollowView, tutorialPanel);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is thrown inside the try, so it is caught below as well; a missing child
      // therefore makes bind return null rather than propagate.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
     }
  }
}
