/*
 * Binds the paypal_checkout_paymentmethod_new layout. inflate creates the tree and passes its
 * LinearLayout root to bind, which looks up five views and one included warning layout by id and
 * stores them with the root. orderreviewPanelPaymentmethod is the root itself, so an instance
 * holds the same LinearLayout in two fields. The included layout is wrapped through
 * OrderreviewWarningItemBinding.bind. Every public method passes any exception to
 * HandleExceptionUtils.handleException with the tag "Checkout" and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/** A view binding for `paypal_checkout_paymentmethod_new.xml` @see com.melvovan.mobile.prepay.R.layout#paypal_checkout_paymentmethod_new */
public final class PaypalCheckoutPaymentmethodNewBinding implements ViewBinding {
  /**
   * This is the same object as orderreviewPanelPaymentmethod; getRoot_2 returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout orderreviewContainerPaymentmethod;

  @NonNull
  public final ImageView orderreviewImagePaymentmethodicon;

  /**
   * bind does not look this view up but assigns the root view itself, since findChildViewById
   * searches only below the root.
   */
  @NonNull
  public final LinearLayout orderreviewPanelPaymentmethod;

  @NonNull
  public final TextView orderreviewPaymentmethodName;

  @NonNull
  public final LinearLayout paymentMethodWarningContainer;

  @NonNull
  public final TextView paypalCheckoutPaymentmethodEmail;

  /**
   * Binding of the included warning layout, built from the view found under R.id.warning_content.
   */
  @NonNull
  public final OrderreviewWarningItemBinding warningContent;

  /**
   * The constructor is private, so instances come only from bind, after all six lookups succeeded.
   */
  private PaypalCheckoutPaymentmethodNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderreviewContainerPaymentmethod,
      @NonNull ImageView orderreviewImagePaymentmethodicon,
      @NonNull LinearLayout orderreviewPanelPaymentmethod,
      @NonNull TextView orderreviewPaymentmethodName,
      @NonNull LinearLayout paymentMethodWarningContainer,
      @NonNull TextView paypalCheckoutPaymentmethodEmail,
      @NonNull OrderreviewWarningItemBinding warningContent) {
    this.rootView = rootView;
    this.orderreviewContainerPaymentmethod = orderreviewContainerPaymentmethod;
    this.orderreviewImagePaymentmethodicon = orderreviewImagePaymentmethodicon;
    this.orderreviewPanelPaymentmethod = orderreviewPanelPaymentmethod;
    this.orderreviewPaymentmethodName = orderreviewPaymentmethodName;
    this.paymentMethodWarningContainer = paymentMethodWarningContainer;
    this.paypalCheckoutPaymentmethodEmail = paypalCheckoutPaymentmethodEmail;
    this.warningContent = warningContent;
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
  public LinearLayout getRoot_2() {
    try{ 
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodNewBinding inflate(@NonNull LayoutInflater inflater) {
    try{ 
      // With a null parent and attachToParent false, the root is neither given parent layout
      // params nor attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
    }

  @NonNull
  public static PaypalCheckoutPaymentmethodNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{ 
      // attachToRoot is false so that inflate returns the layout root, which bind needs, rather
      // than the parent.
      View root = inflater.inflate(R.layout.paypal_checkout_paymentmethod_new, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the method then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        return null;
     }
  }

  @NonNull
  public static PaypalCheckoutPaymentmethodNewBinding bind(@NonNull View rootView) {
    try{ 
      // Each lookup stores its id first, so a missing child can be reported by name.
      int id;
      // Leaving this labeled block by break skips the constructor, so the code after the block
      // runs only when a lookup returned null.
      missingId: {
        id = R.id.orderreview_container_paymentmethod;
        ConstraintLayout orderreviewContainerPaymentmethod = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewContainerPaymentmethod == null) {
          break missingId;
        }

        id = R.id.orderreview_image_paymentmethodicon;
        ImageView orderreviewImagePaymentmethodicon = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewImagePaymentmethodicon == null) {
          break missingId;
        }

        // No id is assigned for this step, so id still holds
        // R.id.orderreview_image_paymentmethodicon. The next step overwrites id before its own
        // check, so a later failure is still reported under the right name. If the root is not a
        // LinearLayout, this cast throws ClassCastException and bind returns null.
        LinearLayout orderreviewPanelPaymentmethod = (LinearLayout) rootView;

        id = R.id.orderreview_paymentmethod_name;
        TextView orderreviewPaymentmethodName = ViewBindings.findChildViewById(rootView, id);
        if (orderreviewPaymentmethodName == null) {
          break missingId;
        }

        id = R.id.payment_method_warning_container;
        LinearLayout paymentMethodWarningContainer = ViewBindings.findChildViewById(rootView, id);
        if (paymentMethodWarningContainer == null) {
          break missingId;
        }

        id = R.id.paypal_checkout_paymentmethod_email;
        TextView paypalCheckoutPaymentmethodEmail = ViewBindings.findChildViewById(rootView, id);
        if (paypalCheckoutPaymentmethodEmail == null) {
          break missingId;
        }

        id = R.id.warning_content;
        // The included layout's root is fetched as a plain View and handed to its binding class,
        // so its children are searched inside the include only.
        View warningContent = ViewBindings.findChildViewById(rootView, id);
        if (warningContent == null) {
          break missingId;
        }
        // Anything this nested bind throws is caught by this method's catch and reported under
        // "bind".
        OrderreviewWarningItemBinding binding_warningContent = OrderreviewWarningItemBinding.bind(warningContent);

        // This cast cannot fail, because the same cast for orderreviewPanelPaymentmethod would
        // already have thrown if the root were not a LinearLayout.
        return new PaypalCheckoutPaymentmethodNewBinding((LinearLayout) rootView,
            orderreviewContainerPaymentmethod, orderreviewImagePaymentmethodicon,
            orderreviewPanelPaymentmethod, orderreviewPaymentmethodName,
            paymentMethodWarningContainer, paypalCheckoutPaymentmethodEmail,
            binding_warningContent);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught below, and bind returns null for a missing child.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Checkout");
        return null;
     }
  }
}
