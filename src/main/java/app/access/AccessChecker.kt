/*
 * Gives the age-gating repository the name AccessChecker, adding no behaviour of its own.
 */
package app.access

typealias AccessChecker = agegating.AgeGatingRepository
