/*
 * Groups the sign-in request bodies; DeviceInfo is a plain holder whose fields are all nullable
 * and public, each filled in on its own by the caller, so any mix may reach the server.
 */
package ca.lorleria.network.api.data

/**
 * Bodies the sign-in flow sends besides the token requests.
 */
class OAuthModels {

    /**
     * Device details serialised to JSON and sealed before upload; unset fields stay null.
     */
    class DeviceInfo {
        /**
         * The version code is held as a String here, not a number.
         */
        var appVersionCode: String? = null
        var appVersionName: String? = null
        var deviceId: String? = null
        var deviceBrand: String? = null
        var deviceCommonName: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var deviceName: String? = null
        var deviceProduct: String? = null
        /**
         * Each Boolean has three states: true, false, or null when never set.
         */
        var deviceDarkModeOn: Boolean? = null
        var deviceHasCamera: Boolean? = null
        var language: String? = null
        var appHasCameraPermission: Boolean? = null
        var locationServicesOn: Boolean? = null
        var pushNotificationsEnabled: Boolean? = null
        var orientation: String? = null
        var osVersion: String? = null
        /**
         * Sizes come in three kinds: inches as Double, pixel counts as Int and dpi as Float, while
         * pixelDensity and screenSize are text.
         */
        var physicalScreenHeightInches: Double? = null
        var physicalScreenWidthInches: Double? = null
        var pixelDensity: String? = null
        var screenPixelHeight: Int? = null
        var screenPixelWidth: Int? = null
        var screenSize: String? = null
        var userContentPixelHeight: Int? = null
        var userContentPixelWidth: Int? = null
        var xDpi: Float? = null
        var yDpi: Float? = null
    }
}
