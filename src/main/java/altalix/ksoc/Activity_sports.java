/*
 * Shows one of five sports sites in a single web view, switched by a bottom bar whose tabs each
 * set a start URL, a toolbar title, a toolbar color and a status bar color. onCreate loads the
 * first site and sets up the scroll, minimize, drawer and bottom-bar listeners. Later, the options
 * menu hides or shows each tab according to boolean preferences that it both reads and writes.
 * myWebClient keeps links inside the web view and drives the progress bar. Back first walks the
 * page history, then closes the drawer, and only then asks for a second press within two seconds
 * before closing the task. A dialog opened from the options menu saves a title, URL and category
 * the user enters through Database_Handler.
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
import android.widget.Button;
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

/**
 * The activity is its own listener for drawer item taps. It also handles spinner picks in the
 * add-website dialog, where the picked entry of sites becomes category.
 */
public class Activity_sports extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        AdapterView.OnItemSelectedListener {

    Toolbar toolbar;
    DrawerLayout mDrawerLayout;
    Context context = this;
    SharedPreferences sharedPreferences;
    /**
     * Every tab reuses this one view, so switching tabs sends the same view to a new address
     * instead of keeping one page per site.
     */
    NestedWebView mWebView;
    NavigationView mNavigationView;
    Database_Handler db;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * These are the labels offered by the add-website spinner. onItemSelected looks up the
     * reported position in this same array.
     */
    String[] sites = {"Food", "Movies","Shopping", "Recharge", "Social", "Videos", "Sports", "News"};
    /**
     * Only onItemSelected sets this. Its value is the category stored with a newly added website.
     */
    String category;
    /**
     * The dialog is kept in a field so the delayed runnable in the submit handler can check and
     * dismiss that same dialog.
     */
    AlertDialog alertDialog;
    /**
     * This and weburl hold the text read from the dialog's two fields on the latest Submit press.
     */
    String webtitle;
    String weburl;
    ProgressBar progressBar1;
    AppBarLayout appBarLayout;
    /**
     * bottomBar is assigned near the end of onCreate, after the scroll and minimize listeners that
     * use it are created. Those listeners read the field when they fire, not when they are built.
     */
    BottomBar bottomBar;
    /**
     * This button is visible only in full-screen mode, and tapping it leaves that mode.
     */
    FloatingActionButton minimize;
    // Counts tab selections so the initial selection made by the bottom bar is skipped
    int tabSelections = 0;


    private Bundle webViewBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
          db = new Database_Handler(this);
        mWebView = (NestedWebView) findViewById(R.id.webview);

        // JavaScript is switched on before the first load so the start page's scripts can run.
        WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            // myWebClient is installed before loadUrl, so link taps on the very first page already
            // stay inside this view.
            mWebView.setWebViewClient(new myWebClient());

            if (webViewBundle == null) {
                mWebView.loadUrl("http://www.espn.in/");
            } else {

                mWebView.restoreState(webViewBundle);
            }
        mWebView.restoreState(savedInstanceState);

        // The toolbar color, title and status bar color start with the first tab's look, matching
        // the page loaded above.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.espn));
        toolbar.setTitle("ESPN");
        setSupportActionBar(toolbar);

        setupStatusBar(R.color.espn_status);




        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize = (FloatingActionButton) findViewById(R.id.minimize);

        // Only the vertical offset t is checked. For example, t = 11 hides the bottom bar and t =
        // 10 shows it again, so the bar returns only near the top of the page.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {
            public void onScroll(int l, int t) {
                if (t > 10) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // This undoes the three visibility changes made by the full_sports menu item.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
            }
        });


        //Navigation Drawer

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_sports);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_sports);

        // The toggle drives the toolbar's drawer icon. Its overrides below also hide the soft
        // keyboard of whichever view holds focus when the drawer opens, when the toolbar's
        // navigation listener is set, or when a drag toward opening begins.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name,
                R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                // getCurrentFocus returns null when no view has focus, and then there is no window
                // token to hide a keyboard from.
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

            @Override
            public void onDrawerStateChanged(int newState) {
                // Only a drag that starts while the drawer is closed counts. Dragging an already
                // open drawer shut leaves the keyboard alone.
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

        // Registering the toggle as a drawer listener lets it follow open and close events. Item
        // taps go to onNavigationItemSelected.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(this);


        progressBar1 = (ProgressBar) findViewById(R.id.progress1);

        // syncState makes the toolbar icon match the drawer's current open state.
        mDrawerToggle.syncState();

        //navigation drawer ends

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        //bottom Bar selection

        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Every tab case repeats the same steps. It enables JavaScript, installs a fresh
        // myWebClient, loads or restores that tab's page, then recolors the toolbar and status bar
        // and sets the title.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {

                // The start page is already loaded in onCreate before this listener is attached.
                // Skipping the first callback avoids loading the first tab's page a second time.
                // Only the zero check matters; later selections just keep incrementing tabSelections.
                if (tabSelections != 0) {
                    switch (tabId) {
                        case R.id.espn:
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());

                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.espn.in/");
                            } else {

                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.espn));
                            toolbar.setTitle("ESPN");
                            setupStatusBar(R.color.espn_status);

                            break;

                        case R.id.starsports:
                            WebSettings webSettings1 = mWebView.getSettings();
                            webSettings1.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());

                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.hotstar.com");
                            } else {

                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.starsport));
                            toolbar.setTitle("hotstar");
                            setupStatusBar(R.color.starsport_status);

                            break;

                        case R.id.cbs:
                            WebSettings webSettings2 = mWebView.getSettings();
                            webSettings2.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());

                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.cbssports.com/");
                            } else {

                                mWebView.restoreState(webViewBundle);
                            }

                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbs));
                            toolbar.setTitle("CBS");
                            setupStatusBar(R.color.cbs_status);

                            break;

                        case R.id.nbc:
                            WebSettings webSettings4 = mWebView.getSettings();
                            webSettings4.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());

                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.nbcsports.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }

                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.nbc));
                            toolbar.setTitle("NBC");
                            setupStatusBar(R.color.nbc_status);

                            break;

                        case R.id.foxsports:
                            WebSettings webSettings3 = mWebView.getSettings();
                            webSettings3.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());

                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.foxsportsasia.com/?ref=usa");
                            } else {

                                mWebView.restoreState(webViewBundle);
                            }

                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.foxsports));
                            toolbar.setTitle("Fox Sports");
                            setupStatusBar(R.color.foxsports_status);

                            break;
                    }
                }
                // After the first callback the counter is 1, so the second callback, which is the
                // user's first tab change, passes the check and loads its page.
                tabSelections++;

            }
        });

        // Tapping the tab already shown runs the same per-tab steps as a selection. This sends the
        // view back through that tab's load-or-restore branch from wherever the user has browsed.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                switch (tabId) {
                    case R.id.espn:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());

                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.espn.in/");
                        } else {

                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.espn));
                        toolbar.setTitle("ESPN");
                        setupStatusBar(R.color.espn_status);

                        break;

                    case R.id.starsports:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());

                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.hotstar.com");
                        } else {

                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.starsport));
                        toolbar.setTitle("hotstar");
                        setupStatusBar(R.color.starsport_status);

                        break;

                    case R.id.cbs:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());

                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.cbssports.com/");
                        } else {

                            mWebView.restoreState(webViewBundle);
                        }

                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbs));
                        toolbar.setTitle("CBS");
                        setupStatusBar(R.color.cbs_status);

                        break;

                    case R.id.nbc:
                        WebSettings webSettings4 = mWebView.getSettings();
                        webSettings4.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());

                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.nbcsports.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }

                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.nbc));
                        toolbar.setTitle("NBC");
                        setupStatusBar(R.color.nbc_status);

                        break;

                    case R.id.foxsports:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());

                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.foxsportsasia.com/?ref=usa");
                        } else {

                            mWebView.restoreState(webViewBundle);
                        }

                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.foxsports));
                        toolbar.setTitle("Fox Sports");
                        setupStatusBar(R.color.foxsports_status);

                        break;
                }
            }
        });

    }


    /**
     * The parameter is a color resource id, not a color value, and ContextCompat resolves it here.
     * Below Lollipop the method does nothing, because setStatusBarColor only exists from API 21.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Solid colored status bar
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the translucent status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of Back is handled here. Every other key or action falls through to
        // the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    // Repeats come from a held key. Returning early stops a long hold from walking
                    // back through several pages.
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }
                    // Back works in priority order: web history first, then an open drawer, then
                    // the two-press exit.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                        return true;
                    } else {
                        // A second press while the flag is still set closes this activity and
                        // every activity below it in the task.
                        if (doubleBackToExitPressedOnce) {
                            finishAffinity();
                            return true;
                        }

                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();

                        // The flag resets after 2000 ms. So two presses three seconds apart only
                        // show the toast twice, while two presses one second apart exit.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                        return true;
                    }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * This runs only for a Back press that onKeyDown tracked. finish closes just this activity,
     * whereas the double press closes the whole task.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish(); // called without verifying key event paramters to make things simple.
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
     * Keeps navigation inside mWebView and shows progressBar1 from the start of each page load
     * until that load finishes.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar1.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps the link from being handed
            // to another app. Devices below API 24 call this overload.
            view.loadUrl(url);
            return true;
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // API 24 and above call this overload instead. It does the same thing with the URL
            // taken from the request.
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This pairs with the show in onPageStarted, so the bar is visible only while a load
            // is in progress.
            progressBar1.setVisibility(View.GONE);

        }
    }

    //Navigationn Licstener for menu
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Each matching id opens its section's activity on top of this one, and this activity
        // stays on the back stack.
        int id = menuItem.getItemId();

        if (id == R.id.nav_Shopping) {
            Intent i = new Intent(this, Activity_Shopping.class);
            startActivity(i);
        }
        if (id == R.id.nav_Social) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
        } if (id == R.id.nav_videos) {
            Intent i = new Intent(this, Activity_Channels.class);
            startActivity(i);
        } if (id == R.id.nav_news) {
            Intent i = new Intent(this, Activity_News.class);
            startActivity(i);
        }
        if (id == R.id.nav_movies) {
            Intent i = new Intent(this, Activity_Movies.class);
            startActivity(i);
        } if (id == R.id.nav_food) {
            Intent i = new Intent(this, Activity_Food.class);
            startActivity(i);
        }
        if (id == R.id.nav_recharge) {
            Intent i = new Intent(this, Activity_Recharge.class);
            startActivity(i);
        }

        if (id == R.id.user_defined) {
            Intent i = new Intent(this, User_website.class);
            // The integer 6 is passed to User_website under the key item. What that value selects
            // is decided in that activity.
            i.putExtra("item",6);
            startActivity(i);
        }
        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);
        }

        // The settings entry only shows an informational dialog, and its OK button cancels the
        // dialog.
        if (id == R.id.setting) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Next Update");
            builder.setMessage("This and many new feature will be available on our next update Thank you!! ");
            builder.setIcon(R.drawable.ic_mail_outline_black_24dp);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }

        // The drawer closes for every tapped item, including ids that match none of the checks
        // above. Returning true marks the item as selected.
        DrawerLayout mDrawer = (DrawerLayout) findViewById(R.id.drawer_sports);
        mDrawer.closeDrawer(GravityCompat.START);

        return true;

    }

    /**
     * Menu checkmarks and tab visibility are both restored from preferences. A missing key reads
     * as true, so on first run every tab shows. Positions 0 to 4 pair with the five keys in the
     * order written here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.sports_menu, menu);

        MenuItem itemESPN = menu.findItem(R.id.ESPN_sort);
        boolean isCheckedESPN = sharedPreferences.getBoolean("checkbox_ESPN", true);
        itemESPN.setChecked(isCheckedESPN);
        // bottomBar is already assigned here, because the options menu is created after onCreate
        // has run.
        if (!isCheckedESPN)
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);

        MenuItem itemStarS = menu.findItem(R.id.Star_sports_sort);
        boolean isCheckedStarS = sharedPreferences.getBoolean("checkbox_Star_Sports", true);
        itemStarS.setChecked(isCheckedStarS);
        if (!isCheckedStarS)
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);

        MenuItem itemCBSS = menu.findItem(R.id.CBS_Sports_sort);
        boolean isCheckedCBSS = sharedPreferences.getBoolean("checkbox_CBS_Sports", true);
        itemCBSS.setChecked(isCheckedCBSS);
        if (!isCheckedCBSS)
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);

        MenuItem itemNBCS = menu.findItem(R.id.NBC_Sports_sort);
        boolean isCheckedNBCS = sharedPreferences.getBoolean("checkbox_NBCS", true);
        itemNBCS.setChecked(isCheckedNBCS);
        if (!isCheckedNBCS)
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);

        MenuItem itemFOXS = menu.findItem(R.id.FOX_Sports_sort);
        boolean isCheckedFOXS = sharedPreferences.getBoolean("checkbox_FOXS", true);
        itemFOXS.setChecked(isCheckedFOXS);
        if (!isCheckedFOXS)
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);

        return true;
    }

    /**
     * The five tab toggles share one pattern: flip the checkmark, persist it with apply, then show
     * or hide the matching tab position. They return false, so normal menu processing of the item
     * continues.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.exit:
                // finishAffinity closes this activity together with the activities below it in the
                // task.
                finishAffinity();
                return true;

            case R.id.ESPN_sort:
                // The menu does not flip a checkable item by itself, so the new state is set here
                // first and then saved.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_ESPN", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }
                return false;

            case R.id.Star_sports_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("checkbox_Star_Sports", item.isChecked());
                editor1.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }
                return false;

            case R.id.CBS_Sports_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("checkbox_CBS_Sports", item.isChecked());
                editor2.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }
                return false;

            case R.id.NBC_Sports_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("checkbox_NBCS", item.isChecked());
                editor3.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                return false;

            case R.id.FOX_Sports_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.putBoolean("checkbox_FOXS", item.isChecked());
                editor4.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                return false;

            case R.id.userdefined_sports:

                // Builds the add-website dialog from user_dialog: a custom centered title, two
                // text fields and a category spinner, using the EditTextTheme style.
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.user_dialog, null);
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);

                TextView title = new TextView(context);
// You Can Customise your Title here
                title.setText("Add Website!!");
                // Color.alpha(0) returns 0, which used as a color int is fully transparent, so the
                // title has no background fill.
                title.setBackgroundColor(Color.alpha(000));
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(20);

                final EditText Title = (EditText) promptsView.findViewById(R.id.webtitle);
                final EditText URL = (EditText) promptsView.findViewById(R.id.weburl);
                Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                // Picks go to this activity's onItemSelected, which stores the chosen label in
                // category.
                spin.setOnItemSelectedListener(this);

                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spin.setAdapter(aa);

                alertdialogbuilder.setCustomTitle(title);

                alertdialogbuilder.setView(promptsView);
                // The dialog cannot be closed by touching outside it. The builder's empty Submit
                // listener is replaced after show by a view listener, because a builder button
                // listener always closes the dialog, while the replacement can keep it open when
                // input is invalid.
                alertdialogbuilder
                        .setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                alertDialog = alertdialogbuilder.create();
                // show comes before the window attributes change and before getButton, so the
                // dialog's window and buttons exist when they are read.
                alertDialog.show();

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
//This makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);

                // Because the button's click listener is replaced, invalid input leaves the dialog
                // open with errors shown on the fields.
                final Button positiveButtonSubmit = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButtonSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();


                        if (webtitle.equalsIgnoreCase("") || weburl.equalsIgnoreCase("")) {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");

                        } else if (!weburl.startsWith("www.")) {
                            URL.setError("add url like www.google.com");
                        } else if (!weburl.endsWith(".com")) {
                            URL.setError("add url like www.google.com");
                        } else {

                            // The new row stores the title, the URL and the spinner's current
                            // label held in category.
                            db.addWebsite(new Database_Model(webtitle, weburl, category));
                            // Submit is disabled once saved, so the row is added only once.
                            view.setEnabled(false);

                            // The confirmation toast and dismiss wait 2000 ms. isShowing skips
                            // both if the dialog is already gone.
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

                            // If the dialog is dismissed first, for example by Cancel, the pending
                            // runnable is removed so no toast appears afterwards.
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

            // Full screen hides the app bar and the bottom bar and shows the minimize button,
            // whose listener in onCreate reverses all three changes.
            case R.id.full_sports:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                return true;

            case R.id.getontop_sports:
                // Scrolls the page to its top-left corner.
                mWebView.scrollTo(0, 0);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes sites directly, which lines up because the spinner's adapter is
        // built from that same array.
        category = sites[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
