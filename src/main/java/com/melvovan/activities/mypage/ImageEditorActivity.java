/*
 * Loads the picture from the "uri" extra and shrinks it by a power-of-two sample so neither side
 * exceeds 1024 pixels. After the first layout it tells the crop view where the bitmap is drawn. On
 * done, the crop rectangle is mapped from view pixels back to bitmap pixels and that region is cut
 * out. The result is JPEG-encoded at quality 90 and returned with RESULT_OK, both as Base64 text
 * and as raw bytes. Cancel returns RESULT_CANCELED, and a failed load finishes the activity.
 */
package com.melvovan.activities.mypage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.customview.CropImageView;
import com.melvovan.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Crops the picture given by the "uri" extra to the square chosen on a CropImageView and returns
 * it as "base64" (JPEG, for upload) and "bitmapByteArray" (for preview).
 */
public class ImageEditorActivity extends BaseActivity
{
	private static final int MAX_SIDE = 1024;

	private ImageView m_ivImage;
	private CropImageView m_cropView;
	private Bitmap m_bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_image_editor);
		super.onCreate(savedInstanceState);

		m_ivImage = (ImageView) findViewById(R.id.image);
		m_cropView = (CropImageView) findViewById(R.id.crop_view);

		try
		{
			Uri uri = Uri.parse(getIntent().getStringExtra("uri"));
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass only fills outWidth and outHeight, without allocating pixels.
			options.inJustDecodeBounds = true;
			try (InputStream in = getContentResolver().openInputStream(uri))
			{
				BitmapFactory.decodeStream(in, null, options);
			}
			int sample = 1;
			// Doubles the sample until both sides fit. For 3000x2000, 3000/2=1500 is still too
			// wide but 3000/4=750 fits, so sample is 4 and the bitmap is 750x500.
			while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE)
			{
				sample *= 2;
			}
			// A fresh Options object drops inJustDecodeBounds, so this pass decodes pixels.
			options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			// The stream is opened again because the first pass consumed it.
			try (InputStream in = getContentResolver().openInputStream(uri))
			{
				m_bitmap = BitmapFactory.decodeStream(in, null, options);
			}
			m_ivImage.setImageBitmap(m_bitmap);
		}
		catch (Exception ex)
		{
			Utils.handleException(ex);
			Utils.setLog("ImageEditorActivity", "onCreate", ex.getMessage());
			finish();
			return;
		}

		m_ivImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// Removed on its first call, so the bound rect is set once, when the view has its
				// real size.
				m_ivImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				m_cropView.setImageBoundRect(getDisplayedImageRect(), 0);
			}
		});
	}

	/** Where the fit-centred bitmap is drawn inside the image view, in view pixels. */
	private Rect getDisplayedImageRect()
	{
		// The smaller ratio fits the whole bitmap. A 750x500 bitmap in a 1080x1080 view gives
		// min(1.44, 2.16)=1.44, so it is drawn 1080x720 with top at 180.
		float scale = Math.min((float) m_ivImage.getWidth() / m_bitmap.getWidth(), (float) m_ivImage.getHeight() / m_bitmap.getHeight());
		int width = Math.round(m_bitmap.getWidth() * scale);
		int height = Math.round(m_bitmap.getHeight() * scale);
		int left = (m_ivImage.getWidth() - width) / 2;
		int top = (m_ivImage.getHeight() - height) / 2;
		return new Rect(left, top, left + width, top + height);
	}

	public void done_OnClick(View v)
	{
		// Nothing happens until the layout listener has given the crop view its bound rect.
		if (m_bitmap == null || m_cropView.getBoundRect() == null)
		{
			return;
		}
		Rect bound = m_cropView.getBoundRect();
		Rect crop = m_cropView.getCropRect();
		// Widths alone give the view-to-bitmap factor because the bound rect keeps the bitmap's
		// aspect ratio, e.g. 750/1080 ≈ 0.694.
		float toBitmap = (float) m_bitmap.getWidth() / bound.width();
		int x = Math.max(0, Math.round((crop.left - bound.left) * toBitmap));
		int y = Math.max(0, Math.round((crop.top - bound.top) * toBitmap));
		// Clamped so the region stays inside the bitmap when rounding pushes it past an edge.
		int w = Math.min(m_bitmap.getWidth() - x, Math.round(crop.width() * toBitmap));
		int h = Math.min(m_bitmap.getHeight() - y, Math.round(crop.height() * toBitmap));
		if (w <= 0 || h <= 0)
		{
			return;
		}
		Bitmap cropped = Bitmap.createBitmap(m_bitmap, x, y, w, h);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
		byte[] bytes = out.toByteArray();

		Intent result = new Intent();
		// NO_WRAP keeps the Base64 text on one line.
		result.putExtra("base64", Base64.encodeToString(bytes, Base64.NO_WRAP));
		result.putExtra("bitmapByteArray", bytes);
		setResult(RESULT_OK, result);
		finish();
	}

	public void cancel_OnClick(View v)
	{
		setResult(RESULT_CANCELED);
		finish();
	}
}
