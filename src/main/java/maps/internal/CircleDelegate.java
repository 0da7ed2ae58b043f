/*
 * Declares the calls that can be made on a circle drawn on a map. Every method throws
 * RemoteException, because an implementation such as CircleDelegateProxy forwards each call over a
 * binder to another process. Getters and setters come in pairs for center, radius, stroke, fill,
 * z-index, visibility, clickability and tag. Equality, hashing and removal are also asked of the
 * implementation.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import androidx.annotation.NonNull;

public interface CircleDelegate extends IInterface {

  String getId() throws RemoteException;

  void setCenter(LatLng center) throws RemoteException;

  LatLng getCenter() throws RemoteException;

  void setRadius(double radius) throws RemoteException;

  double getRadius() throws RemoteException;

  void setStrokeWidth(float width) throws RemoteException;

  float getStrokeWidth() throws RemoteException;

  void setStrokeColor(int color) throws RemoteException;

  int getStrokeColor() throws RemoteException;

  void setStrokePattern(@NonNull List<PatternItem> strokePattern) throws RemoteException;

  List<PatternItem> getStrokePattern() throws RemoteException;

  void setFillColor(int color) throws RemoteException;

  int getFillColor() throws RemoteException;

  void setZIndex(float zIndex) throws RemoteException;

  float getZIndex() throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;

  boolean isVisible() throws RemoteException;

  /**
   * Equality and hash are computed by the implementation, not by Java's equals and hashCode on the
   * local object. Through a proxy, the answer therefore comes from the other process.
   */
  boolean equalsRemote(@NonNull CircleDelegate that) throws RemoteException;

  int hashCodeRemote() throws RemoteException;

  void remove() throws RemoteException;

  void setClickable(boolean clickable) throws RemoteException;

  boolean isClickable() throws RemoteException;

  /**
   * The tag is passed as an IObjectWrapper rather than a plain Object, so that it can cross the
   * binder as an interface.
   */
  void setTag(IObjectWrapper tag) throws RemoteException;

  IObjectWrapper getTag() throws RemoteException;
}
