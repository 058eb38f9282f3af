/*
 * Shows a scrolling list in a RecyclerView. It is created through newInstance, which stores a
 * first-time flag and a category name in its arguments. As the list scrolls, it passes the last
 * visible position and the total item count to a presenter. When the view is destroyed, it unbinds
 * that presenter and drops its view references.
 */
package com.melvovan.mobile.content.blogkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BlogListFragmentKt : Fragment() {
  var blogListRecyclerView: RecyclerView? = null
  private var blogListLayout: ConstraintLayout? = null
  private var blogListProgressBarLoadMore: ProgressBar? = null
  private var blogCategoryName: String? = null
  private var blogListPresenter: BlogContractKt.BlogList.Presenter? = null
  var noResultsTextView: TextView? = null
  private var layoutManager: LinearLayoutManager? = null

  companion object {
    val TAG: String = "BlogKt"

    fun newInstance(isFirstTime: Boolean, blogCategoryNameString: String): BlogListFragmentKt {
      // The bundle keys are plain strings, so any code that reads these arguments must use the
      // same keys.
      return BlogListFragmentKt().apply { arguments = bundleOf("is-first-time" to isFirstTime, "blog-category-name" to blogCategoryNameString) }
    }
  }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Reports the last visible position so the presenter can load more items
        blogListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Falls back to 0 when the recycler view or its layout manager is null.
                val totalItemCount = blogListRecyclerView?.layoutManager?.itemCount ?: 0
                // Comes from the fragment's own layoutManager field. If that field is null, the
                // presenter is not called. For example, with 20 items and index 19 last visible,
                // the call is onScroll(19, 20).
                val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition()
                lastVisiblePosition?.let {
                    blogListPresenter?.onScroll(it, totalItemCount)
                }
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the presenter is unbound here; the presenter field itself keeps its reference.
        blogListPresenter?.unbind()
        // Clearing these references lets the destroyed views be released while the fragment
        // instance stays alive.
        blogListRecyclerView = null
        noResultsTextView = null
        blogListProgressBarLoadMore = null
        blogListLayout = null
        blogCategoryName = null
        layoutManager = null
    }
}
