package app.image.result

import app.image.Image
import app.image.memory.CacheKey
import app.image.source.DataSource

data class SuccessResult(
    /** The image that was loaded for the request. */
    override val image: Image,

    /** The [Request] of this result. */
    override val request: Request,

    /** The source the result was loaded from. */
    val dataSource: DataSource,

    /** The memory cache key that the result was loaded from. This value may be null. */
    val memoryCacheKey: CacheKey?,

    /** The disk cache key that the result was loaded from. This value may be null. */
    val diskCacheKey: String?,

    /** True if the image was sampled. */
    val isSampled: Boolean,

    /** True if the placeholder for this request was cached. */
    val isPlaceholderCached: Boolean,
) : ImageResult {

    /**
     * Lists every constructor property in declaration order, matching the generated data-class
     * form; a property added to the class must also be added here, or it will not appear in the
     * text.
     */
    override fun toString(): String = "SuccessResult(" +
        "image=$image, " +
        "request=$request, " +
        "dataSource=$dataSource, " +
        "memoryCacheKey=$memoryCacheKey, " +
        "diskCacheKey=$diskCacheKey, " +
        "isSampled=$isSampled, " +
        "isPlaceholderCached=$isPlaceholderCached)"
}
