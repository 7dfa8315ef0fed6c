/*
 * Runs the app's main screen: a navigation drawer whose menu either swaps a fragment (map, general
 * ad list, profile, settings) into one container or starts a separate activity for the about,
 * privacy, terms and ad-placing pages, plus a log-out dialog. onCreate works in a fixed order: it
 * registers with the GarageSales application object, reads the stored name, starts a one-shot
 * database read for the header, reads launch extras, binds views, reads and resets the
 * application's screen flags, builds the toolbar, picks the first fragment and only then attaches
 * the drawer listener. The fragment manager and the current transaction live in shared fields used
 * by every place that changes the container. Probing layout ids tells which size variant was
 * inflated, which picks the drawer root, the toolbar's menu button and the log-out text sizes.
 */
package user.garagesales;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawerLayoutActivity extends AppCompatActivity
{
    /**
     * Set in initialization to the last sized or plain drawer root found. It stays null when none
     * of the probed ids exists, which is why some drawer-closing branches check it first.
     */
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Intent intent;
    /**
     * Shared by the initial choice, the drawer listener, the permission callback and the delayed
     * runnables. The delayed profile runnable compares the transaction field by identity to see
     * whether something newer has replaced its own transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Filled from the launch intent with false as the default, so they are never null once
     * getIntentValues has run. If any of them is true, setMapLocationFragment opens the profile
     * after a delay, ahead of every other choice.
     */
    private Boolean editProfileFlag1,deleteProfileFlag,personalListFlag;
    private CircleImageView profilePicture;
    private TextView headerText;
    private Toolbar toolbar;
    /**
     * fullName starts from preferences, or "none" if no value is stored there, and may be
     * overwritten by the database record in the callback.
     */
    private String fullName,profilePictureUrl;
    /**
     * Local copies of the application-wide screen flags made in getGlobalValues. They keep their
     * values after the application copy is reset, so setMapLocationFragment still sees them.
     */
    private boolean mapFragmentFlag=false, mapFragmentAboutFlag=false, mapFragmentPrivacyFlag=false,generalListFragmentFlag=false,profileFragmentFlag=false,settingsFragmentFlag=false;
    private LinearLayout linearLayout;
    /**
     * fireBaseUserId keeps its initial value unless a user is signed in. orientationString holds
     * the saved-state key read in onCreate.
     */
    private String fireBaseUserId="",orientationString="",toolbarTitle="";
    /**
     * Made visible in initialization, then hidden by whichever path commits the first fragment.
     */
    private ProgressBar progressBar;
    private TextView loadingText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer_layout);
        Log.i("DrawerLayoutActivity100"," I am here");
        // Runs first, so the application object holds this instance before any other setup step.
        setApplicationContext();
        getUserPreferences();
        // The database answer arrives later through a callback, and the callback writes to header
        // views. Those views are bound in initialization, which still runs within this onCreate.
        getFireBaseUserInfo();
        getIntentValues();
        // Must come before getGlobalValues and setMapLocationFragment, because both use
        // navigationView and the loading views bound here.
        initialization();
        // Must come before setMapLocationFragment, which chooses its branch from the flags copied
        // here.
        getGlobalValues();
        setToolBar();
       // After a rotation or other recreation, the saved key picks the fragment to rebuild. A
       // fresh start goes through the flag-driven choice instead, and so does a recreation that
       // restored no fragment, as one during the profile wait (its delayed commit is dropped).
       if(savedInstanceState!=null)
       {
           // Null when the bundle holds nothing under this key.
           orientationString=savedInstanceState.getString("OrientationFragment");
           Log.i("OrientationFlag"," "+orientationString+" "+toolbarTitle);
           if(orientationString!=null)
           {
               // Only "GeneralList", "PersonalList" and "Settings" commit a fragment. Any other
               // non-null value commits nothing and leaves the loading indicator visible.
               setOrientationChangeFragment(orientationString);
           }
           else if(getFragmentManager().findFragmentById(R.id.drawer_container)==null)
           {
               setMapLocationFragment();
           }
       }
       else
       {
           setMapLocationFragment();
       }
        // Attached last, so a drawer tap can only happen after the initial fragment choice has set
        // the shared transaction field.
        setDrawerNavigationView();
    }

    private void setApplicationContext()
    {
        ((GarageSales) getApplication()).setContext(this);
    }

    /**
     * Reads the same preferences file that logOut clears entirely. After a log-out both values
     * fall back to "none".
     */
    private void getUserPreferences()
    {
        SharedPreferences sharedPreferences=getSharedPreferences(
                "com.appcreations.garagesales.sharedpreferences",Context.MODE_PRIVATE);
        fullName=sharedPreferences.getString("fullName","none");
        profilePictureUrl=sharedPreferences.getString("profilePictureUrl","none");
    }
    /**
     * Reads UsersPicture/<uid> once. The header is not updated again if that record changes later.
     * The header text is set only in onDataChange, so after onCancelled the header keeps whatever
     * the layout gave it.
     */
    private void getFireBaseUserInfo()
    {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null)
        {
            fireBaseUserId=user.getUid();
        }
        // The path is built from whatever fireBaseUserId holds at this point, even when no user is
        // signed in.
        DatabaseReference databaseLocation=FirebaseDatabase.getInstance().getReference("UsersPicture").child(fireBaseUserId);
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
              Log.i("UserChecking99"," "+fireBaseUserId+" ");
                // Null when nothing is stored at the path.
                UsersPicture usersPicture=dataSnapshot.getValue(UsersPicture.class);
                // The database value replaces the fullName read from shared preferences. Without
                // a record (none stored, or nobody signed in) the name stays and there is no picture.
                fullName=usersPicture != null ? usersPicture.getFullName() : fullName;
                String fireBaseProfilePicture=usersPicture != null ? usersPicture.getPictureUrl() : "none";
                // Runs on the main thread when the read completes, usually well after onCreate has
                // returned.
                setNavigationDrawerProfilePictureAndText(fireBaseProfilePicture,fullName);
                Log.i("UserChecking100"," "+fireBaseUserId+" "+fireBaseProfilePicture);
            }
            @Override
            public void onCancelled(DatabaseError databaseError)
            {
               Log.i("UserChecking5"," "+databaseError.getMessage());
            }
        });
    }
    private void getIntentValues()
    {
        Intent receivedIntent=getIntent();
        // Missing extras read as false.
        personalListFlag=receivedIntent.getBooleanExtra("personalListFlag",false);
        editProfileFlag1=receivedIntent.getBooleanExtra("editProfileFlag1",false);
        deleteProfileFlag=receivedIntent.getBooleanExtra("deleteProfileFlag",false);
    }
    /**
     * Each probe that finds its id overwrites the previous assignment, so the last match in this
     * order is kept. For example, a layout that holds both drawer_layout and drawer_layout_360dp
     * ends up using the 360dp root. If no probe matches, drawerLayout stays null.
     */
    private void initialization()
    {
        if(findViewById(R.id.drawer_layout)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
        }
        if(findViewById(R.id.drawer_layout_800dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_800dp);
        }
        if(findViewById(R.id.drawer_layout_600dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_600dp);
        }
        if(findViewById(R.id.drawer_layout_480dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_480dp);
        }
        if(findViewById(R.id.drawer_layout_480dp_land)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_480dp_land);
        }
        if(findViewById(R.id.drawer_layout_400dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_400dp);
        }
        if(findViewById(R.id.drawer_layout_400dp_land)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_400dp_land);
        }
        if(findViewById(R.id.drawer_layout_360dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_360dp);
        }
        if(findViewById(R.id.drawer_layout_360dp_land)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_360dp_land);
        }
        if(findViewById(R.id.drawer_layout_320dp)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_320dp);
        }
        if(findViewById(R.id.drawer_layout_320dp_land)!=null)
        {
            drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout_320dp_land);
        }
        navigationView=(NavigationView) findViewById(R.id.drawer_nav_view);
        // Passing null turns off the default tint, so menu icons show in their own colours.
        navigationView.setItemIconTintList(null);
        // Index 0 is the first header view of the navigation view. The profile picture and name
        // text are looked up inside it.
        profilePicture=(CircleImageView)navigationView.getHeaderView(0).findViewById(R.id.profile_picture);
        headerText=(TextView)navigationView.getHeaderView(0).findViewById(R.id.header_text);
        progressBar=(ProgressBar)findViewById(R.id.progress_bar);
        loadingText=(TextView)findViewById(R.id.loading_text);
        // Shown from the start so the empty container is covered until a fragment is committed.
        progressBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
        ((GarageSales) getApplication()).setNavigationView(navigationView);
    }
    /**
     * Copies six flags from the application object into fields. It checks the menu item for the
     * first flag that is set and clears only that flag in the application object. For example, if
     * the map and settings flags are both true, item 0 is checked and the application's map flag
     * is cleared. The settings flag stays true there and in the local field, and
     * setMapLocationFragment tests settings before map.
     */
    private void getGlobalValues()
    {
        mapFragmentFlag=((GarageSales) getApplication()).getMapFragmentFlag();
        generalListFragmentFlag=((GarageSales) getApplication()).getGeneralListFragmentFlag();
        profileFragmentFlag=((GarageSales) getApplication()).getProfileFragmentFlag();
        settingsFragmentFlag=((GarageSales) getApplication()).getSettingsFragmentFlag();
        mapFragmentAboutFlag=((GarageSales) getApplication()).getMapFragmentAboutFlag();
        mapFragmentPrivacyFlag=((GarageSales) getApplication()).getMapFragmentPrivacyFlag();
        // Only the first set flag wins, in this order: map, general list, profile, settings, about,
        // privacy. Menu indices used here are 0 map, 1 general list, 3 profile, 4 settings, 5 and 6
        // the about and privacy pages.
        if(mapFragmentFlag){
            navigationView.getMenu().getItem(0).setChecked(true);
            ((GarageSales) getApplication()).setMapFragmentFlag(false);
        }
        else  if(generalListFragmentFlag){
            navigationView.getMenu().getItem(1).setChecked(true);
            ((GarageSales) getApplication()).setGeneralListFragmentFlag(false);
        }

        else if(profileFragmentFlag){
            navigationView.getMenu().getItem(3).setChecked(true);
            ((GarageSales) getApplication()).setProfileFragmentFlag(false);
        }
        else if(settingsFragmentFlag){
            navigationView.getMenu().getItem(4).setChecked(true);
            ((GarageSales) getApplication()).setSettingsFragmentFlag(false);
        }

        else if(mapFragmentAboutFlag){
            navigationView.getMenu().getItem(5).setChecked(true);
            ((GarageSales) getApplication()).setMapFragmentAboutFlag(false);
        }
       else if(mapFragmentPrivacyFlag){
            navigationView.getMenu().getItem(6).setChecked(true);
            ((GarageSales) getApplication()).setMapFragmentPrivacyFlag(false);
        }

    }

    /**
     * Gives the toolbar a white title. The drawer menu icon is shown as the home button only when
     * one of the sized drawer roots exists. Tapping that icon reaches onOptionsItemSelected as
     * android.R.id.home.
     */
    private void setToolBar()
    {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The title is set through the support action bar, after setSupportActionBar, so it stays
        // on the toolbar: the activity label that the action bar is handed after onCreate does
        // not replace a title set this way.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Current Location");
        // The plain drawer_layout id is not in this list, so that variant gets no menu button.
        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.drawer_layout_480dp)!=null || findViewById(R.id.drawer_layout_480dp_land)!=null ||
                findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null || findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null
                || findViewById(R.id.drawer_layout_360dp)!=null || findViewById(R.id.drawer_layout_360dp_land)!=null)
        {
            ActionBar actionBar=getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_dehaze_white_24dp);
        }
    }

    /**
     * The URL must be non-null, since equals is called on it. An empty string or "none" shows the
     * bundled user drawable. Any other value is handed to Glide, which loads it into the circle
     * image asynchronously. The fullName parameter shadows the field of the same name.
     */
    private void setNavigationDrawerProfilePictureAndText(String fireBaseProfilePicture,String fullName)
    {
        if(!fireBaseProfilePicture.equals("") && !fireBaseProfilePicture.equals("none"))
        {
            Glide.with(this).load(fireBaseProfilePicture).into(profilePicture);
        }
        else
        {
            profilePicture.setImageDrawable(getResources().getDrawable(R.drawable.user));
        }
        headerText.setText(fullName);
    }
    /**
     * Begins a transaction and commits it only on a matching key, and at most one key can match.
     * "PersonalList" maps to ProfileFragment. This path does not change which drawer item is
     * checked.
     */
    private void setOrientationChangeFragment(String orientationString)
    {
        fragmentManager=getFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        if(orientationString.equals("GeneralList"))
        {
            fragmentTransaction.replace(R.id.drawer_container,new GeneralListFragment4());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        if(orientationString.equals("PersonalList"))
        {
            fragmentTransaction.replace(R.id.drawer_container ,new ProfileFragment());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        if(orientationString.equals("Settings"))
        {
            fragmentTransaction.replace(R.id.drawer_container ,new SettingsFragment());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }

    }
    /**
     * Picks the first fragment in this priority: any profile extra (delayed), then the general
     * list, profile, settings and map-type flags, and finally a plain map. For example, a launch
     * with no extras and every flag false adds MapLocationFragment, checks item 0 and hides the
     * indicator at once.
     */
    private void setMapLocationFragment()
    {
        fragmentManager=getFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        // The transaction is begun now but committed inside the runnable 2500 ms later. Until then
        // the loading indicator stays up and the container is empty. A drawer tap meanwhile puts
        // its own transaction in the field, and then the tapped choice stands. The commit may come
        // after the state is saved, so it allows state loss; after destroy it is dropped.
        if(personalListFlag || editProfileFlag1 || deleteProfileFlag ) {

            Log.i("ProfileEdit", "I am here");
            // Captured so the runnable can tell whether its own transaction is still the one in
            // the shared field.
            final FragmentTransaction profileTransaction=fragmentTransaction;
            final Runnable r = new Runnable() {
                public void run() {
                    // Besides a drawer tap, a permission result also stores a new transaction in
                    // the field, and either one makes this pending runnable exit without
                    // committing.
                    if(fragmentTransaction!=profileTransaction)
                    {
                        return;
                    }
                    fragmentTransaction.replace(R.id.drawer_container, new ProfileFragment());
                    fragmentTransaction.commitAllowingStateLoss();
                    navigationView.getMenu().getItem(3).setChecked(true);
                    progressBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.GONE);

                }
            };
            // A Handler created with no arguments here is bound to the main thread's looper, so
            // the runnable runs on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(r, 2500);
        }
        else if(generalListFragmentFlag)
        {
            fragmentTransaction.replace(R.id.drawer_container,new GeneralListFragment4());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        else if(profileFragmentFlag)
        {
            fragmentTransaction.replace(R.id.drawer_container ,new ProfileFragment());
            fragmentTransaction.commit();
            navigationView.getMenu().getItem(3).setChecked(true);
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        else if(settingsFragmentFlag)
        {
            fragmentTransaction.replace(R.id.drawer_container ,new SettingsFragment());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        else if(mapFragmentFlag ||  mapFragmentAboutFlag || mapFragmentPrivacyFlag )
        {
            // About, privacy and terms all lead here when this activity is recreated, so each of
            // them returns to the map.
            fragmentTransaction.replace(R.id.drawer_container, new MapLocationFragment());
            fragmentTransaction.commit();
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
        else
        {
            // Uses add rather than replace because on this path the container holds no fragment
            // yet. This is the only branch that checks item 0.
            fragmentTransaction.add(R.id.drawer_container, new MapLocationFragment());
            fragmentTransaction.commit();
            navigationView.getMenu().getItem(0).setChecked(true);
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
        }
    }
    /**
     * Returning true keeps the tapped item shown as selected. About, privacy and terms each set an
     * application flag, start their activity and finish this one. The next DrawerLayoutActivity
     * instance then reads that flag in getGlobalValues, checks the matching menu item and shows
     * the map. Place-ad sets the map flag but does not finish this activity.
     */
    private void setDrawerNavigationView()
    {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem)
            {
                switch (menuItem.getItemId())
                {
                    case R.id.about:
                        menuItem.setChecked(true);
                        intent = new Intent(DrawerLayoutActivity.this , AboutActivity.class);
                        ((GarageSales) getApplication()).setMapFragmentAboutFlag(true);
                        startActivity(intent);
                        // Finishing removes this instance, so the next DrawerLayoutActivity is a
                        // fresh one that runs getGlobalValues again.
                        finish();
                        break;
                    case R.id.log_out:
                        menuItem.setChecked(true);
                        // Only shows the confirmation dialog. The item is checked whatever the
                        // user answers.
                        logOut();
                        break;
                    case R.id.place_ad:
                        menuItem.setChecked(true);
                        if(drawerLayout!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        intent = new Intent(DrawerLayoutActivity.this , AddAddressLine1Activity.class);
                        ((GarageSales) getApplication()).setMapFragmentFlag(true);
                        startActivity(intent);
                        // No finish here, so this activity stays beneath the ad-placing screen.
                        break;
                    case R.id.privacy_policy:
                        menuItem.setChecked(true);
                        if(drawerLayout!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        intent = new Intent(DrawerLayoutActivity.this , PrivacyPolicyActivity.class);
                        ((GarageSales) getApplication()).setMapFragmentPrivacyFlag(true);
                        startActivity(intent);
                        finish();
                        break;
                    // Settings, view ads, location and profile swap the fragment in place. The
                    // drawer is closed only when one of the sized drawer roots exists.
                    case R.id.settings:
                        fragmentManager=getFragmentManager();
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.drawer_container ,new SettingsFragment());
                        fragmentTransaction.commit();
                        menuItem.setChecked(true);
                        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.drawer_layout_480dp)!=null
                                || findViewById(R.id.drawer_layout_480dp_land)!=null || findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null
                                || findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null || findViewById(R.id.drawer_layout_360dp)!=null
                                || findViewById(R.id.drawer_layout_360dp_land)!=null)
                        {
                            // The drawer closes only on the sized variants. With the plain
                            // drawer_layout root, the drawer stays open after the fragment swap.
                            drawerLayout.closeDrawers();
                        }
                        break;
                    case R.id.terms_of_usage:
                        menuItem.setChecked(true);
                        if(drawerLayout!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        intent = new Intent(DrawerLayoutActivity.this , TermsOfUsageActivity.class);
                        ((GarageSales) getApplication()).setMapFragmentPrivacyFlag(true);
                        startActivity(intent);
                        finish();
                        break;
                    case R.id.view_ads:
                        fragmentManager=getFragmentManager();
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.drawer_container,new GeneralListFragment4());
                        // Taps are always handled after onCreate, once the state can be committed,
                        // so a plain commit is used. This new transaction also stops a pending
                        // delayed profile commit.
                        fragmentTransaction.commit();
                        menuItem.setChecked(true);
                        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.drawer_layout_480dp)!=null
                                || findViewById(R.id.drawer_layout_480dp_land)!=null || findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null
                                || findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null || findViewById(R.id.drawer_layout_360dp)!=null
                                || findViewById(R.id.drawer_layout_360dp_land)!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        break;
                    case R.id.your_location:
                        fragmentManager=getFragmentManager();
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.drawer_container, new MapLocationFragment());
                        fragmentTransaction.commit();
                        menuItem.setChecked(true);
                        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.drawer_layout_480dp)!=null
                                || findViewById(R.id.drawer_layout_480dp_land)!=null || findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null
                                || findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null || findViewById(R.id.drawer_layout_360dp)!=null
                                || findViewById(R.id.drawer_layout_360dp_land)!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        break;
                    case R.id.your_profile:
                        fragmentManager=getFragmentManager();
                        fragmentTransaction=fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.drawer_container,new ProfileFragment());
                        fragmentTransaction.commit();
                        menuItem.setChecked(true);
                        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.drawer_layout_480dp)!=null
                                || findViewById(R.id.drawer_layout_480dp_land)!=null || findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null
                                || findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null || findViewById(R.id.drawer_layout_360dp)!=null
                                || findViewById(R.id.drawer_layout_360dp_land)!=null)
                        {
                            drawerLayout.closeDrawers();
                        }
                        break;
                }
                return true;
            }
        });

    }
    /**
     * Confirming clears the whole preferences file, including fullName and profilePictureUrl, signs
     * the user out, then opens LoginActivity and finishes this activity. "No" just dismisses the
     * dialog.
     */
    private void logOut()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(DrawerLayoutActivity.this, R.style.AlertDialogTheme);
        // The message and both buttons are given white text through inline HTML font colours.
        builder.setMessage(Html.fromHtml("<font color='#ffffff'>Are you sure you want to log out?</font>"));
        builder.setPositiveButton(Html.fromHtml("<font color='#ffffff'>Yes</font>"), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                SharedPreferences sharedPreferences=getSharedPreferences("com.appcreations.garagesales.sharedpreferences",Context.MODE_PRIVATE);
                sharedPreferences.edit().clear().apply();
                FirebaseAuth.getInstance().signOut();
                Intent intent=new Intent(DrawerLayoutActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton(Html.fromHtml("<font color='#ffffff'>No</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();

        // Sizes are changed after show(), because getButton returns null until the dialog has been
        // shown. The blocks are independent ifs, so when several ids match, the last matching
        // block sets the size. setTextSize with a single float uses scaled pixels. The sizes are
        // 30 for 800dp, 20 for 600dp, 15 for 480dp, 18 for 400dp, 15 for 360dp and 15 for 320dp.
        // With no match, the theme's default sizes stay.
        if(findViewById(R.id.drawer_layout_800dp)!=null || findViewById(R.id.linear_layout_800dp_land)!=null )
        {
         TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
         dialog.getButton(dialog.BUTTON_POSITIVE).setTextSize(30);
         dialog.getButton(dialog.BUTTON_NEGATIVE).setTextSize(30);
         tv.setTextSize(30);
        }
        if(findViewById(R.id.drawer_layout_600dp)!=null || findViewById(R.id.linear_layout_600dp_land)!=null )
        {
             TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
             dialog.getButton(dialog.BUTTON_POSITIVE).setTextSize(20);
             dialog.getButton(dialog.BUTTON_NEGATIVE).setTextSize(20);
             tv.setTextSize(20);
        }
        if(findViewById(R.id.drawer_layout_480dp)!=null || findViewById(R.id.drawer_layout_480dp_land)!=null )
        {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive=dialog.getButton(dialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative=dialog.getButton(dialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }
        if(findViewById(R.id.drawer_layout_400dp)!=null || findViewById(R.id.drawer_layout_400dp_land)!=null )
        {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive=dialog.getButton(dialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(18);
            Button buttonNegative=dialog.getButton(dialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(18);
            tv.setTextSize(18);
        }
        if(findViewById(R.id.drawer_layout_360dp)!=null || findViewById(R.id.drawer_layout_360dp_land)!=null )
        {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive=dialog.getButton(dialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative=dialog.getButton(dialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }
        if(findViewById(R.id.drawer_layout_320dp)!=null || findViewById(R.id.drawer_layout_320dp_land)!=null )
        {
            TextView tv = (TextView) dialog.getWindow().findViewById(android.R.id.message);
            Button buttonPositive=dialog.getButton(dialog.BUTTON_POSITIVE);
            buttonPositive.setTextSize(15);
            Button buttonNegative=dialog.getButton(dialog.BUTTON_NEGATIVE);
            buttonNegative.setTextSize(15);
            tv.setTextSize(15);
        }
    }

    /**
     * The home button exists only on sized layouts (see setToolBar), and those are the layouts on
     * which drawerLayout was assigned. The drawer opens from the start edge, and the item is then
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Results that are denied or empty match neither branch and change nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("MapsReady96b","I am here");
        // Request code 0 reloads the map 2500 ms after the grant, so the fragment is rebuilt with
        // the permission in place. The delayed commit may come after the state is saved or the
        // activity is gone, so it allows state loss (and is dropped after destroy).
        if ((requestCode == 0) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
        {
            Log.i("MapsReady96c","I am here");
            final Runnable r = new Runnable() {
                public void run() {
                    // Runs 2500 ms after the grant and writes to the shared fields. A pending
                    // delayed profile runnable that runs after this sees a different transaction
                    // and exits.
                    fragmentManager=getFragmentManager();
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.drawer_container, new MapLocationFragment());
                    fragmentTransaction.commitAllowingStateLoss();

                }
            };
            Handler handler = new Handler();
            handler.postDelayed(r, 2500);
        }
        // Request code 1 shows the profile fragment at once with a plain commit. It also replaces
        // the shared transaction, so a pending delayed profile commit is skipped.
        if ((requestCode == 1) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
        {
            Log.i("MapsReady98","I am here");
                fragmentManager=getFragmentManager();
                fragmentTransaction=fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.drawer_container,new ProfileFragment());
                fragmentTransaction.commit();
        }
    }
}
