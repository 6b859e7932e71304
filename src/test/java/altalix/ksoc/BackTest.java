/*
 * Checks how each screen from Screen.all handles Back, with back sending a down and an up through
 * the decor view. The first test walks the order the screens follow: a page that can go back takes
 * the press even with the drawer open, then an open drawer is closed, then a first press shows a
 * toast and only a second press within two seconds finishes the screen. The second test checks
 * that a long press and the drawer's exit item both finish the screen.
 */
package altalix.ksoc;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    /** Presses and lets go of Back, as the window hands a short press to the screen. */
    private static void back(Activity activity) {
        // Deriving the up event from this down keeps key code and times matched, as one press has
        // them.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.getWindow().getDecorView().dispatchKeyEvent(down);
        activity.getWindow().getDecorView().dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
    }

    @Test
    public void backGoesBackInThePageThenClosesTheDrawerThenExitsOnASecondPressWithinTwoSeconds() {
        for (Screen screen : Screen.all()) {
            Activity activity = screen.start();
            String where = screen.toString();
            ShadowWebView web = shadowOf(Screen.webView(activity));
            DrawerLayout drawer = Screen.drawer(activity);
            // Opened without animation so the drawer is already open when Back is pressed.
            drawer.openDrawer(GravityCompat.START, false);
            // setCanGoBack makes the shadow WebView report history, and getGoBackInvocations
            // counts the goBack calls.
            web.setCanGoBack(true);
            back(activity);
            // Page history wins over the drawer: goBack ran once and the drawer stays open.
            assertEquals(where, 1, web.getGoBackInvocations());
            assertTrue(where, drawer.isDrawerOpen(GravityCompat.START));

            web.setCanGoBack(false);
            back(activity);
            // Settling lets the close finish before it is checked; no toast yet, since this press
            // went to the drawer.
            Screen.settleDrawer(activity);
            assertFalse(where, drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(where, 0, ShadowToast.shownToastCount());

            // With neither history nor an open drawer, the first press only shows the exit hint.
            back(activity);
            assertEquals(where, "Press BACK again to exit AllWeb", ShadowToast.getTextOfLatestToast());
            // After 2000 ms the next press counts as a first press again: a second toast, and the
            // screen keeps running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            back(activity);
            assertEquals(where, 2, ShadowToast.shownToastCount());
            assertFalse(where, activity.isFinishing());
            // This press comes within the window, so it finishes the screen.
            back(activity);
            assertTrue(where, activity.isFinishing());
            // Clearing toasts lets the next screen's check expect a count of 0.
            ShadowToast.reset();
        }
    }

    @Test
    public void aLongBackPressAndTheExitItemFinish() {
        for (Screen screen : Screen.all()) {
            Activity activity = screen.start();
            ShadowWebView web = shadowOf(Screen.webView(activity));
            web.setCanGoBack(true);
            // Held down, Back goes back once, then its first repeat is the long press.
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            View decor = activity.getWindow().getDecorView();
            decor.dispatchKeyEvent(down);
            // Repeat 1 with FLAG_LONG_PRESS marks the long press; repeat 2 follows 50 ms later.
            decor.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, 500, 1, KeyEvent.FLAG_LONG_PRESS));
            decor.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, 550, 2));
            // Only the first down went back; the long press finished the screen instead of going
            // back again.
            assertEquals(screen.toString(), 1, web.getGoBackInvocations());
            assertTrue(screen.toString(), activity.isFinishing());

            // A new instance, since the first one is finishing.
            activity = screen.start();
            Screen.select(activity, R.id.exit);
            assertTrue(screen.toString(), activity.isFinishing());
        }
    }
}
