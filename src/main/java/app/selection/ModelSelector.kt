/*
 * Lets app.selection code call the standby component factory ModelSelector.
 */
package app.selection

typealias ModelSelector = app.standby.StandbyComponentFactoryImpl
