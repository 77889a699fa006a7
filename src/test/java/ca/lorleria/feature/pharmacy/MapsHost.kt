/*
 * Fakes the Google Maps renderer and the fused location provider for a map screen under
 * Robolectric. install replaces a static field in the Maps internals with a proxy, and each
 * IMapViewDelegate it hands out owns a fresh MapState, so separate map views never share a camera.
 * A call that returns IObjectWrapper is answered by answer with a wrapped (method name, arguments)
 * pair. MapState.move unwraps that pair to change target and zoom, then posts the idle listener on
 * the main looper. Every interface here is a java.lang.reflect.Proxy built by proxy, with answer
 * as the fallback. deliverLocation skips the provider and calls a fragment's callback directly.
 */
package ca.lorleria.feature.pharmacy

import android.graphics.Point
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * Plays Play services' part for a map screen: the maps renderer that MapView loads (a map of
 * 1080×1920 px that moves its camera as asked and reports it idle) and the fused location provider
 * (a fix handed to the callback the screen registered).
 */
object MapsHost {

    /**
     * Pixel size of the pretend viewport. visible(), the fit-to-bounds branch of move and the
     * projection all scale by these, so screen x runs 0 to 1080 and y runs 0 to 1920.
     */
    private const val WIDTH = 1080.0
    private const val HEIGHT = 1920.0

    /** Installs the renderer; call before the map screen opens. */
    fun install() {
        // Sets the static field zzc of zzca to a proxy of zzf. Methods of that proxy that return
        // IMapViewDelegate each build a new mapView(), and every other method falls back to
        // answer.
        ReflectionHelpers.setStaticField(
            Class.forName("com.google.android.gms.maps.internal.zzca"), "zzc",
            proxy(Class.forName("com.google.android.gms.maps.internal.zzf")) { method, args ->
                when (method.returnType) {
                    IMapViewDelegate::class.java -> mapView()
                    else -> answer(method, args)
                }
            }
        )
    }

    /** Hands [location] to the location callback [fragment] registered, as the provider would. */
    fun deliverLocation(fragment: Fragment, latitude: Double, longitude: Double) {
        // The provider string is only a label: the fix carries a latitude and longitude but no
        // accuracy or time.
        val location = Location("fused")
        location.latitude = latitude
        location.longitude = longitude
        // Reads the fragment's private locationCallback field by reflection, so the fragment must
        // have assigned it before this call or the call throws. The callback runs synchronously on
        // the calling thread.
        ReflectionHelpers.getField<LocationCallback>(fragment, "locationCallback")
            .onLocationResult(LocationResult.create(listOf(location)))
    }

    private fun mapView(): IMapViewDelegate {
        // getMap and getMapAsync both hand out this one MapState's delegate, so the two see the
        // same camera.
        val map = MapState()
        return proxy(IMapViewDelegate::class.java) { method, args ->
            when (method.name) {
                "getView" -> ObjectWrapper.wrap(View(RuntimeEnvironment.getApplication()))
                "getMap" -> map.delegate
                "getMapAsync" -> Handler(Looper.getMainLooper()).post {
                    // The callback is posted rather than run directly, so it arrives on a later
                    // main-looper turn. zzb of zzar is invoked on the first argument with the
                    // map's delegate.
                    Class.forName("com.google.android.gms.maps.internal.zzar").getMethod("zzb", IGoogleMapDelegate::class.java)
                        .invoke(args!![0], map.delegate)
                }
                else -> answer(method, args)
            }
        }
    }

    /** One map: its camera, the region it shows and the listener told when the camera stops. */
    private class MapState {
        /**
         * The camera starts at 0,0 at zoom 2, which is the same value getMinZoomLevel reports.
         */
        var target = LatLng(0.0, 0.0)
        var zoom = 2f
        /**
         * Set through setOnCameraIdleListener. While it is null, the task that move posts does
         * nothing.
         */
        var cameraIdle: Any? = null
        /**
         * Only echoed back by isMyLocationEnabled.
         */
        var myLocation = false

        fun visible(): LatLngBounds {
            // Assumes 256 px per world width at zoom 0, doubling with each level. At zoom 2 this
            // gives 360×1080/256/4 ≈ 379.7° of longitude, wider than the world; at zoom 12 it
            // gives ≈ 0.371°.
            val lngSpan = 360.0 * WIDTH / 256.0 / 2.0.pow(zoom.toDouble())
            // Scales by the 1920/1080 aspect and by cos(latitude), then caps at 170°. At zoom 2 on
            // the equator the raw span would be ≈ 675°, so 170° is used.
            val latSpan = min(170.0, lngSpan * HEIGHT / WIDTH * cos(Math.toRadians(target.latitude)))
            // The bounds are centred on target, with half of each span on either side.
            return LatLngBounds(
                LatLng(target.latitude - latSpan / 2, target.longitude - lngSpan / 2),
                LatLng(target.latitude + latSpan / 2, target.longitude + lngSpan / 2)
            )
        }

        fun move(update: IObjectWrapper) {
            // Expects the update to unwrap to the Pair(name, argument list) that answer builds;
            // any other wrapped value fails this cast.
            val (name, args) = ObjectWrapper.unwrap(update) as Pair<*, *>
            val values = args as List<*>
            when (name) {
                "newLatLngZoom" -> {
                    target = values[0] as LatLng
                    zoom = values[1] as Float
                }
                "newLatLng" -> target = values[0] as LatLng
                "zoomTo" -> zoom = values[0] as Float
                "newCameraPosition" -> (values[0] as CameraPosition).let { target = it.target; zoom = it.zoom }
                else -> {
                    // Any update name not matched above is read as a bounds fit: the first
                    // argument is the bounds and the last is the padding in pixels.
                    val bounds = values[0] as LatLngBounds
                    val padding = values.last() as Int
                    target = bounds.center
                    // Widens each span to the screen left after padding on both sides. For
                    // example, 0.1° of longitude with padding 90 becomes 0.1×1080/900 = 0.12°.
                    val lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) * WIDTH / (WIDTH - 2 * padding)
                    val latSpan = (bounds.northeast.latitude - bounds.southwest.latitude) * HEIGHT / (HEIGHT - 2 * padding)
                    // Converts the latitude span into longitude degrees with visible()'s ratio and
                    // keeps the larger span so the whole box fits. The 1e-4 floor stops a
                    // single-point bounds from giving an infinite zoom.
                    val span = maxOf(lngSpan, latSpan / (HEIGHT / WIDTH * cos(Math.toRadians(target.latitude))), 1e-4)
                    // Inverts visible(): zoom = log2(1518.75 / span). A span of 0.12° gives ≈
                    // 13.6. The result is not clamped to 2..21.
                    zoom = (ln(360.0 * WIDTH / 256.0 / span) / ln(2.0)).toFloat()
                }
            }
            // Posting makes the idle listener fire on a later main-looper turn, after the camera
            // has already changed. cameraIdle is read inside the post, so a listener set after the
            // move still fires.
            Handler(Looper.getMainLooper()).post {
                cameraIdle?.let { Class.forName("com.google.android.gms.maps.internal.zzp").getMethod("zzb").invoke(it) }
            }
        }

        /**
         * Maps linearly between visible() and the 1080×1920 screen. It is recomputed on every
         * call, so it follows the current camera.
         */
        val projection: IProjectionDelegate = proxy(IProjectionDelegate::class.java) { method, args ->
            when (method.name) {
                "getVisibleRegion" -> visible().let {
                    // Corners go in nearLeft, nearRight, farLeft, farRight order, where near is
                    // the south edge, followed by the bounds themselves.
                    VisibleRegion(
                        LatLng(it.southwest.latitude, it.southwest.longitude),
                        LatLng(it.southwest.latitude, it.northeast.longitude),
                        LatLng(it.northeast.latitude, it.southwest.longitude),
                        it.northeast, it
                    )
                }
                "toScreenLocation" -> (args!![0] as LatLng).let { p ->
                    val v = visible()
                    // Screen y grows downward, so it is measured from the north edge, and the
                    // values are truncated toward zero. The camera target lands at (540, 960).
                    ObjectWrapper.wrap(
                        Point(
                            ((p.longitude - v.southwest.longitude) / (v.northeast.longitude - v.southwest.longitude) * WIDTH).toInt(),
                            ((v.northeast.latitude - p.latitude) / (v.northeast.latitude - v.southwest.latitude) * HEIGHT).toInt()
                        )
                    )
                }
                "fromScreenLocation" -> (ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Point).let { s ->
                    val v = visible()
                    // The inverse of toScreenLocation, apart from that truncation.
                    LatLng(
                        v.northeast.latitude - s.y / HEIGHT * (v.northeast.latitude - v.southwest.latitude),
                        v.southwest.longitude + s.x / WIDTH * (v.northeast.longitude - v.southwest.longitude)
                    )
                }
                else -> answer(method, args)
            }
        }

        /**
         * Camera reads come from target and zoom, with bearing and tilt always 0. Every camera
         * call, animated or not, applies at once through move, and unlisted calls go to answer.
         */
        val delegate: IGoogleMapDelegate = proxy(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> CameraPosition(target, zoom, 0f, 0f)
                "getProjection" -> projection
                "getMaxZoomLevel" -> 21f
                "getMinZoomLevel" -> 2f
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                    move(args!![0] as IObjectWrapper)
                "setOnCameraIdleListener" -> cameraIdle = args!![0]
                "setMyLocationEnabled" -> myLocation = args!![0] as Boolean
                "isMyLocationEnabled" -> myLocation
                "addMarker" -> marker(args!![0] as MarkerOptions)
                else -> answer(method, args)
            }
        }
    }

    /** A marker placed on the map: keeps its position and is equal only to itself. */
    private fun marker(options: MarkerOptions): Any {
        // Starts from the options and is replaced by zzu. Any method returning LatLng reads this
        // variable.
        var position = options.position
        val type = Class.forName("com.google.android.gms.internal.maps.zzx")
        // lateinit lets the handler refer to the proxy it belongs to, for identity comparison and
        // ids.
        lateinit var self: Any
        self = proxy(type) { method, args ->
            when {
                method.returnType == LatLng::class.java -> position
                method.name == "zzu" -> position = args!![0] as LatLng
                // zzC is true only when its argument is this very proxy. zzg and the String id
                // both come from the identity hash, so a hash of 12345 gives "m12345".
                method.name == "zzC" -> args!![0] === self
                method.name == "zzg" -> System.identityHashCode(self)
                method.returnType == String::class.java -> "m" + System.identityHashCode(self)
                else -> answer(method, args)
            }
        }
        return self
    }

    /** What the renderer answers by default: camera updates and pictures as wrapped values, else defaults. */
    private fun answer(method: Method, args: Array<Any?>?): Any? {
        val type = method.returnType
        return when {
            method.name == "asBinder" -> null
            // A wrapper-returning call records its own name and arguments, which is how move later
            // learns which update was made. With no arguments, the list is empty.
            type == IObjectWrapper::class.java -> ObjectWrapper.wrap(Pair(method.name, args?.toList() ?: emptyList<Any?>()))
            type == Void.TYPE -> null
            // Boolean calls answer true only for names starting with "set".
            type == java.lang.Boolean.TYPE -> method.name.startsWith("set")
            type == Integer.TYPE -> 0
            type == java.lang.Float.TYPE -> 0f
            // Other interface results get a proxy that answers with these same defaults, so
            // chained calls receive an object instead of null.
            type.isInterface -> proxy(type) { m, a -> answer(m, a) }
            else -> null
        }
    }

    /**
     * Object's equals, hashCode and toString are answered by identity and by the type's simple
     * name. Methods with the same names that the interface itself declares still reach handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, handler: (Method, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> if (method.parameterCount == 1 && method.declaringClass == Any::class.java) self === args!![0] else handler(method, args)
                "hashCode" -> if (method.declaringClass == Any::class.java) System.identityHashCode(self) else handler(method, args)
                "toString" -> if (method.declaringClass == Any::class.java) type.simpleName else handler(method, args)
                else -> handler(method, args)
            }
        } as T
}
