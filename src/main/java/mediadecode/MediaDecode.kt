// Coil 3 names under the renamed package mediadecode.
package mediadecode

/** Video frames through MediaMetadataRetriever (coil-video). */
typealias MediaDecoderFactory = coil3.video.VideoFrameDecoder.Factory
