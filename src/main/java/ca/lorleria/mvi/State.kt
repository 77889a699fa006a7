package ca.lorleria.mvi

/**
 * This is state of something that is being observed. For example we are observing profile,
 * so the state would contain data about how, for example first name, last name and all that
 * is needed to populate the profile screen.
 *
 * @see [MviChange] for further explanation.
 */
interface State
