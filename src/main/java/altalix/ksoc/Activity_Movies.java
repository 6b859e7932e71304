/*
 * Shows five movie-ticket websites inside one shared WebView, switched from a bottom tab bar, with
 * a navigation drawer that starts the app's other category screens. onCreate loads the first tab's
 * page and wires the listeners: the scroll callback hides the bottom bar, the drawer toggle hides
 * the keyboard, and the tab select and reselect listeners repoint the WebView and recolour the
 * toolbar and status bar. The options menu keeps one boolean per tab in default SharedPreferences
 * and applies it to the tab's visibility. It also toggles a full-screen mode, scrolls to the top,
 * and opens a dialog that saves a user website through Database_Handler. Back walks web history,
 * then closes the drawer, then needs a second press within two seconds to exit.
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

public class Activity_Movies extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener {
    /**
     * The activity itself, kept as a Context for colour lookups, the database handler, inflaters
     * and views built in code.
     */
    Context context = this;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    ProgressBar progressBar1;
    Toolbar toolbar;
    /**
     * Counts tab-select callbacks. The bottom bar reports its initial selection during setup,
     * while onCreate has already loaded the first page, so that first callback (tabSelections == 0) is
     * ignored.
     */
    int tabSelections = 0;
    /**
     * One WebView serves every tab: a tab switch loads a new page into it, so its back history
     * runs across pages from earlier tabs as well.
     */
    NestedWebView mWebView;
    BottomBar bottomBar;
    /**
     * Visible only in full-screen mode; a tap on it brings back the bars that the full_channels
     * menu item hid.
     */
    FloatingActionButton minimize;
    /**
     * Default preferences holding the checkbox_* keys for tab visibility; assigned in onCreate,
     * which runs before the menu is built and read.
     */
    SharedPreferences sharedPreferences;
    AppBarLayout appBarLayout;
    /**
     * The most recent add-website dialog; the delayed close and the dismiss listener reach it
     * through this field, not through a local variable.
     */
    android.support.v7.app.AlertDialog alertDialog;
    /**
     * Filled from the dialog's two text fields on each Submit tap, before validation.
     */
    String weburl, webtitle;
    Database_Handler db;

    /**
     * Set by the first Back press that has nothing left to do, and cleared by a Runnable posted
     * for 2000 ms later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Each page load checks this first: when it is non-null the WebView is restored from it
     * instead of loading the tab's address.
     */
    private Bundle webViewBundle;
    /**
     * Category labels for the add-website spinner; the spinner adapter is built from this same
     * array, so a spinner position indexes it directly.
     */
    String[] sites = new String[] {
          "Food",
          "Movies",
          "Shopping",
          "Recharge",
          "Social",
          "Videos",
          "Sports",
          "News",
    };
    /**
     * Category picked in the spinner, written into the saved website row; stays null until
     * onItemSelected has run once.
     */
    String category;

    /**
     * Builds the screen in order: WebView and first page, toolbar, scroll and full-screen
     * handlers, drawer, then the bottom bar listeners.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        db = new Database_Handler(context);
        mWebView = (NestedWebView) findViewById(R.id.webview);
        // JavaScript is off by default in a WebView, and the ticket sites need it to render and
        // book.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The custom client keeps every link inside this WebView and drives the progress bar.
        mWebView.setWebViewClient(new myWebClient());
        // The same load-or-restore choice appears in every tab branch below.
        if (webViewBundle == null) {
            mWebView.loadUrl("https://www.pvrcinemas.com/");
        } else {
            mWebView.restoreState(webViewBundle);
        }
        mWebView.restoreState(savedInstanceState);
        // These toolbar and status bar values match the pvr branch of the tab listener, so the
        // screen looks the same before any tab is tapped.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.pvr));
        toolbar.setTitle("PVR");
        // The toolbar becomes the action bar only after its title is set, and the options menu and
        // the drawer toggle attach to it.
        setSupportActionBar(toolbar);
        setupStatusBar(R.color.pvr_status);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize = (FloatingActionButton) findViewById(R.id.minimize);
        // t is the vertical scroll offset in pixels: at t = 11 the bottom bar is hidden, and at t
        // = 10 or less it shows again, so it appears only near the top of the page.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                // bottomBar is assigned further down in onCreate, but scroll callbacks arrive only
                // after onCreate returns, so the field is set by then.
                if(t > 10){
                    bottomBar.setVisibility(View.GONE);
                }else{
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Leaves full-screen mode by undoing the three visibility changes made by the
        // full_channels menu item.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
            }
        });





        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_movies);

        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_movies);
        // The toggle draws the drawer icon in the toolbar, and its overrides hide the soft
        // keyboard so it does not stay over the open drawer.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.onDrawerOpened(drawerView);
            }

            // Hides the keyboard at the moment a toolbar navigation listener is installed on the
            // toggle, and then installs it.
            @Override
            public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Reacts only when a drag begins on a closed drawer, so the keyboard goes away as
                // the drawer starts to slide in, not while it is being closed.
                if (newState == DrawerLayout.STATE_DRAGGING && !mDrawerLayout.isDrawerOpen(Gravity.START)) {

                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                super.onDrawerStateChanged(newState);

            }

        };

        // Without this the toggle would get no drawer events and its keyboard handling and icon
        // animation would never run.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(this);


        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        // Matches the toolbar icon to the drawer's current open or closed state.
        mDrawerToggle.syncState();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Every case configures the shared WebView the same way: JavaScript on, a fresh client,
        // load or restore, then toolbar colour, title and status bar colour for that site.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // The first selection happens on setup and is skipped
                if (tabSelections != 0) {
                    switch (tabId) {
                        case R.id.pvr:
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            // A fresh client per switch keeps the override and progress behaviour
                            // even if another client was set in between.
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.pvrcinemas.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.pvr));
                            toolbar.setTitle("PVR");
                            setupStatusBar(R.color.pvr_status);
                            break;
                        case R.id.inox:
                            WebSettings webSettings1 = mWebView.getSettings();
                            webSettings1.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.inoxmovies.com/Index.aspx");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.inox));
                            toolbar.setTitle("INOX");
                            setupStatusBar(R.color.inox_status);
                            break;
                        case R.id.bigcinemas:
                            WebSettings webSettings2 = mWebView.getSettings();
                            webSettings2.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://in.bookmyshow.com/cinemas-list/big-cinemas/all-regions/adlb");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.bigcinemas));
                            toolbar.setTitle("Big Cinemas");
                            setupStatusBar(R.color.bigcinemas_status);
                            break;
                        case R.id.bookmyshow:
                            WebSettings webSettings3 = mWebView.getSettings();
                            webSettings3.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.ticketnew.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }


                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.bookmyshow));
                            toolbar.setTitle("Ticket New");
                            setupStatusBar(R.color.bookmyshow_status);
                            break;

                        case R.id.imax:

                            WebSettings webSettings4 = mWebView.getSettings();
                            webSettings4.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.imax.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.imax));
                            toolbar.setTitle("IMAX");
                            setupStatusBar(R.color.imax_status);
                            break;


                    }
                }
                // Counts the skipped setup callback too: after setup the counter is 1, so each
                // later selection passes the check.
                tabSelections++;
            }


        });

        // Tapping the tab that is already selected reloads that site's start page, acting as a
        // home button; unlike selection, this is not gated by tabSelections.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {


                switch (tabId) {
                    case R.id.pvr:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.pvrcinemas.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.pvr));
                        toolbar.setTitle("PVR");
                        setupStatusBar(R.color.pvr_status);
                        break;
                    case R.id.inox:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.inoxmovies.com/Index.aspx");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.inox));
                        toolbar.setTitle("INOX");
                        setupStatusBar(R.color.inox_status);
                        break;
                    case R.id.bigcinemas:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://in.bookmyshow.com/cinemas-list/big-cinemas/all-regions/adlb");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.bigcinemas));
                        toolbar.setTitle("Big Cinemas");
                        setupStatusBar(R.color.bigcinemas_status);
                        break;
                    case R.id.bookmyshow:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.ticketnew.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }


                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.bookmyshow));
                        toolbar.setTitle("Ticket New");
                        setupStatusBar(R.color.bookmyshow_status);
                        break;

                        case R.id.imax:

                            WebSettings webSettings4 = mWebView.getSettings();
                            webSettings4.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.imax.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.imax));
                            toolbar.setTitle("IMAX");
                            setupStatusBar(R.color.imax_status);
                            break;


                }
            }
        });
    }

    /**
     * Sets the status bar to the given colour resource on API 21 and above and does nothing on
     * older versions.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor has an effect only when the window draws the system bar
            // backgrounds and the status bar is not translucent, so both flags are adjusted first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat
                    .getColor(context, color));
        }
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events go through the switch; other keys fall through to the default
        // handling at the end.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }
                    // Because web history is checked first, Back with the drawer open still steps
                    // back in the page while there is history.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return true;
                    } else if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                        return true;
                    } else {
                        // Two presses within 2000 ms exit: a press at 0 s shows the toast, a press
                        // at 1.5 s exits, but by 2.5 s the flag has been cleared and the toast
                        // shows again.
                        if (doubleBackToExitPressedOnce) {
                            // finishAffinity also finishes the activities below this one in the
                            // task that share its affinity, not only this screen.
                            finishAffinity();
                            return true;
                        }
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();

                        // Handler() binds to this thread's looper, the main thread here, so the
                        // reset runs on the UI thread after the delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                        return true;
                    }
            }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holding Back finishes only this activity; it works because onKeyDown calls startTracking on
     * the Back event.
     */
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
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
        if (id == R.id.nav_videos) {
            Intent i = new Intent(this, Activity_Channels.class);
            startActivity(i);
        }
        if (id == R.id.nav_news) {
            Intent i = new Intent(this, Activity_News.class);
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

        if (id == R.id.user_defined){
            Intent i = new Intent(this, User_website.class);
            // The extra "item" = 1 is passed to User_website for it to read.
            i.putExtra("item",1);
            startActivity(i);
        }

        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);
        }
        if (id == R.id.setting) {
            // The settings entry only shows an information dialog with an Ok button that cancels
            // it.
            final AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Movies.this);
            builder.setTitle("Next Update");
            builder.setMessage("This and many new feature will be available on our next update Thank you!! ");
            builder.setIcon(R.drawable.ic_mail_outline_black_24dp);
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            builder.show();
        }
        // Finds the same drawer again by id and closes it after any choice, including the settings
        // dialog.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_movies);
        drawer.closeDrawer(Gravity.START);
        // Returning true shows the tapped item as the selected item in the drawer.
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is built from sites, so position 0 gives "Food" and position 7 gives "News".
        category = sites[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Each tab's box reads its saved boolean, true by default, so on a fresh install every box is
     * checked and every tab shown; only unchecked boxes change the bar here, by hiding their tab.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.movies_menu, menu);
        MenuItem itempvr = menu.findItem(R.id.pvr_sort);
        boolean isCheckedpvr = sharedPreferences.getBoolean("checkbox_pvr", true);//check for saved value, default to true
        itempvr.setChecked(isCheckedpvr);

        if (!isCheckedpvr) {
            // The key-to-position pairing here (pvr 0, inox 1, bookmyshow 2, bigcinemas 3, imax 4)
            // is the one onOptionsItemSelected uses, and the two must change together.
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }

        MenuItem iteminox = menu.findItem(R.id.inox_sort);
        boolean isCheckedinox = sharedPreferences.getBoolean("checkbox_inox", true);//check for saved value, default to true
        iteminox.setChecked(isCheckedinox);

        if (!isCheckedinox) {
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }

        MenuItem itembookmyshow = menu.findItem(R.id.bookmyshow_sort);
        boolean isCheckedbookmyshow = sharedPreferences.getBoolean("checkbox_bookmyshow", true);//check for saved value, default to true
        itembookmyshow.setChecked(isCheckedbookmyshow);

        if (!isCheckedbookmyshow) {
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }

        MenuItem itembigcinemas = menu.findItem(R.id.bigcinemas_sort);
        boolean isCheckedbigcinemas = sharedPreferences.getBoolean("checkbox_bigcinemas", true);//check for saved value, default to true
        itembigcinemas.setChecked(isCheckedbigcinemas);

        if (!isCheckedbigcinemas) {
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }

        MenuItem itemimax = menu.findItem(R.id.imax_sort);
        boolean isCheckedimax = sharedPreferences.getBoolean("checkbox_imax", true);//check for saved value, default to true
        itemimax.setChecked(isCheckedimax);

        if (!isCheckedimax) {
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }

        return true;

    }

    @Override

    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Opens a full-width dialog to save a website with a title, an address and a spinner
            // category.
            case R.id.userdefined_channels:

                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with no parent because the dialog supplies the container when setView
                // is called.
                View promptsView = li.inflate(R.layout.user_dialog, null);
                android.support.v7.app.AlertDialog.Builder alertdialogbuilder = new android.support.v7.app.AlertDialog.Builder(this,R.style.EditTextTheme);
                // A TextView in code serves as the custom title so its colour, size and centring
                // can be set.
                TextView title = new TextView(context);
                title.setText("Add Website!!");
                title.setBackgroundColor(Color.TRANSPARENT);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(20);


                final EditText Title = (EditText) promptsView
                        .findViewById(R.id.webtitle);
                final EditText URL = (EditText) promptsView
                        .findViewById(R.id.weburl);
                Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                // SRC_ATOP with this colour tints the spinner's background drawable.
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                // The activity listens to the spinner, so each choice updates the category field
                // that Submit stores.
                spin.setOnItemSelectedListener(this);
                // The adapter uses the same sites array that onItemSelected indexes, keeping
                // positions aligned.
                ArrayAdapter aa = new ArrayAdapter(this,R.layout.custom_spinner_layout,sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin.setAdapter(aa);

                alertdialogbuilder.setCustomTitle(title);
                alertdialogbuilder.setView(promptsView);
                // The positive button gets its own click listener below so the dialog stays open on invalid input
                alertdialogbuilder.setCancelable(false)
                        .setPositiveButton("Submit",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {

                                    }

                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();
                                    }
                                });
                // The window attributes are copied from the shown dialog, and only width and
                // height are changed before they are set back.
                alertDialog = alertdialogbuilder.create();
                alertDialog.show();
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
                //This makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);

                // The button exists only after show(); this listener replaces the default one that
                // would dismiss the dialog, so failed checks keep it open with the errors visible.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();
                        if(webtitle.equalsIgnoreCase("") || (weburl.equalsIgnoreCase(""))) {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                        }else if (!weburl.startsWith("www.")) {
                            URL.setError("add url like www.google.com");

                        }else if(!weburl.endsWith(".com")){
                            URL.setError("add url like www.google.com");

                        }else{

                            // The saved row takes the title, the address and whatever category the
                            // spinner last reported.
                            db.addWebsite(new Database_Model(webtitle,weburl,category));
                            // Submit is disabled once saved, so the row is added only once.
                            v.setEnabled(false);

                            // After saving, the dialog closes itself 2000 ms later with a success
                            // toast unless it was already dismissed.
                            final Handler handler = new Handler();
                            final Runnable runnable;

                            runnable = new Runnable() {
                                public void run() {
                                    // The isShowing guard stops a second dismiss and toast if the
                                    // dialog already closed before the delay ran out.
                                    if (alertDialog.isShowing()) {
                                        Toast.makeText(getApplicationContext(),"Website Added Sucessfully",Toast.LENGTH_SHORT).show();
                                        alertDialog.dismiss();
                                    }
                                }
                            };
                            // Dismissing by any route, including Cancel, removes the pending close
                            // so it cannot run later.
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
            // Full-screen mode hides both bars and shows the minimize button, whose click listener
            // in onCreate reverses this.
            case R.id.full_channels:

                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                return true;

            case R.id.getontop_channels:

                // Jumps to the top of the current page at once, with no animation.
                mWebView.scrollTo(0, 0);
                return true;
            case R.id.exit:
                // Finishes this activity and the activities below it in the task that share its
                // affinity.
                finishAffinity();
                return true;


            // Each tab's checkable item is flipped by hand, its new state saved under the tab's
            // key, and that tab is shown or hidden to match.
            case R.id.pvr_sort:
                item.setChecked(!item.isChecked());//Update the button click
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_pvr", item.isChecked());//Save the state in the preference

                // apply() writes the preference in the background; the in-memory value is updated
                // at once, so the next read of the key sees it.
                editor.apply();//Commit the edits!
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                }else{
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }
                return false;


            case R.id.inox_sort:
                item.setChecked(!item.isChecked());//Update the button click
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("checkbox_inox", item.isChecked());//Save the state in the preference

                editor1.apply();//Commit the edits!

                if(item.isChecked()){
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                }else{
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }
                return false;

            case R.id.bookmyshow_sort:
                item.setChecked(!item.isChecked());//Update the button click
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("checkbox_bookmyshow", item.isChecked());//Save the state in the preference

                editor2.apply();//Commit the edits!

                if(item.isChecked()){
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                }else{
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }
                return false;

            case R.id.bigcinemas_sort:
                item.setChecked(!item.isChecked());//Update the button click

                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("checkbox_bigcinemas", item.isChecked());//Save the state in the preference

                editor3.apply();//Commit the edits!


                if(item.isChecked()){
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                }else{
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                return false;

            case R.id.imax_sort:
                item.setChecked(!item.isChecked());//Update the button click
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.putBoolean("checkbox_imax", item.isChecked());//Save the state in the preference

                editor4.apply();//Commit the edits!

                if(item.isChecked()){
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                }else{
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                return false;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Pausing the WebView with the activity pauses its page processing and JavaScript while the
     * screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * Keeps navigation inside the WebView and shows progressBar1 from the start of each page load
     * until it finishes.
     */
    public class myWebClient extends WebViewClient {
        // Show the progress bar while a page loads
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar1.setVisibility(View.VISIBLE);

        }

        /**
         * Called on API levels below 24; loading the address in the same view and returning true
         * stops the system from opening an external browser.
         */
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * The API 24+ version gets a request object, and its URL is loaded the same way as in the
         * older overload.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }

        /**
         * Hides the progress bar that onPageStarted showed, so it stays visible only while a page
         * is loading.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar1.setVisibility(View.GONE);

        }

    }
}
