/*
 * Sets the toolbar, stores the requested start page in the static item and then puts a new
 * User_Categories_Tab into the container.
 */
package altalix.ksoc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import altalix.ksoc.Fragments.User_Categories_Tab;

/**
 * Lists the websites the user saved, a page per category. The extra "item" names the page it
 * opens on; without it, the first page.
 */
public class User_website extends AppCompatActivity {
    /**
     * The page User_Categories_Tab opens on, 0 to 7.
     */
    public static int item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_website);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // item is set before the fragment is added so the tab fragment can read it; being static,
        // it is shared by all instances and holds the latest launch's value.
        item = getIntent().getIntExtra("item", 0);
        // replace removes any fragment already in R.id.container before adding the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new User_Categories_Tab()).commit();
    }
}
