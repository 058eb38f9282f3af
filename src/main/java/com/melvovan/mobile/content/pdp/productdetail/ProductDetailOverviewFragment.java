/*
 * Shows a product's overview HTML in a web view, with a shimmer placeholder while it is built. The
 * HTML travels in the fragment arguments under "overview". onCreateView inflates the layout, binds
 * the wrapper, starts the shimmer and hands the string to init, which builds the web view through
 * the base class and stops the shimmer. init can be called again with new HTML, but only after
 * onCreateView has set the wrapper and the delegate.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate;

public class ProductDetailOverviewFragment extends WebViewDetailFragment {

    View contentContainer;

    LinearLayout prodOverviewWebviewWrapperLinearLayout;

    private ShimmeredViewDelegate shimmeredViewDelegate;

    public ProductDetailOverviewFragment() {
    }

    /**
     * Keeping the text in the arguments bundle lets it be read again when the system recreates the
     * fragment.
     */
    public static ProductDetailOverviewFragment newInstance(String overview) {
        ProductDetailOverviewFragment fragment = new ProductDetailOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("overview", overview);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        super.onCreateView(inflater, parent, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_product_detail_overview, parent, false);
        bindViews(v);

        ShimmerFrameLayout shimmerFrameLayout = v.findViewById(R.id.webview_shimmer);
        LinearLayout parentWrap = v.findViewById(R.id.prod_overview_webview_wrapper);
        // The delegate toggles the same wrapper that bindViews stored, looked up by the same id.
        shimmeredViewDelegate = new ShimmeredViewDelegate(this, shimmerFrameLayout, parentWrap);
        shimmeredViewDelegate.showShimmer();

        final Bundle arguments = this.getArguments();

        // Without an overview argument the shimmer stays visible, since only init hides it.
        if (arguments != null && arguments.getString("overview") != null) {
            init(arguments.getString("overview"));
        }

        return v;
    }

    protected void bindViews(View view) {
        contentContainer = view.findViewById(R.id.fragment_product_detail_overview_container);
        prodOverviewWebviewWrapperLinearLayout = view.findViewById(R.id.prod_overview_webview_wrapper);
    }

    public void init(String overview) {
        createWebView(overview, prodOverviewWebviewWrapperLinearLayout);
        // Asks for a fresh measure of the wrapper now that a new web view has been added to it.
        prodOverviewWebviewWrapperLinearLayout.requestLayout();
        shimmeredViewDelegate.hideShimmer();
    }
}
