/*
 * Shows a product's questions-and-answers screen. onCreate reads the launch arguments into a
 * product, question id and answer id, stores them in fields and sends an Init intent to the
 * injected view model. onCreateView renders the Compose layout bound to that same view model, with
 * links routed through QnaUriHandler. When there is no network at first composition, a retry view
 * replaces the layout and re-sends Init from the stored fields.
 */
package com.melvovan.mobile.product.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.qna.ui.AllQnaLayout
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

class QnaLandingFragment : HomeFragment(), ProductComponent {
    /**
     * These three fields are set only in onCreate and read by the retry click. They stay null when
     * the fragment has no arguments, and then a retry sends no intent.
     */
    var mProduct: ProductBriefInfo? = null
    var mQid: String? = null
    var mAid: String? = null

    /**
     * With SYNCHRONIZED lazy injection, the view model is resolved on first use, which is the Init
     * dispatch in onCreate when arguments exist.
     */
    val viewModel: AllQnaViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            val type = args.getString("type")
            val aid = args.getString("aid")
            val qid = args.getString("qid")
            val productId = args.getString("pid")
            // With no parcelled product, one is built from "pid" and "urlName". A missing pid
            // gives an empty id rather than null.
            val product =
                args.getParcelable<ProductBriefInfo>("qna_product")
                    ?: ProductBriefInfo(
                        "", productId.orEmpty(), urlName = args.getString("urlName")
                    )

            mProduct = product
            mQid = qid
            mAid = aid
            val searchOptions = args.getParcelable<SearchOptions>("search_options")
            viewModel.dispatchIntent(QnaIntent.Init(product, searchOptions, qid, aid))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val context = LocalContext.current
                ProductComposeThemeV2 {
                    CompositionLocalProvider(
                        LocalUriHandler provides QnaUriHandler(context)
                    ) {
                        // remember keeps the connectivity check from rerunning on recomposition,
                        // so only the retry click re-evaluates it.
                        val isNetworkAvailable = remember {
                            mutableStateOf(NetworkUtil.isNetworkAvailable(context))
                        }
                        if (isNetworkAvailable.value) {
                            AllQnaLayout(
                                model = viewModel
                            )
                        } else {
                            NoInternetView(
                                onClick = {
                                    // Re-check connectivity and reload the Q&A data
                                    isNetworkAvailable.value =
                                        NetworkUtil.isNetworkAvailable(context)
                                    mProduct?.let {
                                        // The retry Init carries no search options, so any passed
                                        // under "search_options" are not resent. It is dispatched
                                        // even when the re-check still finds no network.
                                        viewModel.dispatchIntent(
                                            QnaIntent.Init(
                                                product = it,
                                                qid = mQid,
                                                aid = mAid
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * These tracking labels are fixed, so every instance reports the same screen regardless of
     * product.
     */
    override fun getScreenViewData(): ScreenViewData? {
        return ScreenViewData(
            className = "qna",
            screenName = "qna",
            contentGroup = ContentGroup.Catalog.label,
            contentGroup2 = ContentGroup.Ugc.label
        )
    }
}
