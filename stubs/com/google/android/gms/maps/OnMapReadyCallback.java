// A plain stand-in for Google Maps (a renderer): the callback that MapView.getMapAsync answers.
// Draws nothing real.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
