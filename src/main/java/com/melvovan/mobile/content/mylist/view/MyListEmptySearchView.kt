/*
 * A frame layout that inflates the empty-search layout into itself and, when shown, puts the
 * searched phrase into its suggestion text.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melvovan.R

class MyListEmptySearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.mylist_empty_search_view,
            this,
            true,
        )
    }

    fun show(phrase: String?) {
        val suggest: AppCompatTextView? = findViewById(R.id.tvSuggest)
        // Every "{0}" is replaced, ignoring case, and a null phrase becomes empty: "abc" turns "No
        // {0}" into "No abc". Without tvSuggest, only the visibility changes.
        suggest?.text = resources.getString(R.string.ids_txt_mylist_no_result_body).replace("{0}", phrase ?: "", true)
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
