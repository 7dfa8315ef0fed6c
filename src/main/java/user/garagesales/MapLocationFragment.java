/*
 * Shows a map centred on the device's position, found through the network location provider. Setup
 * starts in onActivityCreated, which reads the mobile-data state, stored preferences and the
 * signed-in Firebase user, binds views from the activity's layout and, for listed drawer layouts,
 * sizes and wires the bottom bar. It then asks for the map asynchronously. onMapReady picks a path
 * from the permission and provider state: it shows the cached network fix through
 * checkSetLastLocation, or asks for one fresh fix through singleRequestUpdateNetworkProvider, or
 * shows a dialog that ends the process. The map's lifecycle is forwarded from the fragment's own
 * callbacks, and onDestroy drops any pending location request.
 */
package user.garagesales;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/**
 * onMapReady below is delivered through mapView.getMapAsync(this) at the end of onActivityCreated.
 */
public class MapLocationFragment extends Fragment implements OnMapReadyCallback{
    private Toolbar toolBar;
    private ImageButton homeBtn;
    private ImageButton myListBtn;
    private ImageButton generalListBtn;
    private ImageButton addBtn;
    private ImageButton appSettingsBtn;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private String profilePictureUrl;
    private NavigationView navigationView;
    private MapView mapView;
    private GoogleMap mMap;
    private String postalCode;
    private LatLng userLocation;
    private List<Address> lastAddress;
    /**
     * Holds only the most recently added marker. Markers added earlier stay on the map, because
     * nothing here removes them.
     */
    private Marker marker=null;
    private LocationManager locationManager;
    /**
     * Assigned only when a single update is requested, so onDestroy can tell whether there is a
     * request to cancel.
     */
    private LocationListener locationListener;
    /**
     * Set in onAttach, then replaced in onCreateView by the application's context. The location
     * callback's geocoder and preferences use whichever value is stored last.
     */
    private Context context;
    private String userEmail;
    private String approach;
    private int userId;
    private TextView loadingText;
    private ProgressBar progressBar;
    private Intent intent;
    /**
     * Last known network fix read in onMapReady. It is null when the provider has nothing cached.
     */
    private Location lastLocation=null;
    /**
     * Starts true. checkSetLastLocation asks for a fresh fix only while it is true.
     */
    private boolean providerNetworkFlag= true;
    private FirebaseAuth firebaseAuth;
    private FirebaseUser firebaseUser;
    //set by mobileDataCheck()
    private boolean mobileDataEnabled = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView runs after this and overwrites the field, so later steps see the
        // application's context.
        this.context= context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_map_location,container,false);

        // The view was inflated with attachToRoot false, so it is not in the container yet. This
        // clears only the views that are already there.
        if(container!=null){
            container.removeAllViews();
        }

        mapView=view.findViewById(R.id.map_view);
        // The cast requires the activity's Application object to be GarageSales, otherwise it
        // throws ClassCastException.
        context= ((GarageSales)getActivity().getApplication()).getContext();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MapView has to get its onCreate before getMapAsync. It then needs the resume, pause and
        // destroy calls, which are forwarded further down.
        mapView.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Must run before onMapReady, which reads the mobileDataEnabled field that this call sets.
        mobileDataCheck();
        // Finishing the activity does not stop this method, so the setup steps below still run.
        if(getActivity().getIntent().getBooleanExtra("Exit me", false)){
            getActivity().finish();
        }
        getUserPreferences();
        getFireBaseUserId();
        // Must come before the bottom-bar calls, which use the buttons found here. It also shows
        // the loading indicators, which the location callback hides again.
        initialization();
        setupToolBarText();

        // The bottom bar is sized and wired only when one of these five drawer layout ids is found
        // in the activity.
        if(getActivity().findViewById(R.id.drawer_layout_800dp)!=null||getActivity().findViewById(R.id.drawer_layout_600dp)!=null||
                getActivity().findViewById(R.id.drawer_layout_480dp)!=null||getActivity().findViewById(R.id.drawer_layout_400dp)!=null||
                getActivity().findViewById(R.id.drawer_layout_360dp)!=null){
            bottomBarScreenWidthAdjust();
            bottomBarClickEvents();
            setHomeButtonBgColor();
        }

        // All location work starts in the callback this schedules, not here.
        mapView.getMapAsync(this);
    }

    /**
     * The user id is only logged, not stored. getIdToken(true) also asks Firebase for a refreshed
     * token, and the log prints the Task it returns.
     */
    private void getFireBaseUserId() {

        firebaseAuth = FirebaseAuth.getInstance();
        firebaseUser = firebaseAuth.getCurrentUser();

        if (firebaseUser != null) {
            String fireBaseUserId = firebaseUser.getUid();

            Log.i("SGup1"," "+ fireBaseUserId+" "+firebaseUser.getIdToken(true));

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap=googleMap;
        locationManager=(LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);


        // Without fine-location permission this only requests it with request code 0, and no
        // marker is placed in this call.
        if(ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                Log.i("MapsReady97"," "+ lastLocation );
                ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},0);
            }else {
            WifiManager wifi = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            // Paths taken: network provider on, mobile data or Wi-Fi on and GPS off takes this
            // branch. The same conditions with GPS on take the next branch, which does the same
            // work. GPS alone, or nothing at all, shows the exit dialog. Example: network on,
            // Wi-Fi on, GPS on leads to the second branch and uses the cached network fix.
            if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && (mobileDataEnabled || wifi.isWifiEnabled()) && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                // Returns null when the provider has no cached fix, and that case goes to the
                // fresh request.
                lastLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.i("MapsReady98"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());
                if(lastLocation!=null){
                    Log.i("MapsReady98.1"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());

                        checkSetLastLocation();



                }else {

                    Log.i("MapsReady98.2"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());

                    // No cached fix, so one fresh network fix is requested. Its callback places
                    // the marker.
                    singleRequestUpdateNetworkProvider();


                }

            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && (mobileDataEnabled || wifi.isWifiEnabled()) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){

                lastLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.i("MapsReady99"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());
                if(lastLocation!=null){
                    Log.i("MapsReady99.1"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());

                        checkSetLastLocation();


                }else {
                    Log.i("MapsReady99.2"," "+ lastLocation+" "+mobileDataEnabled+" "+wifi.isWifiEnabled());

                    singleRequestUpdateNetworkProvider();


                }


            }else if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){

                Log.i("MapsReady100", "I am here ");
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Go to Location Settings, select locating method as (GPS, Wi-Fi, and mobile networks) or (Wi-Fi and mobile networks). Then ensure Wi-Fi or mobile network enabled and re-enter to use this app. </font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Ends the whole process, not only this activity.
                        System.exit(0);
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
                // Button and message views can be resized only after the dialog has been shown,
                // which is why this call follows show().
                AlertDialogFormatting(dialog);

            } else{
                Log.i("MapsReady101", "I am here ");
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(),R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Go to Location Settings, select locating method as (GPS, Wi-Fi, and mobile networks) or (Wi-Fi and mobile networks). Then ensure Wi-Fi or mobile network enabled and re-enter to use this app.</font>"));
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        System.exit(0);
                    }
                });
                AlertDialog dialog=builder.create();
                dialog.show();
                AlertDialogFormatting(dialog);

            }
        }

    }

    /**
     * Marks the cached fix with its postal code, zooms to level 8 and shows a centred snackbar. It
     * then asks for a fresh fix, whose callback adds a second marker, while this one stays on the
     * map.
     */
    private void checkSetLastLocation(){

                        // Callers pass only a non-null fix, but a null one still leads to the
                        // fresh request below.
                        if (lastLocation != null) {

                            userLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

                            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                            try {
                                // maxResults is 1. An empty result makes get(0) throw, and the
                                // broad catch below absorbs it, so no marker or snackbar appears;
                                // the fresh fix is still requested there.
                                lastAddress = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);
                                String postalCode = lastAddress.get(0).getPostalCode();
                                Log.i("MapsReady100.5", " ");

                                marker = mMap.addMarker(new MarkerOptions().position(userLocation).title("Last Recorded Location: " + postalCode));
                                marker.showInfoWindow();
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 8));
                                Snackbar snackbar=Snackbar.make(getActivity().findViewById(R.id.map_view),"Loading current location, Please wait...",Snackbar.LENGTH_LONG);
                                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
                                // The cast assumes the snackbar view carries FrameLayout params.
                                // Setting gravity CENTER moves the snackbar from the bottom edge
                                // to the middle of its parent.
                                FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)snackbar.getView().getLayoutParams();
                                params.gravity= Gravity.CENTER;
                                snackbar.getView().setLayoutParams(params);
                                snackbar.show();

                                // The fresh fix is wanted even after a cached one has been shown,
                                // because the cached fix may be old.
                                if (providerNetworkFlag) {

                                    Log.i("MapsReady100.7", " ");


                                        singleRequestUpdateNetworkProvider();


                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                if (providerNetworkFlag) {
                                    singleRequestUpdateNetworkProvider();
                                }
                            }

                        } else {
                            Log.i("MapsReady100.51", " " + providerNetworkFlag);
                            if (providerNetworkFlag) {

                                Log.i("MapsReady100.71", " ");
                                singleRequestUpdateNetworkProvider();

                            }
                        }
                    }


    /**
     * Asks for one network fix and, when it arrives, places the marker, stores the address line
     * and hides the loading indicators.
     */
    private void singleRequestUpdateNetworkProvider(){

        // The request is made only when both fine and coarse permission are denied. Either grant
        // lets the update go ahead.
        if(ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION) !=PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(),Manifest.permission.ACCESS_COARSE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.ACCESS_FINE_LOCATION},0);
                Log.i("GarageLast1", "I am here ");
        }else {
            Log.i("GarageLast2"," I am here");

            // The null looper delivers the callback on the calling thread's looper. Here that is
            // the main thread, so views and the map can be touched directly.
            // Kept so onDestroy can remove it if the fix has not come by then.
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER,locationListener=new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                    // Runs once. requestSingleUpdate delivers a single fix and then stops.
                    userLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    Log.i("GarageLast3", " " + location.getLatitude() + " " + location.getLongitude());
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                        List<Address> lastAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                        String addressLine = lastAddress.get(0).getAddressLine(0);
                        String postalCode = lastAddress.get(0).getPostalCode();

                        // The same preferences file that getUserPreferences reads. apply() writes
                        // it to disk in the background.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.appcreations.garagesales.sharedpreferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("addressLine",addressLine);
                        editor.apply();


                        Log.i("Address", addressLine + " " + postalCode);
                        marker = mMap.addMarker(new MarkerOptions().position(userLocation).title("Your are here (postal code) - " + postalCode));
                        marker.showInfoWindow();
                        // Only the marker for the fresh fix can be dragged, not the one for the
                        // cached fix.
                        marker.setDraggable(true);
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 8));

                        // Hides the indicators that initialization made visible.
                        loadingText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                        Log.i("GarageLast4", " " + location.getLatitude() + " " + location.getLongitude());

                    } catch (Exception ex) {
                        // No address (the geocoder failed or found none): the position is still
                        // marked, without a postal code, and the loading indicators go.
                        ex.printStackTrace();
                        marker = mMap.addMarker(new MarkerOptions().position(userLocation).title("Your are here"));
                        marker.showInfoWindow();
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 8));
                        loadingText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }


                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            },null);

        }
    }



    /**
     * A missing key yields the string "none" instead of null.
     */
    private void getUserPreferences() {

        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("com.appcreations.garagesales.sharedpreferences",Context.MODE_PRIVATE);

        userEmail=sharedPreferences.getString("userEmail","none");
        approach=sharedPreferences.getString("approach","none");
        profilePictureUrl=sharedPreferences.getString("profilePictureUrl","none");
        Log.i("ProfileFirebasePic"," "+profilePictureUrl);
    }

    /**
     * The views are looked up in the activity's layout, not the fragment's view, so these ids must
     * exist there. A missing id gives null and the setVisibility call throws.
     */
    private void initialization(){
        progressBar=(ProgressBar)getActivity().findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        loadingText=(TextView)getActivity().findViewById(R.id.loading_text);
        loadingText.setVisibility(View.VISIBLE);
        homeBtn=(ImageButton)getActivity().findViewById(R.id.home);
        myListBtn=(ImageButton)getActivity().findViewById(R.id.my_list);
        generalListBtn=(ImageButton)getActivity().findViewById(R.id.general_list);
        addBtn=(ImageButton)getActivity().findViewById(R.id.add_location);
        appSettingsBtn=(ImageButton) getActivity().findViewById(R.id.settings);
    }

    private void setupToolBarText() {
        toolBar=(Toolbar)getActivity().findViewById(R.id.toolbar);
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle("Current Location");

    }

    /**
     * Each of the five buttons gets a fifth of the screen width, and the height is picked by
     * layout variant. Example with width 1080: each button is 216 wide. The 480dp layout gives
     * height 135 (1080/8). The 600dp layout first gets 135 and then 120 (1080/9). The 800dp layout
     * gets 108 (1080/10). The 360dp and 400dp layouts keep their XML height.
     */
    public void bottomBarScreenWidthAdjust(){
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width= displayMetrics.widthPixels;

        LinearLayout.LayoutParams homeParams=(LinearLayout.LayoutParams)homeBtn.getLayoutParams();
        LinearLayout.LayoutParams myListParams=(LinearLayout.LayoutParams)myListBtn.getLayoutParams();
        LinearLayout.LayoutParams addParams=(LinearLayout.LayoutParams)addBtn.getLayoutParams();
        LinearLayout.LayoutParams generalListParams=(LinearLayout.LayoutParams)generalListBtn.getLayoutParams();
        LinearLayout.LayoutParams appSettingsParams=(LinearLayout.LayoutParams)appSettingsBtn.getLayoutParams();

        homeParams.width=width/5; myListParams.width=width/5; addParams.width=width/5; generalListParams.width=width/5; appSettingsParams.width=width/5;
        if(getActivity().findViewById(R.id.drawer_layout_480dp)!=null||getActivity().findViewById(R.id.drawer_layout_600dp)!=null){
            homeParams.height=width/8;
            myListParams.height=width/8;
            addParams.height=width/8;
            generalListParams.height=width/8;
            appSettingsParams.height=width/8;
        }
        // Comes after the 480/600 block on purpose, so that for 600dp the /9 height overrides the
        // /8 set just above.
        if(getActivity().findViewById(R.id.drawer_layout_600dp)!=null) {
            homeParams.height=width/9;
            myListParams.height=width/9;
            addParams.height=width/9;
            generalListParams.height=width/9;
            appSettingsParams.height=width/9;
        }

        if(getActivity().findViewById(R.id.drawer_layout_800dp)!=null) {
            homeParams.height=width/10;
            myListParams.height=width/10;
            addParams.height=width/10;
            generalListParams.height=width/10;
            appSettingsParams.height=width/10;
        }


        // The changed params are set back on each button so the new sizes take effect in the next
        // layout pass.
        homeBtn.setLayoutParams(homeParams);
        myListBtn.setLayoutParams(myListParams);
        addBtn.setLayoutParams(addParams);
        generalListBtn.setLayoutParams(generalListParams);
        appSettingsBtn.setLayoutParams(appSettingsParams);
    }

    /**
     * Each button replaces the content of drawer_container with a new fragment. Three of them also
     * check a navigation menu item by position (3, 1, 4), so the positions follow the menu's
     * order.
     */
    public void bottomBarClickEvents(){
        navigationView=((GarageSales)getActivity().getApplication()).getNavigationView();
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the framework FragmentManager, which matches the android.app.Fragment
                // this class extends.
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();



                // Home builds a new MapLocationFragment, so the whole setup and location lookup
                // run again.
                fragmentTransaction.replace(R.id.drawer_container,new MapLocationFragment());
                fragmentTransaction.commit();

            }
        });


        myListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(3).setChecked(true);
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.drawer_container,new ProfileFragment());
                fragmentTransaction.commit();


            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                intent=new Intent(getActivity(), AddAddressLine1Activity.class);

                ((GarageSales)getActivity().getApplication()).setMapFragmentFlag(true);

                startActivity(intent);


            }
        });

        generalListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(1).setChecked(true);
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.drawer_container,new GeneralListFragment4());
                fragmentTransaction.commit();

            }
        });


        appSettingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(4).setChecked(true);
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.drawer_container,new SettingsFragment());
                fragmentTransaction.commit();

            }
        });





    }

    //reads the hidden getMobileDataEnabled() through reflection; stays false if unavailable
    private boolean mobileDataCheck(){

        ConnectivityManager cm;
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        try {
            // The runtime class of the manager. getDeclaredMethod searches only that class, not
            // its superclasses. Example: if the method is absent, NoSuchMethodException is caught
            // below and the field stays false.
            final Class<?> cmClass = Class.forName(cm.getClass().getName());
            final Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);

            // invoke returns Object, so the cast unboxes it into the field.
            mobileDataEnabled = (Boolean) method.invoke(cm);

        } catch (Exception e) {

        }

        // The caller reads the field, not this return value.
        return mobileDataEnabled;
    }

    private void setHomeButtonBgColor(){
        // Colours the home button to mark the current screen.
        homeBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the map drawing in step with the fragment's resumed state.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The listener is set only after locationManager has been assigned in onMapReady, so a
        // non-null listener means locationManager is there too. Removing it stops a pending fix
        // from reaching views after destroy.
        if(locationListener!=null){
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Sets the message and button text size by layout variant, in sp: 30 for 800dp, 20 for 600dp
     * and 480dp, 18 for 400dp, 15 for 360dp and 320dp. Each block checks the portrait and
     * landscape id, and if several match, the last one to run wins.
     */
    private void  AlertDialogFormatting(AlertDialog dialog){

        // Makes sure the dialog is showing, since its message view and buttons exist only after
        // that.
        dialog.show();

        if(getActivity().findViewById(R.id.drawer_layout_800dp)!=null||getActivity().findViewById(R.id.linear_layout_800dp_land)!=null){

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(30);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(30);
            tv.setTextSize(30);

        }

        if(getActivity().findViewById(R.id.drawer_layout_600dp)!=null||getActivity().findViewById(R.id.linear_layout_600dp_land)!=null){

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            tv.setTextSize(20);

        }

        if(getActivity().findViewById(R.id.drawer_layout_480dp)!=null||getActivity().findViewById(R.id.drawer_layout_480dp_land)!=null){


            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(20);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(20);
            tv.setTextSize(20);

        }


        if(getActivity().findViewById(R.id.drawer_layout_400dp)!=null||getActivity().findViewById(R.id.drawer_layout_400dp_land)!=null){

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(18);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(18);
            tv.setTextSize(18);

        }
        if(getActivity().findViewById(R.id.drawer_layout_360dp)!=null||getActivity().findViewById(R.id.drawer_layout_360dp_land)!=null){

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);

        }
        if(getActivity().findViewById(R.id.drawer_layout_320dp)!=null||getActivity().findViewById(R.id.drawer_layout_320dp_land)!=null){

            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);

            Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);

            Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);

        }

    }

}
