/*
 * Collects device, screen and permission details, serialises them to JSON, encrypts them into a
 * libsodium sealed box for a configured public key and posts the ciphertext to the account API.
 * uploadDeviceInfo drives the whole path: it returns early on an emulator or a blank key, and it
 * builds the info on the caller's dispatcher. Only the network call moves to the IO dispatcher.
 * Building the info reads the current activity, so an activity must be showing. Any Exception
 * along the way is logged and not rethrown.
 */
package ca.lorleria.network.api

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.config.AuthParams
import ca.lorleria.network.api.data.OAuthModels
import ca.lorleria.util.StringUtils
import ca.walmart.pharmacy.R
import com.google.firebase.iid.FirebaseInstanceId
import com.goterl.lazycode.lazysodium.LazySodiumAndroid
import com.goterl.lazycode.lazysodium.SodiumAndroid
import com.google.gson.Gson
import com.jaredrummler.android.device.DeviceName
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * API call to upload the client device information to the API.
 */
class DeviceInfoUploader
    @Inject
    constructor(
        private val userApiService: AccountApi,
    ) {
        companion object {
            /**
             * Returns true as soon as any one of these build markers matches; when it does,
             * uploadDeviceInfo sends nothing.
             */
            fun isEmulator(): Boolean =
                (
                    Build.FINGERPRINT.startsWith("generic") ||
                        Build.FINGERPRINT.startsWith("unknown") ||
                        Build.MODEL.contains("google_sdk") ||
                        Build.MODEL.contains("sdk_gphone") ||
                        Build.MODEL.contains("Emulator") ||
                        Build.MODEL.contains("Android SDK built for x86") ||
                        Build.MANUFACTURER.contains("Genymotion") ||
                        (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                        "google_sdk" == Build.PRODUCT
                )
        }

        // Maps a densityDpi value to its resource qualifier name; for example, 320 (DENSITY_XHIGH)
        // gives "xhdpi", while an unlisted value such as 420 falls through to an empty string.
        private fun Int.densityName() =
            when (this) {
                DisplayMetrics.DENSITY_LOW -> "ldpi"
                DisplayMetrics.DENSITY_DEFAULT -> "mdpi"
                DisplayMetrics.DENSITY_HIGH -> "hdpi"
                DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
                DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
                DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
                DisplayMetrics.DENSITY_TV -> "tvdpi"
                // density values reported for "any" and "no" density
                65534 -> "anydpi"
                65535 -> "nodpi"
                else -> ""
            }

        /**
         *  build the object to be serialised to JSON.
         */
        private fun buildDeviceInfo(): OAuthModels.DeviceInfo {
            val androidContext = App.appContext
            return OAuthModels.DeviceInfo().also { device ->
                device.appVersionCode = "21000007"
                device.appVersionName = "21.0.7"
                device.deviceId = FirebaseInstanceId.getInstance().id
                device.deviceBrand = Build.BRAND
                device.deviceCommonName = DeviceName.getDeviceName()
                device.deviceManufacturer = Build.MANUFACTURER
                device.deviceModel = Build.MODEL
                device.deviceName = Build.DEVICE
                device.deviceProduct = Build.PRODUCT
                device.deviceDarkModeOn = false
                device.deviceHasCamera = androidContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                device.language = androidContext.resources.getString(R.string.lorleria_language_code)
                device.appHasCameraPermission =
                    PackageManager.PERMISSION_GRANTED ==
                    androidContext.checkSelfPermission(Manifest.permission.CAMERA)
                device.locationServicesOn =
                    PackageManager.PERMISSION_GRANTED ==
                    androidContext.checkSelfPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                device.pushNotificationsEnabled = true
                // Throws if no activity is current; uploadDeviceInfo's catch then logs the
                // exception and the upload is skipped.
                val activity = App.requireInstance().currentActivity!!
                val screenMetrics = activity.resources.displayMetrics
                val screenConfig = activity.resources.configuration
                val landscape = screenConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                device.orientation = if (landscape) "landscape" else "portrait"
                device.osVersion = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
                // The guard avoids dividing by a zero dpi. The size is inches rounded to two
                // places: 2340 px at 409.4 ydpi gives 571.568, which rounds to 572 and becomes
                // 5.72. When the dpi is zero, the field keeps DeviceInfo's default.
                if (screenMetrics.ydpi > 0) {
                    device.physicalScreenHeightInches = (
                        screenMetrics.heightPixels * 100.0 / screenMetrics.ydpi
                    ).roundToLong() / 100.0
                }
                if (screenMetrics.xdpi > 0) {
                    device.physicalScreenWidthInches = (
                        screenMetrics.widthPixels * 100.0 / screenMetrics.xdpi
                    ).roundToLong() / 100.0
                }
                device.pixelDensity = screenConfig.densityDpi.densityName()
                device.screenPixelHeight = screenMetrics.heightPixels
                device.screenPixelWidth = screenMetrics.widthPixels
                device.screenSize = ""
                // The content view's width and height are its laid-out size, so both read 0 before
                // layout; if the view is absent, both fields stay unset.
                activity.findViewById<View>(android.R.id.content)?.let { contentView ->
                    device.userContentPixelHeight = contentView.height
                    device.userContentPixelWidth = contentView.width
                }
                device.xDpi = screenMetrics.xdpi
                device.yDpi = screenMetrics.ydpi
            }
        }

        suspend fun uploadDeviceInfo() {
            if (isEmulator()) {
                return
            }
            try {
                // This value is Base64-decoded and used as the recipient public key of the sealed
                // box; when it is blank, the upload is skipped without any log entry.
                val publicKeyX64 = ApiEndpoints.getEnvironment().clientDeviceInfoSecretKey
                if (StringUtils.isBlank(publicKeyX64)) {
                    return
                }
                val publicKey = Base64.decode(publicKeyX64, Base64.DEFAULT)
                val clientInfo = buildDeviceInfo()
                val gson = Gson()
                val serializedInfo = gson.toJson(clientInfo)
                val plainText = serializedInfo.toByteArray()
                val sodium = LazySodiumAndroid(SodiumAndroid())
                // A libsodium sealed box adds 48 bytes: a 32-byte ephemeral public key plus a
                // 16-byte authentication tag. A 500-byte JSON payload therefore needs a 548-byte
                // buffer.
                val cipherText = ByteArray(plainText.size + 48)
                // Only the holder of the matching private key can open the result; this sender
                // keeps no key that could decrypt it.
                sodium.cryptoBoxSeal(cipherText, plainText, plainText.size, publicKey)
                val requestBody =
                    cipherText.toRequestBody(
                        "application/octet-stream".toMediaTypeOrNull(),
                    )
                val authHeader = AuthParams.buildClientBasicAuth()
                // The info was built on the caller's context, where the activity's views were
                // read; only the upload itself runs on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    userApiService.submitEncryptedClientInfo(
                        baseAccountUrl = ApiEndpoints.getApiAccountUrl(),
                        basicAuth = authHeader,
                        encryptedContent = requestBody,
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
