package app.model

import androidx.compose.runtime.Composer

/** The model row's composable pieces. */
object ModelSelectorLambdas {
    /** What the row's AnimatedVisibility would show: the bullet. */
    val animatedContent: ec.f_2 = VisibilityContent.BULLET_CONTENT
}

/** ModelItem's restart lambda: the same call again, with the original change flags. */
class ModelItemRecompose(
    private val modelName: String,
    private val showTrailingIcon: Boolean,
    private val clickEnabled: Boolean,
    private val firstTitleFlag: Boolean,
    private val secondTitleFlag: Boolean,
    private val modifier: N0.r_2?,
    private val function: ec.a_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ModelItem(modelName, showTrailingIcon, clickEnabled, firstTitleFlag, secondTitleFlag, modifier, function, composer,
            B0.b_2.B(changed or 1))
}
