// Stand-in for Mapbox GL Android v9's MapboxMap (the SDK's AAR needs its native renderer): the camera (moves,
// animations with their callbacks, fitting bounds), the style, projection, location component and camera listeners.
package com.mapbox.mapboxsdk.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
  private static final double MIN_ZOOM = 0;
  private static final double MAX_ZOOM = 25.5;
  private static final int DEFAULT_DURATION_MS = 300;

  private final MapView mapView;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Projection projection = new Projection(this);
  private final UiSettings uiSettings = new UiSettings();
  private final LocationComponent locationComponent = new LocationComponent(this);
  private final List<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
  private final List<OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
  private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
  private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[4]);
  private Style style;
  private ValueAnimator transition;

  MapboxMap(MapView mapView) {
    this.mapView = mapView;
  }

  int width() {
    return mapView.getWidth();
  }

  int height() {
    return mapView.getHeight();
  }

  @NonNull
  public CameraPosition getCameraPosition() {
    return camera;
  }

  public void setCameraPosition(@NonNull CameraPosition cameraPosition) {
    moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
  }

  public void moveCamera(@NonNull CameraUpdate update) {
    moveCamera(update, null);
  }

  public void moveCamera(@NonNull CameraUpdate update, @Nullable CancelableCallback callback) {
    CameraPosition end = resolve(update);
    cancelTransitions();
    notifyMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    setCamera(end);
    notifyIdle();
    if (callback != null) callback.onFinish();
  }

  public void animateCamera(@NonNull CameraUpdate update) {
    animateCamera(update, DEFAULT_DURATION_MS, null);
  }

  public void animateCamera(@NonNull CameraUpdate update, @Nullable CancelableCallback callback) {
    animateCamera(update, DEFAULT_DURATION_MS, callback);
  }

  public void animateCamera(@NonNull CameraUpdate update, int durationMs) {
    animateCamera(update, durationMs, null);
  }

  /** A later camera change cancels this one: its callback then gets onCancel instead of onFinish. */
  public void animateCamera(@NonNull CameraUpdate update, int durationMs, @Nullable CancelableCallback callback) {
    CameraPosition start = camera;
    CameraPosition end = resolve(update);
    cancelTransitions();
    notifyMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    // The camera moves linearly in Mercator space here, with zoom, tilt, bearing and padding
    // changing at a constant rate, not along the SDK's fly-to path.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(1, durationMs));
    animator.addUpdateListener(a -> {
      if (transition == a) setCamera(interpolate(start, end, a.getAnimatedFraction()));
    });
    animator.addListener(new AnimatorListenerAdapter() {
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator a) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator a) {
        if (cancelled) {
          if (callback != null) callback.onCancel();
          return;
        }
        transition = null;
        setCamera(end);
        notifyIdle();
        if (callback != null) callback.onFinish();
      }
    });
    transition = animator;
    animator.start();
  }

  public void cancelTransitions() {
    ValueAnimator running = transition;
    transition = null;
    if (running != null) running.cancel();
  }

  boolean isTransitioning() {
    return transition != null;
  }

  /** Pans by a screen offset in pixels, as a drag does. */
  public void scrollBy(float x, float y) {
    PointF center = projection.toScreenLocation(camera.target);
    LatLng target = projection.fromScreenLocation(new PointF(center.x - x, center.y - y));
    setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing, camera.padding));
  }

  /** The camera that shows the bounds, north up, inside the map less the padding (left, top, right, bottom). */
  @NonNull
  public CameraPosition getCameraForLatLngBounds(@NonNull LatLngBounds bounds, @NonNull int[] padding) {
    // The SDK's form with these arguments keeps the map's current bearing and tilt.
    double x1 = Projection.mercatorX(bounds.getLonWest());
    double x2 = Projection.mercatorX(bounds.getLonEast());
    double y1 = Projection.mercatorY(bounds.getLatNorth());
    double y2 = Projection.mercatorY(bounds.getLatSouth());
    double w = width() - padding[0] - padding[2];
    double h = height() - padding[1] - padding[3];
    double zoom = Math.min(log2(w / ((x2 - x1) * Projection.TILE_SIZE)), log2(h / ((y2 - y1) * Projection.TILE_SIZE)));
    if (w <= 0 || h <= 0 || Double.isNaN(zoom)) zoom = MIN_ZOOM;
    return new CameraPosition(Projection.unproject((x1 + x2) / 2, (y1 + y2) / 2), clampZoom(zoom), 0, 0,
        new double[] {padding[0], padding[1], padding[2], padding[3]});
  }

  @NonNull
  public Projection getProjection() {
    return projection;
  }

  @NonNull
  public UiSettings getUiSettings() {
    return uiSettings;
  }

  @NonNull
  public LocationComponent getLocationComponent() {
    return locationComponent;
  }

  public void setStyle(@NonNull String uri) {
    setStyle(new Style.Builder().fromUri(uri), null);
  }

  public void setStyle(@NonNull String uri, @Nullable Style.OnStyleLoaded callback) {
    setStyle(new Style.Builder().fromUri(uri), callback);
  }

  public void setStyle(@NonNull Style.Builder builder) {
    setStyle(builder, null);
  }

  /** Loads on the main thread's next turn; the style it replaces stops taking calls at once. */
  public void setStyle(@NonNull Style.Builder builder, @Nullable Style.OnStyleLoaded callback) {
    if (style != null) style.setFullyLoaded(false);
    // The URI is never fetched: every style here loads, always with no images, sources or layers,
    // and no load can fail.
    Style loading = new Style(builder.getUri(), mapView::requestRender);
    style = loading;
    if (callback != null) awaitingStyle.add(callback);
    handler.post(() -> {
      if (style != loading || mapView.isDestroyed()) return;
      loading.setFullyLoaded(true);
      List<Style.OnStyleLoaded> callbacks = new ArrayList<>(awaitingStyle);
      awaitingStyle.clear();
      for (Style.OnStyleLoaded c : callbacks) c.onStyleLoaded(loading);
      mapView.requestRender();
    });
  }

  /** The style once fully loaded, else null. */
  @Nullable
  public Style getStyle() {
    return style != null && style.isFullyLoaded() ? style : null;
  }

  public void getStyle(@NonNull Style.OnStyleLoaded callback) {
    if (getStyle() != null) {
      callback.onStyleLoaded(style);
    } else {
      awaitingStyle.add(callback);
    }
  }

  public void addOnCameraMoveStartedListener(@NonNull OnCameraMoveStartedListener listener) {
    moveStartedListeners.add(listener);
  }

  public void removeOnCameraMoveStartedListener(@NonNull OnCameraMoveStartedListener listener) {
    moveStartedListeners.remove(listener);
  }

  public void addOnCameraMoveListener(@NonNull OnCameraMoveListener listener) {
    moveListeners.add(listener);
  }

  public void removeOnCameraMoveListener(@NonNull OnCameraMoveListener listener) {
    moveListeners.remove(listener);
  }

  public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
    idleListeners.add(listener);
  }

  public void removeOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
    idleListeners.remove(listener);
  }

  void notifyMoveStarted(int reason) {
    for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(reason);
  }

  void notifyIdle() {
    for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
  }

  void onDestroy() {
    cancelTransitions();
    locationComponent.onDestroy();
    moveStartedListeners.clear();
    moveListeners.clear();
    idleListeners.clear();
    awaitingStyle.clear();
    if (style != null) style.setFullyLoaded(false);
  }

  private void setCamera(CameraPosition position) {
    camera = position;
    for (OnCameraMoveListener l : moveListeners) l.onCameraMove();
    mapView.requestRender();
  }

  private CameraPosition resolve(CameraUpdate update) {
    CameraPosition p = update.getCameraPosition(this);
    if (p == null) return camera;
    return new CameraPosition(p.target != null ? p.target : camera.target,
        p.zoom >= 0 ? clampZoom(p.zoom) : camera.zoom,
        p.tilt >= 0 ? Math.min(60, p.tilt) : camera.tilt,
        p.bearing >= 0 ? p.bearing % 360 : camera.bearing,
        p.padding != null ? p.padding : camera.padding);
  }

  private static CameraPosition interpolate(CameraPosition a, CameraPosition b, double f) {
    double ax = Projection.mercatorX(a.target.getLongitude());
    double bx = Projection.mercatorX(b.target.getLongitude());
    if (bx - ax > 0.5) ax += 1; else if (ax - bx > 0.5) bx += 1;
    double ay = Projection.mercatorY(a.target.getLatitude());
    double by = Projection.mercatorY(b.target.getLatitude());
    double turn = ((b.bearing - a.bearing) % 360 + 540) % 360 - 180;
    double[] padding = new double[4];
    for (int i = 0; i < 4; i++) padding[i] = a.padding[i] + (b.padding[i] - a.padding[i]) * f;
    return new CameraPosition(Projection.unproject(ax + (bx - ax) * f, ay + (by - ay) * f),
        a.zoom + (b.zoom - a.zoom) * f, a.tilt + (b.tilt - a.tilt) * f, ((a.bearing + turn * f) % 360 + 360) % 360, padding);
  }

  private static double clampZoom(double zoom) {
    return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
  }

  private static double log2(double v) {
    return Math.log(v) / Math.log(2);
  }

  public interface CancelableCallback {
    void onCancel();

    void onFinish();
  }

  public interface OnCameraMoveStartedListener {
    int REASON_API_GESTURE = 1;
    int REASON_DEVELOPER_ANIMATION = 2;
    int REASON_API_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }
}
