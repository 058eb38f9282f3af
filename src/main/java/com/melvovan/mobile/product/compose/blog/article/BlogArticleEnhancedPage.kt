// Stand-in: blog article page (from its callers in BlogActivityKt): the "url" argument in a WebViewFragment, sharing through BlogArticleViewModel.
package com.melvovan.mobile.product.compose.blog.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.product.compose.blog.BlogIntent
import com.melvovan.mobile.product.databinding.BlogArticleEnhancedFragmentBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import org.koin.android.viewmodel.ext.android.viewModel

class BlogArticleEnhancedFragment : Fragment(), MenuActionView, ProductComponent {

    private val viewModel: BlogArticleViewModel by viewModel()

    private var binding: BlogArticleEnhancedFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BlogArticleEnhancedFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val containerId = binding?.webViewFragment?.id ?: return
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction()
                    .replace(containerId, WebViewFragment.newInstance(Bundle(arguments ?: Bundle())))
                    .commit()
            }
            arguments?.getString("blogArticleId")?.let {
                viewModel.dispatchIntent(BlogIntent.FetchProductsByArticle(it))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onShareClick() {
        if (!isAdded) return
        viewModel.dispatchIntent(BlogIntent.ShareArticle(activity, arguments?.getString("url"), arguments))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
