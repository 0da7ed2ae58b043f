/*
 * Checks that PanoramaOrientationEvent, used here as a marker, forwards each setter and its remove
 * call to the MarkerDelegate it wraps. The delegate is a dynamic proxy over a plain map, so each
 * value sent can be read back by name.
 */
package app.maps2;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import maps.internal.MarkerDelegate;

import org.junit.Test;

public class MarkerTest {

    @Test
    public void markerSendsEachChangeToItsOwnRemoteProperty() {
        // the remote marker keeps what each setter sends under the setter's name
        Map<String, Object> remote = new HashMap<>();
        MarkerDelegate delegate = (MarkerDelegate) Proxy.newProxyInstance(MarkerDelegate.class.getClassLoader(),
                new Class<?>[] {MarkerDelegate.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.startsWith("set")) remote.put(name.substring(3), args[0]);
                    else if (name.equals("remove")) remote.put("Removed", true);
                    else return remote.get(name.substring(name.startsWith("is") ? 2 : 3));
                    return null;
                });
        PanoramaOrientationEvent marker = new PanoramaOrientationEvent(delegate);

        marker.setTitle("Pickup");
        marker.setSnippet("Gate 3");
        marker.setVisible(false);
        marker.setDraggable(true);
        marker.setFlat(false);
        marker.setPosition(new LatLng(55.75, 37.62));
        marker.removeMarker();

        // Title, snippet and position are read back through the marker, while the flags are read
        // straight from the map.
        assertEquals("Pickup", marker.getTitle());
        assertEquals("Gate 3", marker.getSnippet());
        assertEquals(false, remote.get("Visible"));
        assertEquals(true, remote.get("Draggable"));
        assertEquals(false, remote.get("Flat"));
        assertEquals(new LatLng(55.75, 37.62), marker.getPosition());
        assertEquals(true, remote.get("Removed"));
    }
}
