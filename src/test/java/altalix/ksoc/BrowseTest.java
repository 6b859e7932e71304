/*
 * Checks on each screen that its first URL and title come up at start, that clicking tabs 1 to 4
 * and then 0 loads Screen.urls at that position and puts Screen.titles there into the toolbar and
 * the tab, and that clicking the current tab again reloads its URL. A second test checks that tabs
 * still load after the shopping screen is paused and resumed.
 */
package altalix.ksoc;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Test
    public void eachTabLoadsItsSiteAndReselectingReloadsIt() {
        for (Screen screen : Screen.all()) {
            Activity activity = screen.start();
            assertEquals(screen.toString(), screen.startUrl, Screen.loadedUrl(activity));
            assertEquals(screen.toString(), screen.startTitle, Screen.toolbar(activity).getTitle());
            // Tab 0 comes last, so it is a real switch back from tab 4 rather than a click on the
            // already selected tab.
            for (int position : new int[]{1, 2, 3, 4, 0}) {
                View tab = Screen.bottomBar(activity).getTabAtPosition(position);
                tab.performClick();
                String where = screen + " tab " + position;
                assertEquals(where, screen.urls[position], Screen.loadedUrl(activity));
                assertEquals(where, screen.titles[position], Screen.toolbar(activity).getTitle());
                assertEquals(where, screen.titles[position], ((TextView) tab).getText().toString());
            }
            // A screen that starts with nothing loaded has its container gone once tabs have
            // loaded pages.
            if (screen.startUrl == null) {
                assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
            }
            // Loading about:blank first makes the reload visible: the URL goes back to urls[0]
            // though tab 0 is already selected.
            Screen.webView(activity).loadUrl("about:blank");
            Screen.bottomBar(activity).getTabAtPosition(0).performClick();
            assertEquals(screen + " reselect", screen.urls[0], Screen.loadedUrl(activity));
        }
    }

    @Test
    public void shoppingTabsStillLoadAfterPauseAndResume() {
        // Tab 2 must load after a pause and resume cycle, not only on a freshly started screen.
        Activity activity = Robolectric.buildActivity(Activity_Shopping.class).setup().pause().resume().get();
        Screen.bottomBar(activity).getTabAtPosition(2).performClick();
        assertEquals("http://www.snapdeal.com", Screen.loadedUrl(activity));
    }
}
