package grok.access

/**
 * The access check the conversation screen holds (true: allowed, false: denied, null: ask first):
 * the send's [check], which voice mode asks together with [microphone] (whether it may record).
 */
class DefaultAttachmentController(check: access.AccessController, private val microphone: () -> Boolean) : access.AccessController by check {
    /** Voice mode: denied where a send is; else allowed once the microphone may record, null to ask for it first. */
    suspend fun requestAccess(): Boolean? = if (checkAccess() == false) false else if (microphone()) true else null
}
