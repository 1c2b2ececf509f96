// Image loading names under the renamed package image.
package image

/** A loaded image's state as Intercom's bundled Coil 2 reports it. */
typealias ImageLoadState = coil.compose.AsyncImagePainter.State.Success
