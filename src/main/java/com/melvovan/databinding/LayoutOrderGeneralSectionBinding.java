/*
 * Gives typed access to the views of layout_order_general_section. inflate builds the tree, and
 * bind looks up each required id under the ConstraintLayout root before the private constructor
 * stores the results. Most fields hold views directly, but the warning messages view is wrapped in
 * its own MessageOrderHistoryWithIconBinding, so that part's inner views are reached through the
 * nested binding. Any missing id makes bind throw with that id's resource name, and no binding is
 * returned.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderButtonsLayout;
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderStatusLayout;

public final class LayoutOrderGeneralSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an OrderButtonsLayout or a subclass in the layout, because bind assigns the
   * findViewById result to a local of this type; orderGeneralSectionOrderStatusLayout likewise
   * must be an OrderStatusLayout.
   */
  @NonNull
  public final OrderButtonsLayout orderGeneralSectionButtonsField;

  @NonNull
  public final ImageView orderGeneralSectionCopyField;

  @NonNull
  public final LinearLayout orderGeneralSectionMessageField;

  @NonNull
  public final CustomTextView orderGeneralSectionOrderDateField;

  @NonNull
  public final CustomTextView orderGeneralSectionOrderNumberField;

  @NonNull
  public final OrderStatusLayout orderGeneralSectionOrderStatusLayout;

  @NonNull
  public final LinearLayout orderGeneralSectionRmaContainer;

  @NonNull
  public final CustomTextView orderGeneralSectionViewInvoiceField;

  /**
   * Holds a binding, not a View. Its root is the view found under
   * order_general_section_warning_messages_field, and its own fields are filled by
   * MessageOrderHistoryWithIconBinding.bind.
   */
  @NonNull
  public final MessageOrderHistoryWithIconBinding orderGeneralSectionWarningMessagesField;

  /**
   * Found by searching this section's whole tree rather than through the nested warning binding,
   * so any descendant carrying this id satisfies the lookup.
   */
  @NonNull
  public final CustomTextView orderHistoryOrderWarningMessageText;

  /**
   * Private and positional; several parameters share CustomTextView or LinearLayout, so a swapped
   * argument in bind still compiles but wires the wrong view to a field.
   */
  private LayoutOrderGeneralSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderButtonsLayout orderGeneralSectionButtonsField,
      @NonNull ImageView orderGeneralSectionCopyField,
      @NonNull LinearLayout orderGeneralSectionMessageField,
      @NonNull CustomTextView orderGeneralSectionOrderDateField,
      @NonNull CustomTextView orderGeneralSectionOrderNumberField,
      @NonNull OrderStatusLayout orderGeneralSectionOrderStatusLayout,
      @NonNull LinearLayout orderGeneralSectionRmaContainer,
      @NonNull CustomTextView orderGeneralSectionViewInvoiceField,
      @NonNull MessageOrderHistoryWithIconBinding orderGeneralSectionWarningMessagesField,
      @NonNull CustomTextView orderHistoryOrderWarningMessageText) {
    this.rootView = rootView;
    this.orderGeneralSectionButtonsField = orderGeneralSectionButtonsField;
    this.orderGeneralSectionCopyField = orderGeneralSectionCopyField;
    this.orderGeneralSectionMessageField = orderGeneralSectionMessageField;
    this.orderGeneralSectionOrderDateField = orderGeneralSectionOrderDateField;
    this.orderGeneralSectionOrderNumberField = orderGeneralSectionOrderNumberField;
    this.orderGeneralSectionOrderStatusLayout = orderGeneralSectionOrderStatusLayout;
    this.orderGeneralSectionRmaContainer = orderGeneralSectionRmaContainer;
    this.orderGeneralSectionViewInvoiceField = orderGeneralSectionViewInvoiceField;
    this.orderGeneralSectionWarningMessagesField = orderGeneralSectionWarningMessagesField;
    this.orderHistoryOrderWarningMessageText = orderHistoryOrderWarningMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderGeneralSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderGeneralSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can derive layout params; attaching is done below so that
    // bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_order_general_section, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderGeneralSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.order_general_section_buttons_field;
      OrderButtonsLayout orderGeneralSectionButtonsField = rootView.findViewById(id);
      if (orderGeneralSectionButtonsField == null) {
        break missingId;
      }

      id = R.id.order_general_section_copy_field;
      ImageView orderGeneralSectionCopyField = rootView.findViewById(id);
      if (orderGeneralSectionCopyField == null) {
        break missingId;
      }

      id = R.id.order_general_section_message_field;
      LinearLayout orderGeneralSectionMessageField = rootView.findViewById(id);
      if (orderGeneralSectionMessageField == null) {
        break missingId;
      }

      id = R.id.order_general_section_order_date_field;
      CustomTextView orderGeneralSectionOrderDateField = rootView.findViewById(id);
      if (orderGeneralSectionOrderDateField == null) {
        break missingId;
      }

      id = R.id.order_general_section_order_number_field;
      CustomTextView orderGeneralSectionOrderNumberField = rootView.findViewById(id);
      if (orderGeneralSectionOrderNumberField == null) {
        break missingId;
      }

      id = R.id.order_general_section_order_status_layout;
      OrderStatusLayout orderGeneralSectionOrderStatusLayout = rootView.findViewById(id);
      if (orderGeneralSectionOrderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_general_section_rma_container;
      LinearLayout orderGeneralSectionRmaContainer = rootView.findViewById(id);
      if (orderGeneralSectionRmaContainer == null) {
        break missingId;
      }

      id = R.id.order_general_section_view_invoice_field;
      CustomTextView orderGeneralSectionViewInvoiceField = rootView.findViewById(id);
      if (orderGeneralSectionViewInvoiceField == null) {
        break missingId;
      }

      id = R.id.order_general_section_warning_messages_field;
      // Looked up as plain View because it is only handed on to the nested bind; this null check
      // covers the outer id alone.
      View orderGeneralSectionWarningMessagesField = rootView.findViewById(id);
      if (orderGeneralSectionWarningMessagesField == null) {
        break missingId;
      }
      // This step neither changes id nor breaks the block. The nested binding, not the raw view,
      // is what the constructor receives.
      MessageOrderHistoryWithIconBinding binding_orderGeneralSectionWarningMessagesField = MessageOrderHistoryWithIconBinding.bind(orderGeneralSectionWarningMessagesField);

      id = R.id.order_history_order_warning_message_text;
      CustomTextView orderHistoryOrderWarningMessageText = rootView.findViewById(id);
      if (orderHistoryOrderWarningMessageText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutOrderGeneralSectionBinding((ConstraintLayout) rootView,
          orderGeneralSectionButtonsField, orderGeneralSectionCopyField,
          orderGeneralSectionMessageField, orderGeneralSectionOrderDateField,
          orderGeneralSectionOrderNumberField, orderGeneralSectionOrderStatusLayout,
          orderGeneralSectionRmaContainer, orderGeneralSectionViewInvoiceField,
          binding_orderGeneralSectionWarningMessagesField, orderHistoryOrderWarningMessageText);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name for id,
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
