/*
 * Describes each of the app's web screens as data, so a test can loop over every one, and wraps
 * the lookups such tests need. start() builds and runs a screen's activity in Robolectric. The
 * static helpers take that activity and find its toolbar, bottom bar, web view and drawer, read
 * the last URL the web view was given, pick options-menu items and let the drawer finish sliding.
 * Within a Screen, index i of urls, titles and toggles always belongs to the tab at position i.
 */
package altalix.ksoc;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.roughike.bottombar.BottomBar;

import org.robolectric.Robolectric;

import java.time.Duration;

import altalix.ksoc.Utility.NestedWebView;

import static org.robolectric.Shadows.shadowOf;

/**
 * One of the eight web screens as its code spells it: its start page and title, its five tabs
 * (start URL and toolbar title, by position), the menu items that toggle them, its add-website,
 * full-screen and top items, and the User websites page that its drawer opens.
 */
class Screen {
    /**
     * The activity class that start() builds; toString() prints its simple name, so a list of
     * screens reads by class name.
     */
    final Class<? extends Activity> type;
    /**
     * In all() only the MainActivity entry gives null for startUrl; startTitle is the toolbar
     * title expected right after start().
     */
    final String startUrl, startTitle;
    /**
     * The constructor keeps these arrays themselves, not copies, so writing into them changes that
     * Screen; all() makes fresh arrays on each call.
     */
    final String[] urls, titles;
    final int[] toggles;
    /**
     * add, full and top are menu item ids, and Food, Movies, Recharge and Channels share the same
     * _channels ids; userPage is a position, not an id, and the eight entries use 0 to 7 once
     * each.
     */
    final int add, full, top, userPage;

    Screen(Class<? extends Activity> type, String startUrl, String startTitle, String[] urls, String[] titles,
           int[] toggles, int add, int full, int top, int userPage) {
        this.type = type;
        this.startUrl = startUrl;
        this.startTitle = startTitle;
        this.urls = urls;
        this.titles = titles;
        this.toggles = toggles;
        this.add = add;
        this.full = full;
        this.top = top;
        this.userPage = userPage;
    }

    /**
     * Every call builds new Screen objects, so a change to one returned array never reaches the
     * next call; MainActivity comes first, then the other seven activities.
     */
    static Screen[] all() {
        return new Screen[]{
                new Screen(MainActivity.class, null, "Facebook",
                        new String[]{"http://m.facebook.com", "http://www.plus.google.com", "http://www.twitter.com", "https://www.instagram.com", "https://linkedin.com"},
                        new String[]{"Facebook", "Google+", "Twitter", "instagram", "Linkedin"},
                        new int[]{R.id.facebook_sort, R.id.google_sort, R.id.twitter_sort, R.id.instagram_sort, R.id.linkedin_sort},
                        R.id.userdefined_social, R.id.full_social, R.id.getontop_social, 4),
                new Screen(Activity_Food.class, "https://www.zomato.com/india", "zomato",
                        new String[]{"https://www.zomato.com/india", "https://www.foodpanda.in/", "http://www.dominos.co.in", "https://www.pizzahut.com/#/home", "http://www.mcdonaldsindia.net/"},
                        new String[]{"Zomato", "foodpanda", "Domino's", "Pizza hut", "Mc Donald's"},
                        new int[]{R.id.zomato_sort, R.id.foodpanda_sort, R.id.dominos_sort, R.id.pizzahut_sort, R.id.mcdonald_sort},
                        R.id.userdefined_channels, R.id.full_channels, R.id.getontop_channels, 0),
                new Screen(Activity_Movies.class, "https://www.pvrcinemas.com/", "PVR",
                        new String[]{"https://www.pvrcinemas.com/", "https://www.inoxmovies.com/Index.aspx", "http://www.ticketnew.com", "https://in.bookmyshow.com/cinemas-list/big-cinemas/all-regions/adlb", "http://www.imax.com/"},
                        new String[]{"PVR", "INOX", "Ticket New", "Big Cinemas", "IMAX"},
                        new int[]{R.id.pvr_sort, R.id.inox_sort, R.id.bookmyshow_sort, R.id.bigcinemas_sort, R.id.imax_sort},
                        R.id.userdefined_channels, R.id.full_channels, R.id.getontop_channels, 1),
                new Screen(Activity_Shopping.class, "https://www.amazon.in/", "amazon",
                        new String[]{"https://www.amazon.in/", "http://www.flipkart.com", "http://www.snapdeal.com", "https://www.paytm.com", "https://m.ebay.in/"},
                        new String[]{"amazon", "flipkart", "snapdeal", "paytm", "ebay"},
                        new int[]{R.id.amazon_sort, R.id.flipkart_sort, R.id.snapdeal_sort, R.id.paytm_sort, R.id.ebay_sort},
                        R.id.userdefined_shopping, R.id.full_shopping, R.id.getontop_shopping, 3),
                new Screen(Activity_Recharge.class, "https://www.freecharge.in/mobile", "freecharge",
                        new String[]{"https://www.freecharge.in/mobile", "https://m.mobikwik.com", "https://www.easymobilerecharge.com/", "https://www.paytm.com", "http://www.rechargeitnow.com/"},
                        new String[]{"freecharge", "Mobikwik", "Easy Mobile", "Paytm", "Recharge it Now"},
                        new int[]{R.id.freecharge_short, R.id.mobikwik_short, R.id.easymobile_short, R.id.myrecharge_short, R.id.rechargeitnow_short},
                        R.id.userdefined_channels, R.id.full_channels, R.id.getontop_channels, 2),
                new Screen(Activity_News.class, "http://aajtak.intoday.in/", "Aaj Tak",
                        new String[]{"http://aajtak.intoday.in/", "http://m.indiatvnews.com/", "http://www.cbsnews.com/", "http://www.bhaskar.com/", "http://www.ndtv.com/"},
                        new String[]{"Aaj Tak", "India Tv", "CBS News", "Dainik Bhaskar", "NDTV"},
                        new int[]{R.id.cbn_news_sort, R.id.india_tv_sort, R.id.cbs_news_sort, R.id.NBC_news_sort, R.id.NDTV_sort},
                        R.id.userdefined_news, R.id.full_news, R.id.getontop_news, 7),
                new Screen(Activity_sports.class, "http://www.espn.in/", "ESPN",
                        new String[]{"http://www.espn.in/", "http://www.hotstar.com", "http://www.cbssports.com/", "http://www.nbcsports.com/", "http://www.foxsportsasia.com/?ref=usa"},
                        new String[]{"ESPN", "hotstar", "CBS", "NBC", "Fox Sports"},
                        new int[]{R.id.ESPN_sort, R.id.Star_sports_sort, R.id.CBS_Sports_sort, R.id.NBC_Sports_sort, R.id.FOX_Sports_sort},
                        R.id.userdefined_sports, R.id.full_sports, R.id.getontop_sports, 6),
                new Screen(Activity_Channels.class, "https://m.youtube.com/?persist_app=1&app=m", "YouTube",
                        new String[]{"https://m.youtube.com/?persist_app=1&app=m", "https://vimeo.com/", "https://www.netflix.com/", "https://view.yahoo.com", "http://www.dailymotion.com/in"},
                        new String[]{"YouTube", "vimeo", "netflix", "Yahoo! view", "Daily motion"},
                        new int[]{R.id.youtube_sort, R.id.vimeo_sort, R.id.netflix_sort, R.id.yahoo_Screen_sort, R.id.vine_sort},
                        R.id.userdefined_channels, R.id.full_channels, R.id.getontop_channels, 5),
        };
    }

    Activity start() {
        // setup() takes the activity through create, start, post-create, resume and becoming
        // visible, so its views exist when get() returns; each call makes a separate activity.
        return Robolectric.buildActivity(type).setup().get();
    }

    static Toolbar toolbar(Activity activity) {
        return (Toolbar) activity.findViewById(R.id.toolbar);
    }

    static BottomBar bottomBar(Activity activity) {
        return (BottomBar) activity.findViewById(R.id.bottomBar);
    }

    static NestedWebView webView(Activity activity) {
        return (NestedWebView) activity.findViewById(R.id.webview);
    }

    static String loadedUrl(Activity activity) {
        // Reads the URL that Robolectric's WebView shadow recorded from the last loadUrl call; no
        // page is fetched.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    static DrawerLayout drawer(Activity activity) {
        // The drawer is taken as the first child of the content frame rather than found by id, so
        // a screen whose layout root is not a DrawerLayout makes this cast throw
        // ClassCastException.
        return (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Lets the drawer's slide run out, as the frames drawn in the next second do on a device. */
    static void settleDrawer(Activity activity) {
        // Moves the paused main looper one second on, running whatever was scheduled in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll() is what a drawn frame calls; here it lets the drawer's drag helpers
        // settle by the time that has passed, and callbacks they post wait for the idle() below.
        drawer(activity).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the screen's options menu, as a tap on it does. */
    static void select(Activity activity, int item) {
        // Runs the item through the menu's own callbacks, as a tap does; an id the menu lacks does
        // nothing, and the false result reporting that is dropped.
        toolbar(activity).getMenu().performIdentifierAction(item, 0);
    }

    @Override
    public String toString() {
        // Gives the bare class name, such as Activity_Food, with no package.
        return type.getSimpleName();
    }
}
