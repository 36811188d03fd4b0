/*
 * Row model and schema for the SQLite table "recent": private fields with getters and setters,
 * column-name constants, and the CREATE_TABLE statement built from those constants. id is an
 * autoincrement key and timestamp has a database default, so either may be left out of an insert.
 */
package id.nf21.rbn1.models;

public class Recent {
    private int id;
    private String aid;
    private String title;
    private String image;
    private String episode;
    private String timestamp;

    public static final String TABLE_NAME = "recent";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_AID = "aid";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_EPISODE = "episode";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    public Recent() {
    }

    public String getAid() {
        return aid;
    }

    public String getEpisode() {
        return episode;
    }


    public int getId() {
        return id;
    }


    public String getImage() {
        return image;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Concatenates to CREATE TABLE recent(id INTEGER PRIMARY KEY AUTOINCREMENT,aid TEXT,title
     * TEXT,image TEXT,episode TEXT,timestamp DATETIME DEFAULT CURRENT_TIMESTAMP); SQLite fills
     * timestamp with the current UTC time as text when an insert omits it.
     */
    public static final String CREATE_TABLE =
        "CREATE TABLE "
            + TABLE_NAME
            + "("
            + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_AID
            + " TEXT,"
            + COLUMN_TITLE
            + " TEXT,"
            + COLUMN_IMAGE
            + " TEXT,"
            + COLUMN_EPISODE
            + " TEXT,"
            + COLUMN_TIMESTAMP
            + " DATETIME DEFAULT CURRENT_TIMESTAMP"
            + ")";

    public Recent(String aid, String title, String image, String episode, String timestamp) {
        this.aid = aid;
        this.title = title;
        this.image = image;
        this.episode = episode;
        this.timestamp = timestamp;
    }

    /**
     * Leaves id at 0 and timestamp null, for rows whose id and timestamp come from the table
     * defaults when an insert omits those columns.
     */
    public Recent(String aid, String title, String image, String episode) {
        this.aid = aid;
        this.title = title;
        this.image = image;
        this.episode = episode;
    }
}
