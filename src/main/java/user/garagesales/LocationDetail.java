/*
 * Holds one sale ad as plain strings, with no checks or conversions: each getter returns exactly
 * what the constructor or the matching setter stored, null included. The ad is written either
 * through the 21-argument constructor or through the setters, and GeneralListFragment4 reads it
 * back with getValue and joins the fields into the text of one list row.
 */
package user.garagesales;

/**
 * A sale ad, kept at Locations/<uid>: the owner's id, the ad's id, the address, the date range,
 * up to five daily start and end times (null for a day without times) and the owner's picture
 * URL. The database stores and reads it through the getters and setters, so it keeps a
 * no-argument constructor.
 */
public class LocationDetail {

    /**
     * The database names each property after its getter and setter, so renaming one of them
     * renames the stored key, and existing records would no longer fill that field.
     */
    private String fireBaseUserId;
    private String id;
    private String addressLine1;
    /**
     * May be null or empty. GeneralListFragment4 leaves it out of the joined address in both
     * cases; AddSaleTest saves "Unit #2" here and expects it back unchanged.
     */
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    /**
     * Stored exactly as typed, with no format check here: the tests save "K1M 1M4" and "78701" and
     * read back the same strings.
     */
    private String postalCode;
    private String startDate;
    /**
     * Only the end date decides whether GeneralListFragment4 lists the ad: the ad is shown when
     * ProfileFragment.dateCheck returns "active" for it. The start date appears only in the "start
     * to end" range text.
     */
    private String endDate;
    /**
     * Times are strings: AddSaleTest expects a 16:00 pick to be stored as "16:00", and a day that
     * was not offered to stay null. In a list row, such a null pair becomes "null - null".
     */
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
     * AddSaleTest expects "none" here for a user without a UsersPicture record.
     * GeneralListFragment4 also turns a null URL into "none".
     */
    private String profilePictureUrl;

    /**
     * Leaves every field null. The database fills only the properties that are present in the
     * record, so absent ones, such as the times of unused days, stay null.
     */
    public LocationDetail() {
    }

    /**
     * The parameters follow the field order and are all Strings, so swapping two of them, for
     * example startTime1 and endTime1, still compiles and stores them reversed.
     */
    public LocationDetail(String fireBaseUserId, String id, String addressLine1,
                          String addressLine2, String city, String state, String country,
                          String postalCode, String startDate, String endDate, String startTime1,
                          String endTime1, String startTime2, String endTime2, String startTime3,
                          String endTime3, String startTime4, String endTime4, String startTime5,
                          String endTime5, String profilePictureUrl) {
        this.fireBaseUserId = fireBaseUserId;
        this.id = id;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime1 = startTime1;
        this.endTime1 = endTime1;
        this.startTime2 = startTime2;
        this.endTime2 = endTime2;
        this.startTime3 = startTime3;
        this.endTime3 = endTime3;
        this.startTime4 = startTime4;
        this.endTime4 = endTime4;
        this.startTime5 = startTime5;
        this.endTime5 = endTime5;
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getFireBaseUserId() {
        return fireBaseUserId;
    }

    public void setFireBaseUserId(String fireBaseUserId) {
        this.fireBaseUserId = fireBaseUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime1() {
        return startTime1;
    }

    public void setStartTime1(String startTime1) {
        this.startTime1 = startTime1;
    }

    public String getEndTime1() {
        return endTime1;
    }

    public void setEndTime1(String endTime1) {
        this.endTime1 = endTime1;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public void setStartTime2(String startTime2) {
        this.startTime2 = startTime2;
    }

    public String getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(String endTime2) {
        this.endTime2 = endTime2;
    }

    public String getStartTime3() {
        return startTime3;
    }

    public void setStartTime3(String startTime3) {
        this.startTime3 = startTime3;
    }

    public String getEndTime3() {
        return endTime3;
    }

    public void setEndTime3(String endTime3) {
        this.endTime3 = endTime3;
    }

    public String getStartTime4() {
        return startTime4;
    }

    public void setStartTime4(String startTime4) {
        this.startTime4 = startTime4;
    }

    public String getEndTime4() {
        return endTime4;
    }

    public void setEndTime4(String endTime4) {
        this.endTime4 = endTime4;
    }

    public String getStartTime5() {
        return startTime5;
    }

    public void setStartTime5(String startTime5) {
        this.startTime5 = startTime5;
    }

    public String getEndTime5() {
        return endTime5;
    }

    public void setEndTime5(String endTime5) {
        this.endTime5 = endTime5;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }
}
