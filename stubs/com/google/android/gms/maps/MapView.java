// A plain stand-in for Google Maps (a renderer): the MapView of play-services-maps, which draws
// its map through the Google Play services app of a device. This one draws nothing real; it is
// an empty FrameLayout that hands its GoogleMap stand-in to getMapAsync callers.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Callbacks not yet answered are dropped: a destroyed view hands out no map. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Answers later on the main thread, as the real view does once its map is loaded. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
