/*
 * Drives the main screen's map under Robolectric. The location manager, Wi-Fi, telephony and
 * permission state are set through shadows. Network fixes are fed in with simulateLocation, and
 * the markers, camera target, loader views and stored addressLine are read back. DeviceGeocoder
 * replaces the platform geocoder for every test in the class, answering from a static list filled
 * by knows, or throwing while failing is set. Setup clears both and signs up a fresh account; each
 * test then logs in, or builds a new main screen, and reads the map through mapOf.
 */
package user.garagesales;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSubscriptionManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map of the main screen: the device position, its postal code, the permission request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.DeviceGeocoder.class)
public class MapTest {

    /**
     * The fresh account's address, made in setup and used to log in.
     */
    private String email;
    /**
     * Kept so tests can enable or disable providers, set a cached fix and feed locations after
     * setup.
     */
    private LocationManager locationManager;
    /**
     * Kept so tests can switch Wi-Fi off after setup has switched it on.
     */
    private WifiManager wifi;

    /**
     * Leaves the device able to locate by network: the network provider is enabled and Wi-Fi is
     * on. Tests switch these off to reach the refusal paths.
     */
    @Before
    public void signedInOnADeviceThatLocatesByNetwork() {
        FirebaseDatabase.getInstance().getReference("UsersPicture").removeValue();
        email = "map" + System.nanoTime() + "@example.com";
        TestSupport.signedUpAccount(email, "secret1", "Mia Map");
        Context app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        wifi = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        wifi.setWifiEnabled(true);
        // known and failing are static, so they outlive a test; clearing them here keeps addresses
        // and failures from one test out of the next.
        DeviceGeocoder.known.clear();
        DeviceGeocoder.failing = false;
    }

    @Test
    public void showsTheDevicePositionWithItsPostalCode() {
        grantLocation();
        Location here = networkFix(43.6487, -79.3849);
        // The address is registered at the exact coordinates of the fix that is later simulated,
        // because DeviceGeocoder matches positions by equality.
        DeviceGeocoder.knows(here, "100 King St W, Toronto, ON M5X 1A9", "M5X 1A9");

        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        // Right after login the permission is granted but no fix has come, so the loader is still
        // showing.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_bar).getVisibility());

        // simulateLocation delivers the fix to the registered listeners; idle runs the work this
        // posts, including the geocoder lookup.
        shadowOf(locationManager).simulateLocation(here);
        TestSupport.idle();

        GoogleMap map = mapOf(main);
        assertEquals(1, map.getMarkers().size());
        Marker marker = map.getMarkers().get(0);
        assertEquals("Your are here (postal code) - M5X 1A9", marker.getTitle());
        assertAt(here, marker.getPosition());
        // The marker's info window is opened, not just placed, so its title is visible without a
        // tap.
        assertTrue(marker.isInfoWindowShown());
        assertAt(here, map.getCameraTarget());
        // The full address line of the fix is kept in the preferences under addressLine.
        assertEquals("100 King St W, Toronto, ON M5X 1A9",
                TestSupport.preferences().getString("addressLine", null));
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loading_text).getVisibility());
    }

    @Test
    public void aCachedFixIsShownFirstThenTheFreshOne() {
        grantLocation();
        Location cached = networkFix(45.4215, -75.6972);
        Location fresh = networkFix(45.4236, -75.7009);
        DeviceGeocoder.knows(cached, "111 Wellington St, Ottawa, ON K1A 0A9", "K1A 0A9");
        DeviceGeocoder.knows(fresh, "1 Rideau St, Ottawa, ON K1N 8S7", "K1N 8S7");
        // A cached network fix set before login is available as soon as the screen asks for the
        // last known location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, cached);

        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        GoogleMap map = mapOf(main);
        assertEquals(1, map.getMarkers().size());
        // Before any fresh fix arrives, the screen marks the cached one with its own title and a
        // snackbar, and keeps the loader showing.
        assertEquals("Last Recorded Location: K1A 0A9", map.getMarkers().get(0).getTitle());
        assertAt(cached, map.getCameraTarget());
        assertEquals("Loading current location, Please wait...", TestSupport.snackbar(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_bar).getVisibility());

        shadowOf(locationManager).simulateLocation(fresh);
        TestSupport.idle();
        // The fresh fix adds a second marker rather than moving the first, so the newer one is at
        // index 1, and the stored address line changes to the fresh one.
        assertEquals(2, map.getMarkers().size());
        assertEquals("Your are here (postal code) - K1N 8S7", map.getMarkers().get(1).getTitle());
        assertAt(fresh, map.getCameraTarget());
        assertEquals("1 Rideau St, Ottawa, ON K1N 8S7", TestSupport.preferences().getString("addressLine", null));
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void asksForThePermissionAndLoadsTheMapAgainOnceGranted() {
        // No permission is granted before login here, so the screen has to ask.
        Location here = networkFix(49.2827, -123.1207);
        DeviceGeocoder.knows(here, "800 Robson St, Vancouver, BC V6Z 3B7", "V6Z 3B7");

        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request asks for fine location alone, with request code 0; the same code is passed
        // back below.
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        MapLocationFragment asking = (MapLocationFragment) main.getFragmentManager().findFragmentById(R.id.drawer_container);

        // The shadow permission is granted before the result is delivered, so the map loaded again
        // finds the permission in place.
        grantLocation();
        main.onRequestPermissionsResult(0, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The replacement is checked only after 2500 ms of simulated time, so a reload posted with
        // a delay has run by then.
        TestSupport.idleFor(2500);
        MapLocationFragment reloaded = (MapLocationFragment) main.getFragmentManager().findFragmentById(R.id.drawer_container);
        // Reference inequality shows the container now holds a new fragment instance, not the one
        // that asked.
        assertTrue(reloaded != asking);

        shadowOf(locationManager).simulateLocation(here);
        TestSupport.idle();
        GoogleMap map = mapOf(main);
        assertEquals("Your are here (postal code) - V6Z 3B7", map.getMarkers().get(0).getTitle());
        assertAt(here, map.getCameraTarget());
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
    }

    /** Mobile data, read through ConnectivityManager's hidden getter, stands in for Wi-Fi. */
    @Test
    public void mobileDataLocatesWhenWifiIsOff() {
        grantLocation();
        // With Wi-Fi off, only mobile data is left to count as a connection.
        wifi.setWifiEnabled(false);
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Subscription 1 is made the default data subscription and mapped to the same
        // TelephonyManager, so a data query for the default subscription reaches the shadow whose
        // data flag is set next.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1);
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony);
        shadowOf(telephony).setDataEnabled(true);
        Location here = networkFix(44.6488, -63.5752);
        DeviceGeocoder.knows(here, "1800 Argyle St, Halifax, NS B3J 3N8", "B3J 3N8");

        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        shadowOf(locationManager).simulateLocation(here);
        TestSupport.idle();

        assertEquals("Your are here (postal code) - B3J 3N8", mapOf(main).getMarkers().get(0).getTitle());
    }

    /**
     * Without Wi-Fi or mobile data, or with GPS as the only locating method, the map sends the
     * user to the location settings (its Ok ends the app, so it is not pressed here).
     */
    @Test
    public void refusesWithoutANetworkConnectionOrNetworkLocating() {
        grantLocation();
        // First case: Wi-Fi is off and no mobile data is set, while the network provider stays
        // enabled from setup, so there is no connection.
        wifi.setWifiEnabled(false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        assertSettingsMessage(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(mapOf(main).getMarkers().isEmpty());
        // Besides the dialog, the refusal leaves the map without markers and registers no network
        // location request.
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        // Clearing the recorded dialogs makes the next getLatestAlertDialog return the second
        // screen's dialog, not the first.
        ShadowAlertDialog.reset();
        wifi.setWifiEnabled(true);
        // Second case: Wi-Fi is back on, but GPS is the only enabled provider.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A new main screen is built directly, without logging in again, so the map runs its
        // checks once more under the new settings.
        main = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        TestSupport.idle();
        assertSettingsMessage(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(mapOf(main).getMarkers().isEmpty());
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    /**
     * When the geocoder finds no address, or cannot answer even for the cached fix, the fresh
     * position is still marked (without a postal code) and the loader goes.
     */
    @Test
    public void withoutAnAddressThePositionIsStillMarkedAndTheLoaderGoes() {
        grantLocation();
        DrawerLayoutActivity main = TestSupport.logIn(email, "secret1");
        // No address is registered at this point, so the geocoder returns an empty list for this
        // fix.
        Location nowhere = networkFix(60.0, -135.0);
        shadowOf(locationManager).simulateLocation(nowhere);
        TestSupport.idle();
        assertNoAddressMarker(main, nowhere);

        // From here every lookup throws, including the one for the cached Ottawa fix set next.
        DeviceGeocoder.failing = true;
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, networkFix(45.4215, -75.6972));
        main = Robolectric.buildActivity(DrawerLayoutActivity.class).setup().get();
        TestSupport.idle();
        Location here = networkFix(43.6487, -79.3849);
        shadowOf(locationManager).simulateLocation(here);
        TestSupport.idle();
        assertNoAddressMarker(main, here);
        // No lookup succeeded in this test, so addressLine was never stored.
        assertNull(TestSupport.preferences().getString("addressLine", null));
    }

    /**
     * Expects exactly one marker, with the plain title, on the fix, with the camera on it and both
     * loader views gone.
     */
    private static void assertNoAddressMarker(DrawerLayoutActivity main, Location at) {
        GoogleMap map = mapOf(main);
        assertEquals(1, map.getMarkers().size());
        assertEquals("Your are here", map.getMarkers().get(0).getTitle());
        assertAt(at, map.getMarkers().get(0).getPosition());
        assertAt(at, map.getCameraTarget());
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loading_text).getVisibility());
    }

    /**
     * Grants the permission on the application's shadow, which the app's permission checks then
     * see as granted.
     */
    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Builds a fix from the network provider with 20 m accuracy and the current time, the fields a
     * real network fix carries.
     */
    private static Location networkFix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The map the screen's MapView hands out. */
    private static GoogleMap mapOf(DrawerLayoutActivity main) {
        // A one-element array lets the anonymous callback hand the map back. idle gives a posted
        // callback the chance to run before the array is read, or it returns null if none ran.
        final GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.map_view)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        TestSupport.idle();
        return map[0];
    }

    private static void assertAt(Location expected, LatLng actual) {
        // The tolerance of 1e-9 degrees requires the position to equal the fix up to double
        // rounding.
        assertEquals(expected.getLatitude(), actual.latitude, 1e-9);
        assertEquals(expected.getLongitude(), actual.longitude, 1e-9);
    }

    private static void assertSettingsMessage(AlertDialog dialog) {
        assertTrue(dialog.isShowing());
        // The text comes from the dialog's standard message view.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Passing the message as the failure text shows the actual wording when the check fails;
        // only its start is compared.
        assertTrue(message, message.startsWith("Go to Location Settings, select locating method"));
    }

    /**
     * The device's geocoder: answers with the addresses known at the asked position. Robolectric's
     * own ShadowGeocoder keeps its answer on each Geocoder object, while the fragment makes a new
     * Geocoder for every lookup, so this one keeps the addresses for all of them.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Shared by every Geocoder instance the app creates, and filled by knows in insertion
         * order.
         */
        static final List<Address> known = new ArrayList<>();
        /**
         * While true, each lookup throws instead of answering.
         */
        static boolean failing;

        static void knows(Location at, String addressLine, String postalCode) {
            // Only the coordinates, first address line and postal code are filled in; the locale
            // is fixed to Canada.
            Address address = new Address(Locale.CANADA);
            address.setLatitude(at.getLatitude());
            address.setLongitude(at.getLongitude());
            address.setAddressLine(0, addressLine);
            address.setPostalCode(postalCode);
            known.add(address);
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults)
                throws IOException {
            // The failure check comes first, so while failing is set even registered positions get
            // no answer.
            if (failing) {
                throw new IOException("Service not Available");
            }
            List<Address> found = new ArrayList<>();
            for (Address address : known) {
                // Positions match by exact double equality, and at most maxResults matches are
                // returned in the order they were registered. For example, with two addresses
                // known at one point and maxResults 1, only the first comes back.
                if (found.size() < maxResults && address.getLatitude() == latitude
                        && address.getLongitude() == longitude) {
                    found.add(address);
                }
            }
            return found;
        }
    }
}
