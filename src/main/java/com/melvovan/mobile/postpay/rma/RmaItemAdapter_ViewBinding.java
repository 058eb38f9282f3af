/*
 * Attaches debounced click listeners to six required views of an RmaItemAdapter layout (remove,
 * the product, problem and quantity spinners, photo, and message text), all forwarding to the
 * adapter's onClick. It fills no adapter fields. Each clicked view is remembered so that unbind
 * can detach its listener.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class RmaItemAdapter_ViewBinding implements Unbinder {
  private RmaItemAdapter target;

  private View removeView;

  private View productSpinnerView;

  private View problemSpinnerView;

  private View photoView;

  private View quantitySpinnerView;

  private View messageTextView;

  public RmaItemAdapter_ViewBinding(final RmaItemAdapter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, so every layout bound
    // here must contain all six views.
    view = Utils.findRequiredView(source, R.id.rma_item_remove, "method 'onClick'");
    removeView = view;
    // Each anonymous listener captures the final target parameter, not the field. It keeps calling
    // the adapter even after unbind has nulled target, and only removing the listener stops that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_item_product_spinner, "method 'onClick'");
    productSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_item_problem_spinner, "method 'onClick'");
    problemSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_item_photo, "method 'onClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_item_quantity_spinner, "method 'onClick'");
    quantitySpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rma_item_message_text, "method 'onClick'");
    messageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind hits the null target and throws before the views are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops that view's reference to the captured adapter.
    removeView.setOnClickListener(null);
    removeView = null;
    productSpinnerView.setOnClickListener(null);
    productSpinnerView = null;
    problemSpinnerView.setOnClickListener(null);
    problemSpinnerView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    quantitySpinnerView.setOnClickListener(null);
    quantitySpinnerView = null;
    messageTextView.setOnClickListener(null);
    messageTextView = null;
  }
}
