package ja

/** The login screen's state. */
typealias n_2 = app.login.LoginState

/** The login screen's error. */
typealias l_2 = app.login.LoginState.Error

/** Whether the error is shown (it carries a message). */
val app.login.LoginState.Error.b: Boolean get() = message.isNotEmpty()
