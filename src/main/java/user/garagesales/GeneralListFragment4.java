/*
 * Builds the View Ads page: onActivityCreated finds the shared list and loader views, titles the
 * toolbar, then starts a single read of the Locations node. When the read answers, each active ad
 * is turned by addSale into one entry in each of eight parallel string lists. The adapter is then
 * built from those lists, and the loader is hidden. The lists are filled only inside that one
 * callback, so the adapter sees them complete.
 */
package user.garagesales;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists the current sale ads of every user. Locations is read once, and each ad whose end date
 * is today or later is shown through GarageSaleListAdapter.
 */
public class GeneralListFragment4 extends Fragment {

    private RecyclerView saleList;
    private ProgressBar progressBar;
    private TextView loadingText;
    private Toolbar toolBar;
    /**
     * Points at the Locations node; each of its children is read as one LocationDetail.
     */
    private DatabaseReference databaseLocation;
    /**
     * Parallel lists for GarageSaleListAdapter: entry i of each describes the same ad.
     */
    private ArrayList<String> info = new ArrayList<>();
    private ArrayList<String> profilePictures = new ArrayList<>();
    private ArrayList<String> dates = new ArrayList<>();
    /**
     * day1 to day5 each hold one "start - end" time string per ad, one list per day of the sale.
     */
    private ArrayList<String> day1 = new ArrayList<>();
    private ArrayList<String> day2 = new ArrayList<>();
    private ArrayList<String> day3 = new ArrayList<>();
    private ArrayList<String> day4 = new ArrayList<>();
    private ArrayList<String> day5 = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views already in the container are removed first, and attachToRoot is false, so the
        // framework adds this layout itself.
        if (container != null) {
            container.removeAllViews();
        }
        View view = inflater.inflate(R.layout.fragment_general_list, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initialization must come first: the read's callback uses saleList, progressBar and
        // loadingText, which are only set there.
        initialization();
        setToolBarText();
        getFBLocations();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Used to return to a layout when screen orientation is changed.
        outState.putString("OrientationFragment", "GeneralList");
    }

    /**
     * The loader views live in the activity layout; the list is this fragment's own view.
     */
    private void initialization() {
        progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar);
        loadingText = (TextView) getActivity().findViewById(R.id.loading_text);
        // The lookup goes through the activity, so it finds the list only because
        // onActivityCreated runs after this fragment's view is attached.
        saleList = (RecyclerView) getActivity().findViewById(R.id.sale_list);
        saleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        progressBar.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.VISIBLE);
    }

    private void setToolBarText() {
        toolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolBar.setTitleTextColor(Color.WHITE);
        toolBar.setTitle("View Ads");
    }

    private void getFBLocations() {
        databaseLocation = FirebaseDatabase.getInstance().getReference("Locations");

        // A single-value listener answers once with the whole node; later changes to Locations do
        // not refresh this page.
        databaseLocation.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The answer may come after the user has left this fragment.
                if (getActivity() == null) {
                    return;
                }
                for (DataSnapshot locationSnapshot : dataSnapshot.getChildren()) {
                    LocationDetail loc = locationSnapshot.getValue(LocationDetail.class);
                    // Ads are kept or dropped by the exact string ProfileFragment.dateCheck
                    // returns for the end date; any result other than "active" skips the ad.
                    if (ProfileFragment.dateCheck(loc.getEndDate()).equals("active")) {
                        addSale(loc);
                    }
                }
                // The adapter is set once, after the loop, so every list already has the same
                // length; with no active ads it gets empty lists and shows nothing.
                saleList.setAdapter(new GarageSaleListAdapter(getActivity(), info, profilePictures,
                        dates, day1, day2, day3, day4, day5));
                progressBar.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                Log.i("GeneralList", " " + info.size());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Only the error message is logged; the loader views are left as they are.
                Log.i("GeneralList", " " + databaseError.getMessage());
            }
        });
    }

    /**
     * A day without times gives "null - null", which the adapter shows as Not Applicable. A
     * missing picture is passed as "none".
     */
    private void addSale(LocationDetail loc) {
        // Example: "12 Main St", "Apt 4", "Springfield", "Ohio", "USA", "12345" gives "12 Main St,
        // Apt 4, Springfield, Ohio, USA 12345". A null or empty second line drops both it and its
        // comma.
        String address = loc.getAddressLine1();
        if (loc.getAddressLine2() != null && !loc.getAddressLine2().equals("")) {
            address = address + ", " + loc.getAddressLine2();
        }
        address = address + ", " + loc.getCity() + ", " + loc.getState() + ", " + loc.getCountry()
                + " " + loc.getPostalCode();
        info.add(address);
        // One entry is added here whether or not there is a URL, which keeps this list aligned
        // with info.
        if (loc.getProfilePictureUrl() != null) {
            profilePictures.add(loc.getProfilePictureUrl());
        } else {
            profilePictures.add("none");
        }
        dates.add(loc.getStartDate() + " to " + loc.getEndDate());
        // Each call adds exactly one entry to every list, so index i in all eight lists refers to
        // the same ad.
        day1.add(loc.getStartTime1() + " - " + loc.getEndTime1());
        day2.add(loc.getStartTime2() + " - " + loc.getEndTime2());
        day3.add(loc.getStartTime3() + " - " + loc.getEndTime3());
        day4.add(loc.getStartTime4() + " - " + loc.getEndTime4());
        day5.add(loc.getStartTime5() + " - " + loc.getEndTime5());
    }
}
