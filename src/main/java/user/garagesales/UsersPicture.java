package user.garagesales;

/**
 * The record kept at UsersPicture/<uid>: the user's id, full name and profile picture URL. The
 * database stores and reads it through the getters and setters, so it keeps a no-argument
 * constructor.
 */
public class UsersPicture {

    private String id;
    private String fullName;
    private String pictureUrl;

    public UsersPicture() {
    }

    public UsersPicture(String id, String fullName, String pictureUrl) {
        this.id = id;
        this.fullName = fullName;
        this.pictureUrl = pictureUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
