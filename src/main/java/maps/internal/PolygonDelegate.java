/*
 * Binder interface for a remote map polygon: reads and writes its points, holes, fill and stroke
 * styling, geodesic mode, visibility, clickability, z-index and tag wrapper, plus identity,
 * equality, hashing and removal. Every method declares RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import androidx.annotation.NonNull;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolygonDelegate extends IInterface {
    /**
     * The other polygon is marked NonNull, so callers must not pass null.
     */
    boolean equalsDelegate(@NonNull PolygonDelegate polygonDelegate) throws RemoteException;

    /**
     * Holes use a raw List here and in setHoles, so element types are not checked at compile time.
     */
    List getHoles() throws RemoteException;

    String getId() throws RemoteException;

    List<PatternItem> getStrokePattern() throws RemoteException;

    IObjectWrapper getTagWrapper() throws RemoteException;

    float getZIndex() throws RemoteException;

    /**
     * Fill and stroke colours are plain ints, read by getFillColor and getStrokeColor and set by
     * the matching setters.
     */
    int getFillColor() throws RemoteException;

    int getStrokeJointType() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    boolean isClickable() throws RemoteException;

    boolean isGeodesic() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setStrokeJointType(int jointType) throws RemoteException;

    void setFillColor(int fillColor) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setHoles(List holes) throws RemoteException;

    void setStrokeColor(int strokeColor) throws RemoteException;

    /**
     * The pattern list is marked NonNull, unlike the lists taken by setPoints and setHoles.
     */
    void setStrokePattern(@NonNull List<PatternItem> strokePattern) throws RemoteException;

    void setStrokeWidth(float strokeWidth) throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;
}
