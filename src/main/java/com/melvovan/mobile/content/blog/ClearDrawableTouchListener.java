/*
 * Clears the blog search box when the edit text's end drawable is touched, and reports the empty
 * text to the owning BlogSearchView.
 */
package com.melvovan.mobile.content.blog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener;

class ClearDrawableTouchListener extends EndDrawableOnTouchListener {

	final BlogSearchView searchView;
	
	ClearDrawableTouchListener(BlogSearchView searchView, Context context, EditText editText) {
		super(context, editText);
		this.searchView = searchView;
	}

	@Override
	public boolean onDrawableTouch(final MotionEvent event) {
		return onClickClear(searchView.baseToolBarActivity.getSearchBoxEditText());
	}

	private boolean onClickClear(final View view) {
		// Always clears the activity's search box, which is the same edit text passed to the
		// constructor by BlogSearchView.
		searchView.baseToolBarActivity.getSearchBoxEditText().setText("");

		searchView.searchText_OnChange("");
		return false;
	}
}
