// Smallest form for the chat issue; the compose issue owns the shared rows of app.ui.
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A notice row under a chat item; tapping it runs [onClick]. The last row keeps space below it. */
@Composable
fun GatewayDisclaimerRow(message: String, onClick: () -> Unit, isLast: Boolean) {
    Text(
        message,
        Modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(top = 8.dp, bottom = if (isLast) 24.dp else 8.dp),
    )
}
