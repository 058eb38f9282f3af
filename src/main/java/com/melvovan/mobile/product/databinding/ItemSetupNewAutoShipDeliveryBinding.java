/*
 * Gives typed access to the two AppCompatTextViews of layout item_setup_new_auto_ship_delivery,
 * tvNewAutoShipDelivery and tvSetupDesc2, under a ConstraintLayout root. Callers either use one of
 * the inflate methods or call bind on an existing view. Both routes end in bind, which is the only
 * caller of the private constructor. Each public method catches any exception, passes it with the
 * method's name and the "Product" tag to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemSetupNewAutoShipDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNewAutoShipDelivery;

  @NonNull
  public final AppCompatTextView tvSetupDesc2;

  private ItemSetupNewAutoShipDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNewAutoShipDelivery,
      @NonNull AppCompatTextView tvSetupDesc2) {
      this.rootView = rootView;
      this.tvNewAutoShipDelivery = tvNewAutoShipDelivery;
      this.tvSetupDesc2 = tvSetupDesc2;
  }

  @Override
    @NonNull
  public ConstraintLayout getRoot() {
      try
        {

          return rootView;
        }catch (Exception e){
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSetupNewAutoShipDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
      try
        {

          // Delegates with a null parent and no attaching, so the returned root has no parent
          // until a caller adds it.
          return inflate(inflater, null, false);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSetupNewAutoShipDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      try
        {

          View root = inflater.inflate(R.layout.item_setup_new_auto_ship_delivery, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
        }catch (Exception e){
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

  @NonNull
    public static ItemSetupNewAutoShipDeliveryBinding bind(@NonNull View rootView) {
      try{

        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
          // tvNewAutoShipDelivery is checked first, so when both views are absent the error names
          // it rather than tvSetupDesc2.
          id = R.id.tvNewAutoShipDelivery;
          AppCompatTextView tvNewAutoShipDelivery = ViewBindings.findChildViewById(rootView, id);
          if (tvNewAutoShipDelivery == null) {
            break missingId;
          }

          id = R.id.tvSetupDesc2;
          AppCompatTextView tvSetupDesc2 = ViewBindings.findChildViewById(rootView, id);
          if (tvSetupDesc2 == null) {
            break missingId;
          }

          return new ItemSetupNewAutoShipDeliveryBinding((ConstraintLayout) rootView,
              tvNewAutoShipDelivery, tvSetupDesc2);
        }
        // This line is reached only by a break, with id set to the view that was not found.
        // getResourceName turns id into the full resource name for the message. The
        // NullPointerException thrown next is caught by this method's own catch, so callers see
        // null, not the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }catch (Exception e){
          HandleExceptionUtils.handleException("bind", e, "Product");
          return null;
      }
    }
}
