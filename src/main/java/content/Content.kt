/*
 * Names app.network.GrokGrpcService as ContentService for code in this package.
 */
package content

typealias ContentService = app.network.GrokGrpcService
