/*
 * Declares the calls that can be made on a polyline drawn on a map through a binder, so every
 * method throws RemoteException. Besides the shape itself (points, width, color, geodesic), it
 * covers a cap at each end, the joint type and a dash pattern, plus a tag, clickability and
 * removal.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import androidx.annotation.NonNull;

public interface PolylineDelegate extends IInterface {

  String getId() throws RemoteException;

  void setPoints(List<LatLng> points) throws RemoteException;

  List<LatLng> getPoints() throws RemoteException;

  void setWidth(float width) throws RemoteException;

  float getWidth() throws RemoteException;

  void setColor(int color) throws RemoteException;

  int getColor() throws RemoteException;

  void setZIndex(float zIndex) throws RemoteException;

  float getZIndex() throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;

  boolean isVisible() throws RemoteException;

  /**
   * Equality and hash are asked of the implementation, not taken from Java's equals and hashCode
   * on the local object.
   */
  boolean equalsRemote(@NonNull PolylineDelegate other) throws RemoteException;

  int hashCodeRemote() throws RemoteException;

  void setGeodesic(boolean geodesic) throws RemoteException;

  boolean isGeodesic() throws RemoteException;

  void setClickable(boolean clickable) throws RemoteException;

  boolean isClickable() throws RemoteException;

  void setStartCap(Cap startCap) throws RemoteException;

  Cap getStartCap() throws RemoteException;

  void setEndCap(Cap endCap) throws RemoteException;

  Cap getEndCap() throws RemoteException;

  /**
   * The joint type is a plain int code rather than an enum.
   */
  void setJointType(int jointType) throws RemoteException;

  int getJointType() throws RemoteException;

  void setPattern(@NonNull List<PatternItem> pattern) throws RemoteException;

  List<PatternItem> getPattern() throws RemoteException;

  void setTag(IObjectWrapper tag) throws RemoteException;

  IObjectWrapper getTag() throws RemoteException;

  void remove() throws RemoteException;
}
