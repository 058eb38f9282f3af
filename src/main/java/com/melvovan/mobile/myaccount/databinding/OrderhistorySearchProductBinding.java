/*
 * Binds one order-history search result layout, whose root is a RelativeLayout, and exposes seven
 * required children as typed fields. These are two separators, three text views, an image view and
 * a LinearLayout. Both inflate overloads hand the inflated root to bind, which looks up each id in
 * a fixed order and creates the binding only when none is absent. Every method catches any
 * exception, passes it to HandleExceptionUtils.handleException with its method name and
 * "MyAccount", and returns null instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class OrderhistorySearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and horizontalSeparator2 are typed only as View, so bind accepts any view class under
   * those ids.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final View horizontalSeparator2;

  @NonNull
  public final TextView orderhistorysearchOrderdateTextview;

  @NonNull
  public final TextView orderhistorysearchOrdernumberTextview;

  @NonNull
  public final ImageView orderhistorysearchProductimageImageview;

  @NonNull
  public final TextView orderhistorysearchProductnameTextview;

  /**
   * The field is typed as LinearLayout, so bind requires a LinearLayout under
   * orderhistorysearch_viewdetail_button. A view of another class there throws ClassCastException
   * and yields null.
   */
  @NonNull
  public final LinearLayout orderhistorysearchViewdetailButton;

  /**
   * The constructor is private, so every instance comes from bind with all seven children already
   * found.
   */
  private OrderhistorySearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizontalSeparator, @NonNull View horizontalSeparator2,
      @NonNull TextView orderhistorysearchOrderdateTextview,
      @NonNull TextView orderhistorysearchOrdernumberTextview,
      @NonNull ImageView orderhistorysearchProductimageImageview,
      @NonNull TextView orderhistorysearchProductnameTextview,
      @NonNull LinearLayout orderhistorysearchViewdetailButton) {
    this.rootView = rootView;
    this.horizontalSeparator = horizontalSeparator;
    this.horizontalSeparator2 = horizontalSeparator2;
    this.orderhistorysearchOrderdateTextview = orderhistorysearchOrderdateTextview;
    this.orderhistorysearchOrdernumberTextview = orderhistorysearchOrdernumberTextview;
    this.orderhistorysearchProductimageImageview = orderhistorysearchProductimageImageview;
    this.orderhistorysearchProductnameTextview = orderhistorysearchProductnameTextview;
    this.orderhistorysearchViewdetailButton = orderhistorysearchViewdetailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {

      // Returns the RelativeLayout that bind received, which is the whole inflated layout.
      return rootView;
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static OrderhistorySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attaching, so the root has no layout params from a
      // container.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static OrderhistorySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the inflater's return value as the layout root rather than parent,
      // which is what bind requires. Adding the root to parent is a separate step.
      View root = inflater.inflate(R.layout.orderhistory_search_product, parent, false);
      if (attachToParent) {
        // If attachToParent is true but parent is null, this throws, and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static OrderhistorySearchProductBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // The code after this labeled block runs only after a break, because the final statement
      // inside returns the binding.
      missingId: {
        id = R.id.horizontal_separator;
        View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
        if (horizontalSeparator == null) {
          break missingId;
        }

        id = R.id.horizontal_separator2;
        View horizontalSeparator2 = ViewBindings.findChildViewById(rootView, id);
        if (horizontalSeparator2 == null) {
          break missingId;
        }

        id = R.id.orderhistorysearch_orderdate_textview;
        TextView orderhistorysearchOrderdateTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderhistorysearchOrderdateTextview == null) {
          break missingId;
        }

        id = R.id.orderhistorysearch_ordernumber_textview;
        TextView orderhistorysearchOrdernumberTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderhistorysearchOrdernumberTextview == null) {
          break missingId;
        }

        id = R.id.orderhistorysearch_productimage_imageview;
        ImageView orderhistorysearchProductimageImageview = ViewBindings.findChildViewById(rootView, id);
        if (orderhistorysearchProductimageImageview == null) {
          break missingId;
        }

        id = R.id.orderhistorysearch_productname_textview;
        TextView orderhistorysearchProductnameTextview = ViewBindings.findChildViewById(rootView, id);
        if (orderhistorysearchProductnameTextview == null) {
          break missingId;
        }

        id = R.id.orderhistorysearch_viewdetail_button;
        LinearLayout orderhistorysearchViewdetailButton = ViewBindings.findChildViewById(rootView, id);
        if (orderhistorysearchViewdetailButton == null) {
          break missingId;
        }

        // The root must be a RelativeLayout. Any other type throws ClassCastException here, and
        // the catch turns that into a null return.
        return new OrderhistorySearchProductBinding((RelativeLayout) rootView, horizontalSeparator,
            horizontalSeparator2, orderhistorysearchOrderdateTextview,
            orderhistorysearchOrdernumberTextview, orderhistorysearchProductimageImageview,
            orderhistorysearchProductnameTextview, orderhistorysearchViewdetailButton);
      }
      // Example: if both separators and the order date text view are found but
      // orderhistorysearch_ordernumber_textview is not, id still equals that id, and its resource
      // name is put in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      // The NullPointerException from the line above lands here too, so a missing child produces
      // null, not an exception.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
    
  }
}
