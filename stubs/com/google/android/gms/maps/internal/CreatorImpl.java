// Stand-in for the class Play services' maps module serves by this name from its package (the maps
// client loads it through the Play services package's class loader): the creator of gms.MapsStandIn.
package com.google.android.gms.maps.internal;

public final class CreatorImpl extends gms.MapsStandIn.Creator {
}
