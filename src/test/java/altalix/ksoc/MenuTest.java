/*
 * Checks each screen's options menu against its bottom bar, with tabs reading for positions 0 to 4
 * whether the tab is visible and whether its toggle item is checked. The first test unchecks all
 * five toggles, checks the state survives a restart and lives under five new preference keys per
 * screen, then turns them back on. The second covers full screen, minimize, hiding the bottom bar
 * on scroll, and jumping to the top.
 */
package altalix.ksoc;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Each tab's shown state and its menu check, position by position. */
    private static String tabs(Activity activity, Screen screen) {
        StringBuilder shown = new StringBuilder();
        // Five positions, one per entry of screen.toggles.
        for (int position = 0; position < 5; position++) {
            boolean visible = Screen.bottomBar(activity).getTabAtPosition(position).getVisibility() == View.VISIBLE;
            boolean checked = Screen.toolbar(activity).getMenu().findItem(screen.toggles[position]).isChecked();
            shown.append(visible ? "shown" : "hidden").append(checked ? "/checked " : "/unchecked ");
        }
        return shown.toString();
    }

    @Test
    public void uncheckingASiteHidesItsTabForThatScreenOnlyAndTheChoiceIsKept() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The two states compared against: every tab shown and checked, or every tab hidden and
        // unchecked.
        String all = "shown/checked shown/checked shown/checked shown/checked shown/checked ";
        String none = "hidden/unchecked hidden/unchecked hidden/unchecked hidden/unchecked hidden/unchecked ";
        // Preferences persist within the test and keys gather across screens, so the set should
        // grow by five per screen.
        Set<String> keys = new HashSet<>();
        Screen[] screens = Screen.all();
        for (int i = 0; i < screens.length; i++) {
            Screen screen = screens[i];
            Activity activity = screen.start();
            assertEquals(screen.toString(), all, tabs(activity, screen));
            for (int position = 0; position < 5; position++) {
                Screen.select(activity, screen.toggles[position]);
            }
            assertEquals(screen.toString(), none, tabs(activity, screen));
            // Every screen keeps its five choices under keys of its own.
            keys.addAll(preferences.getAll().keySet());
            // Worked: after the third screen (i = 2) there must be 15 distinct keys; a screen
            // reusing another's key would leave fewer.
            assertEquals(screen.toString(), 5 * (i + 1), keys.size());

            // A new start must read the saved choices, so all tabs are hidden before any toggle is
            // touched.
            activity = screen.start();
            assertEquals(screen + " restarted", none, tabs(activity, screen));
            for (int position = 0; position < 5; position++) {
                // Selecting an unchecked toggle again checks it and shows its tab.
                Screen.select(activity, screen.toggles[position]);
            }
            assertEquals(screen.toString(), all, tabs(activity, screen));
            // Restarting once more checks that the re-enabled state is saved too.
            activity = screen.start();
            assertEquals(screen + " restarted", all, tabs(activity, screen));
        }
    }

    @Test
    public void fullScreenTopAndScrollingShowAndHideTheBars() {
        for (Screen screen : Screen.all()) {
            Activity activity = screen.start();
            View appBar = activity.findViewById(R.id.appbar), bottomBar = Screen.bottomBar(activity), minimize = activity.findViewById(R.id.minimize);
            // The app bar, the bottom bar and the minimize button: 0 is VISIBLE, 8 is GONE.
            assertEquals(screen.toString(), View.GONE, minimize.getVisibility());
            // Full screen hides both bars and shows minimize; clicking minimize restores them and
            // hides itself.
            Screen.select(activity, screen.full);
            assertEquals(screen.toString(), "8 8 0", appBar.getVisibility() + " " + bottomBar.getVisibility() + " " + minimize.getVisibility());
            minimize.performClick();
            assertEquals(screen.toString(), "0 0 8", appBar.getVisibility() + " " + bottomBar.getVisibility() + " " + minimize.getVisibility());

            // 11 px down hides the bottom bar and back at 10 px it shows again, so offsets above
            // 10 count as scrolled down.
            Screen.webView(activity).scrollTo(0, 11);
            assertEquals(screen.toString(), View.GONE, bottomBar.getVisibility());
            Screen.webView(activity).scrollTo(0, 10);
            assertEquals(screen.toString(), View.VISIBLE, bottomBar.getVisibility());
            // From 500 px down, the top item must bring scrollY to 0 and show the bottom bar
            // again.
            Screen.webView(activity).scrollTo(0, 500);
            Screen.select(activity, screen.top);
            assertEquals(screen.toString(), 0, Screen.webView(activity).getScrollY());
            assertEquals(screen.toString(), View.VISIBLE, bottomBar.getVisibility());
        }
    }
}
