package com.melvovan.mobile.product.plplanding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentProductListLandingBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.viewmodel.ProductListLandingViewModel
import com.melvovan.mobile.service.ProductService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The landing page of an L1 category: the sections [viewModel] builds for the category url name
 * the fragment was created with, in one vertical list. Section actions open links and products,
 * refresh the health topic section, or show the error toast.
 */
class ProductListLandingFragment : Fragment() {

    companion object {
        private const val ARG_CAT_URL_NAME = "catUrlName"

        fun create(catUrlName: String): ProductListLandingFragment =
            ProductListLandingFragment().apply {
                arguments = Bundle().apply { putString(ARG_CAT_URL_NAME, catUrlName) }
            }
    }

    val viewModel: ProductListLandingViewModel by viewModel()

    private val sectionAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProductListLandingBinding.inflate(inflater, container, false).apply {
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = sectionAdapter
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sectionsForDisplay.observe(viewLifecycleOwner) { sections ->
            sectionAdapter.update(sections.orEmpty())
        }
        viewModel.actionDelegate.on(viewLifecycleOwner)?.plusAssign(::handleAction)
        // A view model kept across a configuration change already holds the page.
        if (viewModel.category.value == null) {
            viewModel.setCategory(arguments?.getString(ARG_CAT_URL_NAME).orEmpty())
            viewModel.fetchData()
        }
    }

    private fun handleAction(action: PLAction) {
        try {
            when (action) {
                is PLAction.ViewByDeeplink -> route(action.deeplink)
                is PLAction.ViewPLP -> route(action.deeplink)
                is PLAction.ViewProduct -> GlobalContext.get().get<ProductService>()
                    .startProductDetailActivity(requireContext(), action.pid.toString())
                is PLAction.SelectHealthTopic -> viewModel.refreshHealthTopicSection(action.healthTopicId)
                is PLAction.SelectSubCategory ->
                    viewModel.refreshSubCategory(action.healthTopicId, action.subCategoryId)
                is PLAction.ShowErrorToast -> Toast.makeText(
                    requireContext(),
                    action.message ?: getString(R.string.network_error_server_unavailable),
                    Toast.LENGTH_SHORT
                ).show()
                // No screen of this page answers these two.
                PLAction.SeeHealthTopic, PLAction.SeeAllSubCategory -> Unit
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAction", e, "Product")
        }
    }

    private fun route(deeplink: String) {
        val activity = activity ?: return
        LinkRouter().route(Uri.parse(deeplink), activity)
    }
}
