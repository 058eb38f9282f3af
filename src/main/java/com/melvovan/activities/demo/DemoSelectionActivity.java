/*
 * Offers two image demos, each opened by starting ImageDetailActivity with an "imgUrls" extra
 * taken from a PreferenceManager getter and a slide-in-from-right transition. Leaving this screen
 * by back or continue slides it out to the bottom. The two BaseActivity callbacks pass their JSON
 * result to the superclass, then start the matching demo.
 */
package com.melvovan.activities.demo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.PreferenceManager;

public class DemoSelectionActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_demo_selection);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	// Events
	public void customizableHomePage_OnClick(View v) {
		startCustomizableHomePageDemo();
	}

	public void savedSearches_OnClick(View v) {
		startSavedSearchesDemo();		
	}
	
	public void continue_OnClick(View v) { 
		finish();
		// Called right after finish so this animation is used for closing the screen.
		overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);  
	}

	public void startCustomizableHomePageDemo() {
		Intent i = new Intent(this, ImageDetailActivity.class);
		i.putExtra("imgUrls", PreferenceManager.getDemoHomepage(this));
		startActivity(i);
		overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
	}

	public void startSavedSearchesDemo() {
		Intent i = new Intent(this, ImageDetailActivity.class);
		i.putExtra("imgUrls", PreferenceManager.getDemoSavedSearch(this));
		startActivity(i); 
		overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
		
	}

	@Override
	public void setDemoHomepageImageList(String jsonResult) {
		// The superclass call comes first, so the demo is only launched after it returns.
		super.setDemoHomepageImageList(jsonResult);	
		startCustomizableHomePageDemo();
	}

	@Override
	public void setDemoSavedSearchImageList(String jsonResult) {
		super.setDemoSavedSearchImageList(jsonResult);
		startSavedSearchesDemo();
	}
}
