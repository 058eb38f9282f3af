package com.melvovan.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.ViewGroup;

import com.melvovan.classes.ImagesCache;
import com.melvovan.customview.CustomImageViewWithProgressBar;
import com.melvovan.util.Utils;

import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.SSLHandshakeException;

/**
 * Downloads one image URL in the background and shows it in the given view, scaled to fit a square
 * box of mScale dp, or unscaled when mScale is 0.
 */
public class ImageLoader extends AsyncTask<String, Void, Bitmap> {
	private CustomImageViewWithProgressBar mImage;
	private Context mContext;
	private int mScale;
	
	private String mKey = null;
	private ImagesCache mCache;

	public ImageLoader(Context context, CustomImageViewWithProgressBar pIvImage, int pScale) {
		mContext = context;
		mImage = pIvImage;
		mScale = pScale;
		mImage.setLoadingState();
	}


	/**
	 * With a key, a decoded bitmap is also stored in the shared ImagesCache under that key.
	 */
	public ImageLoader(Context context, CustomImageViewWithProgressBar pIvImage, int pScale, String key) {
		mContext = context;
		mImage = pIvImage;
		mScale = pScale;
		mKey = key;
		mCache = ImagesCache.getInstance(context);
		mImage.setLoadingState();
	}

	private void scaleImage(Bitmap bitmap) {
		// Get the dimensions of the bitmap
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Determine how much to scale: the dimension requiring less scaling is
		// closer to the its side. This way the image always stays inside your
		// bounding box AND either x/y axis touches it.
		/**
		 * mScale in dp
		 * */
		int bounding = dpToPx(mScale);
		float xScale = ((float) bounding) / width;
		float yScale = ((float) bounding) / height;
		float scale = (xScale <= yScale) ? xScale : yScale;
		// Create a matrix for the scaling and add the scaling data
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		// Create a new scaled bitmap and assign it to your ImageView
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		// The scaled size is read back so the view's layout params can match the bitmap exactly.
		width = scaledBitmap.getWidth();
		height = scaledBitmap.getHeight();

		BitmapDrawable result = new BitmapDrawable(mContext.getResources(), scaledBitmap);
		mImage.setImageDrawable(result);

		try {
			ViewGroup.LayoutParams params = mImage.getLayoutParams();
			if (params != null) {
				params.width = width;
				params.height = height;
				mImage.setLayoutParams(params);
			}
		} catch (Exception e) {
			Utils.setLog("ImageLoader", "scaleImage", e.getMessage());
		}
	}

	/***
	 * @param dp
	 *            - value in DP
	 * @return resource value in PX
	 */
	private int dpToPx(int dp) {
		float density = mContext.getResources().getDisplayMetrics().density;
		// Example: 48 dp at density 2.0 gives 96 px.
		return Math.round((float) dp * density);
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		String urldisplay = urls[0];
		Bitmap bitmap = null;
		int tryOut = 0;
		// The loop runs at most twice, and only on OutOfMemoryError: the first OOM triggers a GC
		// and one retry, and the second gives up and returns null.
		while (true) {
			try (InputStream in = new URL(urldisplay).openStream()) {
				bitmap = BitmapFactory.decodeStream(in);
				
				if (mKey != null && mCache != null && bitmap != null) {
					mCache.addBitmapToCache(mKey, bitmap);
				}
			} catch (OutOfMemoryError oom) {
				Exception ex = new Exception(oom.getMessage());
				Utils.handleException(ex);
				System.gc();
				tryOut++;
				Utils.setLog("ImageLoader", "doInBackground", "Out of memory");
				if (tryOut < 2) {
					continue;
				}
			} catch (SSLHandshakeException e) {
				// Ignore this type of exception
			} catch (Exception e) {
				Utils.handleException(e);
				Utils.setLog("ImageLoader", "doInBackground", e.toString());
			}
			break;
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A null bitmap (any failure) leaves the view in its loading state.
		if (result != null) {
			if (mScale == 0) {
				mImage.setImageBitmap(result);
			} else {
				scaleImage(result);
			}
			mImage.setVisibleState();
		}
	}
}
