/*
 * A pill-shaped, single-line text input with a centered placeholder, an optional leading icon and
 * a clear button. The caller owns the text: value comes in, and every accepted edit goes back out
 * through onTextChange, including the empty string sent by the clear button. A remembered flag
 * decides whether the clear icon shows. It is raised when the field gains focus while holding
 * text, and lowered on Done, on Next, or whenever the text is empty. 20 dp spacers mirror
 * whichever icon occupies the other side, so the centered text stays visually centered.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obmenia.simple.mp.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TextField(
    value: String = "",
    placeholder: String = "",
    onTextChange: (String) -> Unit,
    keyboardType: String = "text",
    iconRes: Int? = null,
    onClear: () -> Unit = { },
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    contentColor: Color = MaterialTheme.colorScheme.onSurface
) {
    // Kept across recompositions. It becomes true only in the focus-event handler below, and only
    // when the field is focused and the text is non-empty.
    val showCloseIcon = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val textIsEmpty = value.isEmpty()
    val textIsNotEmpty = value.isNotEmpty()
    // Any keyboardType string other than "password" or "number" falls back to a plain text
    // keyboard.
    val kType = when (keyboardType) {
        "text" -> KeyboardType.Text
        "password" -> KeyboardType.Password
        "number" -> KeyboardType.Number
        else -> KeyboardType.Text
    }

    // When the text becomes empty, the close icon is hidden on this same composition. This covers
    // tapping the clear icon, which sends "" through onTextChange and comes back as an empty
    // value.
    if (textIsEmpty) {
        showCloseIcon.value = false
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(100))
            .background(backgroundColor)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping the leading icon only calls onClear. Whether the text actually changes is left
        // to the caller.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClear() }
                    ),
                tint = contentColor
            )
            Spacer(modifier = Modifier.width(5.dp))
        }

        // With no leading icon, this left spacer appears exactly when the close icon appears on
        // the right, so both sides carry 20 dp.
        if (iconRes == null) if (showCloseIcon.value) Spacer(
            modifier = Modifier.width(
                20.dp
            )
        )

        // weight(1f) gives this box the width left over after the icons and spacers. The
        // placeholder and the field are stacked inside it, so the placeholder shows beneath an
        // empty field.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            if (textIsEmpty) Text(
                text = placeholder,
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            BasicTextField(
                value = value,
                onValueChange = { text ->

                    if (keyboardType == "number") {
                        // In number mode, an edit is forwarded only if it parses as an Int of zero
                        // or more. For example, "12" and "007" pass, while "-3", "1.5" and "1a"
                        // are dropped. "3000000000" is also dropped because it overflows Int and
                        // parses to null.
                        val intValue = text.toIntOrNull()

                        if (intValue != null && intValue >= 0) {
                            onTextChange(text)
                        }

                        // The empty string never parses as an Int, so it is allowed separately;
                        // this lets the user delete the last digit. The two conditions cannot both
                        // hold, so onTextChange runs at most once per edit.
                        if (text.isEmpty()) {
                            onTextChange(text)
                        }
                    } else onTextChange(text)

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusEvent { focus ->
                        if (focus.isFocused) if (textIsNotEmpty) showCloseIcon.value = true
                    },
                textStyle = TextStyle(
                    color = contentColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = kType,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        showCloseIcon.value = false
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                    onNext = {
                        showCloseIcon.value = false
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = Brush.verticalGradient(
                    0f to MaterialTheme.colorScheme.primary,
                    1f to MaterialTheme.colorScheme.primary
                )
            )
        }

        // The clear icon sends "" through onTextChange rather than calling onClear.
        if (showCloseIcon.value) Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .width(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onTextChange("") }
                ),
            tint = contentColor
        )

        // With a leading icon, the right side always holds exactly one 20 dp item. It is the close
        // icon when shown, this spacer when text is present but the icon is hidden, or the next
        // spacer when the text is empty.
        if (!showCloseIcon.value) if (textIsNotEmpty) if (iconRes != null) Spacer(
            modifier = Modifier.width(
                20.dp
            )
        )

        // When the text is empty the flag is always false, so this case never overlaps with the
        // close icon.
        if (iconRes != null) if (textIsEmpty) Spacer(
            modifier = Modifier.width(
                20.dp
            )
        )

    }
}
