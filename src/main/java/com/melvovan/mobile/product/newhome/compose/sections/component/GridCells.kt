/*
 * Models grid column counts as a sealed choice: Fixed reports the count it was built with,
 * unchecked, and Adaptive always reports one column.
 */
package com.melvovan.mobile.product.newhome.compose.sections.component

import com.melvovan.aop.plugin.HandleExceptionUtils

internal sealed class GridCells {
  abstract val columns: Int

  data class Fixed(val count: Int) : GridCells() {
    private val fixedColumns = count

    override val columns: Int get(){
    try{
    return fixedColumns
    }catch (e: Exception){
    // Any exception is reported under the Product tag and zero columns returned instead.
    HandleExceptionUtils.handleException("getColumns",e,"Product")
    return  0
    }
    }
  }

  object Adaptive : GridCells() {
    private val adaptiveColumns = 1

    override val columns: Int get(){
    try{
    return adaptiveColumns
    }catch (e: Exception){
    HandleExceptionUtils.handleException("getColumns",e,"Product")
    return  0
    }
    }
  }
}
