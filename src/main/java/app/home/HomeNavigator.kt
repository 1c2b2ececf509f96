package app.home

typealias HomeNavigator = app.grok.ChildFactory
