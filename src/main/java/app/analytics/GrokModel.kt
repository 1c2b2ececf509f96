/*
 * Holds one chat model entry as read from remote config and gives it value semantics by hand.
 * Equality, hashing and the text form all cover the same eleven properties in the same order, so
 * two models built from identical config compare equal and hash alike.
 */
package app.analytics

class GrokModel(
    val id: String,
    val isDefault: Boolean,
    val badgeText: String,
    val title: String,
    val description: String,
    val normalModelIdentifier: String,
    val maxImageUploads: Long?,
    val reasoningModelIdentifier: String?,
    val deepSearchSupportsTrace: Boolean?,
) {
    /**
     * Both values are fixed for every instance because neither is a constructor parameter. They
     * still take part in equals and hashCode, but they can never make two models differ.
     */
    val isOfficialModel = false
    val visionModelIdentifier: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrokModel) return false
        return (
            this.id == other.id &&
                this.isDefault == other.isDefault &&
                this.isOfficialModel == other.isOfficialModel &&
                this.badgeText == other.badgeText &&
                this.title == other.title &&
                this.description == other.description &&
                this.visionModelIdentifier == other.visionModelIdentifier &&
                this.normalModelIdentifier == other.normalModelIdentifier &&
                this.maxImageUploads == other.maxImageUploads &&
                this.reasoningModelIdentifier == other.reasoningModelIdentifier &&
                this.deepSearchSupportsTrace == other.deepSearchSupportsTrace
            )
    }

    /**
     * Uses the usual multiply-by-31 fold over the fields compared in equals, with a null field
     * adding 0, so equal models always hash alike. Any change to equals needs the same change
     * here.
     */
    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = 31 * hash + isDefault.hashCode()
        hash = 31 * hash + isOfficialModel.hashCode()
        hash = 31 * hash + badgeText.hashCode()
        hash = 31 * hash + title.hashCode()
        hash = 31 * hash + description.hashCode()
        hash = 31 * hash + (visionModelIdentifier?.hashCode() ?: 0)
        hash = 31 * hash + normalModelIdentifier.hashCode()
        hash = 31 * hash + (maxImageUploads?.hashCode() ?: 0)
        hash = 31 * hash + (reasoningModelIdentifier?.hashCode() ?: 0)
        hash = 31 * hash + (deepSearchSupportsTrace?.hashCode() ?: 0)
        return hash
    }

    /**
     * Null fields print as the word null, and text fields are written without quotes.
     */
    override fun toString(): String {
        val builder = StringBuilder().append("GrokModel(").append("id=").append(id)
        builder.append(", isDefault=").append(isDefault).append(", isOfficialModel=").append(isOfficialModel)
        builder.append(", badgeText=").append(badgeText).append(", title=").append(title)
        builder.append(", description=").append(description)
            .append(", visionModelIdentifier=").append(visionModelIdentifier)
        builder.append(", normalModelIdentifier=").append(normalModelIdentifier)
            .append(", maxImageUploads=").append(maxImageUploads)
        builder
            .append(", reasoningModelIdentifier=").append(reasoningModelIdentifier)
            .append(", deepSearchSupportsTrace=").append(deepSearchSupportsTrace).append(")")
        return builder.toString()
    }
}
