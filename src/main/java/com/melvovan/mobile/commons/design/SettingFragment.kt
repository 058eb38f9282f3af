/*
 * A Compose settings screen where the user picks the night mode and edits each color of the light
 * and dark color schemes. SettingScreen copies both schemes from Configs into local state and
 * shows one ColorSelector per Color-typed property, found by reflection in colorSchemeToMap.
 * Confirming a new value rebuilds the scheme with cloneAndModify, stores it in Configs, then puts
 * it in the state so BrandTheme recomposes. rememberForeverScrollState keeps scroll positions in a
 * process-wide map, so they outlive the composition.
 */
package com.melvovan.mobile.commons.design

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.theme.primaryGreen
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.text.HexFormat
import kotlin.text.toHexString

/**
 * Scroll positions keyed by the string given to rememberForeverScrollState; the map lives as long
 * as the process and is not part of any saved-state bundle.
 */
private val SaveMap: MutableMap<String, ScrollKeyParams> = mutableMapOf()

@Preview
@Composable
fun SettingScreenPreview() {
    SettingScreen { }
}


@Composable
fun SettingScreen(onModeClick: (Int) -> Unit) {
    // Seeded from Configs only on first composition, so later changes to Configs made elsewhere
    // are not picked up until this screen is composed again.
    val dynamicLightColorScheme = remember { mutableStateOf(Configs.lightColors) }
    val dynamicDarkColorScheme = remember { mutableStateOf(Configs.darkColors) }
    val scrollState = rememberForeverScrollState(key = "theme")
    BrandTheme(
        customLightColorScheme = dynamicLightColorScheme.value,
        customDarkColorScheme = dynamicDarkColorScheme.value,
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "UI Mode")
            ModeSelector(onModeClick)
            Spacer(modifier = Modifier.size(30.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = "Light Colors")
                    // One tappable row per property name and color; replacing the state value
                    // rebuilds the whole list.
                    colorSchemeToMap(dynamicLightColorScheme.value).forEach { (key, color) ->
                        ColorSelector(colorRole = key, color = color) { inputRole, inputColor ->
                            val colorScheme = Configs.lightColors
                            // Falls back to the current color when the input is not valid hex
                            val newColor = runCatching { Color(inputColor.toLong(16)) }.getOrDefault(color)
                            // Input is read as ARGB in the low 32 bits, so "FF6200EE" gives alpha
                            // FF, red 62, green 00, blue EE, while a six-digit "6200EE" has alpha
                            // 0 and is fully transparent. Configs is written first and the state
                            // is read back from it, so both hold the same instance.
                            Configs.lightColors = cloneAndModify(colorScheme, mapOf(inputRole to newColor))
                            dynamicLightColorScheme.value = Configs.lightColors
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = "Dark Colors")
                    colorSchemeToMap(dynamicDarkColorScheme.value).forEach { (key, color) ->
                        ColorSelector(colorRole = key, color = color) { inputRole, inputColor ->
                            val colorScheme = Configs.darkColors
                            // Falls back to the current color when the input is not valid hex
                            val newColor = runCatching { Color(inputColor.toLong(16)) }.getOrDefault(color)
                            // Same flow as the light column, writing to Configs.darkColors
                            // instead.
                            Configs.darkColors = cloneAndModify(colorScheme, mapOf(inputRole to newColor))
                            dynamicDarkColorScheme.value = Configs.darkColors
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.size(30.dp))
        }
    }
}

@Composable
fun ModeSelector(onModeClick: (Int) -> Unit) {
    // mapOf keeps insertion order, so indexes 0, 1 and 2 stand for NO, YES and FOLLOW_SYSTEM.
    // onModeClick gets that index, not the AppCompatDelegate constant.
    val options = mapOf(
        AppCompatDelegate.MODE_NIGHT_NO to "light", // 亮色主题
        AppCompatDelegate.MODE_NIGHT_YES to "dark", // 暗色主题
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to "system",
    )
    // If the default night mode is any value outside these three keys, indexOf returns -1 and no
    // button starts selected.
    val selectedIndex = remember { mutableStateOf(options.keys.indexOf(AppCompatDelegate.getDefaultNightMode())) }
    SingleChoiceSegmentedButtonRow(modifier = Modifier.fillMaxWidth()) {
        options.entries.forEachIndexed { index, (_, label) ->
            SegmentedButton(
                shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                onClick = {
                    onModeClick.invoke(index)
                    selectedIndex.value = index
                },
                selected = index == selectedIndex.value,
                label = { Text(label) }
            )
        }
    }
}

@Preview
@Composable
fun ColorSelectorPreview() {
    ColorSelector(colorRole = "test", color = primaryGreen)
}

/**
 * Shows the role name on its own color; tapping opens ColorPicker prefilled with the color as
 * eight uppercase ARGB hex digits, e.g. opaque white becomes "FFFFFFFF". When onColorChange is
 * null, confirming only closes the dialog.
 */
@Composable
fun ColorSelector(colorRole: String, color: Color, onColorChange: ((String, String)-> Unit)? = null) {
    val openAlertDialog = remember { mutableStateOf(false) }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ClickableText(modifier = Modifier
            .fillMaxWidth()
            .background(color)
            .padding(10.dp), text = AnnotatedString(colorRole), onClick = { openAlertDialog.value = true })
    }
    @OptIn(ExperimentalStdlibApi::class)
    ColorPicker(
        openAlertDialog,
        color.toArgb().toHexString(HexFormat.UpperCase)
    ) {
        onColorChange?.invoke(colorRole, it)
    }
}

/**
 * Takes a raw ARGB Long and passes no change callback, so confirmed edits are dropped.
 */
@Composable
fun ColorSelector(colorRole: String, argb: Long) {
    ColorSelector(colorRole = colorRole, color = Color(argb))
}

/**
 * The dialog is composed only while the caller-owned openAlertDialog is true; onDismissRequest
 * does nothing, so only the two buttons close it.
 */
@Composable
fun ColorPicker(openAlertDialog: MutableState<Boolean>, color: String, onConfirmation: (String) -> Unit) {
    when {
        openAlertDialog.value -> {
            // Remembered only while the dialog is in composition, so each opening starts from the
            // current color and unconfirmed text is lost on cancel.
            val colorText = remember { mutableStateOf(color) }
            AlertDialog(
                onDismissRequest = { },
                confirmButton = {
                    TextButton(onClick = {  onConfirmation.invoke(colorText.value);openAlertDialog.value = false }) { Text("confirm") }
                },
                dismissButton = {
                    TextButton(onClick = { openAlertDialog.value = false }) { Text("cancel") }
                },
                title = {
                    Text("color picker")
                },
                text = {
                    OutlinedTextField(modifier = Modifier.fillMaxWidth(), value = colorText.value, onValueChange = { colorText.value = it }, label = { Text("color") }, placeholder = { Text("color") }, singleLine = true)
                }
            )
        }
    }
}

/**
 * Keeps only properties whose declared type is Color and maps each property name to its value read
 * from colorScheme.
 */
fun colorSchemeToMap(colorScheme: ColorScheme): Map<String, Color> {
    val colorPropertyMap = ColorScheme::class.memberProperties
        .filter { property -> property.returnType.classifier == Color::class }
        .associate { property-> property.name to property.get(colorScheme) as Color }
    return colorPropertyMap
}

/**
 * Calls the primary constructor of the instance's runtime class. Each argument comes from
 * newValues by parameter name, or else from the same-named ColorScheme property. For example,
 * mapOf("primary" to Color.Red) yields a copy that differs only in primary. Keys matching no
 * parameter are ignored. A parameter with no same-named property makes first throw
 * NoSuchElementException.
 */
fun cloneAndModify(instance: ColorScheme, newValues: Map<String, Any>): ColorScheme {
    val kClass = instance::class
    val primaryConstructor = kClass.primaryConstructor ?: throw IllegalArgumentException("Class must have a primary constructor")

    val parameters = primaryConstructor.parameters
    val args = parameters.associateWith { param ->
        newValues[param.name] ?: ColorScheme::class.memberProperties.first { it.name == param.name }.apply { isAccessible = true }.get(instance)
    }

    return primaryConstructor.callBy(args)
}

@Composable
fun rememberForeverScrollState(key: String, value: Int = 0): ScrollState {
    // The initializer runs only when there is no saved state to restore, and ScrollState.Saver
    // restores it otherwise. In the initializer, a position already stored in SaveMap wins over
    // the default value and is written back at once.
    val scrollState = rememberSaveable(saver = ScrollState.Saver) {
        var temValue = value
        SaveMap[key]?.run {
            temValue = this.value
        }
        SaveMap[key] = ScrollKeyParams(temValue)
        ScrollState(temValue)
    }
    // The Unit key sets up the effect once; when the composable leaves composition, the current
    // position is stored so the next call with the same key starts there. Calls sharing a key
    // overwrite each other's entry.
    DisposableEffect(Unit) {
        onDispose {
            try {
                SaveMap[key] = ScrollKeyParams(scrollState.value)
            } catch (e: Exception) {
                // Errors raised while storing the position go to handleException with these tags
                // instead of escaping from onDispose.
                HandleExceptionUtils.handleException("dispose", e, "Commons")
            }
        }
    }
    return scrollState
}
