/*
 * Binds the order-history search layout: a LinearLayout root with an empty-state view, a
 * RecyclerView and a title CustomTextView. Both inflate overloads lead to bind, which finds the
 * three children by id and builds the instance. Every public method catches any exception, passes
 * it to HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and
 * returns null instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class FragmentOrderHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View orderhistorysearchProductlistEmpty;

  @NonNull
  public final RecyclerView orderhistorysearchProductlistRecyclerview;

  @NonNull
  public final CustomTextView orderhistorysearchSearchtitleTextview;

  private FragmentOrderHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull View orderhistorysearchProductlistEmpty,
      @NonNull RecyclerView orderhistorysearchProductlistRecyclerview,
      @NonNull CustomTextView orderhistorysearchSearchtitleTextview) {
    this.rootView = rootView;
    this.orderhistorysearchProductlistEmpty = orderhistorysearchProductlistEmpty;
    this.orderhistorysearchProductlistRecyclerview = orderhistorysearchProductlistRecyclerview;
    this.orderhistorysearchSearchtitleTextview = orderhistorysearchSearchtitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    String tag = "MyAccount";
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
     String tag = "MyAccount";
     try {
    // A null parent and false: no parent layout params, and the view is not attached.
    return inflate(inflater, null, false);
    }
    catch(Exception ex) {
      HandleExceptionUtils.handleException("inflate",ex,tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  String tag = "MyAccount";
    try {
    // The layout is inflated unattached first, and the root is added with addView only when
    // attachToParent is set. A null parent with a true flag throws there and yields null.
    View root = inflater.inflate(R.layout.fragment_order_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch(Exception ex) {
    HandleExceptionUtils.handleException("inflate",ex,tag);
    return null;
    }
  }

  @NonNull
  public static FragmentOrderHistorySearchBinding bind(@NonNull View rootView) {
    String tag = "MyAccount";
    try {
    int id;
    missingId: {
      // Views are checked in the order empty view, list, then title. The first absent one breaks
      // out with its id still in id.
      id = R.id.orderhistorysearch_productlist_empty;
      View orderhistorysearchProductlistEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderhistorysearchProductlistEmpty == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_productlist_recyclerview;
      RecyclerView orderhistorysearchProductlistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderhistorysearchProductlistRecyclerview == null) {
        break missingId;
      }

      id = R.id.orderhistorysearch_searchtitle_textview;
      CustomTextView orderhistorysearchSearchtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderhistorysearchSearchtitleTextview == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a LinearLayout
      // throws ClassCastException, which is caught below.
      return new FragmentOrderHistorySearchBinding((LinearLayout) rootView,
          orderhistorysearchProductlistEmpty, orderhistorysearchProductlistRecyclerview,
          orderhistorysearchSearchtitleTextview);
    }
    // For example, with the title absent, id is R.id.orderhistorysearch_searchtitle_textview, and
    // the caught exception carries "Missing required view with ID: " plus its resource name. bind
    // then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch(Exception ex) {
      HandleExceptionUtils.handleException("bind",ex,tag);
      return null;
    }
  }
}
