/*
 * Shows the blog landing screen as one vertical list of content sections, each filled from its own
 * LiveData stream on the view model. Once the view exists, the section list is built and bound to
 * a Groupie adapter, the observers are attached, and a fetch starts only if the network is up; if
 * it is not, an error page with a retry button replaces the list. Non-error data goes to the
 * matching section, while an error removes that section from the shared list and refreshes the
 * adapter. Sections report taps back as actions that open blog screens, routed links or category
 * listings. Every method catches its own exceptions and reports them under a method tag.
 */
package com.melvovan.mobile.product.blogkt.landing.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.BlogActivityKt
import com.melvovan.mobile.product.blogkt.landing.view.sections.articlelist.ArticleListSection
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBannerSection
import com.melvovan.mobile.product.blogkt.landing.view.sections.experts.ExpertsSection
import com.melvovan.mobile.product.blogkt.landing.view.sections.learnabout.LearnAboutSection
import com.melvovan.mobile.product.blogkt.landing.view.sections.populararticles.PopularArticlesSection
import com.melvovan.mobile.product.blogkt.landing.view.sections.selectcategory.SelectCategorySection
import com.melvovan.mobile.product.blogkt.landing.view.sections.viewall.ViewAllSection
import com.melvovan.mobile.product.blogkt.landing.viewmodel.BlogLandingViewModel
import com.melvovan.mobile.product.databinding.FragmentBlogLandingBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.track.ScreenViewUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Hosts the landing list and acts as the toolbar menu target, so the share action on this screen
 * lands in onShareClick.
 */
class BlogLandingFragment : HomeFragment(), MenuActionView, ProductComponent{

    /**
     * Resolved lazily through Koin the first time it is accessed, which happens in
     * registerObservers after the view exists.
     */
    private val viewModel by viewModel<BlogLandingViewModel>()
    /**
     * Created with the fragment and reused across view recreation; buildContents attaches it to
     * the RecyclerView and passes it the current sections.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Shared list that the observers edit in place. It must be assigned by buildSections before
     * buildContents or any observer reads it, or the lateinit access throws.
     */
    private lateinit var sections: MutableList<Group>
    /**
     * Set in onCreateView and read by checkNetwork and buildContents, so neither may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentBlogLandingBinding

    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers must handle a missing
         * fragment.
         */
        fun newInstance(): BlogLandingFragment? {
            try{ 

                return BlogLandingFragment()
            }catch (ex : Exception){
                HandleExceptionUtils.handleException("newInstance", ex, "Product")
                return null
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        try{ 

            // Inflates without attaching to the container, because the fragment manager adds the
            // returned root itself.
            binding = FragmentBlogLandingBinding.inflate(inflater, container, false)
            return binding.root
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("onCreateView", ex, "Product")
            return null
        }
    }

    /**
     * The call order matters: sections must exist before the adapter is filled, and observers must
     * exist before the fetch they start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{ 

            super.onViewCreated(view, savedInstanceState)
            buildSections()
            buildContents()
            registerObservers()
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("onViewCreated", ex, "Product")
        }
    }

    override fun onResume() {
        try{ 

            super.onResume()
            // Logs a screen view on each resume, not only on first creation, so coming back from
            // another screen counts again.
            ScreenViewUtils.logScreenView(javaClass.simpleName)
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("onResume", ex, "Product")
        }
    }

    /**
     * Each observer follows the same pattern: an ERROR state removes that section type from the
     * list and re-submits the list to the adapter, and any other state is wrapped in a DataAction
     * for that section. ViewAllSection has no stream and stays in the list.
     */
    private fun registerObservers() {
        try{ 

            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a new
            // view registers new observers; the safe call skips the stream if the getter returns
            // null.
            viewModel.getCategoriesLiveData()?.observe(viewLifecycleOwner) {
                try{ 

                    // This section is looked up with find and a safe cast, so data that arrives
                    // after the section was removed is ignored without error.
                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            // The inner try makes a failing type check count as "keep", so one bad
                            // element cannot stop the removal.
                            sections.removeIf {
                                try{ 

                                    it is SelectCategorySection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$0\$0", ex, "Product")
                                    false
                                }
                            }
                            // Re-submitting the same list object lets the adapter work out that
                            // one group is gone.
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.find { it is SelectCategorySection } as? SelectCategorySection)
                                ?.dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$0", ex, "Product")
                }
            }
            // Unlike the categories stream, this branch uses first and a hard cast. A non-error
            // value that arrives after an earlier error removed the section throws
            // NoSuchElementException, which the surrounding catch reports.
            viewModel.getPopularArticleLiveData()?.observe(viewLifecycleOwner) {
                try{ 

                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            sections.removeIf {
                                try{ 

                                    it is PopularArticlesSection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$1\$0", ex, "Product")
                                    false
                                }
                            }
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.first { it is
                                PopularArticlesSection } as PopularArticlesSection)
                                .dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$1", ex, "Product")
                }
            }
            // Same pattern as the popular articles stream, with first and a hard cast, so data
            // arriving after the section was removed ends in the catch below.
            viewModel.getExpertsLiveData()?.observe(viewLifecycleOwner) {
                try{ 

                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            sections.removeIf {
                                try{ 

                                    it is ExpertsSection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$2\$0", ex, "Product")
                                    false
                                }
                            }
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.first { it is
                                ExpertsSection } as ExpertsSection).dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$2", ex, "Product")
                }
            }
            // Same pattern again for the article list section, looked up with first.
            viewModel.getBlogListLiveData()?.observe(viewLifecycleOwner) {
                try{ 

                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            sections.removeIf {
                                try{ 

                                    it is ArticleListSection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$3\$0", ex, "Product")
                                    false
                                }
                            }
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.first { it is
                                ArticleListSection } as ArticleListSection)
                                .dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$3", ex, "Product")
                }
            }
            // Home content state feeds the learn-about section, which is looked up with find, so
            // it is skipped quietly once removed.
            viewModel.getBlogHomeContentState()?.observe(viewLifecycleOwner) {
                try{ 

                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            sections.removeIf {
                                try{ 

                                    it is LearnAboutSection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$4\$0", ex, "Product")
                                    false
                                }
                            }
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.find { it is LearnAboutSection } as? LearnAboutSection)
                                ?.dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$4", ex, "Product")
                }
            }
            // Banner data goes to the section placed first in the list, which is looked up with
            // find.
            viewModel.getBlogBannersLiveData()?.observe(viewLifecycleOwner) {
                try{ 

                    when (it.state) {
                        ViewData.Status.ERROR -> {
                            sections.removeIf {
                                try{ 

                                    it is BlogHomeBannerSection
                                }catch (ex : Exception){
                                    HandleExceptionUtils.handleException("registerObservers\$lambda\$5\$0", ex, "Product")
                                    false
                                }
                            }
                            groupAdapter.update(sections)
                        }

                        else -> {
                            (sections.find { it is BlogHomeBannerSection } as? BlogHomeBannerSection)
                                ?.dispatchAction(BlogAction.DataAction(it))
                        }
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$5", ex, "Product")
                }
            }
            // Shows each error message as a toast below the status bar; other screen state is left
            // unchanged.
            viewModel.getErrorLivedata()?.observe(viewLifecycleOwner) {
                try{ 

                    // Null or empty messages show nothing.
                    if (it.isNullOrEmpty()) return@observe
                    try { 

                        // Offset for the toast: on Android 15 or later the host activity's
                        // statusBarHeight is used, if the host is a BaseToolBarActivity. Otherwise
                        // the measured height of the system status bar background view is used.
                        // Either path falls back to 0.
                        val toolbarHeight = if (EdgeToEdgeUtils.isAndroid15OrAbove()){
                            (activity as? BaseToolBarActivity)?.statusBarHeight ?: 0
                        } else {
                            (activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight)
                                ?: 0
                        }

                        // requireContext and requireActivity throw IllegalStateException if the
                        // fragment is detached, which the inner catch below reports separately.
                        ToastMessageView(requireContext()).apply {
                            toastVariation = ToastError
                            setMessage(it)
                            show(requireActivity(), toolbarHeight)
                        }
                    } catch (e: IllegalStateException) { 

                        NonBusinessUtils.handleException(e)
                    }
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("registerObservers\$lambda\$6", ex, "Product")
                }
            }
            // The first fetch is started only after every observer is attached, so the first
            // results reach the sections.
            fetchData()

        }catch (ex : Exception){
            HandleExceptionUtils.handleException("registerObservers", ex, "Product")
        }
    }

    /**
     * Skips the view model call when offline; checkNetwork has already switched the screen to the
     * error page in that case.
     */
    private fun fetchData() {
        try{ 

            if (checkNetwork()) {
                viewModel.fetchData()
            }
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("fetchData", ex, "Product")
        }
    }

    /**
     * Toggles the list and the error view as opposites, so exactly one of them is visible. It
     * returns false on any exception, which then blocks the fetch.
     */
    private fun checkNetwork(): Boolean {
        try{ 

            // Reads the fragment's context, which is nullable here, so the result depends on how
            // NetworkUtil treats a null context.
            val connected = NetworkUtil.isNetworkAvailable(context)
            binding.recyclerSections.visibility = if (connected) View.VISIBLE else View.GONE
            binding.networkErrorPage.errorView.visibility = if (!connected) View.VISIBLE else View.GONE
            return connected
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("checkNetwork", ex, "Product")
            return false
        }
    }

    /**
     * Attaches the adapter and shows the initial sections before any data arrives; each section
     * updates itself later through its DataAction.
     */
    private fun buildContents() {
        try{ 

            binding.recyclerSections.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = groupAdapter
            }

            // Uses the list built by buildSections; if that method failed and left sections
            // unassigned, this throws and the catch below reports it.
            groupAdapter.update(sections)

            // The retry button goes through fetchData, which checks the network again and switches
            // the visible view before fetching. The debounce ignores rapid repeat taps.
            binding.networkErrorPage.btnErrorRecover.onClickWithDebounce {
                try{ 

                    fetchData()
                }catch (ex : Exception){
                    HandleExceptionUtils.handleException("buildContents\$lambda\$1", ex, "Product")
                }
            }

        }catch (ex : Exception){
            HandleExceptionUtils.handleException("buildContents", ex, "Product")
        }
    }

    /**
     * Every section gets the same callback, so all taps go through onChildActions. The two-step
     * build gives this order: banner, learn-about, popular articles, experts, article list,
     * view-all.
     */
    private fun buildSections() {
        try{ 

            sections = mutableListOf<Group>(
                PopularArticlesSection {
                    try{ 

                        onChildActions(it)
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("invoke", ex, "Product")
                    }
                },
                ExpertsSection {
                    try{ 

                        onChildActions(it)
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("invoke", ex, "Product")
                    }
                },
                ArticleListSection {
                    try{ 

                        onChildActions(it)
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("invoke", ex, "Product")
                    }
                },
                ViewAllSection {
                    try{ 

                        onChildActions(it)
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("invoke", ex, "Product")
                    }
                },
            )
            // Inserting at index 0 puts the banner and learn-about sections above the four created
            // first.
            sections.addAll(
                index = 0,
                listOf(
                    BlogHomeBannerSection {
                        try{ 

                            onChildActions(it)
                        }catch (ex : Exception){
                            HandleExceptionUtils.handleException("invoke", ex, "Product")
                        }
                    },
                    LearnAboutSection {
                        try{ 

                            onChildActions(it)
                        }catch (ex : Exception){
                            HandleExceptionUtils.handleException("invoke", ex, "Product")
                        }
                    }
                )
            )
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("buildSections", ex, "Product")
        }
    }

    /**
     * Turns section callbacks into navigation. DataAction needs no handling here, because it only
     * flows from the fragment into sections.
     */
    private fun onChildActions(action: BlogAction) {
        try{ 

            when (action) {
                is BlogAction.NavAction -> {
                    val interceptedUrl = action.uri
                    // Any URI containing "/contributor" or "/experts" opens BlogActivityKt with
                    // the URI as intent data. For example, "/blog/experts/12" stays in the blog
                    // activity, while "/product/5" goes to the link router.
                    if (interceptedUrl.contains("/contributor") || interceptedUrl.contains("/experts")) {
                        val intent = Intent(activity, BlogActivityKt::class.java).also {
                            it.data = Uri.parse(action.uri)
                        }
                        startActivity(intent)
                    } else {
                        // A new router is created for each tap; it resolves the URI against the
                        // current activity, which must be attached.
                        val linkRouter = LinkRouter()
                        val uri = Uri.parse(action.uri)
                        linkRouter.route(uri, requireActivity())
                    }
                }
                is BlogAction.CategoryAction -> {
                    // The intent comes from the ProductService resolved from Koin, so this screen
                    // does not reference the target activity class directly.
                    val intent = GlobalContext.get().get<ProductService>().newBlogActivityIntent(requireContext()).apply {
                        // The category id is always added. With cid 7 the intent carries catID 7
                        // and a name; with cid -1 it carries catID -1 and data "/blog/all", and no
                        // name.
                        putExtra("catID", action.cid)
                        // -1 stands for the "all articles" category
                        if (action.cid != -1) {
                            putExtra("name", action.displayName)
                        }
                        if (action.cid == -1) {
                            data = Uri.parse("/blog/all")
                        }
                    }
                    startActivity(intent)
                }
                is BlogAction.DataAction -> {}
            }
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("onChildActions", ex, "Product")
        }
    }

    /**
     * Does nothing when the fragment is not attached, because the popup needs the activity.
     */
    override fun onShareClick() {
        try{ 

            if (!isAdded) return

            // Share link is the mobile web base URL with "/blog" appended.
            val shareUrl = StringBuilder(Paths.getMobileWebUrl()).apply {
                append("/blog")
            }
            // Passes the share description, the URL, two flags, and two tracking labels, then
            // three callbacks for popup shown, popup closed and share executed, each tracked on
            // its own.
            GlobalContext.get().get<MyAccountService>().showRewardsEducationWithFullParam(
                activity,
                activity?.getString(R.string.ids_txt_blog_share_desc),
                shareUrl.toString(),
                true,
                false,
                "blog list global navigation",
                "global rewards link",
                {
                    try{ 

                        // Uses the same label as the first tracking string passed above, so the
                        // popup view is tied to this screen.
                        MelvovanTrackingManger.trackViewPopupForShareEvent("blog list global navigation")
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$0", ex, "Product")
                    }
                },
                {
                    try{ 

                        MelvovanTrackingManger.trackClosePopupForShareEvent()
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$1", ex, "Product")
                    }
                },
                { _ ->
                    try{ 

                        // The callback's argument is ignored; only the fact that a share ran is
                        // tracked.
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    }catch (ex : Exception){
                        HandleExceptionUtils.handleException("onShareClick\$lambda\$2", ex, "Product")
                    }
                }
            )
        }catch (ex : Exception){
            HandleExceptionUtils.handleException("onShareClick", ex, "Product")
        }
    }
}
