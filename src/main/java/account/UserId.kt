package account

/** A signed-in user's id: the key a user's scope is built for. */
@JvmInline
value class UserId(val value: String)
