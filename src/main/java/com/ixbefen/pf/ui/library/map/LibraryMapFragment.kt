/*
 * Shows libraries as clustered markers on a Google map, with two bottom sheets: a list of all
 * libraries and a detail sheet for one selected library. Once the map is ready, the view model's
 * library list is observed, and each update rebuilds the markers and the list adapter, then zooms
 * the camera to nearby libraries or to all of them. Picking a library from a marker or from the
 * list stores it in the view model, zooms to it and swaps the main sheet for the detail sheet.
 * Hiding the detail sheet, tapping the map or canFinish goes back to the list. Location updates
 * run from onResume to onPause while both location permissions are granted, and the latest fix
 * decides which libraries count as nearby.
 */
package com.ixbefen.pf.ui.library.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.ixbefen.common.BaseRecyclerAdapter
import com.ixbefen.common.entries.DividerEntry
import com.ixbefen.common.entries.HeaderWithButtonEntry
import com.ixbefen.common.entries.SmallIconItemEntry
import com.ixbefen.common.utils.isNotBlank
import com.ixbefen.common.utils.openChromeTabs
import com.ixbefen.common.utils.showSnackbar
import com.ixbefen.core.common.BaseViewModelFactory
import com.ixbefen.core.common.dip
import com.ixbefen.core.common.dp
import com.ixbefen.core.common.setGone
import com.ixbefen.core.common.setVisible
import com.ixbefen.core.common.string
import com.ixbefen.core.enums.LoadingState
import com.ixbefen.core.ui.BaseFragment
import com.ixbefen.domain.entities.LibrariesEntity
import com.ixbefen.pf.R
import com.ixbefen.pf.common.MapStateManager
import com.ixbefen.pf.common.appInjector
import com.ixbefen.pf.common.holders.HeaderBigEntry
import com.ixbefen.pf.common.holders.LibraryBottomSheetHeaderEntry
import com.ixbefen.pf.common.holders.LibraryBottomSheetOpenHoursRow
import com.ixbefen.pf.common.holders.LibraryBottomSheetOpenHoursStatusEntry
import com.ixbefen.pf.common.holders.LibraryEntry

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class LibraryMapFragment : BaseFragment<LibraryMapViewModel>(), OnMapReadyCallback {
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Created in onMapReady, so it stays null until the map exists; every use goes through a safe
     * call.
     */
    private var clusterManager: ClusterManager<MyMarker>? = null

    private var progressBar: ViewGroup? = null
    private var libraryBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mainBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var mapStateManager: MapStateManager? = null

    /**
     * Set by both the last-known-location lookup and the periodic callback. While it is null,
     * closeness falls back to comparing campuses.
     */
    private var currentLocation: Location? = null

    private var libraryBottomSheetRecycler: RecyclerView? = null
    private var mainBottomSheetRecycler: RecyclerView? = null

    private var mainBottomSheet: ViewGroup? = null
    private var libraryBottomSheet: ViewGroup? = null

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    /**
     * Maps each marker to its library and is rebuilt by addMarkers. MyMarker does not override
     * equals, so keys match by identity.
     */
    private val librariesMap = HashMap<MyMarker, LibrariesEntity>()

    /**
     * Only stores the newest fix. Camera zoom reads it later in zoomToAllMarkers rather than
     * reacting to each update.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            currentLocation = locationResult.lastLocation
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started. The callback checks both permissions again instead of
     * reading the result map, so updates start only if both were granted.
     */
    private val getPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (checkPermissions(requireContext())) {
            startLocationUpdates()
        }
    }


    var map: GoogleMap? = null
    override fun provideViewModel(): LibraryMapViewModel {
        // Injection must run before the factory is read on the next line, because viewModelFactory
        // is a lateinit field.
        appInjector.inject(this)
        return ViewModelProviders.of(this, viewModelFactory).get(LibraryMapViewModel::class.java)
    }

    override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the caller receives the root view.
        return inflater.inflate(R.layout.library_map_fragment, null, false).apply {
            mainLayout = findViewById(R.id.main_layout)
            appBarLayout = findViewById(R.id.appbar)
            toolbar = findViewById(R.id.toolbar)
            setToolbarBackIcon(toolbar)
            toolbar?.setTitle(string(R.string.libraries_map_title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapStateManager = MapStateManager(requireContext())
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext());
    }

    override fun onResume() {
        super.onResume()
        // Restarts the updates that onPause removes. Before the first grant this does nothing, and
        // the permission callback starts them instead.
        if (checkPermissions(requireContext())) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the camera here so onMapReady can restore it after the view is recreated.
        map?.let {
            mapStateManager?.saveMapState(it)
        }
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    private fun startLocationUpdates() {
        // Gives a quick first position before periodic updates arrive. The result may be null,
        // which leaves the campus fallback in effect. The my-location layer is turned on only
        // after permission is known to be granted.
        fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location ->
                    this.currentLocation = location
                    map?.isMyLocationEnabled = true
                }
        // Uses a default request and delivers results on the main looper, so currentLocation is
        // written on the UI thread. The matching removal is in onPause.
        fusedLocationProviderClient.requestLocationUpdates(
                LocationRequest.create(), locationCallback, Looper.getMainLooper()
        )
    }

    private fun requestPermissions() {
        if (!checkPermissions(requireContext())) {
            getPermissions.launch(PERMISSIONS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainBottomSheetRecycler = view.findViewById(R.id.main_bottom_sheet_recycler)
        libraryBottomSheetRecycler = view.findViewById(R.id.library_bottom_sheet_recycler)

        mainBottomSheet = view.findViewById(R.id.main_bottom_sheet)
        libraryBottomSheet = view.findViewById(R.id.library_bottom_sheet)

        progressBar = view.findViewById(R.id.progress_bar)

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // Setup that needs the map is done in onMapReady. If the child map fragment is missing,
        // the map never becomes ready.
        mapFragment?.getMapAsync(this)

        mainBottomSheetRecycler?.layoutManager = LinearLayoutManager(requireContext())
        libraryBottomSheetRecycler?.layoutManager = LinearLayoutManager(requireContext())

        mainBottomSheetBehavior = mainBottomSheet?.let { BottomSheetBehavior.from(it) }
        libraryBottomSheetBehavior = libraryBottomSheet?.let { BottomSheetBehavior.from(it) }
        libraryBottomSheetBehavior?.run {
            // Must be hideable so the detail sheet can reach STATE_HIDDEN, which is the state the
            // callback below uses to return to the list.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any path that hides the detail sheet, such as a user swipe or
                    // hideLibraryBottomSheet, restores the main list and refits the camera to the
                    // markers.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        showMainBottomSheet()
                        zoomToAllMarkers(true)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            })
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // Only LOADING shows the progress bar. ERROR hides it and shows a snackbar, and every
            // other state just hides it.
            when (it) {
                LoadingState.LOADING -> progressBar?.setVisible()
                LoadingState.ERROR -> {
                    progressBar?.setGone()
                    view.showSnackbar(R.string.error_occurred)
                }
                else -> progressBar?.setGone()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // The saved camera is applied before the listeners and markers are set up. Once libraries
        // arrive, the observer below zooms to the markers, which replaces this position.
        mapStateManager?.getSavedCameraPosition()?.let { cameraPosition ->
            map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
        this.map = map
        // Keeps the bottom part of the map clear for the bottom sheet, so camera bounds and the
        // my-location button are laid out above it.
        this.map?.setPadding(0, 0, 0, dip(180F))
        clusterManager = ClusterManager<MyMarker>(context, this.map).apply {
            // Returning true consumes the click, so the map does not open its default info window
            // or recenter the camera on the marker.
            setOnClusterItemClickListener {
                showLibraryBottomSheet(it.library)
                true
            }
        }
        clusterManager?.setOnClusterClickListener {
            // Zooming to the cluster's bounds splits it into smaller clusters or single markers at
            // the higher zoom.
            zoomToMarkers(it.items.toMutableList())
            true
        }
        val clusterManagerRenderer = ClusterRenderer(context, this.map, clusterManager)
        clusterManager?.renderer = clusterManagerRenderer
        // The cluster manager needs both marker clicks and camera-idle events to dispatch item and
        // cluster clicks and to re-cluster after the camera stops.
        this.map?.setOnMarkerClickListener(clusterManager)
        this.map?.setOnCameraIdleListener(clusterManager)
        this.map?.setOnMapClickListener {
            viewModel.currentSelectedLibrary = null
            showMainBottomSheet()
        }
        this.map?.setOnCameraMoveListener {
            // Keeps the renderer's zoom level current so shouldRenderAsCluster decides with the
            // zoom the camera is moving to.
            clusterManagerRenderer.onCameraMove()
        }
        // Observed here rather than in onViewCreated because addMarkers returns early while map is
        // null.
        viewModel.libraries.observe(viewLifecycleOwner) {
            addMarkers(it)
            clusterManager?.cluster()
            mainBottomSheetRecycler?.adapter = MainAdapter(it) { library ->
                showLibraryBottomSheet(library)
            }
            showMainBottomSheet()
            // The delay gives the new markers and sheet layout a moment before the camera
            // animation starts.
            zoomToAllMarkers(true, withDelay = true)
        }
        // Restores a selection kept by the view model across view recreation. It is shown after
        // 300 ms so the map and sheets are laid out first.
        viewModel.currentSelectedLibrary?.let {
            lifecycleScope.launch {
                delay(300)
                showLibraryBottomSheet(it)
            }
        }
        viewModel.mapReady()
        // Asked only after the map is ready, because the success path turns on the map's
        // my-location layer.
        requestPermissions()
    }

    // Without a known location, a library counts as nearby when it is on the current user's campus
    private fun isLibraryIsNearby(it: MyMarker, library: LibrariesEntity?): Boolean {
        // With a fix, a library is nearby when it lies within NEARBY_DISTANCE meters of it. For
        // example, one 15 km away counts and one 25 km away does not.
        val location = currentLocation
        return if (location != null) {
            it.getLocation().distanceTo(location) < NEARBY_DISTANCE
        } else {
            val campus = viewModel.credentialsRepository.currentUser?.campus
            val buildingCampus = library?.building?.campus
            // Both campus values must be non-empty and equal. A user without a campus never
            // matches, so the caller then falls back to all markers.
            campus?.isNotBlank() == true && buildingCampus?.isNotEmpty() == true && buildingCampus == campus
        }
    }

    private fun zoomToMarkers(items: List<MyMarker>) {
        // A cluster always has at least one item, so the bounds builder never builds empty here.
        val newLatLngBounds = LatLngBounds.builder()
        for (item in items) {
            newLatLngBounds.include(item.position)
        }
        lifecycleScope.launch {
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(newLatLngBounds.build(), dip(96F)), ANIMATION_SPEED, null)
        }
    }

    private fun zoomToAllMarkers(animate: Boolean, withDelay: Boolean = false) {
        // The guard is needed because building LatLngBounds with no included points throws.
        if (librariesMap.values.isEmpty()) {
            return
        }
        var nearbyCount = 0;
        val newLatLngBounds = LatLngBounds.builder()
        for (it in librariesMap.keys) {
            if (isLibraryIsNearby(it, librariesMap[it])) {
                nearbyCount++;
                newLatLngBounds.include(it.position)
            }
        }
        // If no library is nearby, the bounds cover all of them instead. For example, with zero
        // nearby out of 12, all 12 positions are included.
        if (nearbyCount == 0) {
            for (it in librariesMap.keys) {
                newLatLngBounds.include(it.position)
            }
        }
        lifecycleScope.launch {
            if (withDelay) {
                delay(300)
            }
            if (animate) {
                map?.animateCamera(CameraUpdateFactory.newLatLngBounds(newLatLngBounds.build(), dip(48F)), ANIMATION_SPEED, null)
            } else {
                map?.moveCamera(CameraUpdateFactory.newLatLngBounds(newLatLngBounds.build(), dip(48F)))
            }
        }
    }

    private fun showMainBottomSheet() {
        // The list scrolls back to its first entry each time the main sheet returns.
        mainBottomSheetRecycler?.smoothScrollToPosition(0)
        // Hiding the detail sheet also fires its STATE_HIDDEN callback when the state actually
        // changes.
        hideLibraryBottomSheet()
        mainBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        mainBottomSheet?.animate()?.translationY(0f)?.setInterpolator(DecelerateInterpolator())?.start()
    }

    private fun hideMainBottomSheet() {
        mainBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        // Slides the collapsed main sheet 130 dp down instead of hiding it, so it can slide back
        // to 0 in showMainBottomSheet.
        mainBottomSheet?.animate()?.translationY(dp(130F))?.setInterpolator(DecelerateInterpolator())?.start()
    }

    fun showLibraryBottomSheet(library: LibrariesEntity) {
        // A library without building coordinates is ignored: the selection, the sheets and the
        // camera stay as they were.
        val coordinates = library.building?.coordinates ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(coordinates.lat, coordinates.lng), 15F), ANIMATION_SPEED, null)
        // Stored in the view model so the selection survives view recreation; see the restore in
        // onMapReady.
        viewModel.currentSelectedLibrary = library
        hideMainBottomSheet()
        libraryBottomSheet?.setVisible()
        // A new adapter is built on every selection, so the detail rows always match the chosen
        // library.
        libraryBottomSheetRecycler?.adapter = LibraryAdapter(library, requireContext())
        libraryBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun hideLibraryBottomSheet() {
        libraryBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }


    private fun addMarkers(libraries: List<LibrariesEntity>) {
        // Returns before clearing anything when the map is missing, so the previous markers and
        // map entries stay as they were.
        map ?: return
        // Removes everything drawn on the map, then rebuilds the marker-to-library lookup.
        // Libraries without building coordinates get no marker.
        map?.clear()
        librariesMap.clear()
        for (library in libraries) {
            library.building?.coordinates?.let {
                val item = MyMarker(LatLng(it.lat, it.lng), null, null, library)
                clusterManager?.addItem(item)
                librariesMap[item] = library
            }
        }
    }

    /**
     * Both coarse and fine location must be granted. A grant of only coarse location counts as not
     * granted.
     */
    private fun checkPermissions(context: Context) = (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)


    override fun canFinish(): Boolean {
        // Handles back in steps: first clear the selection and return to the list, then collapse
        // an expanded list, and only then let the base class decide.
        if (viewModel.currentSelectedLibrary != null) {
            viewModel.currentSelectedLibrary = null
            zoomToAllMarkers(true)
            showMainBottomSheet()
            return false
        } else if (mainBottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            showMainBottomSheet()
            return false
        }
        return super.canFinish()
    }

    override fun getFragmentTag() = TAG


    class LibraryAdapter(library: LibrariesEntity, context: Context) : BaseRecyclerAdapter() {

        /**
         * Matches four digits, optionally followed by repeated groups of an optional dash and four
         * more digits. Groups 4 and 5 hold the last repeated pair; for example "0900-1800" gives
         * 09, 00, 18, 00.
         */
        private val pattern = Pattern.compile("(\\d\\d)(\\d\\d)(-?(\\d\\d)(\\d\\d))*")

        init {
            // Rows are added in display order: a library header, then for each office its name, a
            // route link, phone numbers, schedule rules and a closing divider.
            add(LibraryBottomSheetHeaderEntry(library))
            library.offices?.forEach { office ->
                add(HeaderBigEntry(office.name))
                office.navigationLink?.let {
                    add(SmallIconItemEntry(string(R.string.route_to_room), R.drawable.ic_baseline_navigation_24) {
                        context.openChromeTabs(it)
                    })
                }
                office.phoneNumbers?.forEach { phone ->
                    add(SmallIconItemEntry(phone, R.drawable.ic_baseline_phone_24) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
                        context.startActivity(intent)
                    })
                }
                office.rules?.forEach { rule ->
                    rule.name?.let {
                        add(HeaderWithButtonEntry(it))
                    }
                    rule.schedule?.openNow?.let {
                        add(LibraryBottomSheetOpenHoursStatusEntry(it))
                    }
                    // Periods are keyed by id, where ids 1 to 7 are days and 0 means every day. If
                    // ids repeat, the last one wins, and an empty list adds no hour rows.
                    rule.schedule?.openPeriods
                            ?.map { it.id to it }
                            ?.toMap()
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { periods ->
                                // Period 0 with "0000" means the same hours every day
                                if (periods[0]?.time == "0000") {
                                    // A single row spans day 1 to day 7, using the hours text of
                                    // period 0.
                                    val dayRow = "${getDayName(1)} - ${getDayName(7)}"
                                    add(LibraryBottomSheetOpenHoursRow(dayRow, getTime(periods[0]?.time)))
                                } else {
                                    // Consecutive days with the same hours are merged into one row
                                    var last = periods[1]?.time
                                    // Holds the run of consecutive days that currently share the
                                    // same hours. For example, days 1-5 at "09001800", day 6 at
                                    // "10001600" and day 7 missing give three rows: days 1-5 at
                                    // 09:00 - 18:00, day 6 at 10:00 - 16:00, and day 7 closed.
                                    val dates = ArrayList<Int>()
                                    for (day in 1..7) {
                                        val currentRow = periods[day]?.time
                                        if (currentRow == last) {
                                            dates.add(day)
                                        } else {
                                            flushPeriod(dates, last)
                                            dates.add(day)
                                        }
                                        last = currentRow
                                    }
                                    // Writes out the last run, which the loop leaves pending
                                    // because nothing after day 7 differs from it.
                                    flushPeriod(dates, last)
                                }
                            }
                    rule.schedule?.sanitaryDay?.let { sanitaryDay ->
                        add(LibraryBottomSheetOpenHoursRow(string(R.string.sanitary_day).lowercase(Locale.getDefault()), getSanitaryDay(sanitaryDay)))
                    }
                }
                add(DividerEntry())
            }
        }

        /**
         * Labels the run with its first day, or "first - last" when it covers more than one day,
         * adds a row with last's hours, and empties the list for the next run. An empty list gives
         * an empty day label.
         */
        private fun flushPeriod(dates: ArrayList<Int>, last: String?) {
            val start = dates.firstOrNull()
            val end = dates.lastOrNull()
            val dayRow = StringBuilder()
            if (start != null) {
                dayRow.append(getDayName(start))
            }
            if (start != null && end != null && end != start) {
                dayRow.append(" - ")
                dayRow.append(getDayName(end))
            }
            add(LibraryBottomSheetOpenHoursRow(dayRow.toString(), getTime(last)))
            dates.clear()
        }

        private fun getSanitaryDay(sanitaryDay: String) =
                if (sanitaryDay == "SANITARY_DAY_FIRST_FRIDAY") {
                    string(R.string.sanitary_day_first_friday).lowercase(Locale.getDefault())
                } else {
                    sanitaryDay
                }

        private fun getTime(row: String?): String? =
                when {
                    // A missing time means that day is closed. "0000" means open all day. Text
                    // that does not match the pattern is shown unchanged.
                    row == null -> string(R.string.closed).lowercase(Locale.getDefault())
                    row == "0000" -> string(R.string.open_all_day).lowercase(Locale.getDefault())
                    else -> {
                        val matcher = pattern.matcher(row)
                        if (matcher.matches()) {
                            StringBuilder().apply {
                                append(matcher.group(1))
                                append(":")
                                append(matcher.group(2))
                                // Group 4 is null when the text has only one four-digit time, as
                                // in "0900", which becomes "09:00".
                                if (matcher.group(4) != null) {
                                    append(" - ")
                                    append(matcher.group(4))
                                    append(":")
                                    append(matcher.group(5))
                                }
                            }.toString()
                        } else {
                            row
                        }
                    }
                }


        private fun getDayName(day: Int): String {
            val cal = Calendar.getInstance(Locale.getDefault())
            cal.firstDayOfWeek = Calendar.MONDAY
            // DAY_OF_WEEK is 1-based from Sunday, so adding 1 maps day 1 to Calendar.MONDAY (2).
            cal[Calendar.DAY_OF_WEEK] = day + 1
            // Returns an empty string when the calendar has no display name for the field.
            return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.ALL_STYLES, Locale.getDefault()) ?: ""
        }

    }

    /**
     * Each row passes its own library to onClick. The fragment wires this to
     * showLibraryBottomSheet.
     */
    class MainAdapter(list: List<LibrariesEntity>, onClick: (LibrariesEntity) -> Unit) : BaseRecyclerAdapter() {

        init {
            list.forEach {
                add(LibraryEntry(it) { onClick(it) })
            }
        }
    }


    class MyMarker(
        private val latLng: LatLng,
        private val title: String?,
        private val snippet: String?,
        val library: LibrariesEntity
    ) : ClusterItem {

        override fun getPosition() = latLng

        override fun getTitle() = title

        override fun getSnippet() = snippet

        fun getLocation(): Location {
            // Uses title as the provider name; markers built by addMarkers have a null title. Only
            // latitude and longitude are set, which is all distanceTo needs.
            return Location(title).also {
                it.latitude = position.latitude
                it.longitude = position.longitude
            }
        }
    }

    class ClusterRenderer(
        private val context: Context?,
        private val map: GoogleMap?,
        clusterManager: ClusterManager<MyMarker>?,
    ) : DefaultClusterRenderer<MyMarker>(context, map, clusterManager) {
        /**
         * Starts at 0 and is refreshed at init and on every camera move, so the clustering
         * thresholds track the current zoom.
         */
        private var zoomLevel: Float = 0f

        init {
            onCameraMove()
        }

        fun onCameraMove() {
            zoomLevel = map?.cameraPosition?.zoom ?: 0f
        }

        override fun onBeforeClusterItemRendered(item: MyMarker, markerOptions: MarkerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions)
            // Every single library marker gets the same icon, decoded from the drawable each time
            // a marker is rendered.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context?.resources, R.drawable.libicon)))
        }

        override fun shouldRenderAsCluster(cluster: Cluster<MyMarker>): Boolean {
            // Above zoom 14 nothing clusters. Above 10, clusters of 2 or more are kept. Above 8,
            // clusters of 5 or more are kept. For example, 3 items at zoom 12 stay clustered,
            // while 3 items at zoom 9 are left to the default rule.
            return when {
                zoomLevel > 14 -> false
                zoomLevel > 10 && cluster.size >= 2 -> true
                zoomLevel > 8 && cluster.size > 4 -> true
                else -> super.shouldRenderAsCluster(cluster)
            }
        }
    }

    companion object {
        const val TAG = "LibraryMapFragment"

        /**
         * Distance in meters, compared with Location.distanceTo, so 20 km.
         */
        private const val NEARBY_DISTANCE = 20000
        /**
         * Camera animation duration in milliseconds, passed to every animateCamera call.
         */
        private const val ANIMATION_SPEED = 800

        /**
         * Requested together in requestPermissions. checkPermissions treats the request as
         * successful only when both are granted.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    class Builder : BaseFragment.Builder(LibraryMapFragment::class.java)
}
