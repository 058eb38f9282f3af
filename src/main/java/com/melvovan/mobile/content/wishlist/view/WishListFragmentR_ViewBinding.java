/*
 * Wires a WishListFragmentR to its inflated layout. The constructor looks up each required view by
 * id, assigns it to the fragment's fields, attaches a click handler to the swap button and loads
 * the sort-label strings from resources. unbind undoes the view and listener part, so it must
 * follow the constructor and run only once.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class WishListFragmentR_ViewBinding implements Unbinder {
  private WishListFragmentR target;

  /**
   * Kept only so that unbind can detach the click listener from the swap button.
   */
  private View viewSource;

  public WishListFragmentR_ViewBinding(final WishListFragmentR target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description in its message, if the id is absent
    // from source. A layout missing any of these views therefore fails at bind time rather than
    // later through a null field.
    target.mProductListView = Utils.findRequiredViewAsType(source, R.id.product_info_list, "field 'mProductListView'", RecyclerView.class);
    target.emptyWl = Utils.findRequiredView(source, R.id.empty_wl, "field 'emptyWl'");
    target.emptyFolder = Utils.findRequiredView(source, R.id.empty_folder, "field 'emptyFolder'");
    target.folderName = Utils.findRequiredViewAsType(source, R.id.wishlist_foldername, "field 'folderName'", TextView.class);
    target.productCountTextView = Utils.findRequiredViewAsType(source, R.id.productlist_productcount_textview, "field 'productCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.productlist_swap_button, "field 'listSwapButton' and method 'onSwapButtonClicked'");
    target.listSwapButton = Utils.castView(view, R.id.productlist_swap_button, "field 'listSwapButton'", ImageButton.class);
    viewSource = view;
    // The debouncing listener blocks further clicks on debounced views for the rest of the frame
    // in which a click lands, so one burst of taps calls onSwapButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSwapButtonClicked(Utils.castParam(clicked, "doClick", 0, "onSwapButtonClicked", 0, ImageButton.class));
      }
    });
    // The strings are resolved once from the layout's context, and unbind leaves them set because
    // they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.bestSellingString = res.getString(R.string.best_selling);
    target.bestRatingString = res.getString(R.string.best_rating);
    target.newestString = res.getString(R.string.newest);
    target.highestLowestString = res.getString(R.string.highest_to_lowest_price);
    target.lowestHighestString = res.getString(R.string.lowest_to_highest_price);
    target.heaviestLightestString = res.getString(R.string.heaviest_to_lightest);
    target.lightestHeaviestString = res.getString(R.string.lightest_to_heaviest);
  }

  @Override
  public void unbind() {
    WishListFragmentR target = this.target;
    // A second call throws here instead of failing later on the already-cleared viewSource.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductListView = null;
    target.emptyWl = null;
    target.emptyFolder = null;
    target.folderName = null;
    target.productCountTextView = null;
    target.listSwapButton = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
