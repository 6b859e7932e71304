/*
 * Runs the app's launch screen under Robolectric and prints its toolbar title plus the visible
 * texts of its tile container and bottom bar. launch() finds that screen through the package
 * manager instead of naming a class, and texts() walks the view tree depth first to collect the
 * labels.
 */
package altalix.ksoc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the launcher does, with Robolectric as its host, and prints its first
 * screen: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Starts the screen that the manifest's MAIN/LAUNCHER intent resolves to. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager builds this from the manifest; with no launcher activity
        // it gives null and the next line throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent goes along, so the screen gets the same intent the launcher would
        // send.
        return Robolectric.buildActivity(screen, launch).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Title: " + Screen.toolbar(activity).getTitle());
        System.out.println("Tiles: " + texts(activity.findViewById(R.id.container)));
        System.out.println("Tabs:  " + texts(activity.findViewById(R.id.bottomBar)));
    }

    /** The texts of the shown TextViews under view, in layout order. */
    static String texts(View view) {
        // A hidden or gone view adds nothing, and neither do its children, since the walk stops
        // here.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text ends in " | ", so a bar with tabs A and B prints "A | B | ".
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder texts = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup gives an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
