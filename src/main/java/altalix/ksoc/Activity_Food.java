/*
 * Runs a food-ordering browser screen in which one NestedWebView shows one of five restaurant
 * sites, picked from a bottom tab bar, and a navigation drawer opens the other category screens.
 * onCreate sets up the web view, toolbar, drawer and tab listeners. Each tab switch reuses the
 * same web view, installs a new myWebClient, loads that tab's start page and recolors the toolbar
 * and status bar. The options menu hides or shows tabs (kept as booleans in the default
 * SharedPreferences and reapplied when the menu is built), toggles a full-screen mode, scrolls to
 * the top, and saves a user-entered website through Database_Handler. Back first walks web
 * history, then closes the drawer, and only then needs a second press within two seconds to exit.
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
import android.view.ViewGroup;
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

/**
 * Implements the drawer's item listener for screen navigation, and the spinner listener that the
 * add-website dialog uses to pick a category.
 */
public class Activity_Food extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,AdapterView.OnItemSelectedListener {
    /**
     * Category picked in the add-website dialog's spinner, looked up in sites by position; it is
     * stored with each saved website row.
     */
    String category;
    /**
     * weburl and webtitle hold the text last read from the dialog's URL and title fields when
     * Submit is pressed.
     */
    String weburl;
    String webtitle;
    /**
     * Visible only in full-screen mode; tapping it brings the bottom bar and app bar back.
     */
    FloatingActionButton minimize;
    /**
     * When this holds a saved state, tab selection restores that state instead of loading the
     * tab's start page.
     */
    private Bundle webViewBundle;
    SharedPreferences sharedPreferences;
    Context context = this;
    /**
     * tabSelections counts the tab-select callbacks; see the bottom bar listener.
     */
    int tabSelections = 0;
    Toolbar toolbar;
    /**
     * Set by the first qualifying Back press and cleared by a delayed runnable two seconds later;
     * a second press while it is set exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Shown when a page starts loading and hidden when it finishes, both driven by myWebClient.
     */
    ProgressBar progressBar1;
    NestedWebView mWebView ;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    /**
     * Kept as a field so the delayed close runnable and the Submit listener can reach the
     * add-website dialog after onOptionsItemSelected returns.
     */
    AlertDialog alertDialog;
    Database_Handler db;
    AppBarLayout appBarLayout;
    BottomBar bottomBar;
    /**
     * Serves both as the spinner's entries and as the lookup for category, so spinner position i
     * always maps to sites[i].
     */
    String[] sites = {"Food", "Movies", "Shopping", "Recharge", "Social", "Videos", "Sports", "News"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__food);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Created before any dialog can open, because the Submit handler writes new website rows
        // through it.
        db = new Database_Handler(context);
        mWebView = (NestedWebView) findViewById(R.id.webview);

        // JavaScript is on for the site pages, and myWebClient keeps every followed link inside
        // this web view.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new myWebClient());
        // The first tab's start page is loaded here, which is why the tab listener skips its
        // first, initial callback.
        if(webViewBundle == null) {
            mWebView.loadUrl("https://www.zomato.com/india");
        } else {
            mWebView.restoreState(webViewBundle);
        }
        mWebView.restoreState(savedInstanceState);
        // The screen opens with the first tab's toolbar and status bar colors, matching the page
        // loaded above.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.zomato));
        toolbar.setTitle("zomato");
        setSupportActionBar(toolbar);
        setupStatusBar(R.color.zomato_status);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        minimize=(FloatingActionButton) findViewById(R.id.minimize);

        // bottomBar is assigned further down in onCreate; this callback reads the field only when
        // a scroll event fires, after setup has finished.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                // A t value above 10 hides the bottom bar, and 10 or less shows it again, so the
                // bar comes back only near the top.
                if (t > 10) {
                    bottomBar.setVisibility(View.GONE);

                } else {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Leaves full-screen mode, undoing the three visibility changes made by the full_channels
        // menu item.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);

            }
        });


        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_food);
        progressBar1=(ProgressBar)findViewById(R.id.progress1);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_food);

        // Links the toolbar's home icon to the drawer and uses the same string for the open and
        // close descriptions; the overrides below hide the soft keyboard.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                // A field focused behind the drawer would otherwise keep the keyboard up over the
                // drawer.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
                // Hides the keyboard again whenever the toggle's navigation click listener is
                // installed.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // The keyboard is hidden when the user starts dragging a closed drawer open, before
                // the drawer covers the focused field.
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
        // Registering the toggle as a drawer listener is what makes its overrides and icon
        // animation run on drawer events.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        mNavigationView.setNavigationItemSelectedListener(this);
        progressBar1=(ProgressBar)findViewById(R.id.progress1);
        // Matches the toolbar icon to the drawer's current open or closed state.
        mDrawerToggle.syncState();
        // Must be set before the options menu is built, because onCreateOptionsMenu reads the
        // saved tab visibility flags from it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // The first call comes from the initial tab selection and is skipped
                if (tabSelections != 0) {
                    switch (tabId) {
                        // Every case has the same shape: a new myWebClient, the site's start page
                        // or saved state, then its toolbar title and color plus status bar color.
                        case R.id.zomato: {
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.zomato.com/india");
                            } else {
                                mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.zomato));
                            toolbar.setTitle("Zomato");
                            setupStatusBar(R.color.zomato_status);
                            break;
                        }
                        case R.id.foodpanda: {
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.foodpanda.in/");
                            } else {
                                mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.foodpanda));
                            toolbar.setTitle("foodpanda");
                            setupStatusBar(R.color.foodpanda_status);
                            break;
                        }
                        case R.id.dominos: {
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.dominos.co.in");
                            } else {
                                mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.dominos));
                            toolbar.setTitle("Domino's");
                            setupStatusBar(R.color.dominos);
                            break;
                        }
                        case R.id.pizzahut: {
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.pizzahut.com/#/home");
                            } else {
                                mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.pizzahut));
                            toolbar.setTitle("Pizza hut");
                            setupStatusBar(R.color.pizzahut_status);
                            break;

                        }
                        case R.id.Mcd: {
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled(true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.mcdonaldsindia.net/");
                            } else {
                                mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.mcd));
                            toolbar.setTitle("Mc Donald's");
                            setupStatusBar(R.color.mcd_status);
                            break;
                        }

                    }
                }
                // tabSelections only grows, so every tab selection after the first one loads a page. onCreate
                // has already loaded the first tab's page, which is why the initial callback must
                // not load it again.
                tabSelections++;
            }
        });
        // Tapping the tab that is already selected loads its start page again, dropping any page
        // the user had moved to on that site; these calls do not touch tabSelections.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                switch (tabId) {
                    case R.id.zomato: {
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.zomato.com/india");
                        } else {
                            mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.zomato));
                        toolbar.setTitle("Zomato");
                        setupStatusBar(R.color.zomato_status);
                        break;
                    }
                    case R.id.foodpanda: {
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.foodpanda.in/");
                        } else {
                            mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.foodpanda));
                        toolbar.setTitle("foodpanda");
                        setupStatusBar(R.color.foodpanda_status);
                        break;
                    }
                    case R.id.dominos: {
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.dominos.co.in");
                        } else {
                            mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.dominos));
                        toolbar.setTitle("Domino's");
                        setupStatusBar(R.color.dominos);
                        break;
                    }
                    case R.id.pizzahut: {
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.pizzahut.com/#/home");
                        } else {
                            mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.pizzahut));
                        toolbar.setTitle("Pizza hut");
                        setupStatusBar(R.color.pizzahut_status);
                        break;

                    }
                    case R.id.Mcd: {
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.mcdonaldsindia.net/");
                        } else {
                            mWebView.restoreState(webViewBundle); // load the webpage from saved bundle
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.mcd));
                        toolbar.setTitle("Mc Donald's");
                        setupStatusBar(R.color.mcd_status);
                        break;
                    }

                }
            }
        });

    }

    /**
     * Colors the status bar only on Lollipop and above, where Window.setStatusBarColor exists; on
     * older devices nothing changes.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The color shows only if the window draws system bar backgrounds and the translucent
            // status flag is cleared, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK: {
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }

                    // Example: after following two links, two Back presses return to the start
                    // page, and only the third reaches the drawer or exit checks.
                    if (mWebView.canGoBack()) {

                        mWebView.goBack();
                        return true;

                    } else if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                        mDrawerLayout.closeDrawer(Gravity.START);
                        return true;

                    } else {
                        // A second press inside the two-second window closes this activity and
                        // every activity below it in the same task.
                        if (doubleBackToExitPressedOnce) {
                            finishAffinity();

                            return true;
                        }

                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();

                        // Example: a press at 0 s shows the toast, a press at 1.5 s exits, but a
                        // press at 2.5 s only shows the toast again because the flag was already
                        // reset.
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
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Reached only because onKeyDown tracks the Back event; holding Back closes just this activity
     * with finish(), unlike the double press, which uses finishAffinity.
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

    /**
     * Each matching id starts its screen, User_website gets an "item" extra of 0, and the setting
     * id shows an information dialog; the drawer closes for every item.
     */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_Shopping) {
            Intent i = new Intent(this, Activity_Shopping.class);
            startActivity(i);

        }  if (id == R.id.nav_Social) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);

        }if (id == R.id.nav_sports) {
            Intent i = new Intent(this, Activity_sports.class);
            startActivity(i);


        }  if (id == R.id.nav_videos) {
            Intent i = new Intent(this, Activity_Channels.class);
            startActivity(i);

        }   if (id == R.id.nav_news) {
            Intent i = new Intent(this, Activity_News.class);
            startActivity(i);

        }if (id == R.id.nav_movies) {
            Intent i = new Intent(this, Activity_Movies.class);
            startActivity(i);


        } if (id == R.id.nav_recharge) {
            Intent i = new Intent(this, Activity_Recharge.class);
            startActivity(i);

        } if (id == R.id.user_defined) {
            Intent i = new Intent(this, User_website.class);
            i.putExtra("item",0);
            startActivity(i);

        } if (id == R.id.More) {
            Intent i = new Intent(this,Activity_Contact.class);
            startActivity(i);


        }  if (id == R.id.setting) {
            // Shows a dialog whose Ok button only cancels it; no setting is changed.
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

        // The drawer is looked up again by the same id as mDrawerLayout and closed whichever item
        // was chosen; returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_food);
        drawer.closeDrawer(Gravity.START);
        return true;
    }
    /**
     * Called by the add-website spinner; position indexes sites, which is also the adapter's data,
     * so the two always agree.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.category = sites[position];
    }
    /**
     * Leaves category at its last value.
     */
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.food_menu, menu);
        // Tab positions are fixed by the bottom bar's order: 0 first restaurant, 1 second, 2
        // third, 3 fourth, 4 fifth; the sort cases in onOptionsItemSelected use the same
        // positions.
        MenuItem itemzomato = menu.findItem(R.id.zomato_sort);
        boolean isCheckedzomato = sharedPreferences.getBoolean("checkbox_zomato", true);
        itemzomato.setChecked(isCheckedzomato);
        if(!isCheckedzomato){
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }

        MenuItem itemfoodpanda = menu.findItem(R.id.foodpanda_sort);
        boolean isCheckedfoodpanda = sharedPreferences.getBoolean("checkbox_foodpanda", true);
        itemfoodpanda.setChecked(isCheckedfoodpanda);
        if(!isCheckedfoodpanda){
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }

        MenuItem itemdominos = menu.findItem(R.id.dominos_sort);
        boolean isCheckeddominos = sharedPreferences.getBoolean("checkbox_dominos", true);
        itemdominos.setChecked(isCheckeddominos);
        if(!isCheckeddominos){
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        MenuItem itempizzahut = menu.findItem(R.id.pizzahut_sort);
        boolean isCheckedpizzahut = sharedPreferences.getBoolean("checkbox_pizzahut", true);
        itempizzahut.setChecked(isCheckedpizzahut);
        if(!isCheckedpizzahut){
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }

        MenuItem itemmcd = menu.findItem(R.id.mcdonald_sort);
        boolean isCheckedmcd = sharedPreferences.getBoolean("checkbox_mcd", true);
        itemmcd.setChecked(isCheckedmcd);
        if(!isCheckedmcd){
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Handles the add-website dialog, full-screen mode, scroll to top, exit, and the five tab
     * visibility toggles; unknown ids go to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.userdefined_channels:
                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with a null parent because the view becomes the dialog's content
                // through setView.
                View promptsView = li.inflate(R.layout.user_dialog, null);
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this,R.style.EditTextTheme);
                // A plain TextView is used as a custom title so its color, size and centering can
                // be set here.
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
                final Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                spin.getBackground().setColorFilter( Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                // The activity itself receives spinner selections, which update category through
                // onItemSelected.
                spin.setOnItemSelectedListener(this);
                // The adapter uses the same sites array that onItemSelected indexes.
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin.setAdapter(aa);
                alertdialogbuilder.setCustomTitle(title); // Set the custom title
                alertdialogbuilder.setView(promptsView);
                // The positive button gets its real listener after show() so the dialog stays open on invalid input
                alertdialogbuilder
                        .setCancelable(false)
                        .setPositiveButton("Submit",
                                new DialogInterface.OnClickListener() {
                                    // This placeholder exists only to create the Submit button;
                                    // the real handler is attached to the button after show().
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });

                // create alert dialog
                alertDialog = alertdialogbuilder.create();
                // show it
                alertDialog.show();
                // The window attributes are changed after show(), so the full-width size replaces
                // the size the dialog was first shown with.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
                // This makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // getButton returns the button only once the dialog has been shown, which is why
                // this line comes after alertDialog.show().
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();

                        // If either field is empty, both fields get the error, even when one of
                        // them is filled.
                        if (webtitle.equalsIgnoreCase("") || weburl.equalsIgnoreCase("")) {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                        } else {
                            if (!weburl.startsWith("www.")) {
                                URL.setError("add url like www.google.com");
                            } else if(!weburl.endsWith(".com")){
                                URL.setError("add url like www.google.com");
                            } else {
                                // The row is built from the title, the URL and the spinner's
                                // current category.
                                db.addWebsite(new Database_Model(webtitle, weburl, category));
                                // Submit is disabled once saved, so the row is added only once.
                                v.setEnabled(false);
                                // Closes the dialog two seconds after a save, showing a success
                                // toast if it is still open.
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

                                // If the dialog is dismissed before the two seconds pass, the
                                // pending runnable is removed, so no toast appears afterwards.
                                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                        handler.removeCallbacks(runnable);
                                    }
                                });
                                handler.postDelayed(runnable, 2000);
                            }
                        }
                    }
                });
                return true;
            // Enters full-screen mode by hiding both bars and showing the minimize button that
            // undoes it.
            case R.id.full_channels:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                return true;
            // Jumps the web view back to its top-left corner.
            case R.id.getontop_channels:
                mWebView.scrollTo(0, 0);
                return true;
            // Closes this activity and every activity below it in the task.
            case R.id.exit:
                finishAffinity();
                return true;
            // Each sort item flips its own check state, saves it under its preference key, and
            // shows or hides the matching tab at once; onCreateOptionsMenu reapplies the saved
            // state on the next launch.
            case R.id.zomato_sort: {
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_zomato", item.isChecked());
                editor.apply();
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }

                return false;
            }
            case R.id.foodpanda_sort: {
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_foodpanda", item.isChecked());
                editor.apply();
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }

                return false;
            }
            case R.id.pizzahut_sort: {
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_pizzahut", item.isChecked());
                editor.apply();
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                return false;
            }
            case R.id.dominos_sort: {
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_dominos", item.isChecked());
                editor.apply();
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }

                return false;
            }
            case R.id.mcdonald_sort: {
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_mcd", item.isChecked());
                editor.apply();
                if(item.isChecked()){
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                return false;
            }

            default:
                return super.onOptionsItemSelected(item);

        }
    }
    /**
     * Used for every page load in this screen: it keeps links inside the web view and shows the
     * progress bar from page start to page finish.
     */
    public class  myWebClient extends WebViewClient {
        @Override

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            progressBar1.setVisibility(View.VISIBLE);
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return(true);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar1.setVisibility(View.GONE);
        }

    }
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

}
