/*
 * Lays out a category landing page and wires it to its view model. onCreateView builds the binding
 * and attaches the one section adapter, which is a field and so outlives each view. onViewCreated
 * then ties three view-model streams to the view lifecycle: sections feed the adapter, load status
 * toggles the error page, and actions go to handleAction. The first load starts only when the view
 * model has no category yet. onDestroyView drops the binding, and any later error-page call does
 * nothing because the binding is gone.
 */
package com.melvovan.mobile.product.plplanding.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentProductListLandingBinding
import com.melvovan.mobile.product.databinding.FragmentSeeAllCategoryListBinding
import com.melvovan.mobile.product.databinding.ItemL1AllCategoryContentBinding
import com.melvovan.mobile.product.databinding.ItemL1AllCategoryTitleBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.view.NewNetworkErrorFragment
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.viewmodel.ProductListLandingViewModel
import com.melvovan.mobile.service.ProductService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * The landing page of an L1 category: the sections [viewModel] builds for the category url name
 * the fragment was created with, in one vertical list. Section actions open links and products,
 * the list of all sub-categories and the health topic chooser, refresh the health topic section,
 * or show the error toast; a load that fails shows the error page, whose retry loads again.
 */
class ProductListLandingFragment : Fragment(), ProductComponent {

    companion object {
        /**
         * create writes the category url name under this key, and onViewCreated reads it back.
         */
        private const val ARG_CAT_URL_NAME = "catUrlName"

        /**
         * The name travels in the arguments bundle, so a fragment that the fragment manager
         * recreates still finds it.
         */
        fun create(catUrlName: String): ProductListLandingFragment =
            ProductListLandingFragment().apply {
                arguments = Bundle().apply { putString(ARG_CAT_URL_NAME, catUrlName) }
            }
    }

    /**
     * Koin's viewModel delegate scopes the view model to this fragment, so it survives a
     * configuration change. That is why onViewCreated checks for an existing category.
     */
    val viewModel: ProductListLandingViewModel by viewModel()

    /**
     * This adapter is created once per fragment, not per view; each new view reattaches it in
     * onCreateView.
     */
    private val sectionAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Callers must handle
     * null rather than use requireView-style access.
     */
    private var binding: FragmentProductListLandingBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentProductListLandingBinding.inflate(inflater, container, false).apply {
        binding = this
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = sectionAdapter
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null section list becomes empty, which clears the screen; update diffs the new list
        // against the shown one.
        viewModel.sectionsForDisplay.observe(viewLifecycleOwner) { sections ->
            sectionAdapter.update(sections.orEmpty())
        }
        // Any status other than ERROR, including a null value, hides the error container.
        viewModel.apiData.observe(viewLifecycleOwner) { showErrorPage(it?.status == Status.ERROR) }
        // When on returns null, no action handler is registered and section actions do nothing.
        viewModel.actionDelegate.on(viewLifecycleOwner)?.plusAssign(::handleAction)
        // A view model kept across a configuration change already holds the page.
        if (viewModel.category.value == null) {
            // setCategory runs before fetchData, so the request is made for this fragment's
            // category.
            viewModel.setCategory(arguments?.getString(ARG_CAT_URL_NAME).orEmpty())
            viewModel.fetchData()
        }
    }

    private fun showErrorPage(show: Boolean) {
        // After onDestroyView the binding is null, and an error signal arriving then is ignored.
        val container = binding?.flErrorContainer ?: return
        container.isVisible = show
        if (show) {
            // Network availability is checked when the error shows: with a connection the page
            // reads as a server error, without one as no internet.
            val type = if (NetworkUtil.isNetworkAvailable(requireContext())) BaseCallback.NetworkErrorType.SERVER_ERROR
                else BaseCallback.NetworkErrorType.NO_INTERNET
            // replace keeps a single error fragment in the container when errors repeat.
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // is saved.
            childFragmentManager.beginTransaction()
                .replace(container.id, NewNetworkErrorFragment.newInstance(type, NetworkUnavailableErrorCallback(this)))
                .commitAllowingStateLoss()
        }
    }

    private fun handleAction(action: PLAction) {
        // Every branch runs inside this try, so a failure such as requireContext on a detached
        // fragment is reported under "Product" instead of crashing.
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
                // newInstance may return null, in which case nothing shows. The sheet gets this
                // same view model so its choice updates this page.
                PLAction.SeeHealthTopic -> HealthTopicChooseBottomSheet.newInstance()
                    ?.also { it.viewModel = viewModel }?.show(childFragmentManager, "HealthTopicChooseBottomSheet")
                PLAction.SeeAllSubCategory -> showAllSubCategories()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAction", e, "Product")
        }
    }

    /** The category's sub-categories in a sheet under its label; one opens its product list. */
    private fun showAllSubCategories() {
        // Without loaded category data, or with no categories group, the sheet is not shown.
        val categories = viewModel.apiData.value?.data?.l1CategoryModel?.categories ?: return
        val dialog = BottomSheetDialog(requireContext())
        val sheet = FragmentSeeAllCategoryListBinding.inflate(layoutInflater)
        sheet.recyclerMain.layoutManager = LinearLayoutManager(requireContext())
        sheet.recyclerMain.adapter = GroupAdapter<GroupieViewHolder>().apply {
            // The title row is added first, and its close button dismisses the dialog; one row per
            // category follows in list order.
            add(object : BindableItem<ItemL1AllCategoryTitleBinding>() {
                override fun getLayout(): Int = R.layout.item_l1_all_category_title
                override fun initializeViewBinding(view: View) = ItemL1AllCategoryTitleBinding.bind(view)
                override fun bind(viewBinding: ItemL1AllCategoryTitleBinding, position: Int) {
                    viewBinding.textTopicName.text = categories.label
                    viewBinding.btnClose.setOnClickListener { dialog.dismiss() }
                }
            })
            addAll(categories.list.map { category ->
                object : BindableItem<ItemL1AllCategoryContentBinding>() {
                    override fun getLayout(): Int = R.layout.item_l1_all_category_content
                    override fun initializeViewBinding(view: View) = ItemL1AllCategoryContentBinding.bind(view)
                    override fun bind(viewBinding: ItemL1AllCategoryContentBinding, position: Int) {
                        viewBinding.textTopicName.text = category.label
                        viewBinding.root.setOnClickListener { CategoryClickAction(category, viewBinding)() }
                    }
                }
            })
        }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    private fun route(deeplink: String) {
        // A detached fragment has no activity, so the link is dropped.
        val activity = activity ?: return
        LinkRouter().route(Uri.parse(deeplink), activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released, so no views are held after the view is destroyed; the
        // adapter and view model stay with the fragment.
        binding = null
    }
}
