/*
 * Shows one garage sale per row of a RecyclerView, with a profile picture, address, dates and up
 * to five daily times, read from parallel lists by row position. The size of info sets the row
 * count, so every other list needs an entry at each of those positions. onCreateViewHolder
 * inflates a row and the SaleListHolder constructor finds its views. onBindViewHolder then passes
 * the position to setItemContent, which fills those views. The constructor sets personalFlag to
 * false, so every holder looks up all the views that setItemContent writes to.
 */
package user.garagesales;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/*
This adapter controls the general sales list
 */
public class GarageSaleListAdapter extends RecyclerView.Adapter<GarageSaleListAdapter.SaleListHolder>{
    /**
     * The constructor replaces these empty lists with the caller's own list objects, not copies.
     */
    ArrayList<String> info = new ArrayList<>();
    ArrayList<String> dates = new ArrayList<>();
    ArrayList<String> day1 = new ArrayList<>();
    ArrayList<String> day2 = new ArrayList<>();
    ArrayList<String> day3 = new ArrayList<>();
    ArrayList<String> day4 = new ArrayList<>();
    ArrayList<String> day5 = new ArrayList<>();
    Activity context;
    String profilePictureUrl;
    ArrayList<String> profilePictures;
    /**
     * Read by each SaleListHolder when it is built; being an inner class, the holder sees the
     * adapter's current value.
     */
    boolean personalFlag;

    //This constructor will be called when only generic information will be displayed
    GarageSaleListAdapter(Activity context, ArrayList<String> info, ArrayList<String> profilePictures, ArrayList<String> dates, ArrayList<String> day1, ArrayList<String> day2, ArrayList<String> day3, ArrayList<String> day4, ArrayList<String> day5) {
        this.context = context;
        this.info = info;
        personalFlag = false;
        this.profilePictures = profilePictures;
        this.dates = dates;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
    }

    @Override
    public SaleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params but leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.garage_sale_list_item, parent, false);
        SaleListHolder saleListHolder = new SaleListHolder(view);
        return saleListHolder;
    }

    @Override
    public void onBindViewHolder(SaleListHolder holder, int position) {
        holder.setItemContent(position);
    }

    @Override
    public int getItemCount() {
        // Only info is counted, so a shorter dates, dayN or profilePictures list makes get throw
        // IndexOutOfBoundsException during binding.
        return info.size();
    }

    /*
    This is the sale list holder.  If personal sale attribute is set to true, only listItem is displayed
     */
    class SaleListHolder extends RecyclerView.ViewHolder{
        CircleImageView listIcon;
        TextView listItem;
        TextView datesTV;
        TextView day1TV;
        TextView day2TV;
        TextView day3TV;
        TextView day4TV;
        TextView day5TV;
        TextView distanceTV;
        TextView durationTV;

        public SaleListHolder(View itemView) {
            super(itemView);
            // Decides which views this holder finds, so the flag must be set before RecyclerView
            // creates holders.
            if(personalFlag)
            {
                listItem = (TextView) itemView.findViewById(R.id.list_item);
            }
            else {
                listIcon = (CircleImageView) itemView.findViewById(R.id.list_icon);
                listItem = (TextView) itemView.findViewById(R.id.list_item);
                datesTV = (TextView) itemView.findViewById(R.id.dates);
                day1TV = (TextView) itemView.findViewById(R.id.day1);
                day2TV = (TextView) itemView.findViewById(R.id.day2);
                day3TV = (TextView) itemView.findViewById(R.id.day3);
                day4TV = (TextView) itemView.findViewById(R.id.day4);
                day5TV = (TextView) itemView.findViewById(R.id.day5);
            }
        }

        //Sets the picture, date, time and address of the list item
        public void setItemContent(int position)
        {
            // An empty string or the literal "none" both mean no picture, and the bundled user
            // drawable is shown instead.
            if(profilePictures.get(position).equals("") || profilePictures.get(position).equals("none"))
            {
                // This two-argument Resources.getDrawable needs API level 21; a null theme loads
                // the drawable unthemed.
                listIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.user, null));
            }
            else
            {
                // Glide.with(Activity) ties the image request to the activity lifecycle and loads
                // the URL asynchronously into the circular view.
                Glide.with(context).load(profilePictures.get(position)).into(listIcon);
            }

            // Every text is set on each bind, because a recycled holder would otherwise keep the
            // previous sale's values.
            datesTV.setText("Dates: "+ dates.get(position));
            day1TV.setText("Day 1 Time: "+ day1.get(position) + " hrs");

            // Each of days 2–5 whose value contains "null" anywhere (e.g. "null - null") reads
            // Not Applicable. Without a day2, days 3–5 are Not Applicable too.
            if(!day2.get(position).contains("null")) {
                day2TV.setText("Day 2 Time: " + day2.get(position) + " hrs");
                // For example, "0800 - 1200" shows "Day 3 Time: 0800 - 1200 hrs", while "null -
                // null" shows "Day 3 Time: Not Applicable".
                day3TV.setText(day3.get(position).contains("null") ? "Day 3 Time: Not Applicable" : "Day 3 Time: " + day3.get(position) + " hrs");
                day4TV.setText(day4.get(position).contains("null") ? "Day 4 Time: Not Applicable" : "Day 4 Time: " + day4.get(position) + " hrs");
                day5TV.setText(day5.get(position).contains("null") ? "Day 5 Time: Not Applicable" : "Day 5 Time: " + day5.get(position) + " hrs");
            }
            else {
                // All four lines are overwritten so that a recycled row shows no times left from
                // an earlier sale.
                day2TV.setText("Day 2 Time: Not Applicable");
                day3TV.setText("Day 3 Time: Not Applicable");
                day4TV.setText("Day 4 Time: Not Applicable");
                day5TV.setText("Day 5 Time: Not Applicable");
            }
            listItem.setText("Address: " + info.get(position));
        }
    }
}
