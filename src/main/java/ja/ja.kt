package ja

/** The login screen's state. */
typealias n_2 = app.login.LoginState
