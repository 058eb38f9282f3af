// Stand-in: common base of the commons fragments (BaseVBFragment, blog list, comparison), written from its subclasses.
package com.melvovan.mobile.commons.base.ui.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
