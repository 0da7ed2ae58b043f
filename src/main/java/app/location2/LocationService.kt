package app.location2

import android.location.Location
import androidx.lifecycle.LiveData
import com.syneza.beans.LocationReason

/**
 * The bound location service as screens reach it: the newest fix, the fixes as they come, why the
 * last request gave none, and a request for a fresh fix.
 */
interface LocationService {
    /**
     * Null when no fix is held; locationData delivers each new fix.
     */
    val lastLocation: Location?
    val locationData: LiveData<Location>
    val reasonData: LiveData<LocationReason>
    fun requestLocation()
}
