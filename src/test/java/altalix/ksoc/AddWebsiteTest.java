/*
 * Drives the add-website dialog on every screen Screen.all returns, under Robolectric, and checks
 * the results through a Database_Handler on the same application context. The first test walks one
 * dialog through rejected inputs, a save under the spinner's category, the delayed close with its
 * toast, and a cancel. The second stores one row per category plus an extra News row and reads
 * every page of User_website. Rows persist across the screens within one test, which is why each
 * screen saves under its own category and expects exactly one row there.
 */
package altalix.ksoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import altalix.ksoc.Model.Database_Model;
import altalix.ksoc.Utility.Database_Handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddWebsiteTest {
    /** The add-website spinner's categories, in its order. */
    static final String[] CATEGORIES = {"Food", "Movies", "Shopping", "Recharge", "Social", "Videos", "Sports", "News"};

    /**
     * Idling the main looper lets the dialog show before the latest dialog is fetched; the newest
     * dialog is taken to be the add dialog.
     */
    private static AlertDialog open(Activity activity, Screen screen) {
        Screen.select(activity, screen.add);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns both field errors joined by " / "; a field with no error gives "null", so "null /
     * null" means the input was accepted.
     */
    private static String submit(AlertDialog dialog, String title, String url) {
        EditText titleField = dialog.findViewById(R.id.webtitle), urlField = dialog.findViewById(R.id.weburl);
        titleField.setText(title);
        urlField.setText(url);
        // Clearing first means an error left from the previous submit cannot show up as this
        // input's result.
        titleField.setError(null);
        urlField.setError(null);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return titleField.getError() + " / " + urlField.getError();
    }

    /** Taps a view as a finger does, which a disabled view ignores. */
    private static void tap(View view) {
        // The events land at the view's middle so they fall inside its bounds.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addWebsiteChecksTheFieldsThenSavesUnderThePickedCategory() {
        Database_Handler db = new Database_Handler(RuntimeEnvironment.getApplication());
        Screen[] screens = Screen.all();
        for (int i = 0; i < screens.length; i++) {
            Activity activity = screens[i].start();
            AlertDialog dialog = open(activity, screens[i]);
            String where = screens[i].toString();
            String vacant = "Field can't be vacant";
            // Either field left empty puts the vacant error on both fields, not only the empty
            // one.
            assertEquals(where, vacant + " / " + vacant, submit(dialog, "", "www.site.com"));
            assertEquals(where, vacant + " / " + vacant, submit(dialog, "Site", ""));
            assertEquals(where, "null / add url like www.google.com", submit(dialog, "Site", "site.com"));
            assertEquals(where, "null / add url like www.google.com", submit(dialog, "Site", "www.site.org"));
            // Rejected input never closes the dialog, not even after three seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(where, dialog.isShowing());

            // Each screen saves under another category, the one at its own index.
            ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(i);
            // Idling lets the spinner deliver its new selection before the save reads it.
            shadowOf(Looper.getMainLooper()).idle();
            // A valid submit: both errors come back null and the row is written before the dialog
            // closes.
            assertEquals(where, "null / null", submit(dialog, "Site " + i, "www.site" + i + ".com"));
            // A second tap must not save again: the single row found below shows the button
            // ignored it, as a disabled view does.
            tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            List<Database_Model> saved = db.getcategory(CATEGORIES[i]);
            assertEquals(where, 1, saved.size());
            assertEquals(where, "Site " + i + " www.site" + i + ".com " + CATEGORIES[i],
                    saved.get(0).getTitle() + " " + saved.get(0).getUrl() + " " + saved.get(0).getCategory());
            // The dialog is still open right after saving; it closes only after 2000 ms of idling.
            assertTrue(where, dialog.isShowing());
            // Counting before idling means the check below sees only the toast from the delayed
            // close, exactly one.
            int toasts = ShadowToast.shownToastCount();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertFalse(where, dialog.isShowing());
            assertEquals(where, toasts + 1, ShadowToast.shownToastCount());
            assertEquals(where, "Website Added Sucessfully", ShadowToast.getTextOfLatestToast());

            // Cancelling a second dialog closes it and shows no further toast, even three seconds
            // later.
            dialog = open(activity, screens[i]);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(where, dialog.isShowing());
            assertEquals(where, toasts + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void userWebsitesListsEachCategoryOnItsOwnPageOnly() {
        Database_Handler db = new Database_Handler(RuntimeEnvironment.getApplication());
        // One row per category, in CATEGORIES order, so each page should list exactly its own
        // entry.
        for (String category : CATEGORIES) {
            db.addWebsite(new Database_Model("My " + category, "www." + category + ".com", category));
        }
        // Added last, this extra News row checks that a page shows more than one row and keeps
        // insertion order.
        db.addWebsite(new Database_Model("Docs", "www.example.com", "News"));
        // Extra item 7 asks User_website to open on the eighth page, News.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), User_website.class).putExtra("item", 7);
        Activity activity = Robolectric.buildActivity(User_website.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, ((ViewPager) activity.findViewById(R.id.userviewpager)).getCurrentItem());
        // The toolbar title follows the page it opened on.
        assertEquals("News", Screen.toolbar(activity).getTitle());

        int[] lists = {R.id.recycler_fetch_food, R.id.recycler_fetch_movies, R.id.recycler_fetch_shopping, R.id.recycler_fetch_recharge,
                R.id.recycler_fetch_social, R.id.recycler_fetch_videos, R.id.recycler_fetch_sports, R.id.recycler_fetch_news};
        for (int i = 0; i < CATEGORIES.length; i++) {
            // Each row gives its title then its URL, each followed by " | ", rows in stored order.
            String listed = "My " + CATEGORIES[i] + " | www." + CATEGORIES[i] + ".com | ";
            // Only News, index 7, has the Docs row, and it comes after "My News" since ids ascend.
            if (i == 7) {
                listed += "Docs | www.example.com | ";
            }
            assertEquals(CATEGORIES[i], listed, Start.texts(activity.findViewById(lists[i])));
        }
    }
}
