/*
 * Hosts one product image fragment, chosen by a config flag, and gives it the launching intent's
 * extras as arguments. Left and right navigation requests are forwarded only to the slideout
 * fragment kept in f, so they do nothing when the preview fragment is shown. Each override passes
 * caught exceptions to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.pdp.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.HomeFragment;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.commons.views.customview.legacy.ProductZoomable;
import com.melvovan.mobile.product.config.Configs;

public class ProductImageSlideout2Activity
	extends BaseToolBarActivity 
	implements BaseFragment.BaseActionable, ProductZoomable {

	/**
	 * Stays null unless onCreate took the slideout branch, so callers must null-check it.
	 */
	ProductImageSlideoutFragment f;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
		super.onCreate(savedInstanceState);

		HomeFragment fragment;
		if (Configs.INSTANCE.isPdpPreviewNew()) {
			fragment = new ProductImagePreviewFragment();
		} else {
			// This local shadows the field, so it is copied into this.f on the next line.
			ProductImageSlideoutFragment f = new ProductImageSlideoutFragment();
			this.f = f;
			fragment = f;
		}
		fragment.setArguments(getIntent().getExtras());
		hideToolBarTitle();
		openFragment(fragment);
			}catch(Exception e){HandleExceptionUtils.handleException("onCreate",e,"Product");}
	}

	@Override
	public void hideMenuItem(int itemId) {
	}

	@Override
	public void showMenuItem(int itemId) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try{
		switch (item.getItemId()) {
			// The toolbar's up arrow behaves like the back button.
			case android.R.id.home: {
				onBackPressed();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
		}catch(Exception e){HandleExceptionUtils.handleException("onOptionsItemSelected",e,"Product");}
		// Reached only after a caught exception, reporting the item as unhandled.
		return false;
	}

	@Override
	public void showNextToLeft() {
		// The isAdded check skips the call while the fragment is not attached to this activity.
		try{if (f != null && f.isAdded()) {
			f.showNextToLeft();
		}
		}catch(Exception e){HandleExceptionUtils.handleException("showNextToLeft",e,"Product");}
	}

	@Override
	public void showNextToRight() {
		try{if (f != null && f.isAdded()) {
			f.showNextToRight();
		}
			}catch(Exception e){HandleExceptionUtils.handleException("showNextToRight",e,"Product");}
	}
}
