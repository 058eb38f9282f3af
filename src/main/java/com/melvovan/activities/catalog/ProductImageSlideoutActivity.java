/*
 * Viewer for a product's front image and optional back image: one large zoomable view plus two
 * thumbnails that switch what it shows. Each bitmap is first looked up in the ImagesCache disk
 * cache under a key built from the pid (the bare pid and pid+"b" for the thumbnails, pid+"z" and
 * pid+"zb" for the large images). On a miss an ImageLoader task is started with the path, the
 * target view and that key. m_nImgIndex records which image fills the large view so repeated taps
 * do not reload it.
 */
package com.melvovan.activities.catalog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActionBarActivity;
import com.melvovan.classes.ImagesCache;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.customview.ZoomableImageView;
import com.melvovan.tasks.ImageLoader;

public class ProductImageSlideoutActivity extends BaseActionBarActivity 
{
	// Member class types.
	private ZoomableImageView m_ivProdImgLarge = null;
	private CustomImageViewWithProgressBar m_ivFrontSmall = null, m_ivBackSmall =  null;
	private LinearLayout m_llFrontSmallContainer = null, m_llBackSmallContainer = null;
	
	// Image Zoom. 
	private String m_sPid, m_sFrontZoomImgPath, m_sFrontThumbnailImgPath, m_sBackZoomImgPath, m_sBackThumbnailImgPath;
	/**
	 * -1 means nothing shown yet, 0 front, 1 back; starting at -1 lets the first showFrontImage or
	 * showBackImage call pass its guard.
	 */
	private int m_nImgIndex = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_product_image_slideout);
		super.onCreate(savedInstanceState);

		m_llFrontSmallContainer = (LinearLayout) findViewById(R.id.prod_img_front_container);
		m_llBackSmallContainer = (LinearLayout) findViewById(R.id.prod_img_back_container);
		
		Bundle data = getIntent().getExtras();
		if (data != null) {
			m_sPid = data.getString("pid");
			m_sFrontZoomImgPath = data.getString("frontZoomImgPath");
			m_sFrontThumbnailImgPath = data.getString("frontThumbnailImgPath");
			m_sBackZoomImgPath = data.getString("backZoomImgPath");
			m_sBackThumbnailImgPath = data.getString("backThumbnailImgPath");
			// getInt returns 0 when the extra is missing, so the front image is the default.
			int selectedChild = data.getInt("selectedChild");
			
			if(m_sBackZoomImgPath != null && !m_sBackZoomImgPath.isEmpty()) {
				((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.product_images));
			}else{
				((TextView)findViewById(R.id.actionbar_title)).setText(getString(R.string.product_image));
			}
			
			// These views are only looked up when extras exist; without extras they stay null,
			// which is why onDestroy checks m_ivProdImgLarge.
			m_ivProdImgLarge = (ZoomableImageView) findViewById(R.id.prod_img_zoom);
			m_ivFrontSmall = (CustomImageViewWithProgressBar) findViewById(R.id.prod_img_front);
			m_ivBackSmall = (CustomImageViewWithProgressBar) findViewById(R.id.prod_img_back);

			// Any non-zero value picks the back image; if there is no back zoom path,
			// showBackImage does nothing and the large view stays empty.
			if(selectedChild == 0){
				showFrontImage();
			}else{
				showBackImage();
			}
			
			Bitmap bitmapSmall = ImagesCache.getInstance(this).getBitmapFromDiskCache(m_sPid);
			if (bitmapSmall == null){
				new ImageLoader(this, m_ivFrontSmall, 0, m_sPid).execute(new String[] { m_sFrontThumbnailImgPath });
			}else{
				m_ivFrontSmall.setImageBitmap(bitmapSmall);
				m_ivFrontSmall.setVisibleState();
			}
					
			// The back thumbnail needs both back paths; otherwise it is removed from layout with
			// GONE.
			if(m_sBackZoomImgPath != null && m_sBackThumbnailImgPath != null) {
				String keyB = m_sPid + "b";
				Bitmap bitmapBackSmall = ImagesCache.getInstance(this).getBitmapFromDiskCache(keyB);
				if (bitmapBackSmall == null) {
					new ImageLoader(this, m_ivBackSmall, 0, keyB).execute(new String[] { m_sBackThumbnailImgPath });
				} else {
					m_ivBackSmall.setImageBitmap(bitmapBackSmall);
					m_ivBackSmall.setVisibleState();
				}
			} else{
				m_ivBackSmall.setVisibility(View.GONE);
			}

		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// One check covers all three views because they are assigned together in onCreate.
		if (m_ivProdImgLarge != null) {
			m_ivProdImgLarge.setImageBitmap(null);
			m_ivFrontSmall.setImageBitmap(null);
			m_ivBackSmall.setImageBitmap(null);
		}
	}

	public void prodImgFront_OnClick(View v) {
		showFrontImage();
	}

	public void prodImgBack_OnClick(View v) {
		showBackImage();
	}
	
	public void close_OnClick(View view) {
		finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom);
	}

	public void showFrontImage() {
		// Returns early when the front is already shown or has no path, so tapping the active
		// thumbnail costs nothing.
		if(m_sFrontZoomImgPath != null && m_nImgIndex != 0) {
			m_nImgIndex = 0;
			// Clears the previous bitmap so the other side's image is not left on screen while the
			// new one loads.
			m_ivProdImgLarge.setImageBitmap(null);
			String key = m_sPid + "z" ;
			Bitmap bitmap = ImagesCache.getInstance(this).getBitmapFromDiskCache(key);
			if (bitmap == null){
				new ImageLoader(this, m_ivProdImgLarge, 0, key).execute(new String[] { m_sFrontZoomImgPath });
			}else{
				m_ivProdImgLarge.setImageBitmap(bitmap);
				m_ivProdImgLarge.setVisibleState();
			}
			
			// The selected state marks which thumbnail container matches the large image.
			m_llFrontSmallContainer.setSelected(true);
			m_llBackSmallContainer.setSelected(false);
		}
	}
	
	public void showBackImage() {
		if (m_sBackZoomImgPath != null && m_nImgIndex != 1) {
			m_nImgIndex = 1;
			m_ivProdImgLarge.setImageBitmap(null);
			String key = m_sPid + "zb";
			Bitmap bitmap = ImagesCache.getInstance(this).getBitmapFromDiskCache(key);
			if (bitmap == null){
				new ImageLoader(this, m_ivProdImgLarge, 0, key).execute(new String[] { m_sBackZoomImgPath });
			}else{
				m_ivProdImgLarge.setImageBitmap(bitmap);
				m_ivProdImgLarge.setVisibleState();
			}
			
			m_llFrontSmallContainer.setSelected(false);
			m_llBackSmallContainer.setSelected(true);
		}
	}
}
