/*
 * Wraps the views of the fragment_rma_confirmation layout in one object whose final fields give
 * direct access to its ScrollView root and six named children. Callers either call inflate, which
 * builds the view tree and then hands it to bind, or call bind on a tree they already hold. bind
 * resolves every child before the private constructor runs, so a returned binding has all fields
 * set. Each public method catches any exception, reports it through HandleExceptionUtils with the
 * method name and the "MyAccount" tag, and returns null in place of a binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentRmaConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat llShippingInfoContainer;

  @NonNull
  public final TextView tvRefundTotal;

  @NonNull
  public final TextView tvRmaDes;

  @NonNull
  public final TextView tvRmaTitle;

  @NonNull
  public final TextView tvTrackMessage;

  @NonNull
  public final TextView tvViewOrderDetail;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private FragmentRmaConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat llShippingInfoContainer, @NonNull TextView tvRefundTotal,
      @NonNull TextView tvRmaDes, @NonNull TextView tvRmaTitle, @NonNull TextView tvTrackMessage,
      @NonNull TextView tvViewOrderDetail) {
    this.rootView = rootView;
    this.llShippingInfoContainer = llShippingInfoContainer;
    this.tvRefundTotal = tvRefundTotal;
    this.tvRmaDes = tvRmaDes;
    this.tvRmaTitle = tvRmaTitle;
    this.tvTrackMessage = tvTrackMessage;
    this.tvViewOrderDetail = tvViewOrderDetail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root given to bind, which is the same view the inflater produced.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRmaConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRmaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToParent forced to false lets the parent supply layout params without
      // adding the view yet; the view is added below only when asked. If parent is null while
      // attachToParent is true, addView throws, the catch reports it and null comes back.
      View root = inflater.inflate(R.layout.fragment_rma_confirmation, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static FragmentRmaConfirmationBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; the first missing one is reported by its ID.
      int id;
      // The labeled block lets each failed lookup jump straight past the constructor call with id
      // still holding the ID that failed; reaching the return means all six lookups succeeded.
      missingId: {
        id = R.id.ll_shipping_info_container;
        LinearLayoutCompat llShippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
        if (llShippingInfoContainer == null) {
          break missingId;
        }

        id = R.id.tv_refund_total;
        TextView tvRefundTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundTotal == null) {
          break missingId;
        }

        id = R.id.tv_rma_des;
        TextView tvRmaDes = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaDes == null) {
          break missingId;
        }

        id = R.id.tv_rma_title;
        TextView tvRmaTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRmaTitle == null) {
          break missingId;
        }

        id = R.id.tv_track_message;
        TextView tvTrackMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvTrackMessage == null) {
          break missingId;
        }

        id = R.id.tv_view_order_detail;
        TextView tvViewOrderDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvViewOrderDetail == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a ScrollView; any other root type throws
        // ClassCastException, which lands in the catch below and yields null.
        return new FragmentRmaConfirmationBinding((ScrollView) rootView, llShippingInfoContainer,
            tvRefundTotal, tvRmaDes, tvRmaTitle, tvTrackMessage, tvViewOrderDetail);
      }
      // For example, if tv_rma_des is absent, the two earlier lookups pass, id equals
      // R.id.tv_rma_des, and its resource name builds the message. The NullPointerException is
      // caught by this method's own catch, so callers see null rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
