/*
 * Maps touches on a vertical letter index bar to letters, handling one gesture per call. The
 * nested onPointerPosition runs for the first down and then for each Move until a pointer lifts.
 * It stores the letter under the finger in currentLetter and launches a scroll of listState using
 * indexMap.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.trackIndexBarPointer(
    sortedLetters: List<String>,
    coroutineScope: CoroutineScope,
    currentLetter: MutableState<String>,
    listState: LazyListState,
    indexMap: Map<String, Int>,
) {
    awaitPointerEventScope {

        // 首先等待第一个 Down 事件，并消耗它以便后续处理
        val down = awaitFirstDown(requireUnconsumed = false)
        // Consuming the down marks it as handled for other pointer handlers.
        down.consume()
        // 根据手指位置更新当前字母
        fun onPointerPosition(offset: Offset) {
            // 获取索引栏区域高度
            val areaHeight = size.height
            // 获取当前手指 y 坐标
            val y = offset.y
            if (areaHeight <= 0 || y < 0 || y > areaHeight) return
            // 根据可用字母表分配固定高度
            val cellHeight = areaHeight.toFloat() / sortedLetters.size
            // 根据手指位置计算索引
            val index = (y / cellHeight).toInt().coerceIn(0, sortedLetters.size - 1)
            val newLetter = sortedLetters[index]
            // 如果变化了，执行 setCurrentLetter 并且触发滚动
            if (currentLetter.value != newLetter) {
                currentLetter.value = newLetter
                // The scroll runs in its own coroutine, so pointer tracking does not wait for it.
                // It fires only when the letter changes.
                coroutineScope.launch { listState.scrollToLetter(indexMap, newLetter) }
            }
        }

        onPointerPosition(down.position)
        // 持续处理本次手势的事件，直到有指针抬起时退出
        while (true) {
            // 等待下一个指针事件
            val event = awaitPointerEvent()
            // 仅在移动事件时更新位置
            if (event.type == PointerEventType.Move) {
                // Only the first change's position is used.
                onPointerPosition(event.changes.first().position)
            }
            // 只要有指针抬起，就结束本次手势处理
            if (!event.changes.all { it.pressed }) {
                break
            }
        }
    }
}
