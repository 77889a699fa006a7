/*
 * Carries no data; its type alone selects the offline-alert row binder.
 */
package ca.lorleria.feature.home.ui.adapter

class StoreOfflineItem
