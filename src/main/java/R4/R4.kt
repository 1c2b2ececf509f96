// The signed-in user as the app's screens read it, under its R8 package R4.
package R4

typealias i = model.SessionStatus

/** A signed-in user: d the session's status, j the profile image url. */
class c_2(@JvmField val d: model.SessionStatus, @JvmField val j: String?)
