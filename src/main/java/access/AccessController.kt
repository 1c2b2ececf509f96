package access

/** Whether the user may send: true sends, false is denied, null asks for the age check first. */
fun interface AccessController {
    suspend fun checkAccess(): Boolean?
}
