/*
 * Shows a fixed screen from its layout, with the layout's toolbar as the action bar; it reads no
 * extras and keeps no state.
 */
package altalix.ksoc;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * The drawer's "More" screen: the app's name over a line about it.
 */
public class Activity_Contact extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // The toolbar is looked up in the layout just set, so setContentView must run before this
        // line.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }
}
