package attachments

import media.MediaItem

/** What the attachment picker does with the user's choices. */
class AttachmentActions(@JvmField val onMediaSelected: (MediaItem) -> Unit)
