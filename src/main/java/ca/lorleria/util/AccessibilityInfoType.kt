/*
 * Selects how setAccessibilityInfo applies its message to a view's accessibility node.
 */
package ca.lorleria.util

enum class AccessibilityInfoType {
    INFO_TEXT,
    INFO_ACTION,
    INFO_ACTION_CHECKABLE,
    INFO_ROLE_DESCRIPTION
}
