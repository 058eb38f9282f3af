/*
 * Binds the layout_order_general_section tree, whose root is a ConstraintLayout, to nine typed
 * fields: the module widgets DelayMessageView, NewDelayMessageSubStatusView and
 * OrderButtonsLayout, plus TextViews and a LinearLayout. inflate creates the tree and passes its
 * root to bind. bind finds each id in a fixed order and builds the binding only when all nine
 * exist. Exceptions in any method go to HandleExceptionUtils.handleException with the method name
 * and the "MyAccount" tag, and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderButtonsLayout;
import com.melvovan.mobile.myaccount.widget.DelayMessageView;
import com.melvovan.mobile.myaccount.widget.NewDelayMessageSubStatusView;

@SuppressWarnings({"rawtypes", "unused"})
public final class LayoutOrderGeneralSectionBinding implements ViewBinding {
  // Unlike the other two bindings in this document, the root here is a ConstraintLayout, and
  // getRoot returns it with that type.
  @NonNull
  private final ConstraintLayout rootView;

  public final DelayMessageView delayMessageView;

  // Typed as LinearLayout, so bind needs the view under fl_order_number to be one.
  public final LinearLayout flOrderNumber;

  public final NewDelayMessageSubStatusView ndmMultiHoldMessage;

  public final OrderButtonsLayout orderGeneralSectionButtonsField;

  public final TextView tvInvoice;

  public final TextView tvNeedHelp;

  public final TextView tvOrderNumber;

  public final TextView tvPlaced;

  public final TextView tvSplit;

  // Only bind calls this, after all nine lookups returned views, so every field of an instance is
  // non-null.
  private LayoutOrderGeneralSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DelayMessageView delayMessageView, @NonNull LinearLayout flOrderNumber,
      @NonNull NewDelayMessageSubStatusView ndmMultiHoldMessage,
      @NonNull OrderButtonsLayout orderGeneralSectionButtonsField, @NonNull TextView tvInvoice,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvOrderNumber, @NonNull TextView tvPlaced,
      @NonNull TextView tvSplit) {
    this.rootView = rootView;
    this.delayMessageView = delayMessageView;
    this.flOrderNumber = flOrderNumber;
    this.ndmMultiHoldMessage = ndmMultiHoldMessage;
    this.orderGeneralSectionButtonsField = orderGeneralSectionButtonsField;
    this.tvInvoice = tvInvoice;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPlaced = tvPlaced;
    this.tvSplit = tvSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderGeneralSectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, so the XML root's layout params are dropped and nothing is
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderGeneralSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here so the returned view is the layout's own root; attaching
      // happens by hand below, and it throws on a null parent, which is handled and gives null.
      View root = inflater.inflate(R.layout.layout_order_general_section, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderGeneralSectionBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Example: if tv_placed is absent, the first seven lookups succeed, id is left at
        // tv_placed's id, tv_split is never checked, and the message names tv_placed.
        id = R.id.delay_message_view;
        // The three custom-widget lookups throw ClassCastException if the layout puts a view of
        // another class under these ids; the catch handles that the same way as a missing view.
        DelayMessageView delayMessageView = ViewBindings.findChildViewById(rootView, id);
        if (delayMessageView == null) {
          break missingId;
        }

        id = R.id.fl_order_number;
        LinearLayout flOrderNumber = ViewBindings.findChildViewById(rootView, id);
        if (flOrderNumber == null) {
          break missingId;
        }

        id = R.id.ndm_multi_hold_message;
        NewDelayMessageSubStatusView ndmMultiHoldMessage = ViewBindings.findChildViewById(rootView, id);
        if (ndmMultiHoldMessage == null) {
          break missingId;
        }

        id = R.id.order_general_section_buttons_field;
        OrderButtonsLayout orderGeneralSectionButtonsField = ViewBindings.findChildViewById(rootView, id);
        if (orderGeneralSectionButtonsField == null) {
          break missingId;
        }

        id = R.id.tv_invoice;
        TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
        if (tvInvoice == null) {
          break missingId;
        }

        id = R.id.tv_need_help;
        TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
        if (tvNeedHelp == null) {
          break missingId;
        }

        id = R.id.tv_order_number;
        TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderNumber == null) {
          break missingId;
        }

        id = R.id.tv_placed;
        TextView tvPlaced = ViewBindings.findChildViewById(rootView, id);
        if (tvPlaced == null) {
          break missingId;
        }

        id = R.id.tv_split;
        TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
        if (tvSplit == null) {
          break missingId;
        }

        // The cast requires rootView to be a ConstraintLayout; any other class ends in the catch
        // and a null result.
        return new LayoutOrderGeneralSectionBinding((ConstraintLayout) rootView, delayMessageView,
            flOrderNumber, ndmMultiHoldMessage, orderGeneralSectionButtonsField, tvInvoice,
            tvNeedHelp, tvOrderNumber, tvPlaced, tvSplit);
      }
      // Runs only after a break; the throw and the catch sit in one try, so the
      // NullPointerException never leaves bind and callers get null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }

  }
}
