/*
 * Rebuilds the caller's model list from configured models, then picks the selected option: the
 * first default, else the first option, else the fallback. Both results go into refs the caller
 * keeps reading afterwards.
 */
package app.grok

import app.analytics.GrokModel
import kotlin.jvm.internal.Ref.ObjectRef

internal class ModelListMapper(
    private val modelsRef: ObjectRef<List<ModelOption>>,
    private val selectedRef: ObjectRef<ModelOption>,
) : suspend (List<GrokModel>) -> Unit {
    override suspend fun invoke(models: List<GrokModel>) {
        modelsRef.element = models.map { model ->
            val title = if (model.badgeText.isBlank()) model.title else "${model.title} (${model.badgeText})"
            ModelOption(
                ModelId(model.id),
                title,
                model.description,
                model.normalModelIdentifier,
                isDefault = model.isDefault,
                isAvailable = true,
            )
        }
        selectedRef.element = modelsRef.element.firstOrNull { it.isDefault }
            ?: modelsRef.element.firstOrNull()
            ?: ModelDefaults.fallback
    }
}
