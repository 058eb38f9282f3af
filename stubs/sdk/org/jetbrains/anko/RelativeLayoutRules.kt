// Stand-in for an unavailable library: Anko (org.jetbrains.anko) is served by no registry.
// RelativeLayout rules the app sets inside lparams blocks, each one addRule call.
package org.jetbrains.anko

import android.widget.RelativeLayout

fun RelativeLayout.LayoutParams.leftOf(id: Int) = addRule(RelativeLayout.LEFT_OF, id)
fun RelativeLayout.LayoutParams.rightOf(id: Int) = addRule(RelativeLayout.RIGHT_OF, id)
fun RelativeLayout.LayoutParams.below(id: Int) = addRule(RelativeLayout.BELOW, id)
fun RelativeLayout.LayoutParams.above(id: Int) = addRule(RelativeLayout.ABOVE, id)
fun RelativeLayout.LayoutParams.alignParentBottom() = addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
fun RelativeLayout.LayoutParams.alignParentLeft() = addRule(RelativeLayout.ALIGN_PARENT_LEFT)
fun RelativeLayout.LayoutParams.alignParentRight() = addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
fun RelativeLayout.LayoutParams.alignParentStart() = addRule(RelativeLayout.ALIGN_PARENT_START)
fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)
fun RelativeLayout.LayoutParams.centerVertically() = addRule(RelativeLayout.CENTER_VERTICAL)
