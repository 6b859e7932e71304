/*
 * Shows video sites in a single WebView, with a bottom tab bar that switches between sites, a
 * navigation drawer that opens the app's other sections, and an options menu. Selecting or
 * reselecting a tab reconfigures the same WebView and recolours the toolbar and status bar, while
 * myWebClient keeps links inside that WebView and shows progressBar1 during loads. Menu checkboxes
 * are stored in default SharedPreferences and hide or show bottom-bar tabs by position, both when
 * the menu is built and when a box is toggled. A menu dialog checks a title and address and saves
 * them, with the spinner's category, through Database_Handler. Back handling is split across
 * onKeyDown, onKeyLongPress and onKeyUp: short presses walk web history, close the drawer or exit
 * after a second press, and a long press finishes this activity.
 */
package altalix.ksoc;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;

import altalix.ksoc.Model.Database_Model;
import altalix.ksoc.Utility.Database_Handler;
import altalix.ksoc.Utility.NestedWebView;

/*
 * Activity Channels contain video sharing sites
 * Extends AppCompatActivity and Implements NavigationView.OnNavigationItemSelectedListener
 * BottomBar library is used here for the bottom navigation bar
 */

public class Activity_Channels extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener {

    /**
     * The activity itself, used wherever a Context is needed: colour lookups through
     * ContextCompat, the dialog's LayoutInflater and its TextView title.
     */
    Context context = this;
    DrawerLayout mDrawerLayout;
    NestedWebView mWebView;
    NavigationView mNavigationView;
    Toolbar toolbar;
    AlertDialog alertDialog;
    /**
     * Created in onCreate and used only by the dialog's Submit handler to store a new website row.
     */
    Database_Handler db;
    /**
     * webtitle and weburl are read from the dialog's fields on each Submit; category is written by
     * onItemSelected when the spinner reports a choice.
     */
    String webtitle, weburl, category;
    ProgressBar progressBar1;
    BottomBar bottomBar;
    /**
     * Counts bottom-bar selection events so the tab listener can tell the first event apart from
     * real tab switches.
     */
    int tabSelections = 0;
    /**
     * Set by the first Back press that would exit and cleared by a delayed Runnable two seconds
     * later; a second press while it is true exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    AppBarLayout appBarLayout;
    FloatingActionButton minimize;
    /**
     * Entries for the dialog's spinner; onItemSelected indexes this array by position, so the
     * adapter order and this order must stay the same.
     */
    String[] sites = {"Food", "Movies", "Shopping", "Recharge", "Social", "Videos", "Sports", "News"};
    SharedPreferences sharedPreferences;
    /**
     * Checked before every page load: when it holds a bundle the WebView restores from it,
     * otherwise the site's start page is loaded.
     */
    private Bundle webViewBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.activity_channels);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        db = new Database_Handler(context);

        mWebView = (NestedWebView) findViewById(R.id.webview);
        // JavaScript is switched on before the first load so the start page runs its scripts from
        // the beginning.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loading so that the first page's links also stay inside
        // this WebView.
        mWebView.setWebViewClient(new myWebClient());
        // Chooses between loading the first site's start page and restoring a saved WebView state.
        if (webViewBundle == null) {
            mWebView.loadUrl("https://m.youtube.com/?persist_app=1&app=m");

        } else {
            mWebView.restoreState(webViewBundle);
        }

        mWebView.restoreState(savedInstanceState);

        // The toolbar starts in the first tab's colour and title, matching the page loaded above.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.youtube));
        toolbar.setTitle("YouTube");

        // Once the toolbar is the support action bar, the options menu built in
        // onCreateOptionsMenu appears on it.
        setSupportActionBar(toolbar);
        // The status bar is given the darker shade that goes with the same tab.
        setupStatusBar(R.color.youtube_status);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize = (FloatingActionButton) findViewById(R.id.minimize);


        // t is the WebView's vertical scroll offset in pixels: more than 10 hides the bottom bar
        // so the page has more room, and scrolling back to within 10 of the top shows it again.
        // For example, t = 11 hides the bar and t = 10 shows it.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {
            public void onScroll(int l, int t) {

                if (t > 10) {
                    bottomBar.setVisibility(View.GONE);

                } else {

                    bottomBar.setVisibility(View.VISIBLE);
                }

            }
        });

        // Reverses the full-screen menu action: the minimize button hides itself and brings back
        // the bottom bar and app bar.
        minimize.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);

            }
        });


        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_channels);
        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_channels);

        // Links the toolbar's navigation icon to the drawer. The overrides below hide the soft
        // keyboard whenever the drawer is about to cover the focused view.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                toolbar, R.string.app_name, R.string.app_name) {

            // When the drawer finishes opening, the keyboard is hidden if any view has focus; with
            // no focused view there is no window token and nothing to hide.
            public void onDrawerOpened(View drawerView) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
            }

            // Hides the keyboard as soon as a drag starts on a closed drawer, so it is gone before
            // the drawer slides over the screen. Drags that start on an open drawer leave the
            // keyboard alone.
            public void onDrawerStateChanged(int newState) {
                if (newState == DrawerLayout.STATE_DRAGGING && !mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                super.onDrawerStateChanged(newState);
            }
        };

        // The toggle must be registered as a drawer listener for its open, drag and icon callbacks
        // to run.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // Drawer menu taps are handled by onNavigationItemSelected in this activity.
        mNavigationView.setNavigationItemSelectedListener(this);

        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        // Matches the toolbar's navigation icon to the drawer's current open or closed state.
        mDrawerToggle.syncState();
        // Holds the tab-visibility flags that both onCreateOptionsMenu and onOptionsItemSelected
        // read and write.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Runs when a different tab becomes selected and reconfigures the shared WebView for that
        // tab's site.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // tabSelections counts selection events. The first one is skipped so the page already loaded
                // in onCreate is not loaded again when the listener reports the initially selected
                // tab. Every later selection switches the site.
                if (tabSelections != 0) {
                    // Every case follows the same sequence: enable JavaScript, install a fresh
                    // myWebClient, load the site's start page (or restore a saved bundle), then
                    // recolour the toolbar, set its title and recolour the status bar. Tab ids
                    // that match no case change nothing.
                    switch (tabId) {
                        case R.id.youtube:
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://m.youtube.com/?persist_app=1&app=m");

                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.youtube));
                            toolbar.setTitle("YouTube");
                            setupStatusBar(R.color.youtube_status);
                            break;
                        // Same sequence as above, using this tab's start page, colours and title.
                        case R.id.vimeo:
                            WebSettings webSettings2 = mWebView.getSettings();
                            webSettings2.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://vimeo.com/");

                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.vimeo));
                            toolbar.setTitle("vimeo");
                            setupStatusBar(R.color.vimeo_status);
                            break;
                        // Same sequence as above, using this tab's start page, colours and title.
                        case R.id.netflix:
                            WebSettings webSettings1 = mWebView.getSettings();
                            webSettings1.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.netflix.com/");

                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.netflix));
                            toolbar.setTitle("netflix");
                            setupStatusBar(R.color.netflix_status);
                            break;
                        // Same sequence as above, using this tab's start page, colours and title.
                        case R.id.yahoo:
                            WebSettings webSettings3 = mWebView.getSettings();
                            webSettings3.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://view.yahoo.com");

                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.yahoo));
                            toolbar.setTitle("Yahoo! view");
                            setupStatusBar(R.color.yahoo_status);
                            break;
                        // Same sequence as above; this start page uses plain http rather than
                        // https.
                        case R.id.daily:
                            WebSettings webSettings4 = mWebView.getSettings();
                            webSettings4.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.dailymotion.com/in");

                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.daily));
                            toolbar.setTitle("Daily motion");
                            setupStatusBar(R.color.daily_status);
                            break;
                    }
                }

                // tabSelections only grows, so after the first event every selection takes the branch above.
                tabSelections++;
            }
        });
        // Reselecting the current tab repeats that tab's setup, so the user returns to the site's
        // start page from wherever they have browsed. Unlike the select listener, this listener
        // has no first-event skip.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                // Same per-tab sequence as in the select listener, case for case.
                switch (tabId) {
                    case R.id.youtube:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://m.youtube.com/?persist_app=1&app=m");

                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.youtube));
                        toolbar.setTitle("YouTube");
                        setupStatusBar(R.color.youtube_status);
                        break;
                    case R.id.vimeo:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://vimeo.com/");

                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.vimeo));
                        toolbar.setTitle("vimeo");
                        setupStatusBar(R.color.vimeo_status);
                        break;
                    case R.id.netflix:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.netflix.com/");

                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.netflix));
                        toolbar.setTitle("netflix");
                        setupStatusBar(R.color.netflix_status);
                        break;
                    case R.id.yahoo:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://view.yahoo.com");

                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.yahoo));
                        toolbar.setTitle("Yahoo! view");
                        setupStatusBar(R.color.yahoo_status);
                        break;
                    case R.id.daily:
                        WebSettings webSettings4 = mWebView.getSettings();
                        webSettings4.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.dailymotion.com/in");

                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.daily));
                        toolbar.setTitle("Daily motion");
                        setupStatusBar(R.color.daily_status);
                        break;
                }
            }
        });
    }

    /**
     * Recolours the system status bar with the given colour resource. Below API 21 it does
     * nothing, because setStatusBarColor does not exist there.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // A window only paints its own status bar background while this flag is set; without
            // it, setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A translucent status flag would override the solid colour, so it is cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }

    }

    /**
     * Keeps every navigation inside mWebView and shows progressBar1 while a page is loading.
     */
    public class myWebClient extends WebViewClient {
        /**
         * Shows the progress bar each time a page starts loading; onPageFinished hides it again.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar1.setVisibility(View.VISIBLE);
        }

        /**
         * The String overload, used by older WebView versions: it loads the address in the same
         * WebView and returns true so the system does not send the link to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * The WebResourceRequest overload, used from API 24. It takes the address from the request
         * and applies the same rule as the String overload.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }

        /**
         * Hides the progress bar again once the page has finished loading.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar1.setVisibility(View.GONE);
        }
    }

    @Override     //To override functionality if back is pressed
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are handled here; other actions on any key go to the default
        // handling at the end.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    // A held key sends repeated downs with a count above zero; these are consumed
                    // so one long hold does not go back through several history steps.
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }
                    // Web history comes first: if the WebView can go back it does, even when the
                    // drawer is open.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        // A second press within the two-second window closes this activity and
                        // every activity below it in the task.
                        if (doubleBackToExitPressedOnce) {
                            finishAffinity();
                            return true;
                        }

                        // The first press arms the flag and shows the hint. Example: presses at 0
                        // s and 1.5 s exit, but presses at 0 s and 2.5 s only show the hint twice,
                        // because the flag was cleared at 2 s.
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();

                        // Clears the flag after 2000 ms so a lone earlier press stops counting
                        // toward exit.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);


                    }
                    // Back is always consumed here and in onKeyUp, so the default finish never
                    // runs for a short press.
                    return true;

            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override    //To override functionality if back is long pressed
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        // A long Back press reaches here only because onKeyDown called startTracking; it finishes
        // just this activity, not the whole task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyLongPress(keyCode, event);

    }

    /**
     * Back's key-up is consumed, so a tracked press does not also run the default back.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Each drawer item id opens its own screen; the checks are independent, but at most one can
     * match a single id.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_Shopping) {
            Intent i = new Intent(this, Activity_Shopping.class);
            startActivity(i);

        }

        if (id == R.id.nav_Social) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);


        }

        if (id == R.id.nav_sports) {
            Intent i = new Intent(this, Activity_sports.class);
            startActivity(i);


        }

        if (id == R.id.nav_news) {
            Intent i = new Intent(this, Activity_News.class);
            startActivity(i);


        }

        if (id == R.id.nav_movies) {
            Intent i = new Intent(this, Activity_Movies.class);
            startActivity(i);

        }

        if (id == R.id.nav_food) {
            Intent i = new Intent(this, Activity_Food.class);
            startActivity(i);

        }

        if (id == R.id.nav_recharge) {
            Intent i = new Intent(this, Activity_Recharge.class);
            startActivity(i);

        }

        // The user-defined screen is started with an integer extra named "item" set to 5.
        if (id == R.id.user_defined) {
            Intent i = new Intent(this, User_website.class);
            i.putExtra("item", 5);
            startActivity(i);
        }
        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);

        }
        // Settings only shows an information dialog; its Ok button just cancels the dialog.
        if (id == R.id.setting) {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Next Update");
            builder.setMessage("This and many new feature will be available on our next update Thank you!! ");

            builder.setIcon(R.drawable.ic_mail_outline_black_24dp);

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            builder.show();
        }


        // The drawer closes after any item, including ids that match none of the checks above.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_channels);

        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the tapped item as handled and selected.
        return true;
    }

    /**
     * Called by the dialog's spinner; position is an index into sites, and the chosen entry
     * becomes the category saved with the next website.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        category = sites[position];
    }

    /**
     * When nothing is selected, category keeps whatever value it held before.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds the menu and applies the stored checkbox flags to the bottom bar. It uses bottomBar
     * and sharedPreferences, which are both set in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.channels_menu, menu);

        MenuItem item = menu.findItem(R.id.youtube_sort);
        // A missing key reads as true, so on first run every box is checked and every tab stays
        // visible.
        boolean isChecked = sharedPreferences.getBoolean("checkbox_youtube", true);
        item.setChecked(isChecked);
        // An unchecked flag hides the tab at that position in the bar, positions 0 to 4 in the
        // bar's tab order; a checked flag leaves the tab as it is.
        if (isChecked != true) {
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }

        MenuItem item1 = menu.findItem(R.id.vimeo_sort);
        boolean isChecked1 = sharedPreferences.getBoolean("checkbox_vimeo", true);
        item1.setChecked(isChecked1);
        if (isChecked1 != true) {
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }

        MenuItem item2 = menu.findItem(R.id.netflix_sort);
        boolean isChecked2 = sharedPreferences.getBoolean("checkbox_netflix", true);
        item2.setChecked(isChecked2);
        if (isChecked2 != true) {
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }

        MenuItem item3 = menu.findItem(R.id.yahoo_Screen_sort);
        boolean isChecked3 = sharedPreferences.getBoolean("checkbox_yahooS", true);
        item3.setChecked(isChecked3);
        if (isChecked3 != true) {
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }
        // This item's flag controls the bar's fifth tab, at position 4.
        MenuItem item4 = menu.findItem(R.id.vine_sort);
        boolean isChecked4 = sharedPreferences.getBoolean("checkbox_vine", true);
        item4.setChecked(isChecked4);
        if (isChecked4 != true) {
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * The five checkbox cases flip their item, save the new state and show or hide the matching
     * tab; the other cases open the add-website dialog, enter full screen, scroll to the top or
     * exit.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.youtube_sort:
                // The menu does not flip the check mark itself, so the handler does it. Example: a
                // checked item becomes unchecked, false is stored, and tab 0 is hidden.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stored under the same key that onCreateOptionsMenu reads, so the choice is still
                // applied after a restart.
                editor.putBoolean("checkbox_youtube", item.isChecked()); // value to store
                editor.apply();


                // Follows the new check state: checked shows the tab and unchecked hides it.
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }

                return false;
            case R.id.vimeo_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("checkbox_vimeo", item.isChecked()); // value to store
                editor1.apply();

                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }

                return false;
            case R.id.netflix_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("checkbox_netflix", item.isChecked()); // value to store
                editor2.apply();

                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }

                return false;
            case R.id.yahoo_Screen_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("checkbox_yahooS", item.isChecked()); // value to store
                editor3.apply();

                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }

                return false;
            case R.id.vine_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.putBoolean("checkbox_vine", item.isChecked()); // value to store
                editor4.apply();

                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                return false;
            // Builds the add-website dialog with a custom centred title, two text fields and a
            // category spinner.
            case R.id.userdefined_channels:
                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with a null parent because the dialog supplies the container once
                // setView attaches the view.
                View promptsView = li.inflate(R.layout.user_dialog, null);
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);

                final TextView title = new TextView(context);

                title.setText("Add Website!!");
                title.setBackgroundColor(Color.TRANSPARENT);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                /*To use the normal font style*/
                Typeface tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                title.setTypeface(tf);

                /*To change size of font*/
                title.setTextSize(20);


                // The fields and spinner are final so the Submit handler below can read them.
                final EditText Title = (EditText) promptsView.findViewById(R.id.webtitle);
                final EditText URL = (EditText) promptsView.findViewById(R.id.weburl);
                final Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                // SRC_ATOP paints this colour over the spinner background's own pixels, tinting it.
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);

                // Spinner choices go to this activity's onItemSelected, which records the
                // category.
                spin.setOnItemSelectedListener(this);

                // The spinner shows sites in array order, which is the order onItemSelected relies
                // on when it indexes the array by position.
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);

                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spin.setAdapter(aa);

                alertdialogbuilder.setCustomTitle(title);

                alertdialogbuilder.setView(promptsView);

                // Not cancelable, so Back and taps outside the dialog do not close it; it closes
                // only through Cancel or after a successful Submit.
                alertdialogbuilder.setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });


                // alertDialog is kept in a field because the delayed Runnable must check and
                // dismiss this same dialog.
                alertDialog = alertdialogbuilder.create();

                alertDialog.show();
                // The window attributes are copied first so that only the width and height change.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
//This makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);

                // getButton returns a button only after show(). Setting the button's own click
                // listener replaces the dialog's default one, so a failed check shows its errors
                // and the dialog stays open.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();
                        // Both fields must be filled; if either is empty, both fields show the
                        // error.
                        if (webtitle.equalsIgnoreCase("") || weburl.equalsIgnoreCase("")) {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                        } else if (!weburl.startsWith("www.")) {
                            URL.setError("add url like www.google.com");
                        } else if (!weburl.endsWith(".com")) {
                            URL.setError("add url like www.google.com");
                        } else {

                            // Saves the title, the address and the spinner's current category as
                            // one row.
                            db.addWebsite(new Database_Model(webtitle, weburl, category));
                            // Submit is disabled once saved, so the row is added only once.
                            v.setEnabled(false);

                            // Closes the dialog 2000 ms after saving and shows the success toast,
                            // but only if the dialog is still showing at that time.
                            final Handler handler = new Handler();
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (alertDialog.isShowing()) {
                                        Toast.makeText(getApplicationContext(), "Website Added Sucessfully", Toast.LENGTH_SHORT).show();
                                        alertDialog.dismiss();
                                    }

                                }
                            };

                            // If the dialog closes first, for example through Cancel, the pending
                            // Runnable is removed so the toast never appears for a closed dialog.
                            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    handler.removeCallbacks(runnable);
                                }
                            });

                            handler.postDelayed(runnable, 2000);

                        }
                    }
                });
                return true;
            // Full screen hides the bottom bar and app bar and shows the minimize button, whose
            // click listener in onCreate reverses this.
            case R.id.full_channels:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                return true;
            // Scrolls the WebView's content back to its top-left corner.
            case R.id.getontop_channels:
                mWebView.scrollTo(0, 0);
                return true;
            // Closes this activity and every activity below it in the task.
            case R.id.exit:
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Lets the WebView pause its work, such as animations, while the activity is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    /**
     * Resumes the WebView work that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }
}
