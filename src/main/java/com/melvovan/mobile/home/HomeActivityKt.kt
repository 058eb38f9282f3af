/*
 * Hosts a HomeFragment subclass inside Compose by wrapping a FragmentContainerView in an
 * AndroidView. FragmentContainer builds the fragment's arguments. It then reuses a fragment the
 * FragmentManager restored under a saved view id, or creates T by reflection, which needs a
 * constructor with no required parameters. It lets the fragment compose its top bar and adds it to
 * the container when the view is first created. On leaving composition the fragment is removed,
 * unless the manager has already saved state. A preview renders the BottomBar with five tabs.
 */
package com.melvovan.mobile.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit

import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BottomBar
import com.melvovan.mobile.base.legacy.base.HomeTab

import kotlin.reflect.full.createInstance

@Composable
inline fun <reified T : HomeFragment> FragmentContainer(bundle: Bundle? = null, requestCode: Int? = null, data: Bundle? = null) {

    // A bundle passed in by the caller is changed in place, so the keys added below also appear in
    // the caller's object.
    val bundle = bundle ?: Bundle()
    if (requestCode != null) {
        bundle.putInt("requestCode", requestCode)
    }
    // This is written even when data is null, so the "data" key is always present in the
    // arguments.
    bundle.putParcelable("data", data)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val context = LocalContext.current
        // Throws ClassCastException when the composition's context is not a FragmentActivity.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val fragmentContainerState = remember {
            mutableStateOf<FragmentContainerView?>(null)
        }

        // rememberSaveable keeps the generated id across activity recreation, so findFragmentById
        // can find the fragment the manager restored into it.
        val fragmentContainerViewId = rememberSaveable { mutableStateOf(View.generateViewId()) }
        // A fragment restored into the saved container id is reused; otherwise one is built once per
        // composition, and the caller's bundle (or a new one) becomes its arguments,
        // including "requestCode" and "data".
        val fragment = remember {
            fragmentManager.findFragmentById(fragmentContainerViewId.value) as? T ?: T::class.createInstance().apply {
                arguments = bundle
            }
        }

        fragment.composeTopBar()


        val view = LocalView.current
        // The container view is created once and reused; the fragment is attached to it on first creation.
        AndroidView(factory = remember(view) {
            { context: Context ->
                if (fragmentContainerState.value == null) {
                    fragmentContainerState.value = FragmentContainerView(context).apply {
                        id = fragmentContainerViewId.value
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                    // The add is skipped when the manager already holds a fragment under this id,
                    // such as one restored after recreation, so no second instance is attached.
                    if (fragmentManager.findFragmentById(fragmentContainerViewId.value) == null) fragmentManager.beginTransaction()
                        .add(fragmentContainerViewId.value, fragment)
                        .commit()
                }
                fragmentContainerState.value!!
            }
        }, update = {
        })

        DisposableEffect(context, fragmentContainerState) {
            onDispose {
                val container = fragmentContainerState.value
                // With no container yet, the lookup uses id 0, which View.generateViewId never
                // returns, so nothing is found.
                val existingFragment = fragmentManager.findFragmentById(container?.id ?: 0)
                // Committing after state is saved would throw IllegalStateException, so in that
                // case removal is skipped and the fragment stays for restoration.
                if (existingFragment != null && fragmentManager.isStateSaved.not()
                ) {
                    fragmentManager.commit {
                        remove(existingFragment)
                    }
                }
            }
        }
    }

}

@Preview
@Composable
fun BottomBarPreview() {
    val list = listOf(
        HomeTab.ShopTab,
        HomeTab.ExploreTab,
        HomeTab.CategoryTab,
        HomeTab.CartTab,
        HomeTab.MeTab
    )
    BottomBar(tabs = list, 1, "8")

}
