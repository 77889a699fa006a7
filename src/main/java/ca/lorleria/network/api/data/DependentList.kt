/*
 * Wraps the dependents, defaulting to an empty list when none is given.
 */
package ca.lorleria.network.api.data

data class DependentList(val dependentsList: List<Dependent> = ArrayList())
