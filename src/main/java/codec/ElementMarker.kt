@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// kotlinx.serialization's JSON element marker under the renamed package codec.
package codec

internal typealias ElementMarker = kotlinx.serialization.json.internal.JsonElementMarker
