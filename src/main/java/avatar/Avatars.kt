package avatar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Avatar sizes, in dp. */
enum class AvatarSize(val dp: Float) { standard(40f) }

object Avatars {
    /** The user's picture ([user] is its address), round, at [size]; the other arguments are their defaults. */
    @JvmStatic fun avatar(
        user: String?, a1: Any?, a2: Any?, a3: Any?, size: AvatarSize, a5: Any?, a6: Float, a7: Boolean, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        coil3.compose.AsyncImage(user, null, Modifier.size(size.dp.dp).clip(CircleShape))
    }
}
