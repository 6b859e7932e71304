/*
 * Checks the screen the launcher opens: its toolbar reads Facebook, the tile container is visible
 * over a web view that has loaded nothing, and the nine tiles and five tabs show in order. The
 * second test clicks each tile and checks which screen it starts and that it passes no item extra.
 */
package altalix.ksoc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherOpensTheHomeTilesOverTheWebViewWithFiveTabs() throws Exception {
        Activity activity = Start.launch();

        assertEquals("Facebook", Screen.toolbar(activity).getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());
        assertEquals("Social | Food | Movies | Shopping | Recharge | Videos | Sports | News | User websites | ",
                Start.texts(activity.findViewById(R.id.container)));
        // null means the web view has loaded no page yet.
        assertNull(Screen.loadedUrl(activity));
        assertEquals("Facebook | Google+ | Twitter | instagram | Linkedin | ", Start.texts(Screen.bottomBar(activity)));
    }

    @Test
    public void eachHomeTileStartsItsScreen() {
        Activity activity = Screen.all()[0].start();
        // tiles and screens are parallel: tile i must start screens[i].
        int[] tiles = {R.id.news_home, R.id.social_home, R.id.sports_home, R.id.shopping_home, R.id.videos_home,
                R.id.user_home, R.id.food, R.id.movies, R.id.recharge};
        Class<?>[] screens = {Activity_News.class, MainActivity.class, Activity_sports.class, Activity_Shopping.class,
                Activity_Channels.class, User_website.class, Activity_Food.class, Activity_Movies.class, Activity_Recharge.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The -1 default coming back shows the extra is absent, so User_website opens on its
            // default page 0.
            assertEquals(-1, started.getIntExtra("item", -1));
        }
    }
}
