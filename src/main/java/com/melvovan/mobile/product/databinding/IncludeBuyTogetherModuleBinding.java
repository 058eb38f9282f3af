/*
 * Holds typed references to the views of the include_buy_together_module layout so callers skip
 * repeated id lookups. Both inflate overloads lead into bind. bind casts the root to LinearLayout,
 * finds the nested include by id and wraps it with IncludeTwoProdHorizontalAltModuleBinding.bind
 * before building the instance. Each public method catches any Exception, hands it to
 * HandleExceptionUtils.handleException with its own method name and the "Product" tag, and then
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeBuyTogetherModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout btProdWrap;

  /**
   * Child binding built from the view with id include_two_prod_horizontal_alt_module, so callers
   * reach the views inside that include through its fields.
   */
  @NonNull
  public final IncludeTwoProdHorizontalAltModuleBinding includeTwoProdHorizontalAltModule;

  /**
   * Private, so instances only come from bind, which has already found every required view.
   */
  private IncludeBuyTogetherModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btProdWrap,
      @NonNull IncludeTwoProdHorizontalAltModuleBinding includeTwoProdHorizontalAltModule) {
    this.rootView = rootView;
    this.btProdWrap = btProdWrap;
    this.includeTwoProdHorizontalAltModule = includeTwoProdHorizontalAltModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {

        try {

          return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeBuyTogetherModuleBinding inflate(@NonNull LayoutInflater inflater) {

        try {

          // The null parent means the root gets no layout params from a container, so the caller
          // must supply them when adding it somewhere.
          return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeBuyTogetherModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        try {

          // attachToRoot stays false even when attaching, so parent only supplies layout params;
          // inflating with true would return parent instead of the layout root that bind needs.
          View root = inflater.inflate(R.layout.include_buy_together_module, parent, false);
          // If attachToParent is true while parent is null, addView throws NullPointerException,
          // and the catch turns it into a null return.
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeBuyTogetherModuleBinding bind(@NonNull View rootView) {

        try {

        // Reports the id of the first required view that is missing.
            int id;
            missingId: {
                // The root is cast first, so a root that is not a LinearLayout throws
                // ClassCastException and bind returns null through the catch.
                LinearLayout btProdWrap = (LinearLayout) rootView;

                id = R.id.include_two_prod_horizontal_alt_module;
                View includeTwoProdHorizontalAltModule = ViewBindings.findChildViewById(rootView, id);
                if (includeTwoProdHorizontalAltModule == null) {
                    break missingId;
                }
                IncludeTwoProdHorizontalAltModuleBinding binding_includeTwoProdHorizontalAltModule = IncludeTwoProdHorizontalAltModuleBinding.bind(includeTwoProdHorizontalAltModule);

                return new IncludeBuyTogetherModuleBinding((LinearLayout) rootView, btProdWrap,
                    binding_includeTwoProdHorizontalAltModule);
            }
            // Reached only through the break, so id still holds the lookup that failed and
            // getResourceName can name it in the message.
            String missingId = rootView.getResources().getResourceName(id);
            // This exception is caught just below, so callers get null while the message goes to
            // handleException.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        } return null;

  }
}
