/*
 * Fades in up to three views once a Mapbox camera move ends, whether it finishes or is cancelled,
 * and then tells the owning fragment that its marker animation is done. Each view sits in an
 * AtomicReference held by the code that built this callback, so a reference that is still empty is
 * skipped. The delay lambda is handed to every fade it starts as that fade's callback. Both paths
 * do the same work, so an interrupted camera move still leaves the views shown and the fragment's
 * flag set.
 */
package com.syneza.ui.fragments

import android.view.View
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.syneza.beans.animateAlphaAppearing
import java.util.concurrent.atomic.AtomicReference

//callback for animation
class RideMapGeneralFragmentDrawMarkersOnDidFinishRenderingFrameClosure8x4x1(private val customView: AtomicReference<View?>,
                                                                             private val delay: () -> Unit,
                                                                             private val customView2: AtomicReference<View?>,
                                                                             private val customView3: AtomicReference<View?>,
                                                                             private val fragment: RideMapGeneralFragment) : MapboxMap.CancelableCallback {

        /**
         * A cancelled camera move runs the same steps as a finished one, so the views do not stay
         * transparent and the fragment is still notified.
         */
        override fun onCancel() {
                //fade in views that are still hidden
                if(customView.get() != null && customView.get()!!.alpha == 0f)
                        // Only views at exactly 0 alpha are faded, so a view that is already
                        // visible, or part way through a fade, is not animated again.
                        customView.get()!!.animateAlphaAppearing { delay() }
                if(customView2.get() != null && customView2.get()!!.alpha == 0f)
                        customView2.get()!!.animateAlphaAppearing { delay() }
                if(customView3.get() != null && customView3.get()!!.alpha == 0f)
                        customView3.get()!!.animateAlphaAppearing { delay() }

                // The flag is set before onMarkerAnimated is called, so it already reads true
                // during that call.
                fragment.markersAnimated = true//markers animation done
                fragment.onMarkerAnimated()
        }

        /**
         * Mirrors onCancel step for step; a change to one path must be copied to the other.
         */
        override fun onFinish() {
                //fade in views that are still hidden
                if(customView.get() != null && customView.get()!!.alpha == 0f)
                        customView.get()!!.animateAlphaAppearing { delay() }
                if(customView2.get() != null && customView2.get()!!.alpha == 0f)
                        customView2.get()!!.animateAlphaAppearing { delay() }
                if(customView3.get() != null && customView3.get()!!.alpha == 0f)
                        customView3.get()!!.animateAlphaAppearing { delay() }

                fragment.markersAnimated = true//markers animation done
                fragment.onMarkerAnimated()
        }
}
