/*
 * Connects RmaOrderIssueFragment to its layout. The reason and products spinners become fields
 * with click listeners, while the message field, photo list wrapper and photo hint are plain
 * fields. photo_picker and continue_button get listeners only when the layout contains them, and
 * every listener forwards to the fragment's single onClick. unbind clears the five fields, then
 * detaches listeners, skipping optional views that were never found.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

public class RmaOrderIssueFragment_ViewBinding implements Unbinder {
  private RmaOrderIssueFragment target;

  private View reasonSpinnerView;

  private View productsSpinnerView;

  private View photoPickerView;

  private View continueButtonView;

  public RmaOrderIssueFragment_ViewBinding(final RmaOrderIssueFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the IllegalStateException thrown when the id is
    // absent or the view is not a CustomFloatingEditTextSpinner.
    view = Utils.findRequiredView(source, R.id.rma_info_reason_spinner, "field 'reasonSpinner'");
    target.reasonSpinner = Utils.castView(view, R.id.rma_info_reason_spinner, "field 'reasonSpinner'", CustomFloatingEditTextSpinner.class);
    reasonSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_info_products_spinner, "field 'productsSpinner'");
    target.productsSpinner = Utils.castView(view, R.id.rma_info_products_spinner, "field 'productsSpinner'", CustomFloatingEditTextSpinner.class);
    productsSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.rma_info_message_text, "field 'message'", CustomFloatingEditText.class);
    target.photoListWrapper = Utils.findRequiredViewAsType(source, R.id.rma_info_photo_list_wrapper, "field 'photoListWrapper'", LinearLayout.class);
    // rmaPhotoHint is kept as a plain View, so no type check is made for it.
    target.rmaPhotoHint = Utils.findRequiredView(source, R.id.rma_photo_hint, "field 'rmaPhotoHint'");
    // Optional lookups: if the layout has neither photo_picker nor continue_button, both stored
    // views stay null and the constructor still succeeds.
    view = source.findViewById(R.id.photo_picker);
    if (view != null) {
      photoPickerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.continue_button);
    if (view != null) {
      continueButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RmaOrderIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing the fields makes a repeat unbind throw instead of
    // clearing twice.
    this.target = null;

    target.reasonSpinner = null;
    target.productsSpinner = null;
    target.message = null;
    target.photoListWrapper = null;
    target.rmaPhotoHint = null;

    reasonSpinnerView.setOnClickListener(null);
    reasonSpinnerView = null;
    productsSpinnerView.setOnClickListener(null);
    productsSpinnerView = null;
    // These guards pair with the optional lookups; the required spinners above are non-null
    // whenever the constructor returned.
    if (photoPickerView != null) {
      photoPickerView.setOnClickListener(null);
      photoPickerView = null;
    }
    if (continueButtonView != null) {
      continueButtonView.setOnClickListener(null);
      continueButtonView = null;
    }
  }
}
