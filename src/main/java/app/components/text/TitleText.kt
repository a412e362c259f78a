package app.components.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.obmenia.simple.mp.compose.data.variables.SMALL_TITLE_SIZE

/** A screen's or section's title. */
@Composable
fun TitleText(text: String, color: Color) = Text(text = text, color = color, fontSize = SMALL_TITLE_SIZE, fontWeight = FontWeight.Bold)
