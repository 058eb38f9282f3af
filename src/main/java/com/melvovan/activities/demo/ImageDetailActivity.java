package com.melvovan.activities.demo;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovan.R;
import com.melvovan.util.Utils;

public class ImageDetailActivity extends FragmentActivity implements View.OnClickListener {
	public static final String EXTRA_IMAGE = "extra_image";
	public String[] imgUrls = null;
	private ImagePagerAdapter mAdapter;
	private ViewPager mPager;
	private ImageFetcher mImageFetcher;
	public LinearLayout mPaginIndexerContainer;
	public final int CUSTOMIZABLE_HOMEPAGE_DEMO_TYPE = 1;
	public final int SAVED_SEARCHES_DEMO_TYPE = 2;	

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.image_detail_pager);
		super.onCreate(savedInstanceState);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			imgUrls = extras.getStringArray("imgUrls");
		}

		// Without URLs there is nothing to page. Returning here also leaves mImageFetcher null,
		// which the lifecycle methods below check for.
		if (imgUrls == null || imgUrls.length==0) {
			finish();
			return;
		}

		// Reverse the array content for RTL
		if (Utils.isRTL(this)) {
			// Swaps ends toward the middle in place; with 5 URLs it swaps 0 and 4, then 1 and 3,
			// and leaves 2.
			for(int i=0; i<imgUrls.length/2; i++) {
				String temp = imgUrls[i];
				imgUrls[i] = imgUrls[imgUrls.length-i-1];
				imgUrls[imgUrls.length-i-1] = temp;
			}
		}

		// Fetch screen height and width, to use as our max size when loading images as this
		// activity runs full screen
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		final int height = displayMetrics.heightPixels;
		final int width = displayMetrics.widthPixels;
		// For example, 1080 by 1920 gives 1920 either way round.
		final int longest = (height > width ? height : width);

		// The longest screen side is used as the image size, so it fits both portrait and landscape.
		final int imageThumbSize = longest;
		final String IMAGE_CACHE_DIR = "images";
		final ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(this, IMAGE_CACHE_DIR);
		cacheParams.setMemCacheSizePercent(0.25f); // Set memory cache to 25% of app memory

		// The ImageFetcher takes care of loading images into our ImageView children asynchronously
		mImageFetcher = new ImageFetcher(this, imageThumbSize);
		mImageFetcher.addImageCache(getSupportFragmentManager(), cacheParams);
		mImageFetcher.setImageFadeIn(false);

		// Set up ViewPager and backing adapter
		mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), imgUrls.length);
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mPager.setPageMargin(5);		
		// Keeps two pages on each side of the current one alive instead of the default one.
		mPager.setOffscreenPageLimit(2);

		if (Utils.isRTL(this)) {
			mPager.postDelayed(new Runnable() {
				@Override
				public void run() {			
					// Delayed so the pager is laid out, since getRight() is 0 before layout. With
					// getRight() 1080 and 4 URLs it scrolls to 3250, the last page, which after
					// the reversal holds the first URL.
					mPager.scrollTo(mPager.getRight()*(imgUrls.length-1)+10, mPager.getTop());
				}
			}, 100);
		}

		// The dots must exist before the start page is set, since setting it reports the page
		// selection to PageListener at once.
		mPaginIndexerContainer = (LinearLayout) findViewById(R.id.pagin_container);
		createPagingIndex(imgUrls.length);

		// Set the current item based on the extra passed in to this activity
		final PageListener pageListener = new PageListener();
		mPager.setOnPageChangeListener(pageListener); 
		// -1 means no start page was passed, so the pager stays on item 0.
		final int extraCurrentItem = getIntent().getIntExtra(EXTRA_IMAGE, -1);
		if (extraCurrentItem != -1) {
			mPager.setCurrentItem(extraCurrentItem);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onCreate may have finished and returned before creating the fetcher.
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(false);    
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mImageFetcher != null) {
			mImageFetcher.setExitTasksEarly(true);
			mImageFetcher.flushCache();  
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mImageFetcher != null) {
			mImageFetcher.closeCache();	
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
	}

	public ImageFetcher getImageFetcher() {
		return mImageFetcher;
	}

	/**
	 * Toggles the low-profile system UI flag of the ViewPager on tap.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onClick(View v) {
		final int vis = mPager.getSystemUiVisibility();
		if ((vis & View.SYSTEM_UI_FLAG_LOW_PROFILE) != 0) {
			mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		} else {
			mPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		}
	}

	/**
	 * The adapter that backs the ViewPager, one fragment per image URL.
	 */
	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		private final int mSize;

		public ImagePagerAdapter(FragmentManager fm, int size) {
			super(fm);
			mSize = size;
		}

		@Override
		public int getCount() {
			return mSize;
		}

		@Override
		public Fragment getItem(int position) {
			// imgUrls is already in display order here, reversed for RTL; mSize equals its length.
			return ImageDetailFragment.newInstance(imgUrls[position], ImageDetailActivity.this);
		}
	}

	/**
	 * Set on the ViewPager's page change listener. Highlights the paging indicator
	 * of the selected page.
	 */
	public class PageListener extends ViewPager.SimpleOnPageChangeListener {
		@Override
		public void onPageSelected(int position) {

			if (Utils.isRTL(ImageDetailActivity.this)) {
				// Pages were reversed for RTL, so the dot index is mirrored: with 5 URLs, page 0
				// lights dot 4.
				position = (imgUrls.length-position-1);
			}

			for (int i = 0; i < mPaginIndexerContainer.getChildCount(); i++) {
				if (i==position) {
					mPaginIndexerContainer.getChildAt(i).setBackground(Utils.getDrawable(ImageDetailActivity.this, R.drawable.paging_demo_selected));
				} else {
					mPaginIndexerContainer.getChildAt(i).setBackground(Utils.getDrawable(ImageDetailActivity.this, R.drawable.paging_demo_unselected));
				}
			} 
		}
	}

	public void done_OnClick(View v) { 
		finish();
		overridePendingTransition(R.anim.stay, R.anim.slide_out_right);  
	}


	/**
	 * Removes old dots first, so calling again never duplicates them. Dot 0 starts selected; later
	 * changes come only from PageListener.
	 */
	public void createPagingIndex(int qty){
		// One params object is shared by every dot, so changing it changes all of them.
		final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.paging_demo),(int) getResources().getDimension(R.dimen.paging_demo));
		param.setMargins(4, 0, 4, 0);
		param.gravity = Gravity.CENTER;

		mPaginIndexerContainer.removeAllViews();

		for (int i = 0; i < qty; i++) {
			final View t = new View(ImageDetailActivity.this);
			t.setLayoutParams(param);

			if (i==0) {
				t.setBackground(Utils.getDrawable(this, R.drawable.paging_demo_selected)); 
			} else {
				t.setBackground(Utils.getDrawable(this, R.drawable.paging_demo_unselected));
			}

			mPaginIndexerContainer.addView(t); 
		}
	}  
}
