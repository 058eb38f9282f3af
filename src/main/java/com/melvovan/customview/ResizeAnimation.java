/*
 * Animation whose every frame, whatever the interpolated time, sets the view's layout params to
 * full parent width and content height and requests a layout; it reports that it changes bounds.
 */
package com.melvovan.customview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class ResizeAnimation extends Animation {
	View view;
	int startWidth;

	public ResizeAnimation(View view) {
		this.view = view;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		
		view.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		view.requestLayout();
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}

}
