/*
 * Places the pickup and destination markers and up to two waypoint icons on a Mapbox map, then
 * moves the camera to frame them. mapInit runs at style load and registers two waypoint images,
 * GeoJSON sources and hidden symbol layers above the route layer. drawMarkers later refills those
 * sources, builds MarkerView objects for the start and finish (or one combined marker when they
 * are under 20 m apart), and waits for a fully rendered frame before it adds the markers and
 * animates the camera. The two handleBilletUpdate overloads compute bounds from a Billet or
 * ExternalBillet and animate the camera, falling back to a zoom-15 view centred on the start when
 * building the bounds throws. The companion flag drawn is shared by every instance: the Billet
 * overload resets it, and the frame listener sets it, so markers are placed once per reset.
 */
package com.syneza.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.markerview.MarkerView
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.EditMode
import com.syneza.beans.ExternalBillet
import com.syneza.beans.NavigationRout
import com.syneza.beans.RoutePoint
import com.syneza.beans.StatData
import com.syneza.beans.animateAlphaAppearing
import com.syneza.beans.isOnePoint
import com.syneza.beans.getMarkerCache
import com.syneza.utils.dpToPx
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * File-private receiver form of the utility conversion, so integer literals can be written as
 * 110.dpToPx() in this file.
 */
private fun Int.dpToPx(): Int = dpToPx(this)

abstract class RideMapGeneralFragment : MapBoxFragment() {

    // This class never assigns it. The marker click handlers read it to set the route line width
    // to 0, 150 ms after a click.
    var routeLayer: LineLayer? = null

    // Holds either the pickup marker or, when start and finish coincide, the single combined
    // marker. It is added to markerViewManager at the first fully rendered frame.
    var markerStart: MarkerView? = null

    // Null whenever the combined marker is used or the finish coordinates are missing.
    var markerStop: MarkerView? = null

    // This class only ever clears it: in createDoubleMarkerView, and in createMarkerView for
    // finish markers.
    var plusView: View? = null

    // Inflated with a null parent, which is why the lint warning is suppressed. The explicit
    // WRAP_CONTENT params give the view a size to measure to once MarkerView attaches it. Both
    // labels get the same address and showFirst picks the visible one. drawMarkers uses the same
    // flag to choose the anchor offset, so the two must agree.
    @SuppressLint("InflateParams")
    private fun createDoubleMarkerView(
        address: String,
        showFirst: Boolean
    ): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_double_marker, null)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        val text = view.findViewById<TextView>(R.id.text)
        val text2 = view.findViewById<TextView>(R.id.text2)
        text?.text = address
        text2?.text = address

        text.isVisible = showFirst
        text2.isVisible = !showFirst

        plusView = null

        return view
    }

    // Same layout scheme as the combined marker. isStart picks the pickup or destination icon, and
    // plusView is cleared only for the destination marker.
    @SuppressLint("InflateParams")
    private fun createMarkerView(
        isStart: Boolean,
        address: String,
        showFirst: Boolean
    ): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_marker, null)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        val icon = view.findViewById<ImageView>(R.id.icon)
        val text = view.findViewById<TextView>(R.id.text)
        val text2 = view.findViewById<TextView>(R.id.text2)

        text?.text = address
        text2?.text = address

        text.isVisible = showFirst
        text2.isVisible = !showFirst

        icon?.setImageResource(if (isStart) R.drawable.ic_where_mini else R.drawable.ic_where_to_mini)

        if (!isStart) {
            plusView = null
        }

        return view
    }

    /**
     * Places the start/finish markers and the intermediate points,
     * then moves the camera once the map has rendered a full frame.
     */
    fun drawMarkers(
        lat: Double?,
        lon: Double?,
        finishLat: Double?,
        finishLon: Double?,
        address: String?,
        finishAddress: String?,
        points: List<RoutePoint>?,
        isExternal: Boolean,
        llb: LatLngBounds?,
        delay: () -> Unit
    ) {
        // Any exception inside is swallowed, so a failure anywhere in here leaves the map without
        // new markers and without a camera move.
        try {
            // These are reset at the start of every draw.
            markersAnimated = false

            meters = 0.0

            // Null latitudes count as 0. Example: lat 55.76 and finishLat 55.70 give true, so the
            // start shows its first label and the finish its second. This comparison decides which
            // marker uses the tall anchor.
            val isStartThird =
                abs(lat ?: 0.0) > abs(finishLat ?: 0.0)

            // The holders let the position listeners and camera callbacks created here read the
            // views later. Only the holders of the branch taken below are filled; the rest stay
            // null, and the callbacks check for that.
            val markerStartHolder: AtomicReference<View?> = AtomicReference()

            val markerStopHolder: AtomicReference<View?> = AtomicReference()

            val markerDoubleHolder: AtomicReference<View?> = AtomicReference()

            // Both waypoint icons are hidden and moved to 0,0 before refilling, so waypoints from
            // a previous call cannot linger. Only layers re-added to pointLayers get their opacity
            // back in the frame listener.
            pointLayer1?.setProperties(PropertyFactory.iconOpacity(0f))
            pointLayer2?.setProperties(PropertyFactory.iconOpacity(0f))

            pointSource1?.setGeoJson(Point.fromLngLat(0.0, 0.0))
            pointSource2?.setGeoJson(Point.fromLngLat(0.0, 0.0))

            pointLayers.clear()

            // Only indices 0 and 1 are used, and any further points are ignored. A null coordinate
            // becomes 0.0. Point.fromLngLat takes longitude first.
            points?.forEachIndexed { index, routePoint ->
                when (index) {
                    0 -> {
                        pointSource1?.setGeoJson(
                            Point.fromLngLat(
                                routePoint.longitude ?: 0.0,
                                routePoint.latitude ?: 0.0
                            )
                        )
                        pointLayers.add(pointLayer1)
                    }
                    1 -> {
                        pointSource2?.setGeoJson(
                            Point.fromLngLat(
                                routePoint.longitude ?: 0.0,
                                routePoint.latitude ?: 0.0
                            )
                        )
                        pointLayers.add(pointLayer2)
                    }
                }
            }

            Log.d("dsafga", "ss $lat, $lon, $finishLat, $finishLon")

            // Takes the one-marker branch only when a finish exists and lies within 20 m of the
            // start. A null start is measured as 0,0, so it almost always lands in the two-marker
            // branch.
            if (finishLat != null && finishLon != null && LatLng(
                    lat ?: 0.0,
                    lon ?: 0.0
                ).distanceTo(LatLng(finishLat, finishLon)) < 20f
            ) { //--- equal points (one marker)
                markerStart = if (lat == null || lon == null) null else {
                    val latLng = LatLng(lat, lon)
                    // The first label shows when there are no waypoints, or when the start's
                    // absolute latitude exceeds that of both of the first two waypoints (a missing
                    // one counts as 0). Example: lat 55.7 with points [55.8] gives false, so the
                    // second label and the 16 dp anchor are used.
                    val showFirst = points.isNullOrEmpty() || (abs(lat) > abs(
                        points.getOrNull(
                            0
                        )?.latitude ?: 0.0
                    ) && abs(lat) > abs(points.getOrNull(1)?.latitude ?: 0.0))

                    // Starts transparent; the camera callbacks fade it in after the map moves.
                    val markerView = createDoubleMarkerView(address ?: "", showFirst)

                    markerDoubleHolder.set(markerView)

                    markerView.alpha = 0f

                    // Click handling exists only for non-external rides, so the label prefix
                    // inside always resolves to ordering_screen.
                    if (!isExternal) {
                        markerView.setOnClickListener {
                            listener?.onViewClick(
                                NavigationRout.STAT,
                                StatData("${if (isExternal) "ordering_st_screen" else "ordering_screen"}|destination_field|field_clicked")
                            )
                            listener?.onViewClick(
                                NavigationRout.EDIT,
                                EditMode.WHERE_TO
                            )
                            // The route line is hidden 150 ms after the stats and edit events have
                            // been sent.
                            it?.postDelayed(
                                {
                                    routeLayer?.setProperties(
                                        PropertyFactory.lineWidth(
                                            0f
                                        )
                                    )
                                }, 150L
                            )

                            Log.d("anim_research", "click zero")
                        }
                    }

                    MarkerView(
                        latLng,
                        markerView
                    ).apply {
                        // Runs on every map position update and reads the view's current size.
                        // Shifting by half the width centres the marker horizontally. Example:
                        // with a 200×120 px view and showFirst, the offset is (-100, -120), so the
                        // view's bottom edge sits on the point; otherwise it is lifted only 16 dp.
                        // The holder is set before this listener exists, so the !! has a value.
                        setOnPositionUpdateListener { position ->
                            position.offset(
                                -(markerDoubleHolder.get()!!.width / 2).toFloat(),
                                -(if (showFirst) markerDoubleHolder.get()!!.height else 16.dpToPx()).toFloat()
                            )
                            position
                        }
                    }
                }
                // In this branch only the combined marker is added later.
                markerStop = null
            } else { //---different points (two markers)
                markerStart = if (lat == null || lon == null) null else {
                    val point = LatLng(lat, lon)

                    // The pickup takes the label variant chosen by the latitude comparison, and
                    // the destination takes the opposite one.
                    val showFirst = isStartThird

                    val view = createMarkerView(true, address ?: "", showFirst)

                    markerStartHolder.set(view)

                    view.alpha = 0f

                    if (!isExternal) {
                        view.setOnClickListener {
                            listener?.onViewClick(
                                NavigationRout.STAT,
                                StatData("${if (isExternal) "ordering_st_screen" else "ordering_screen"}|pickup_field|field_clicked")
                            )
                            // A pickup click opens the WHERE_FROM editor; the destination marker
                            // opens WHERE_TO.
                            listener?.onViewClick(
                                NavigationRout.EDIT,
                                EditMode.WHERE_FROM
                            )
                            it?.postDelayed(
                                {
                                    routeLayer?.setProperties(
                                        PropertyFactory.lineWidth(
                                            0f
                                        )
                                    )
                                }, 150L
                            )

                            Log.d("anim_research", "click zero")
                        }
                    }

                    MarkerView(
                        point,
                        view
                    ).apply {
                        setOnPositionUpdateListener { position ->
                            position.offset(
                                -(markerStartHolder.get()!!.width / 2).toFloat(),
                                -(if (showFirst) markerStartHolder.get()!!.height else 16.dpToPx()).toFloat()
                            )
                            position
                        }
                    }
                }

                // Built independently of the start, so a destination can appear even when the
                // start coordinates are null.
                markerStop = if (finishLat == null || finishLon == null) null else {
                    val point = LatLng(finishLat, finishLon)

                    val showFirst = !isStartThird

                    val view = createMarkerView(false, finishAddress ?: "", showFirst)

                    markerStopHolder.set(view)

                    view.alpha = 0f

                    if (!isExternal) {
                        view.setOnClickListener {
                            listener?.onViewClick(
                                NavigationRout.STAT,
                                StatData("${if (isExternal) "ordering_st_screen" else "ordering_screen"}|destination_field|field_clicked")
                            )
                            listener?.onViewClick(
                                NavigationRout.EDIT,
                                EditMode.WHERE_TO
                            )
                            it?.postDelayed(
                                {
                                    routeLayer?.setProperties(
                                        PropertyFactory.lineWidth(
                                            0f
                                        )
                                    )
                                }, 150L
                            )

                            Log.d("anim_research", "click zero")
                        }
                    }

                    MarkerView(
                        point,
                        view
                    ).apply {
                        setOnPositionUpdateListener { position ->
                            position.offset(
                                -(markerStopHolder.get()!!.width / 2).toFloat(),
                                -(if (showFirst) markerStopHolder.get()!!.height else 16.dpToPx()).toFloat()
                            )
                            position
                        }
                    }
                }
            }

            // A one-shot listener is registered on every call. Partial frames are ignored. If
            // drawn is already true, it just unregisters, so markers built by this call are not
            // added until the Billet overload resets drawn.
            mapView?.addOnDidFinishRenderingFrameListener(object :
                MapView.OnDidFinishRenderingFrameListener {

                override fun onDidFinishRenderingFrame(fullyRendered: Boolean) {
                    if (!fullyRendered) {
                        return
                    }

                    if (drawn) {
                        mapView?.removeOnDidFinishRenderingFrameListener(this)
                        return
                    }

                    // Only waypoint layers filled in this call reappear. The filter drops nulls
                    // left when mapInit has not created the layers yet.
                    pointLayers.filterNotNull().forEach {
                        it.setProperties(PropertyFactory.iconOpacity(1f))
                    }

                    // The markers are added while still at alpha 0. They become visible only
                    // through the camera callbacks below.
                    markerStart?.also {
                        markerViewManager?.addMarker(it)
                    }
                    markerStop?.also {
                        markerViewManager?.addMarker(it)
                    }

                    // Set before the camera animation is posted, so any other pending listener
                    // that sees it will skip adding markers.
                    drawn = true

                    if (llb != null) {
                        mapView?.post {
                            Log.d(
                                "anim_research",
                                "anim addOnDidFinishRenderingFrameListener " + llb.center
                            )

                            // Padding is 110 dp left and right and 150 dp top. The bottom is 410
                            // dp, or 430 dp when waypoints exist, to leave room below the framed
                            // area. The callback receives all three holders and the delay action.
                            mapBoxMap?.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    llb,
                                    110.dpToPx(),
                                    150.dpToPx(),
                                    110.dpToPx(),
                                    (if (points.isNullOrEmpty()) 410 else 430).dpToPx()
                                ), RideMapGeneralFragmentDrawMarkersOnDidFinishRenderingFrameClosure8x4x1(markerStartHolder, delay,
                                    markerStopHolder,
                                    markerDoubleHolder, this@RideMapGeneralFragment
                                )
                            )
                        }
                    } else {
                        // Without bounds, the map centres on the start (nulls as 0,0) at zoom 15
                        // over 150 ms, with a bottom padding of logoGap dp.
                        mapView?.post {
                            val position: CameraPosition =
                                CameraPosition.Builder()
                                    .target(LatLng(lat ?: 0.0, lon ?: 0.0))
                                    .padding(20.0, 20.0, 20.0, logoGap.dpToPx().toDouble())
                                    .zoom(15.0)
                                    .build()

                            mapBoxMap?.animateCamera(CameraUpdateFactory
                                .newCameraPosition(position),
                                150,
                                object : MapboxMap.CancelableCallback {

                                    // Cancel and finish do the same thing, so the markers still
                                    // appear when the animation is interrupted. The alpha check
                                    // avoids restarting a fade that has already begun.
                                    override fun onCancel() {
                                        markerStartHolder.get()?.also {
                                            if (it.alpha == 0f) {
                                                it.animateAlphaAppearing(
                                                    delay = delay
                                                )
                                            }
                                        }

                                        markerDoubleHolder.get()?.also {
                                            if (it.alpha == 0f) {
                                                it.animateAlphaAppearing(
                                                    delay = delay
                                                )
                                            }
                                        }
                                    }

                                    override fun onFinish() {

                                        markerStartHolder.get()?.also {
                                            if (it.alpha == 0f) {
                                                it.animateAlphaAppearing(
                                                    delay = delay
                                                )
                                            }
                                        }

                                        markerDoubleHolder.get()?.also {
                                            if (it.alpha == 0f) {
                                                it.animateAlphaAppearing(
                                                    delay = delay
                                                )
                                            }
                                        }
                                    }
                                })
                        }
                    }

                    // This runs synchronously, before the camera animation posted above is
                    // executed.
                    mapBoxMap?.apply {
                        cameraPosition = cameraPosition
                    }

                    // Unregistering after the first full frame keeps the placement from repeating
                    // on later frames.
                    mapView?.removeOnDidFinishRenderingFrameListener(this)
                }
            })
        } catch (e: Exception) {

        }
    }

    // Empty hook for subclasses to override.
    open fun onMarkerAnimated() {

    }

    // The same drawable is registered under two image ids, one per waypoint layer. Sources are
    // added before the layers that reference them.
    override fun mapInit(style: Style) {
        context?.also { context ->
            ContextCompat.getDrawable(context, R.drawable.ic_point_mini)?.also {
                // Guarded by context, so a detached fragment gets no images, and the layers below
                // would show nothing.
                style.addImage("marker-icon-point-1", it)
            }
            ContextCompat.getDrawable(context, R.drawable.ic_point_mini)?.also {
                style.addImage("marker-icon-point-2", it)
            }
        }

        // The source starts at 0,0; drawMarkers moves it to the first waypoint.
        pointSource1 = GeoJsonSource(
            POINT_1_SOURCE_ID,
            Feature.fromGeometry(
                Point.fromLngLat(0.0, 0.0),
                null,
                "point-1"
            )
        )

        pointSource2 = GeoJsonSource(
            POINT_2_SOURCE_ID,
            Feature.fromGeometry(
                Point.fromLngLat(0.0, 0.0),
                null,
                "point-2"
            )
        )

        // Opacity starts at 0 so nothing shows until drawMarkers fills the source. Ignoring
        // placement and allowing overlap keeps the icon drawn even where it collides with other
        // symbols.
        pointLayer1 = SymbolLayer(
            POINT_1_LAYER_ID,
            POINT_1_SOURCE_ID
        ).withProperties(
            PropertyFactory.iconImage(
                "marker-icon-point-1"
            ),
            PropertyFactory.iconOpacity(0f),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.iconAllowOverlap(true)
        )

        pointLayer2 = SymbolLayer(
            POINT_2_LAYER_ID,
            POINT_2_SOURCE_ID
        ).withProperties(
            PropertyFactory.iconImage(
                "marker-icon-point-2"
            ),
            PropertyFactory.iconOpacity(0f),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.iconAllowOverlap(true)
        )

        pointSource1?.also {
            style.addSource(it)
        }
        pointSource2?.also {
            style.addSource(it)
        }

        // Added above the route layer so the icons are drawn over the line.
        pointLayer1?.also {
            style.addLayerAbove(it, ROUTE_LAYER_ID)
        }
        pointLayer2?.also {
            style.addLayerAbove(it, ROUTE_LAYER_ID)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1007 with RESULT_OK sends the add-point stat and opens the WHERE_IN editor.
        // Every other result goes to the superclass.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {

            listener?.onViewClick(
                NavigationRout.STAT,
                StatData("ordering_screen|add_point_button|button_clicked")
            )
            listener?.onViewClick(
                NavigationRout.EDIT,
                EditMode.WHERE_IN
            )
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    var meters: Double = 0.0

    var markersAnimated: Boolean = false

    companion object {

        /**
         * A companion property, so the flag is shared by all instances of every subclass, not kept
         * per fragment.
         */
        var drawn = false

        const val POINT_1_SOURCE_ID = "point-1-source-id"
        const val POINT_1_LAYER_ID = "point-1-layer-id"
        const val POINT_2_SOURCE_ID = "point-2-source-id"
        const val POINT_2_LAYER_ID = "point-2-layer-id"
        const val ROUTE_SOURCE_ID = "route-source-id"
        const val ROUTE_LAYER_ID = "route-layer-id"
    }

    var pointLayer1: SymbolLayer? = null
    var pointLayer2: SymbolLayer? = null
    // The waypoint layers filled by the latest drawMarkers call. Entries can be null if mapInit
    // has not run.
    var pointLayers = mutableListOf<SymbolLayer?>()
    var pointSource1: GeoJsonSource? = null
    var pointSource2: GeoJsonSource? = null
    // The marker key of the last Billet processed, used to skip repeated updates.
    private var markerCache = ""

    // Null billets, and billets whose marker key equals the last one processed, are ignored.
    // Otherwise drawn is reset so the next drawMarkers frame listener places markers again. The
    // start is included when both its coordinates exist. The finish and every waypoint are
    // included when the billet is not a one-point ride or has finish coordinates, with nulls as
    // 0.0.
    fun handleBilletUpdate(
        billet: Billet?,
        delay: () -> Unit
    ) {
        Log.d("anim_research", "handleBilletUpdate st $drawn")
        if (billet != null && billet.getMarkerCache() != markerCache) {
            markerCache = billet.getMarkerCache()
            drawn = false

            // Shared with the camera callback objects. The fallback path sets it to false
            // explicitly.
            val animate = AtomicReference<Boolean?>(false)

            try {
                val latLngBounds = LatLngBounds.Builder()
                if (billet.lat != null && billet.lon != null) {
                    latLngBounds.include(LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0))
                }
                if (!billet.isOnePoint() || (billet.finishLat != null && billet.finishLon != null)) {
                    latLngBounds.include(LatLng(billet.finishLat ?: 0.0, billet.finishLon ?: 0.0))
                    billet.points?.forEach {
                        latLngBounds.include(LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0))
                    }
                }
                // Throws when fewer than two locations were included, for example a one-point
                // billet with no finish. The catch then centres on the start instead.
                val bounds = latLngBounds.build()

                mapView?.post {
                    Log.d("dsafga", "anim billet update ${bounds.center}")

                    // Padding is 100 dp left and right, 140 dp top, and 400 or 420 dp bottom
                    // depending on waypoints, slightly tighter than in drawMarkers. The animation
                    // runs for 150 ms.
                    mapBoxMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            100.dpToPx(),
                            140.dpToPx(),
                            100.dpToPx(),
                            (if (billet.points.isNullOrEmpty()) 400 else 420).dpToPx()
                        ),
                        150,
                        RideMapGeneralFragmentHandleBilletUpdateClosure2x1(
                            animate,
                            this@RideMapGeneralFragment,
                            billet,
                            bounds,
                            delay
                        )
                    )
                }
            } catch (e: Exception) {
                Log.d("dsafga", "e $e")
                animate.set(false)

                // The fallback view centres on the start at zoom 15. Its bottom padding is logoGap
                // minus 20 dp; for example, a logoGap of 60 gives 40 dp.
                mapView?.post {
                    val position = CameraPosition.Builder()
                        .target(
                            LatLng(
                                billet.lat ?: 0.0,
                                billet.lon ?: 0.0
                            )
                        )
                        .padding(0.0, 0.0, 0.0, (logoGap - 20).dpToPx().toDouble())
                        .zoom(15.0)
                        .build()

                    mapBoxMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(position),
                        150,
                        RideMapGeneralFragmentHandleBilletUpdateClosure3x1(
                            animate,
                            this@RideMapGeneralFragment,
                            billet,
                            delay
                        )
                    )
                }
            }
        }
    }


    // Unlike the Billet overload, this has no marker-key check and does not reset drawn. It uses
    // only the start and finish, with a fixed 400 dp bottom padding.
    fun handleBilletUpdate(
        billet: ExternalBillet?,
        delay: () -> Unit
    ) {
        if (billet != null) {
            val animate = AtomicReference<Boolean?>(false)

            try {
                val latLngBounds = LatLngBounds.Builder()
                if (billet.lat != null && billet.lon != null) {
                    latLngBounds.include(LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0))
                }
                // A missing finish leaves at most one point, so build throws and the catch centres
                // on the start.
                if (billet.finishLat != null && billet.finishLon != null) {
                    latLngBounds.include(LatLng(billet.finishLat ?: 0.0, billet.finishLon ?: 0.0))
                }
                val bounds = latLngBounds.build()

                mapView?.post {
                    mapBoxMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            100.dpToPx(),
                            140.dpToPx(),
                            100.dpToPx(),
                            400.dpToPx()
                        ),
                        150,
                        RideMapGeneralFragmentHandleBilletUpdateClosure4x1(
                            animate,
                            this@RideMapGeneralFragment,
                            billet,
                            bounds,
                            delay
                        )
                    )
                }
            } catch (e: Exception) {
                animate.set(false)

                // Same zoom-15 fallback as the Billet overload, centred on the start with nulls as
                // 0,0.
                mapView?.post {
                    val position = CameraPosition.Builder()
                        .target(
                            LatLng(
                                billet.lat ?: 0.0,
                                billet.lon ?: 0.0
                            )
                        )
                        .padding(0.0, 0.0, 0.0, (logoGap - 20).dpToPx().toDouble())
                        .zoom(15.0)
                        .build()

                    mapBoxMap?.animateCamera(
                        CameraUpdateFactory.newCameraPosition(position),
                        150,
                        RideMapGeneralFragmentHandleBilletUpdateClosure5x1(
                            animate,
                            this@RideMapGeneralFragment,
                            billet,
                            delay
                        )
                    )
                }
            }
        }
    }
}
