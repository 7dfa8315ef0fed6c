// A plain stand-in for Google Maps (a renderer): a marker placed on a GoogleMap. It draws
// nothing real; it keeps its position, title, whether its info window was shown and whether it
// may be dragged.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private boolean infoWindowShown;
    private boolean draggable;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** For tests. */
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** For tests. */
    public boolean isDraggable() {
        return draggable;
    }
}
