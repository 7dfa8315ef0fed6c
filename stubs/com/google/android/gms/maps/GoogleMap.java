// A plain stand-in for Google Maps (a renderer): the map a MapView hands out. It draws nothing
// real; it keeps the markers added and the camera's last target and zoom, which tests read.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<Marker>();
    private LatLng cameraTarget;
    private float cameraZoom;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    /** For tests: the markers added so far, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** For tests: where the camera was last moved; null before any move. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    /** For tests: the zoom of the last camera move. */
    public float getCameraZoom() {
        return cameraZoom;
    }
}
