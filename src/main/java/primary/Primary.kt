// The side panel's history pane under the child wiring's name.
package primary

typealias PrimaryPaneComponent = app.historyui.HistoryComponent
typealias PrimaryPaneComponentFactory = app.historyui.HistoryComponentFactoryImpl
