package agegating

/** The age check that mature voice personalities need. */
interface AgeGatingRepository {
    /** Whether the age check passed; it has not until a check says so. */
    suspend fun check(): Boolean = false
}
