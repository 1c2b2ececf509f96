/*
 * Gives app.input.InputController a short name in the input package.
 */
package input

typealias InputController = app.input.InputController
