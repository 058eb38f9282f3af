/*
 * Shows health topic stores in a grid. When the view is created, the fragment subscribes to the
 * view model's LiveData and then asks it to load. Each response it receives either fills the grid
 * with a new adapter or, if there is no store list, shows an error toast. The adapter binds each
 * store's name and image. Tapping a cell opens the product list for that store's url name under
 * the health topic path.
 */
package com.melvovan.mobile.content.catalog.healthtopics.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.content.catalog.healthtopics.model.HealthTopicsLandingResponse
import com.melvovan.mobile.content.catalog.healthtopics.model.StoresItem
import com.melvovan.mobile.content.catalog.healthtopics.viewmodel.HealthTopicsViewModel
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper
import org.koin.java.KoinJavaComponent

class HealthTopicsFragment : BaseFragment() {

    /**
     * Koin resolves the view model lazily, so it is first created at the `.value` access in
     * onViewCreated.
     */
    private val healthTopicsViewModel: Lazy<HealthTopicsViewModel> = KoinJavaComponent.inject(HealthTopicsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the load is requested, so it is in place when the
        // result is posted.
        observeViewModel()
        healthTopicsViewModel.value.getHealthTopics()
    }

    private fun observeViewModel() {
        // The observation is tied to the fragment's own lifecycle, so LiveData delivers only while
        // the fragment is at least started.
        healthTopicsViewModel.value.getHealthTopicsLandingResult.observe(this, healthTopicsResponseObserver)
    }

    private val healthTopicsResponseObserver: Observer<HealthTopicsLandingResponse?> = object  : Observer<HealthTopicsLandingResponse?>{
        override fun onChanged(response: HealthTopicsLandingResponse?) {
            // A null response, which the view model posts on error, and a response without stores
            // both end in the toast branch.
            val stores = response?.responseBody?.stores
            if (stores != null) {
                // `view!!` assumes the fragment's view still exists when the result is delivered.
                val categoryGridView = view!!.findViewById<GridView>(R.id.category_model_gridview)
                // Each delivered result builds a fresh adapter that replaces the previous one.
                categoryGridView.adapter = CategoryListAdapter(activity, stores)
            } else {
                baseActivity?.showToastMessage(getString(R.string.error))
            }
        }
    }

    companion object {
        fun newInstance(): HealthTopicsFragment {
            return HealthTopicsFragment()
        }
    }

    class CategoryListAdapter(internal val context: Activity?, private val mCategoryModelList: List<StoresItem>) : BaseAdapter() {
        override fun getCount(): Int {
            return mCategoryModelList.size
        }

        override fun getItem(position: Int): Any {
            // If the item at the position is null, a new placeholder object is returned instead.
            return mCategoryModelList[position] ?: Any()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
            var convertView: View? = view
            // A recycled view is reused when the grid supplies one; otherwise a new cell is
            // inflated without attaching it to the parent.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.gridview_category_item, parent, false)
            }
            if (null == convertView) {
                return convertView
            }
            val categoryModel = mCategoryModelList.get(position)
            val textView = convertView.findViewById<TextView>(R.id.gridview_item_textview)
            // A missing display name shows as empty text.
            textView.text =  categoryModel?.displayName ?: ""
            // The listener is set again on every bind, so a recycled cell opens the store now
            // shown at this position.
            convertView.setOnClickListener { _ ->
                val intent = BaseProductListActivityRHelper.getCategoryIntent(
                  context,
                    categoryModel?.urlName, Constants.CatalogV3Path.HEALTH_TOPIC.urlName
                )
                // If the helper returns no intent, the tap does nothing.
                if (intent != null) {
                    context?.startActivity(intent)
                    context?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            val application = MelvoVanApplication.get(context)
            // Image loading is skipped whenever the application reports a unit test run.
            if (!application.isUnitTest) {
                val url = categoryModel?.imageUrl
                if (url != null) {
                    // Glide caches the original downloaded data on disk and shows the image
                    // without a fade animation.
                    Glide.with(context!!)
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .dontAnimate()
                            .into(convertView.findViewById<ImageView>(R.id.gridview_item_imageview))
                }
            }
            return convertView
        }
    }
}
