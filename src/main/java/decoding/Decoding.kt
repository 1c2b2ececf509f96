// Coil 3 names under the renamed package decoding.
package decoding

/** Animated GIF/WebP/HEIF through android.graphics.ImageDecoder (coil-gif). */
typealias ImageDecoderFactory = coil3.gif.AnimatedImageDecoder.Factory
