// Stand-in for Mapbox GL Android v9's MapView (the SDK's AAR needs its native renderer): a FrameLayout that owns
// the map, hands it out when ready, follows the host's lifecycle, pans on a drag, and "renders" a frame after each
// change (while started), telling the frame listeners whether it was complete: style loaded, camera at rest.
package com.mapbox.mapboxsdk.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
  private static final String STATE_CAMERA = "mapbox_cameraPosition";

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnDidFinishRenderingFrameListener> frameListeners = new CopyOnWriteArrayList<>();
  private final MapboxMap map = new MapboxMap(this);
  private final Runnable renderFrame = this::renderFrame;
  private boolean started;
  private boolean destroyed;
  private boolean renderScheduled;
  private float lastX;
  private float lastY;

  public MapView(@NonNull Context context) {
    super(context);
  }

  public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * This always answers on a later main-thread turn, and never once the view is destroyed. The SDK
   * answers at once when the map is already ready.
   */
  public void getMapAsync(@NonNull OnMapReadyCallback callback) {
    handler.post(() -> {
      if (!destroyed) callback.onMapReady(map);
    });
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE_CAMERA);
    if (c != null) {
      map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(c[0], c[1]), c[2], c[3], c[4],
          new double[] {c[5], c[6], c[7], c[8]})));
    }
  }

  /**
   * Only the camera is saved here. The SDK also saves the UI settings and other map state.
   */
  public void onSaveInstanceState(@NonNull Bundle outState) {
    CameraPosition c = map.getCameraPosition();
    outState.putDoubleArray(STATE_CAMERA, new double[] {c.target.getLatitude(), c.target.getLongitude(), c.zoom, c.tilt,
        c.bearing, c.padding[0], c.padding[1], c.padding[2], c.padding[3]});
  }

  public void onStart() {
    started = true;
    requestRender();
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onStop() {
    started = false;
  }

  /**
   * This does nothing here. The SDK passes the warning on to its native map to free memory.
   */
  public void onLowMemory() {
  }

  public void onDestroy() {
    destroyed = true;
    map.onDestroy();
    frameListeners.clear();
    handler.removeCallbacks(renderFrame);
  }

  public boolean isDestroyed() {
    return destroyed;
  }

  public void addOnDidFinishRenderingFrameListener(@NonNull OnDidFinishRenderingFrameListener listener) {
    frameListeners.add(listener);
  }

  public void removeOnDidFinishRenderingFrameListener(@NonNull OnDidFinishRenderingFrameListener listener) {
    frameListeners.remove(listener);
  }

  void requestRender() {
    if (!renderScheduled && !destroyed) {
      renderScheduled = true;
      handler.post(renderFrame);
    }
  }

  private void renderFrame() {
    renderScheduled = false;
    if (!started || destroyed) return;
    boolean fullyRendered = map.getStyle() != null && !map.isTransitioning();
    for (OnDidFinishRenderingFrameListener l : frameListeners) l.onDidFinishRenderingFrame(fullyRendered);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    requestRender();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only a one-finger drag pans here. The SDK's pinch zoom, rotate, tilt and fling gestures are
    // not handled.
    if (destroyed || !map.getUiSettings().isScrollGesturesEnabled()) return super.onTouchEvent(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        map.cancelTransitions();
        map.notifyMoveStarted(MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE);
        break;
      case MotionEvent.ACTION_MOVE:
        map.scrollBy(event.getX() - lastX, event.getY() - lastY);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        map.notifyIdle();
        break;
      default:
        break;
    }
    lastX = event.getX();
    lastY = event.getY();
    return true;
  }

  public interface OnDidFinishRenderingFrameListener {
    void onDidFinishRenderingFrame(boolean fully);
  }
}
