/*
 * Holds app-wide state in the single Application object, which screens can reach through
 * getApplication(): the current address, user id, a stored Context and the NavigationView, plus
 * boolean flags named after the map, about, privacy, general list, profile and settings fragments.
 * Every member is a plain getter/setter pair with no synchronization. Values last only as long as
 * the process.
 */
package user.garagesales;

import android.app.Application;
import android.content.Context;
import android.support.design.widget.NavigationView;

/*
This class controls the user ID and current context.  Used to globally call variables
 */
public class GarageSales extends Application{
    /**
     * Starts as an empty string, so callers get "" rather than null before any address is set.
     */
    private String currentAddress = "";
    private boolean mapFragmentFlag = false;
    private boolean mapFragmentAboutFlag = false;
    private boolean mapFragmentPrivacyFlag = false;
    private boolean generalListFragmentFlag = false;
    private boolean profileFragmentFlag = false;
    private boolean settingsFragmentFlag = false;
    /**
     * A string flag that starts at "no"; the code sets no other value itself.
     */
    private String distanceClearedFlag = "no";
    /**
     * Stays 0 until setUserId is called.
     */
    private int userId;
    private Context context;
    private NavigationView navigationView;

    public void setCurrentAddress(String address)
    {
        currentAddress = address;
    }

    public String getCurrentAddress() {return currentAddress;}

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setNavigationView(NavigationView navigationView)
    {
        this.navigationView = navigationView;
    }

    public NavigationView getNavigationView() {
        return navigationView;
    }

    public void setMapFragmentFlag(boolean value)
    {
        mapFragmentFlag = value;
    }

    public boolean getMapFragmentFlag()
    {
        return mapFragmentFlag;
    }

    public void setMapFragmentAboutFlag(boolean value)
    {
        mapFragmentAboutFlag = value;
    }

    public boolean getMapFragmentAboutFlag() { return mapFragmentAboutFlag; }

    public void setMapFragmentPrivacyFlag(boolean value) {mapFragmentPrivacyFlag = value; }

    public boolean getMapFragmentPrivacyFlag() {return  mapFragmentPrivacyFlag; }

    public void setGeneralListFragmentFlag(boolean value)
    {
        generalListFragmentFlag = value;
    }

    public boolean getGeneralListFragmentFlag()
    {
        return  generalListFragmentFlag;
    }

    public void setProfileFragmentFlag(boolean value) {profileFragmentFlag = value;}

    public boolean getProfileFragmentFlag()
    {
        return profileFragmentFlag;
    }

    public void setSettingsFragmentFlag(boolean value) {settingsFragmentFlag = value;}

    public boolean getSettingsFragmentFlag()
    {
        return settingsFragmentFlag;
    }

    /**
     * Returns the value it just stored, so a caller can set the flag and use the result in one
     * expression.
     */
    public String setDistanceClearedFlag(String value)
    {
        distanceClearedFlag = value;
        return distanceClearedFlag;
    }

    public String getDistanceClearedFlag()
    {
        return distanceClearedFlag;
    }

}
