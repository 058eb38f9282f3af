package com.melvovan.android.compose.ui.tag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.id

/**
 * The root path is empty so top-level tags get no leading separator.
 */
internal val LocalTagPath: ProvidableCompositionLocal<String> = staticCompositionLocalOf { "" }

/**
 * 声明一个纯语义 tag scope，不创建 layout / clip / measure 边界。
 *
 * 开关关闭时直接组合 content，不覆盖 [LocalTagPath]，也不触发 Provider 开销。
 */
@Composable
fun TagScope(
    name: String,
    content: @Composable () -> Unit,
) {
    // Read once per call site, so toggling the flag later doesn't affect scopes already composed.
    val enabled = remember { TagConfig.isEnabled() }
    if (!enabled) {
        // 开关关闭：纯透传，不 provide LocalTagPath
        content()
        return
    }

    // Static local: a change in the provided path recomposes the whole content subtree rather than
    // only its readers.
    val parentPath = LocalTagPath.current
    // 父路径或 name 变化时重新拼接当前 tag 路径
    val currentPath = remember(parentPath, name) { TagPath.join(parentPath, name) }
    CompositionLocalProvider(LocalTagPath provides currentPath, content = content)
}

/**
 * 将当前 tag 路径附着到 `Modifier.id()` 上，产出 `/`-拼接的可见文本。
 *
 * 开关关闭时直接返回原 Modifier，不挂 semantics。
 */
@Composable
fun Modifier.tag(
    name: String,
    key: Any? = null,
): Modifier {
    val enabled = remember { TagConfig.isEnabled() }
    if (!enabled) return this

    val parentPath = LocalTagPath.current
    // The key is part of the path so repeated items with the same name get distinct tags.
    val tagPath = remember(parentPath, name, key) {
        TagPath.element(parent = parentPath, name = name, key = key)
    }
    return id(tagPath)
}
