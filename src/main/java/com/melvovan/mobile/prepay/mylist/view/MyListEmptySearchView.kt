/*
 * Inflates the empty-search layout into itself. show puts the search phrase into a resource string
 * for the suggestion text and makes the view visible, and hide removes it from the layout.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R

class MyListEmptySearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.mylist_empty_search_view, this, true)
    }

    fun show(phrase: String?) {
        // A null phrase is substituted as an empty string; if tvSuggest is missing, the view still
        // becomes visible.
        findViewById<AppCompatTextView>(R.id.tvSuggest)?.let {
            it.text =
                CMSUtils.parameterReplace(
                    resources.getString(R.string.ids_txt_mylist_no_result_body),
                    phrase ?: ""
                )
        }
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
