/*
 * Shows the signed-in user's garage sale ad and profile picture, and lets the user edit or delete
 * the ad and change or remove the picture. onActivityCreated runs a fixed sequence: read saved
 * preferences, look up views in the host activity, read the user's picture record, then scan the
 * Locations records for one whose stored user id matches. That scan runs at once or after a
 * five-second delay, and it caches the matched ad in plain fields. Those cached fields feed the
 * edit screens as intent extras and are written back to the user's Locations child when the
 * picture changes, so both depend on the scan having finished. A picked image goes through a
 * confirm dialog and a Firebase Storage upload, then its download url is written to the picture
 * record, the ad and the private preferences; removal writes an empty url the same way. The notice
 * and confirm dialogs, except the one for a picked picture, take their text size from whichever
 * screen-width layout the host activity inflated.
 */
package user.garagesales;

import android.Manifest;
import android.app.Activity;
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static android.content.ContentValues.TAG;

/**
 * Holds the matched ad as separate fields rather than one LocationDetail object; these fields are
 * the state shared by the display, the edit intents, the picture update and the delete checks.
 */
public class ProfileFragment extends Fragment {

    private int userId;
    /**
     * Starts as the saved preference, or an empty string when none is saved, and is replaced by
     * the download url of each successful upload.
     */
    private String profilePictureUrl;
    /**
     * Uid of the signed-in user, set by each Firebase read and by the delete confirmation; it also
     * names the Locations child that a picture change rewrites and that a delete removes.
     */
    private String fireBaseUserId;
    /**
     * Id of the matched ad record, sent as the "id" extra to both edit screens and written back
     * into the record when the picture changes.
     */
    private String locationId;
    /**
     * The address, dates and up to five daily time ranges are copied from the matched ad, and they
     * stay null until getFBProfileDetails finds a match; a null start time makes that day's rows
     * hidden.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    private String postalCode;
    private String startDate;
    private String endDate;
    private String startTime1;
    private String endTime1;
    private String startTime2;
    private String endTime2;
    private String startTime3;
    private String endTime3;
    private String startTime4;
    private String endTime4;
    private String startTime5;
    private String endTime5;
    /**
     * Taken from preferences with "none" as the default, then replaced by the name in the
     * UsersPicture record when one exists; it is written back into that record on every picture
     * change.
     */
    private String fullName;
    /**
     * Becomes true when the scan finds any record for this user, ended or not, and nothing in this
     * class sets it back; while it is false, a picture change leaves the Locations data untouched.
     */
    private boolean userWithActiveLocation = false;
    private Intent intent;
    private CircleImageView profilePicture;
    private ProgressBar progressBar;
    /**
     * Reused for every database reference this fragment opens: the whole Locations list, the
     * user's UsersPicture child, and the user's own Locations child.
     */
    private DatabaseReference databaseLocation;
    private NavigationView navigationView;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private Toolbar toolBar;
    private TextView loadingText;
    private TextView changePicture;
    private TextView removePicture;
    private TextView addressHeading;
    private TextView timingHeading;
    private TextView tvAddressLine1;
    private TextView tvAddressLine2;
    private TextView tvCity;
    private TextView tvState;
    private TextView tvCountry;
    private TextView tvPostalCode;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvStartTime1;
    private TextView tvEndTime1;
    private TextView tvStartTime2;
    private TextView tvEndTime2;
    private TextView tvStartTime3;
    private TextView tvEndTime3;
    private TextView tvStartTime4;
    private TextView tvEndTime4;
    private TextView tvStartTime5;
    private TextView tvEndTime5;
    private TextView day2Start;
    private TextView day3Start;
    private TextView day4Start;
    private TextView day5Start;
    private TextView day2End;
    private TextView day3End;
    private TextView day4End;
    private TextView day5End;
    /**
     * Bottom bar buttons, sized and given click listeners only when one of the drawer layouts
     * checked in onActivityCreated is present.
     */
    private ImageButton homeBtn, myListBtn, generalListBtn, addBtn, appSettingsBtn;
    private String fireBaseProfilePicture;
    /**
     * Boxed and null until getIntentValues runs, so newAdditionCheck must be called after it.
     */
    private Boolean personalListFlag;
    /**
     * Content Uri returned by the picker, kept in a field so the Yes button and the upload can
     * both read it after the confirm dialog closes.
     */
    private Uri pickedImage;
    /**
     * Request code that ties the picker's answer back to onActivityResult.
     */
    private static int LOAD_IMAGE_RESULTS = 1;
    /**
     * Request code for the storage permission prompt; it shares the value 1 with
     * LOAD_IMAGE_RESULTS, but permission answers and activity results arrive through separate
     * callbacks.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Static, so it is shared by every instance; only verifyStoragePermissions assigns it, always
     * to true. While it is false, the change-picture link does nothing.
     */
    public static boolean permissionGranted = false;
    private Context context;


    /**
     * The container's existing child views are removed before inflating, and false is passed for
     * attaching because the fragment manager adds the returned view itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container != null) {
            container.removeAllViews();
        }

        // Without this the system would not call onCreateOptionsMenu, and the delete action would
        // never appear.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_profile,container, false);

        return view;
    }

    /**
     * The stored context is used by the dialog builders in the "no active ad" branches, and by
     * updateFireBaseProfile, which an upload may reach after the fragment is detached.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Order matters here. initialization must come before anything that touches a view, including
     * the Firebase callback started by getFireBaseUserInfo. getIntentValues must come before
     * newAdditionCheck reads personalListFlag. Views are found through the host activity, so this
     * work runs here, once the inflated view has been added to the activity's tree.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getUserPreferences();
        initialization();
        getFireBaseUserInfo();
        setProgressBarProgress();
        setToolBarText();
        getIntentValues();

        // Each drawer id belongs to a different screen-width layout, and the bottom bar is set up
        // only when one of them was inflated.
        if (getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                getActivity().findViewById(R.id.drawer_layout_480dp) !=null || getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                getActivity().findViewById(R.id.drawer_layout_360dp) != null) {

            setPersonalListButtonBgColor();  //For defining a background color of Personal List button.
            bottomBarScreenWidthAdjust();     //Sizes the bottom bar buttons to the screen width.
            bottomBarClickEvents();
            // Runs after setPersonalListButtonBgColor on the same button, so colorPrimary replaces
            // the cyan.
            setProfileButtonBgColor();
        }
        newAdditionCheck();  //Check if this the new addition flow from the details activities.
        setAddressEditIcon();
        setTimingEditIcon();
        // Asks for storage permission on each activity creation; if the permission is already
        // held, the change-picture link works straight away.
        getPicturePermission();
        setChangePicture();
        setRemovePicture();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Used to return to a layout when screen orientation is changed.
        outState.putString("OrientationFragment", "PersonalList");
    }


    /**
     * Adds the profile_menu items, including delete_btn, which onOptionsItemSelected handles.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for delete_btn marks the item as consumed; any other item falls through
        // to the default handling.
        switch(item.getItemId()){
            case R.id.delete_btn:
                Log.i(TAG, "Save from fragment");
                deleteLogic();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Reads the whole Locations list once and compares each record's stored user id with the
     * signed-in uid, instead of reading the user's own child by key. Each match sets
     * userWithActiveLocation, copies the record into the fields and calls populateProfileValues.
     * If two records matched, the later one's values are the ones left cached.
     */
    private void getFBProfileDetails(){
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            fireBaseUserId = user.getUid();
        }

        // Points at the root of Locations; later calls reassign the same field to other
        // references.
        databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");

        // A single-value listener reads once and is then removed, so later changes to the ad do
        // not refresh this screen.
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String fbUserId = "";
                for(DataSnapshot locationSnapshot: dataSnapshot.getChildren()){
                    LocationDetail loc = locationSnapshot.getValue(LocationDetail.class);
                    fbUserId = loc.getFireBaseUserId();

                    Log.i("UserChecking00", " " +fireBaseUserId +  " " +fbUserId + " " + userWithActiveLocation);
                    Log.i("UserChecking000", " " + addressLine1 +  " " + addressLine2 + "  " + city
                            +  " " +state  + " " + country + " " + postalCode + " "+ startDate + " " + endDate +
                            " " + startTime1 + " " + endTime1 + " " + startTime2 + " " + endTime2 );

                    // Only the record owned by the signed-in user is copied; records belonging to
                    // other users are read and skipped.
                    if(fbUserId.equals(fireBaseUserId)){
                        userWithActiveLocation = true;
                        locationId = loc.getId();
                        addressLine1 = loc.getAddressLine1();
                        addressLine2 = loc.getAddressLine2();
                        city = loc.getCity();
                        state = loc.getState();
                        country = loc.getCountry();
                        postalCode = loc.getPostalCode();
                        startDate = loc.getStartDate();
                        endDate = loc.getEndDate();
                        startTime1 = loc.getStartTime1();
                        endTime1 = loc.getEndTime1();
                        startTime2 = loc.getStartTime2();
                        endTime2 = loc.getEndTime2();
                        startTime3 = loc.getStartTime3();
                        endTime3 = loc.getEndTime3();
                        startTime4 = loc.getStartTime4();
                        endTime4 = loc.getEndTime4();
                        startTime5 = loc.getStartTime5();
                        endTime5 = loc.getEndTime5();

                        Log.i("UserChecking0", " " +locationId +" " +fireBaseUserId +  " " +fbUserId + " " + userWithActiveLocation);
                        // Called inside the loop, once for each matching record.
                        populateProfileValues();
                    }

                }

                // When a match was found, populateProfileValues hides the loading views instead,
                // for an ad that is still active and for one that has ended alike.
                if(!userWithActiveLocation){
                    progressBar.setVisibility(View.INVISIBLE);
                    loadingText.setVisibility(View.INVISIBLE);
                }

                Log.i("UserChecking",  " " +fireBaseUserId +  " " +fbUserId + " " + userWithActiveLocation);
                Log.i("UserChecking2", " " +locationId +" " + addressLine1 +  " " + addressLine2 + "  " + city
                        +  " " +state  + " " + country + " " + postalCode + " "+ startDate + " " + endDate +
                        " " + startTime1 + " " + endTime1 + " " + startTime2 + " " + endTime2 );

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("UserChecking5", " " +databaseError.getMessage());
            }
        });
    }


    /**
     * Fills the ad views only when dateCheck reports the end date as today or later, and hides the
     * loading views either way. Days 2 to 5 are optional. A null start time hides both time views
     * and both day labels for that day, and visibility is decided by the start time alone.
     */
    private void populateProfileValues(){

        Log.i("UserChecking8", " " + addressLine1 +  " " + addressLine2 + "  " + city
                +  " " +state  + " " + country + " " + postalCode + " "+ startDate + " " + endDate +
                " " + startTime1 + " " + endTime1 + " " + startTime2 + " " + endTime2 );

        // dateCheck returns "active" when the end date is today or later; a null or unparseable
        // end date gives "inactive", and then none of the ad views are filled.
        String adStatus = dateCheck(endDate);

        Log.i("UserCheckingDf", " " + adStatus);

        if(adStatus.equals("active")) {
            tvAddressLine1.setText(addressLine1);
            // A missing second address line is shown as "n/a" instead of leaving the view empty.
            if(addressLine2 != null) {
                tvAddressLine2.setText(addressLine2);
            }else{
                tvAddressLine2.setText("n/a");
            }
            tvCity.setText(city);
            tvState.setText(state);
            tvCountry.setText(country);
            tvPostalCode.setText(postalCode);
            tvStartDate.setText(startDate);
            tvEndDate.setText(endDate);
            // Day 1 rows are never hidden, only filled; a stored start time such as 10 reads "10
            // hrs".
            tvStartTime1.setText(startTime1 + " hrs");
            tvEndTime1.setText(endTime1 + " hrs");

            if(startTime2 != null) {
                tvStartTime2.setText(startTime2 + " hrs");
                tvEndTime2.setText(endTime2 + " hrs");
            }else{
                // GONE rather than INVISIBLE, so the unused day rows take no space in the layout.
                tvStartTime2.setVisibility(View.GONE);
                tvEndTime2.setVisibility(View.GONE);
                day2Start.setVisibility(View.GONE);
                day2End.setVisibility(View.GONE);
            }
            if(startTime3 != null) {
                tvStartTime3.setText(startTime3 + " hrs");
                tvEndTime3.setText(endTime3 + " hrs");
            }else{
                tvStartTime3.setVisibility(View.GONE);
                tvEndTime3.setVisibility(View.GONE);
                day3Start.setVisibility(View.GONE);
                day3End.setVisibility(View.GONE);
            }
            if(startTime4 != null) {
                tvStartTime4.setText(startTime4 + " hrs");
                tvEndTime4.setText(endTime4 + " hrs");
            }else{
                tvStartTime4.setVisibility(View.GONE);
                tvEndTime4.setVisibility(View.GONE);
                day4Start.setVisibility(View.GONE);
                day4End.setVisibility(View.GONE);
            }
            if(startTime5 != null) {
                tvStartTime5.setText(startTime5 + " hrs");
                tvEndTime5.setText(endTime5 + " hrs");
            }else{
                tvStartTime5.setVisibility(View.GONE);
                tvEndTime5.setVisibility(View.GONE);
                day5Start.setVisibility(View.GONE);
                day5End.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.INVISIBLE);
            loadingText.setVisibility(View.INVISIBLE);


        }else{
            // An ended ad leaves every ad view with whatever text it already had.
            progressBar.setVisibility(View.INVISIBLE);
            loadingText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads UsersPicture/<uid> once to show the stored picture and to pick up the stored full
     * name, which updateFireBaseProfile later writes back.
     */
    private void getFireBaseUserInfo() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            fireBaseUserId = user.getUid();
        }

        databaseLocation = FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);

        // This is also a one-time read, so a picture changed elsewhere appears only when the
        // fragment is recreated.
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The answer may come after the user has left this fragment.
                if (getActivity() == null) {
                    return;
                }

                // A missing record gives null here, which the two lines below turn into the
                // default picture and an unchanged name.
                UsersPicture uPic = dataSnapshot.getValue(UsersPicture.class);
                // This local has the same name as the field, so the field keeps its previous
                // value. Without a record there is no picture and fullName stays as it was.
                String fireBaseProfilePicture = uPic != null ? uPic.getPictureUrl() : "none";
                fullName = uPic != null ? uPic.getFullName() : fullName;

                // setFbProfilePicture treats "none" and the empty string alike, so a missing
                // record and a removed picture both show the bundled user drawable.
                setFbProfilePicture(fireBaseProfilePicture);
                Log.i("UserChecking100", " " +fireBaseUserId +  " " +fireBaseProfilePicture);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.i("UserChecking5", " " +databaseError.getMessage());
            }
        });
    }


    /**
     * Reads the app's private preferences file; the defaults used when a key is absent are -1, an
     * empty url and the name "none".
     */
    private void getUserPreferences(){
        SharedPreferences sharedPreferences = getActivity()
                .getSharedPreferences("com.appcreations.garagesales.sharedpreferences",
                        Context.MODE_PRIVATE);
        userId = sharedPreferences.getInt("userId", -1);
        profilePictureUrl = sharedPreferences.getString("profilePictureUrl", "");
        fullName = sharedPreferences.getString("fullName", "none");
    }


    /**
     * Each lookup searches the host activity's whole view tree and takes the first view with that
     * id; an id that is not present leaves its field null.
     */
    public void initialization(){
        progressBar = (ProgressBar)getActivity().findViewById(R.id.progressBar);
        loadingText = (TextView)getActivity().findViewById(R.id.loading_text);
        profilePicture = (CircleImageView)getActivity().findViewById(R.id.profile_picture);
        changePicture = (TextView)getActivity().findViewById(R.id.change_picture);
        removePicture = (TextView)getActivity().findViewById(R.id.remove_picture);
        homeBtn = (ImageButton) getActivity().findViewById(R.id.home);
        myListBtn = (ImageButton) getActivity().findViewById(R.id.my_list);
        generalListBtn = (ImageButton) getActivity().findViewById(R.id.general_list);
        addBtn = (ImageButton) getActivity().findViewById(R.id.add_location);
        appSettingsBtn = (ImageButton) getActivity().findViewById(R.id.settings);

        addressHeading = (TextView)getActivity().findViewById(R.id.address_heading);
        timingHeading = (TextView)getActivity().findViewById(R.id.timing_heading);
        tvAddressLine1 = (TextView)getActivity().findViewById(R.id.address_line_1);
        tvAddressLine2 = (TextView)getActivity().findViewById(R.id.address_line_2);
        tvCity = (TextView)getActivity().findViewById(R.id.city);
        tvState = (TextView)getActivity().findViewById(R.id.state);
        tvCountry = (TextView)getActivity().findViewById(R.id.country);
        tvPostalCode = (TextView)getActivity().findViewById(R.id.postal_code);
        tvStartDate = (TextView)getActivity().findViewById(R.id.start_date);
        tvEndDate = (TextView)getActivity().findViewById(R.id.end_date);
        tvStartTime1 = (TextView)getActivity().findViewById(R.id.start_time1);
        tvEndTime1 = (TextView)getActivity().findViewById(R.id.end_time1);
        tvStartTime2 = (TextView)getActivity().findViewById(R.id.start_time2);
        tvEndTime2 = (TextView)getActivity().findViewById(R.id.end_time2);
        tvStartTime3 = (TextView)getActivity().findViewById(R.id.start_time3);
        tvEndTime3 = (TextView)getActivity().findViewById(R.id.end_time3);
        tvStartTime4 = (TextView)getActivity().findViewById(R.id.start_time4);
        tvEndTime4 = (TextView)getActivity().findViewById(R.id.end_time4);
        tvStartTime5 = (TextView)getActivity().findViewById(R.id.start_time5);
        tvEndTime5 = (TextView)getActivity().findViewById(R.id.end_time5);
        day2Start = (TextView)getActivity().findViewById(R.id.day2_start);
        day3Start = (TextView)getActivity().findViewById(R.id.day3_start);
        day4Start = (TextView)getActivity().findViewById(R.id.day4_start);
        day5Start = (TextView)getActivity().findViewById(R.id.day5_start);
        day2End = (TextView)getActivity().findViewById(R.id.day2_end);
        day3End = (TextView)getActivity().findViewById(R.id.day3_end);
        day4End = (TextView)getActivity().findViewById(R.id.day4_end);
        day5End = (TextView)getActivity().findViewById(R.id.day5_end);

    }

    /**
     * Shows the loading views; they are hidden again by getFBProfileDetails or
     * populateProfileValues once the ad read finishes.
     */
    private void setProgressBarProgress(){
        progressBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
    }

    public void setToolBarText() {
        toolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle("Your Ad");
    }

    /**
     * An empty or "none" url shows the bundled user drawable; any other value is handed to Glide,
     * which fetches the image and places it in the circular view.
     */
    private void setFbProfilePicture(String fbProfilePicture) {

        if(fbProfilePicture.equals("") || fbProfilePicture.equals("none")) {
            profilePicture.setImageDrawable(getResources().getDrawable(R.drawable.user, null));
        }else {
            Glide.with(getActivity()).load(fbProfilePicture).into(profilePicture);
        }
    }


    private void setPersonalListButtonBgColor(){
        myListBtn.setBackgroundColor(Color.CYAN);
    }

    /**
     * Defaults to false when the host activity's intent has no personalListFlag extra.
     */
    private void getIntentValues() {
        personalListFlag = getActivity().getIntent().getBooleanExtra("personalListFlag", false);
    }

    /**
     * Splits the screen width equally among the five buttons using integer division. A 1080 px
     * wide screen gives each button 216 px, and 1082 px also gives 216 each, leaving 2 px unused.
     */
    public void bottomBarScreenWidthAdjust() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        LinearLayout.LayoutParams homeParams = (LinearLayout.LayoutParams) homeBtn.getLayoutParams();
        LinearLayout.LayoutParams myListParams = (LinearLayout.LayoutParams) myListBtn.getLayoutParams();
        LinearLayout.LayoutParams addParams = (LinearLayout.LayoutParams) addBtn.getLayoutParams();
        LinearLayout.LayoutParams generalListParams = (LinearLayout.LayoutParams) generalListBtn.getLayoutParams();
        LinearLayout.LayoutParams appSettingsParams = (LinearLayout.LayoutParams) appSettingsBtn.getLayoutParams();
        homeParams.width = width / 5;
        myListParams.width = width / 5;
        addParams.width = width / 5;
        generalListParams.width = width / 5;
        appSettingsParams.width = width / 5;
        // Height is a fraction of the width chosen per layout: width/8 for 480dp, width/9 for
        // 600dp and width/10 for 800dp, so 1080 px on the 600dp layout gives 120 px. The checks
        // run in this order, so if several ids were present the last match would win. The 400dp
        // and 360dp layouts keep their own heights.
        if (getActivity().findViewById(R.id.drawer_layout_480dp) !=null) {
            homeParams.height = width / 8;
            myListParams.height = width / 8;
            addParams.height = width / 8;
            generalListParams.height = width / 8;
            appSettingsParams.height = width / 8;
        }
        if (getActivity().findViewById(R.id.drawer_layout_600dp)!=null) {
            homeParams.height = width / 9;
            myListParams.height = width / 9;
            addParams.height = width / 9;
            generalListParams.height = width / 9;
            appSettingsParams.height = width / 9;
        }
        if (getActivity().findViewById(R.id.drawer_layout_800dp)!=null) {
            homeParams.height = width / 10;
            myListParams.height = width / 10;
            addParams.height = width / 10;
            generalListParams.height = width / 10;
            appSettingsParams.height = width / 10;
        }

        // The changed params are set back on each button so that the new sizes take effect in the
        // next layout pass.
        homeBtn.setLayoutParams(homeParams);
        myListBtn.setLayoutParams(myListParams);
        addBtn.setLayoutParams(addParams);
        generalListBtn.setLayoutParams(generalListParams);
        appSettingsBtn.setLayoutParams(appSettingsParams);

    }

    /**
     * Each button except add marks a drawer menu item as checked and swaps the fragment in
     * drawer_container. The add button instead raises a flag on the application object and starts
     * AddAddressLine1Activity.
     */
    public void bottomBarClickEvents() {

        // The drawer's navigation view is taken from the GarageSales application object, not from
        // this fragment's layout.
        navigationView = ((GarageSales) getActivity().getApplication()).getNavigationView();

        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Menu positions are fixed indices: 0 with home, 3 with this list, 1 with the
                // general list and 4 with settings. Reordering the drawer menu would check the
                // wrong item.
                navigationView.getMenu().getItem(0).setChecked(true);

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.drawer_container, new MapLocationFragment());
                fragmentTransaction.commit();
            }
        });

        myListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(3).setChecked(true);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces this fragment with a fresh instance, which repeats the whole load from
                // onActivityCreated.
                fragmentTransaction.replace(R.id.drawer_container, new ProfileFragment());
                fragmentTransaction.commit();
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), AddAddressLine1Activity.class);
                ((GarageSales) getActivity().getApplication()).setProfileFragmentFlag(true);
                startActivity(intent);
            }
        });

        generalListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(1).setChecked(true);

                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.drawer_container, new GeneralListFragment4());
                fragmentTransaction.commit();
            }
        });

        appSettingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                navigationView.getMenu().getItem(4).setChecked(true);
                fragmentManager = getFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.drawer_container, new SettingsFragment());
                fragmentTransaction.commit();
            }
        });
    }

    private void setProfileButtonBgColor() {
        myListBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * When the intent carried personalListFlag true, the ad read waits 5000 ms; otherwise it
     * starts at once. The loading views stay visible during the wait.
     */
    private void newAdditionCheck() {
        if(personalListFlag){
            Handler updateDelay = new Handler();
            Runnable updateRunnable = new Runnable() {
                @Override
                public void run() {
                    setupPopulateRecyclerView();
                }
            };
            // The Handler is created on the thread running onActivityCreated, the main thread, so
            // the delayed read is posted to that thread as well.
            updateDelay.postDelayed(updateRunnable, 5000);
        }else{
            setupPopulateRecyclerView();
        }
    }


    /**
     * Starts the Locations read and does nothing more.
     */
    private void setupPopulateRecyclerView(){

        getFBProfileDetails();

    }


    /**
     * Builds today's date from the calendar's year, month and day, parses it with the same
     * yyyy-MM-dd pattern as the end date, and compares the two. Both parse to midnight, so an end
     * date equal to today is not before today and gives "active", while yesterday's date gives
     * "inactive". A null end date skips the comparison, and a ParseException is caught; both leave
     * "inactive".
     */
    static String dateCheck(String endDate) {
        String flag;
        Calendar calToday = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        // The pattern also accepts the unpadded month and day built below, such as 3 for 03,
        // because numeric fields parse however many digits are present.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date today = null;
        Date end = null;
        flag = "inactive";
        try {
            // Calendar.MONTH is zero-based
            today = sdf.parse(calToday.get(Calendar.YEAR) + "-" + (calToday.get(Calendar.MONTH) + 1) + "-" + calToday.get(Calendar.DAY_OF_MONTH));
            if (endDate != null) {
                end = sdf.parse(endDate);
                calToday.setTime(today);
                calEnd.setTime(end);

                // after is strict, so equal dates fall through to the active branch.
                if (today.after(end)) {
                    Log.i("CalendarTime2", "inactive" + " " + today + " " + end);
                    flag = "inactive";
                } else {
                    Log.i("CalendarTime3", "active");
                    flag = "active";
                }

            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        Log.i("CalendarTime4", flag +  " " + today + " " + end);
        return flag;
    }

    /**
     * Makes the address heading a tap target. The address view's text acts as the has-ad test:
     * populateProfileValues replaces it only for an active ad, so while it still reads "None" a
     * notice appears instead of the editor.
     */
    private void setAddressEditIcon() {
        addressHeading.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(tvAddressLine1.getText().toString().equals("None") ){

                    // Built with the context kept from onAttach and the app's dialog theme; the
                    // HTML font tag makes the message and button text white.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>You do not have an active sale ad to edit.</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }

                    });
                    AlertDialog dialog = builder.create();
                    // The text sizes are changed after show because the dialog's message view and
                    // buttons exist only once the dialog has been created.
                    dialog.show();

                    // Each screen-width layout gets its own text size in sp: 30 for 800dp, 20 for
                    // 600dp and 480dp, 18 for 400dp, and 15 for 360dp and 320dp. The checks are
                    // independent, so with more than one id present the last match sets the size;
                    // with none, the theme's size stays.
                    if(getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.linear_layout_800dp_land)!=null
                            ) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        textView.setTextSize(30);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                            getActivity().findViewById(R.id.linear_layout_600dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_480dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_480dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_400dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        textView.setTextSize(18);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_360dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_360dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_320dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_320dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);

                    }


                }else {

                    // Opens EditProfileActivity1 with every cached ad field as an extra, nulls
                    // included, then finishes the host activity so it leaves the back stack.
                    Intent editIntent = new Intent(getActivity(), EditProfileActivity1.class);

                    editIntent.putExtra("id", locationId);
                    editIntent.putExtra("addressLine1", addressLine1);
                    editIntent.putExtra("addressLine2", addressLine2);
                    editIntent.putExtra("city", city);
                    editIntent.putExtra("state", state);
                    editIntent.putExtra("country", country);
                    editIntent.putExtra("postalCode", postalCode);
                    editIntent.putExtra("startDate", startDate);
                    editIntent.putExtra("endDate", endDate);
                    editIntent.putExtra("startTime1", startTime1);
                    editIntent.putExtra("endTime1", endTime1);
                    editIntent.putExtra("startTime2", startTime2);
                    editIntent.putExtra("endTime2", endTime2);
                    editIntent.putExtra("startTime3", startTime3);
                    editIntent.putExtra("endTime3", endTime3);
                    editIntent.putExtra("startTime4", startTime4);
                    editIntent.putExtra("endTime4", endTime4);
                    editIntent.putExtra("startTime5", startTime5);
                    editIntent.putExtra("endTime5", endTime5);

                    startActivity(editIntent);
                    getActivity().finish();
                }

            }
        });
    }

    /**
     * Uses the same has-ad test and notice dialog as the address heading, but a tap on the timing
     * heading opens EditProfileActivity2c.
     */
    private void setTimingEditIcon(){
        timingHeading.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(tvAddressLine1.getText().toString().equals("None") ){

                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder.setMessage(Html.fromHtml("<font color='#ffffff'>You do not have an active sale ad to edit.</font>"));
                    builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }

                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    // Uses the same per-layout text sizes as the address notice dialog.
                    if(getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.linear_layout_800dp_land)!=null
                            ) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(30);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(30);
                        textView.setTextSize(30);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                            getActivity().findViewById(R.id.linear_layout_600dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_480dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_480dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(20);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(20);
                        textView.setTextSize(20);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_400dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(18);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(18);
                        textView.setTextSize(18);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_360dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_360dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);

                    }
                    if(getActivity().findViewById(R.id.drawer_layout_320dp) != null ||
                            getActivity().findViewById(R.id.drawer_layout_320dp_land) != null) {
                        TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonPositive.setTextSize(15);
                        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        buttonNegative.setTextSize(15);
                        textView.setTextSize(15);

                    }


                }else {

                    // Carries the same extras as the address editor, so each edit screen receives
                    // the full ad.
                    Intent editIntent = new Intent(getActivity(), EditProfileActivity2c.class);

                    editIntent.putExtra("id", locationId);
                    editIntent.putExtra("addressLine1", addressLine1);
                    editIntent.putExtra("addressLine2", addressLine2);
                    editIntent.putExtra("city", city);
                    editIntent.putExtra("state", state);
                    editIntent.putExtra("country", country);
                    editIntent.putExtra("postalCode", postalCode);
                    editIntent.putExtra("startDate", startDate);
                    editIntent.putExtra("endDate", endDate);
                    editIntent.putExtra("startTime1", startTime1);
                    editIntent.putExtra("endTime1", endTime1);
                    editIntent.putExtra("startTime2", startTime2);
                    editIntent.putExtra("endTime2", endTime2);
                    editIntent.putExtra("startTime3", startTime3);
                    editIntent.putExtra("endTime3", endTime3);
                    editIntent.putExtra("startTime4", startTime4);
                    editIntent.putExtra("endTime4", endTime4);
                    editIntent.putExtra("startTime5", startTime5);
                    editIntent.putExtra("endTime5", endTime5);

                    startActivity(editIntent);
                    getActivity().finish();
                }

            }
        });
    }


    /**
     * Passes the host activity to the static check, since the activity is where a permission
     * prompt's answer is delivered.
     */
    private void getPicturePermission() {

        verifyStoragePermissions(getActivity());
    }

    /**
     * While permissionGranted is false, a tap neither opens the picker nor shows any message.
     */
    private void setChangePicture(){
        changePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(permissionGranted) {
                // Picks from the external-storage media collection, where the user's photos are.
                Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The answer comes back to onActivityResult with LOAD_IMAGE_RESULTS as its request
                // code.
                startActivityForResult(pickImageIntent, LOAD_IMAGE_RESULTS);
                }
            }
        });
    }

    /**
     * Only the write permission is checked; when it is held, permissionGranted becomes true.
     * Otherwise both permissions are requested with REQUEST_EXTERNAL_STORAGE and the flag keeps
     * its current value, so a grant from that prompt is not recorded by this method.
     */
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            Log.i("MapsReady96a", "I am here " + permission);
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            permissionGranted = true;
        }
    }

    /**
     * Acts only on a successful picker result that carries data; a cancelled pick or any other
     * request code is ignored. The chosen Uri is stored, and nothing is shown or uploaded until
     * the user answers Yes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == LOAD_IMAGE_RESULTS && resultCode == Activity.RESULT_OK && data != null){
            pickedImage = data.getData();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Set this picture for your profile?</font>"));

            // No keeps the current picture and uploads nothing.
            builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    // The preview is loaded from the local Uri before the upload starts, so it
                    // appears without waiting for the network.
                    Glide.with(getActivity()).load(pickedImage).into(profilePicture);
                    uploadProfileImageToFireBase();

                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();



        }
    }


    /**
     * Stores the image under the signed-in user's profileimages folder, named from the current
     * time in milliseconds, so each upload creates a new object. Only a successful upload
     * continues to updateFireBaseProfile with the download url; a failure is only logged.
     */
    private void uploadProfileImageToFireBase(){

        //Uploads the picked image to Firebase Storage and saves its download url.
        StorageReference storageReference = FirebaseStorage.getInstance().getReference();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        // The content resolver reports the picked Uri's MIME type, and MimeTypeMap turns it into
        // an extension, for example image/jpeg into jpg.
        String ext = mime.getExtensionFromMimeType(getActivity().getContentResolver().getType(pickedImage));

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = firebaseAuth.getCurrentUser();
        // Unlike the field of the same name, this value is read directly from the current user.
        String fireBaseUserId = user.getUid();
        Log.i("FBSignUp3b", " " + fireBaseUserId);

        StorageReference fileReference = storageReference.child("/user/" + fireBaseUserId + "/profileimages/" + System.currentTimeMillis() + "." + ext);

        if(pickedImage != null) {

            fileReference.putFile(pickedImage).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                    // Also stored in the field, so the cached url matches the one written out
                    // below.
                    profilePictureUrl = taskSnapshot.getDownloadUrl().toString();
                    Log.i("ProfileFirebase", " " + profilePictureUrl);

                    updateFireBaseProfile(profilePictureUrl);
                }
            })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.i("ProfileFirebase", " " + e.getMessage());

                        }
                    });
        }
    }

    /**
     * Writes one url, or the empty string from removePicture, to up to three places: the
     * UsersPicture record, the user's Locations child when the scan found a match, and the private
     * preferences.
     */
    private void updateFireBaseProfile(String profilePictureUrl ){
        FirebaseAuth firebaseAuth;
        FirebaseUser user;
        firebaseAuth = FirebaseAuth.getInstance();
        user = firebaseAuth.getCurrentUser();
        Log.i("SignUpIntermediate1", "I am here");

        // Only a null url or a missing signed-in user stops the writes; the empty string from
        // removePicture passes.
        if (user != null && profilePictureUrl != null) {

            Log.i("SignUpIntermediate2", " " + user + " " + profilePictureUrl);

            String id = user.getUid();

            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("UsersPicture").child(id);

            // setValue replaces the whole UsersPicture child with the id, the cached full name and
            // the url.
            UsersPicture uPic = new UsersPicture(id, fullName, profilePictureUrl);

            databaseReference.setValue(uPic);

            // The ad is rebuilt from fields cached by getFBProfileDetails, so this happens only
            // after that scan found a record. A change made before then, such as during the
            // five-second delay, updates the picture record alone.
            if(userWithActiveLocation) {

                // The ad is written under the user's uid as its key, the same child that
                // deleteLogic removes.
                databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(fireBaseUserId);

                LocationDetail loc = new LocationDetail();
                loc.setId(locationId);
                loc.setFireBaseUserId(fireBaseUserId);
                loc.setAddressLine1(addressLine1);
                loc.setAddressLine2(addressLine2);
                loc.setCity(city);
                loc.setState(state);
                loc.setCountry(country);
                loc.setPostalCode(postalCode);
                loc.setStartDate(startDate);
                loc.setEndDate(endDate);
                loc.setStartTime1(startTime1);
                loc.setEndTime1(endTime1);
                loc.setStartTime2(startTime2);
                loc.setEndTime2(endTime2);
                loc.setStartTime3(startTime3);
                loc.setEndTime3(endTime3);
                loc.setStartTime4(startTime4);
                loc.setEndTime4(endTime4);
                loc.setStartTime5(startTime5);
                loc.setEndTime5(endTime5);
                loc.setProfilePictureUrl(profilePictureUrl);

                // setValue replaces the whole child, so afterwards it holds only the fields set
                // above, together with the new picture url.
                databaseLocation.setValue(loc);
            }

            // The context kept from onAttach, since an upload may answer after the fragment is
            // detached and getActivity() then returns null.
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences("com.appcreations.garagesales.sharedpreferences",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

            sharedPreferencesEditor.putString("profilePictureUrl", profilePictureUrl);

            // apply saves in the background; after a removal the empty url is stored, which
            // setFbProfilePicture treats as no picture.
            sharedPreferencesEditor.apply();
        }
    }

    /**
     * Uses the same "None" address test as the edit headings: with no ad shown it only explains,
     * and otherwise it asks for confirmation before deleting.
     */
    private void deleteLogic(){

        if(tvAddressLine1.getText().toString().equals("None") ){

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>You do not have an active sale ad to delete.</font>"));
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Ok</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }

            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // Uses the same per-layout text sizes as the edit notices; the confirm dialog below
            // repeats them.
            if(getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.linear_layout_800dp_land)!=null
                    ) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                    getActivity().findViewById(R.id.linear_layout_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(getActivity().findViewById(R.id.drawer_layout_480dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(getActivity().findViewById(R.id.drawer_layout_360dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(getActivity().findViewById(R.id.drawer_layout_320dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }

        }else {


            // This confirm dialog is built with getActivity(), while the notice above uses the
            // context stored in onAttach.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to delete this ad?</font>"));
            builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    FirebaseUser user = firebaseAuth.getCurrentUser();
                    if (user != null) {
                        fireBaseUserId = user.getUid();
                    }

                    // Removes the child keyed by the uid, the same key that updateFireBaseProfile
                    // writes; locationId plays no part.
                    databaseLocation = FirebaseDatabase.getInstance().getReference("Locations").child(fireBaseUserId);

                    databaseLocation.removeValue();

                    // DrawerLayoutActivity starts with deleteProfileFlag true as soon as
                    // removeValue is issued, without waiting for the delete to complete.
                    Intent deleteIntent = new Intent(getActivity(), DrawerLayoutActivity.class);
                    deleteIntent.putExtra("deleteProfileFlag", true);
                    startActivity(deleteIntent);
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            if(getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.linear_layout_800dp_land)!=null
                    ) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(30);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(30);
                textView.setTextSize(30);
            }
            if(getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                    getActivity().findViewById(R.id.linear_layout_600dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(getActivity().findViewById(R.id.drawer_layout_480dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_480dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(20);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(20);
                textView.setTextSize(20);
            }
            if(getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_400dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(18);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(18);
                textView.setTextSize(18);
            }
            if(getActivity().findViewById(R.id.drawer_layout_360dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_360dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
            if(getActivity().findViewById(R.id.drawer_layout_320dp) != null ||
                    getActivity().findViewById(R.id.drawer_layout_320dp_land) != null) {
                TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonPositive.setTextSize(15);
                Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonNegative.setTextSize(15);
                textView.setTextSize(15);
            }
        }
    }

    /**
     * Asks for confirmation before clearing the picture; Yes resets the view and sends an empty
     * url through updateFireBaseProfile, which clears it in the picture record, the ad and the
     * preferences.
     */
    private void setRemovePicture() {
        removePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to remove your profile picture?</font>"));
                builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The bundled drawable is shown at once, before any of the writes finish.
                        profilePicture.setImageDrawable(getResources().getDrawable(R.drawable.user, null));
                        updateFireBaseProfile("");

                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // Uses the same per-layout text sizes as the other notice and confirm dialogs.
                if(getActivity().findViewById(R.id.drawer_layout_800dp) != null || getActivity().findViewById(R.id.linear_layout_800dp_land)!=null
                        ) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(30);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(30);
                    textView.setTextSize(30);
                }
                if(getActivity().findViewById(R.id.drawer_layout_600dp) != null ||
                        getActivity().findViewById(R.id.linear_layout_600dp_land) != null) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    textView.setTextSize(20);
                }
                if(getActivity().findViewById(R.id.drawer_layout_480dp) != null ||
                        getActivity().findViewById(R.id.drawer_layout_480dp_land) != null) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(20);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(20);
                    textView.setTextSize(20);
                }
                if(getActivity().findViewById(R.id.drawer_layout_400dp) != null ||
                        getActivity().findViewById(R.id.drawer_layout_400dp_land) != null) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(18);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(18);
                    textView.setTextSize(18);
                }
                if(getActivity().findViewById(R.id.drawer_layout_360dp) != null ||
                        getActivity().findViewById(R.id.drawer_layout_360dp_land) != null) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    textView.setTextSize(15);
                }
                if(getActivity().findViewById(R.id.drawer_layout_320dp) != null ||
                        getActivity().findViewById(R.id.drawer_layout_320dp_land) != null) {
                    TextView textView = (TextView) dialog.getWindow().findViewById(android.R.id.message);
                    Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    buttonPositive.setTextSize(15);
                    Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    buttonNegative.setTextSize(15);
                    textView.setTextSize(15);
                }


            }
        });
    }
}
