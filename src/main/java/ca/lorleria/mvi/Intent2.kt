package ca.lorleria.mvi

/**
 * This is what user sends into view model. In some documents intent are called actions.
 *
 * For example clicking on a button would send an event to view model.
 *
 */
interface Intent2
