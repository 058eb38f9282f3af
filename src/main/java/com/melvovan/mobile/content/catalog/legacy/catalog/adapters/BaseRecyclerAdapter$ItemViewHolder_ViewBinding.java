/*
 * Wires the views of one product row into the fields of BaseRecyclerAdapter.ItemViewHolder and
 * sends four kinds of click to the holder's handler methods. The constructor looks up each view in
 * the inflated row by id and stores it on the target. Views looked up with the required helpers
 * make the lookup throw when their id is missing from the layout, while optional ones are simply
 * left null. The views that get click listeners are also kept here so that unbind can remove those
 * listeners later. unbind can run only once, and afterwards every view field on the holder is
 * null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBarGlide;

public class BaseRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private BaseRecyclerAdapter.ItemViewHolder target;

  /**
   * These views are kept only so unbind can remove their click listeners; the checkbox and
   * overflow ones stay null when the row layout lacks those ids.
   */
  private View prodWrapClickView;

  private View addCartClickView;

  private View checkboxClickView;

  private View overflowClickView;

  public BaseRecyclerAdapter$ItemViewHolder_ViewBinding(BaseRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llProd_wrap, "field 'llProd_wrap'");
    target.llProd_wrap = view;
    prodWrapClickView = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so one tap
    // reaches itemViewOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemViewOnClick(p0);
      }
    });
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tvProdName, "field 'tvProdName'", TextView.class);
    target.tvRatingCount = Utils.findRequiredViewAsType(source, R.id.tvRatingCount, "field 'tvRatingCount'", TextView.class);
    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tvStockStatus, "field 'tvStockStatus'", TextView.class);
    target.llRating_wrap = Utils.findRequiredView(source, R.id.rating_container, "field 'llRating_wrap'");
    target.llPrice_wrap = Utils.findRequiredViewAsType(source, R.id.llPrice_wrap, "field 'llPrice_wrap'", LinearLayout.class);
    // Optional lookups return null when the layout has no such id, so the adapter null-checks
    // price_container, tvProdQty and tvAvailDate before using them.
    target.price_container = Utils.findOptionalViewAsType(source, R.id.custom_price_container, "field 'price_container'", CustomPriceView.class);
    target.tvProdQty = Utils.findOptionalViewAsType(source, R.id.tvProdQty, "field 'tvProdQty'", TextView.class);
    target.tvAvailDate = Utils.findOptionalViewAsType(source, R.id.avail_date, "field 'tvAvailDate'", TextView.class);
    target.ivRating = Utils.findRequiredViewAsType(source, R.id.ivRating, "field 'ivRating'", ImageView.class);
    target.ivProdImg = Utils.findRequiredViewAsType(source, R.id.ivProdImg, "field 'ivProdImg'", CustomImageViewWithProgressBarGlide.class);
    target.mCustomDiscountLabelFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'mCustomDiscountLabelFlowLayout'", CustomDiscountLabelFlowLayout.class);
    // A plain findViewById lets the shipping-saver label be absent; it then stays null, which the
    // adapter checks before using it.
    target.mShippingSaveContainer = source.findViewById(R.id.flLabelShippingSaver);
    target.tvDiscountPercentage = Utils.findRequiredViewAsType(source, R.id.discount_percentage, "field 'tvDiscountPercentage'", TextView.class);
    target.claimedProgressBar = Utils.findRequiredViewAsType(source, R.id.percentage_claimed_bar, "field 'claimedProgressBar'", ProgressBar.class);
    target.claimedText = Utils.findRequiredViewAsType(source, R.id.percentage_claimed_text, "field 'claimedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_cart_icon, "field 'ivAddCartIcon'");
    // The same view is stored typed on the holder and untyped in addCartClickView for the later
    // listener removal.
    target.ivAddCartIcon = Utils.castView(view, R.id.add_cart_icon, "field 'ivAddCartIcon'", ImageView.class);
    addCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCartIconClick(p0);
      }
    });
    target.saveInCart = Utils.findOptionalViewAsType(source, R.id.saveInCart, "field 'saveInCart'", TextView.class);
    view = source.findViewById(R.id.checkbox);
    target.cbProdChk = Utils.castView(view, R.id.checkbox, "field 'cbProdChk'", CheckBox.class);
    // The checkbox exists only in some row layouts, so a listener is attached, and remembered for
    // unbind, only when the view is found.
    if (view != null) {
      checkboxClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkboxClick(p0);
        }
      });
    }
    // The overflow icon follows the same rule: it is optional, and it gets a listener only when
    // present.
    view = source.findViewById(R.id.overflow_menu);
    target.ivOverflowMenu = view;
    if (view != null) {
      overflowClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.overflowOnClick(p0);
        }
      });
    }
    target.fdCountdownText = Utils.findOptionalViewAsType(source, R.id.flash_deal_countdown, "field 'fdCountdownText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProd_wrap = null;
    target.tvProdName = null;
    target.tvRatingCount = null;
    target.tvStockStatus = null;
    target.llRating_wrap = null;
    target.llPrice_wrap = null;
    target.price_container = null;
    target.tvProdQty = null;
    target.tvAvailDate = null;
    target.ivRating = null;
    target.ivProdImg = null;
    target.mCustomDiscountLabelFlowLayout = null;
    target.mShippingSaveContainer = null;
    target.tvDiscountPercentage = null;
    target.claimedProgressBar = null;
    target.claimedText = null;
    target.ivAddCartIcon = null;
    target.saveInCart = null;
    target.cbProdChk = null;
    target.ivOverflowMenu = null;
    target.fdCountdownText = null;

    // These two views came from required lookups and are therefore non-null here; the other two
    // may never have been set.
    prodWrapClickView.setOnClickListener(null);
    prodWrapClickView = null;
    addCartClickView.setOnClickListener(null);
    addCartClickView = null;
    if (checkboxClickView != null) {
      checkboxClickView.setOnClickListener(null);
      checkboxClickView = null;
    }
    if (overflowClickView != null) {
      overflowClickView.setOnClickListener(null);
      overflowClickView = null;
    }
  }
}
