/*
 * Checks the navigation drawer on every screen: pick opens it, runs a menu entry through the
 * NavigationView's menu, lets it settle and returns the intent it started, if any. ENTRIES and
 * STARTS are parallel arrays, entry i starting screen i, and the entry for the current screen
 * starts nothing. Other tests check which User_website page the user-websites entry opens on, and
 * that More starts Activity_Contact with its text.
 */
package altalix.ksoc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Parallel to STARTS: both arrays must keep the same length and order.
     */
    private static final int[] ENTRIES = {R.id.nav_Social, R.id.nav_food, R.id.nav_movies, R.id.nav_Shopping, R.id.nav_recharge,
            R.id.nav_videos, R.id.nav_sports, R.id.nav_news, R.id.user_defined, R.id.More};
    private static final Class<?>[] STARTS = {MainActivity.class, Activity_Food.class, Activity_Movies.class, Activity_Shopping.class,
            Activity_Recharge.class, Activity_Channels.class, Activity_sports.class, Activity_News.class, User_website.class, Activity_Contact.class};

    /** Opens the drawer, picks the entry and lets the drawer settle; returns the screen started, if any. */
    private static Intent pick(Activity activity, int entry) {
        DrawerLayout drawer = Screen.drawer(activity);
        // Opened without animation; child 1 of the DrawerLayout is then taken as the
        // NavigationView, so the drawer panel must stay its second child.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) drawer.getChildAt(1)).getMenu().performIdentifierAction(entry, 0);
        Screen.settleDrawer(activity);
        assertFalse(activity.toString(), drawer.isDrawerOpen(GravityCompat.START));
        // getNextStartedActivity takes the intent off the queue, so each pick sees only what its
        // own entry started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryStartsItsScreenSettingsShowsTheNextUpdateAndTheDrawerCloses() {
        for (Screen screen : Screen.all()) {
            Activity activity = screen.start();
            for (int i = 0; i < ENTRIES.length; i++) {
                Intent started = pick(activity, ENTRIES[i]);
                // The current screen's own entry only closes the drawer.
                if (STARTS[i] == screen.type) {
                    assertNull(screen.toString(), started);
                } else {
                    assertEquals(screen.toString(), STARTS[i].getName(), started.getComponent().getClassName());
                }
            }
            // Settings starts no screen and shows a dialog titled "Next Update" instead.
            assertNull(screen.toString(), pick(activity, R.id.setting));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(screen.toString(), dialog.isShowing());
            // The title is read from appcompat's alertTitle view, so the dialog has to be an
            // appcompat AlertDialog.
            assertEquals("Next Update", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        }
    }

    /** Starts User_website with the intent and returns the title of the page it opens on. */
    private static CharSequence page(Intent intent) {
        Activity activity = Robolectric.buildActivity(User_website.class, intent).setup().get();
        // Idling lets the tab fragment set the pager's current page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.userviewpager);
        return pager.getAdapter().getPageTitle(pager.getCurrentItem());
    }

    @Test
    public void userWebsitesOpensOnTheScreensOwnCategoryPageAndFromTheHomeTileOnTheFirst() {
        // Looked up by Screen.userPage; titles rather than indexes are compared, so this order
        // need not match the pager's.
        String[] pages = {"Food", "Movies", "Recharge", "Shopping", "Social", "Videos", "Sports", "News"};
        for (Screen screen : Screen.all()) {
            assertEquals(screen.toString(), pages[screen.userPage], page(pick(screen.start(), R.id.user_defined)));
        }
        Activity home = Screen.all()[0].start();
        // The home tile passes no item extra, so User_website falls back to page 0, Food.
        home.findViewById(R.id.user_home).performClick();
        assertEquals("Food", page(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void moreOpensTheContactScreen() {
        // The intent from the More entry builds the contact screen, so whatever it carries reaches
        // it.
        Intent intent = pick(Screen.all()[0].start(), R.id.More);
        Activity activity = Robolectric.buildActivity(Activity_Contact.class, intent).setup().get();
        assertEquals("AllWeb", Screen.toolbar(activity).getTitle());
        // contact_text must appear among all texts under the content root.
        assertTrue(Start.texts(activity.findViewById(android.R.id.content)).contains(activity.getString(R.string.contact_text)));
    }
}
