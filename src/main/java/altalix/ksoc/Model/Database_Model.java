/*
 * Has no setters, so the three strings keep the values the constructor got. Database_Handler takes
 * one per row it inserts and builds one per row it reads back.
 */
package altalix.ksoc.Model;

/**
 * One website the user saved: its title, its URL and the category it is listed under.
 */
public class Database_Model {
    private String title;
    private String url;
    private String category;

    public Database_Model(String title, String url, String category) {
        this.title = title;
        this.url = url;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }
}
