/*
 * Shows five websites in a single embedded WebView, switching between them with a bottom tab bar
 * and recolouring the toolbar and status bar for each one. A navigation drawer opens other
 * activities. The options menu hides or shows each tab and keeps that choice in the default
 * SharedPreferences; it can also open a dialog that saves a user-entered title, URL and category
 * through Database_Handler. Back first walks web history, then closes the drawer, then needs a
 * second press within two seconds to exit. onPause fills webViewBundle and onResume clears it, and
 * the tab handlers restore from it when it is set instead of loading a home page.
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
import android.net.Uri;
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

public class Activity_Shopping extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener {
    /**
     * One WebView serves every tab, so switching tabs loads a new URL into the same view rather
     * than swapping views, and earlier pages stay in its back history for the Back key.
     */
    NestedWebView mWebView;
    DrawerLayout mDrawerLayout;
    Toolbar toolbar;
    SharedPreferences sharedPreferences;
    /**
     * webtitle and weburl are read from the dialog fields on each Submit click; category holds the
     * sites entry at the spinner position last reported to onItemSelected.
     */
    String webtitle, weburl, category;
    Database_Handler db;
    /**
     * The add-website dialog last built by onOptionsItemSelected; the Submit handler and its
     * delayed runnable read this field rather than a local, so they act on whichever dialog it
     * holds when they run.
     */
    AlertDialog alertDialog;
    NavigationView mNavigationView;
    ProgressBar progressBar1;
    AppBarLayout appBarLayout;
    FloatingActionButton minimize;
    /**
     * Captured when the activity object is built, so the anonymous listeners and ContextCompat
     * colour lookups share one reference to this activity.
     */
    Context context = this;
    private Bundle webViewBundle;
    /**
     * Set by the first Back press that reaches the exit stage and reset by a runnable two seconds
     * later; a second press while it is true exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Spinner labels; onItemSelected indexes this array by spinner position, so the adapter must
     * be built from this same array in this same order.
     */
    String[] sites;
    BottomBar bottomBar;
    /**
     * Counts calls to onTabSelected; only whether it is still zero matters, and it is never reset.
     */
    int tabSelections = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        // Fixed category list offered by the add-website dialog's spinner.
        sites = new String[]{"Food", "Movies", "Shopping", "Recharge", "Social", "Videos", "Sports", "News"};
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        db = new Database_Handler(context);
        mWebView = (NestedWebView) findViewById(R.id.webview);
        // JavaScript and the client are set before the first load, so links on the very first page
        // already go through myWebClient.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new myWebClient());
        if (webViewBundle == null) {
            mWebView.loadUrl("https://www.amazon.in/");
        } else {
            mWebView.restoreState(webViewBundle);
        }
        mWebView.restoreState(savedInstanceState);

        // Start-up title and colours match the page loaded above, the same values the first tab
        // handler applies.
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.amazon));
        toolbar.setTitle("amazon");
        setSupportActionBar(toolbar);
        setupStatusBar(R.color.amazon_status);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize = (FloatingActionButton) findViewById(R.id.minimize);
        // Only the bottom bar reacts to scrolling; the app bar keeps its visibility until the
        // full-screen menu item or the minimize button changes it.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {

            @Override
            public void onScroll(int l, int t) {
                // t is the vertical scroll offset: above 10 px the bottom bar hides, and at 10 or
                // less it shows again.
                if (t > 10) {
                    bottomBar.setVisibility(View.GONE);
                } else {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // The minimize button undoes the full_shopping menu action: it hides itself and brings
        // back both the bottom bar and the app bar.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
            }
        });

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_shopping);
        mNavigationView = (NavigationView) findViewById(R.id.shitstuff);
        // Each override hides the soft keyboard before passing on to the base toggle;
        // getCurrentFocus can return null when no view has focus, so each one checks for null
        // first.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {         // Code here will execute once drawer is opened
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.onDrawerOpened(drawerView);
            }

            // This runs when a navigation click listener is installed on the toolbar, hiding the
            // keyboard from the view focused at that moment before the base class stores the
            // listener.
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
            public void onDrawerStateChanged(int newState) {            // Hide the keyboard when the user starts dragging the closed drawer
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

        // The toggle only learns the drawer's state after it is added as a listener; syncState
        // below then sets the toolbar icon to match.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        mNavigationView.setNavigationItemSelectedListener(this);
        // onCreateOptionsMenu and onOptionsItemSelected read and write the tab visibility flags
        // through this field.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mDrawerToggle.syncState();
        // Assigned after the scroll callback that uses it is registered; that is fine because the
        // callback only runs on a later scroll, after onCreate has returned.
        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // The first selection is fired when the bar is set up; the page is already loaded then
                if (tabSelections != 0) {
                    // Every case runs the same steps: enable JavaScript, install a fresh
                    // myWebClient, load the site or restore the saved state, then apply that
                    // site's toolbar colour, title and status bar colour.
                    switch (tabId) {
                        case R.id.amazon:
                            final WebSettings webSettings_amazon = mWebView.getSettings();
                            webSettings_amazon.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            // webViewBundle is null except between onPause and onResume, so every
                            // tab loads its home page under its own title and colours.
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.amazon.in/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.amazon));
                            toolbar.setTitle("amazon");
                            setupStatusBar(R.color.amazon_status);
                            break;
                        case R.id.flipkart:
                            final WebSettings webSettings_flipkart = mWebView.getSettings();
                            webSettings_flipkart.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.flipkart.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.flipkart));
                            toolbar.setTitle("flipkart");
                            setupStatusBar(R.color.flipkart_status);
                            break;
                        case R.id.snapdeal:
                            final WebSettings webSettings_snapdeal = mWebView.getSettings();
                            webSettings_snapdeal.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.snapdeal.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.snapdeal));
                            toolbar.setTitle("snapdeal");
                            setupStatusBar(R.color.snapdeal_status);
                            break;
                        case R.id.paytm:
                            final WebSettings webSettings_paytm = mWebView.getSettings();
                            webSettings_paytm.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.paytm.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.paytm));
                            toolbar.setTitle("paytm");
                            setupStatusBar(R.color.paytm_status);
                            break;
                        case R.id.ebay:
                            final WebSettings webSettings_ebay = mWebView.getSettings();
                            webSettings_ebay.setJavaScriptEnabled(true);

                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://m.ebay.in/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.ebay));
                            toolbar.setTitle("ebay");
                            setupStatusBar(R.color.ebay_status);
                            break;
                    }
                }
                // The counter goes up on the first call as well, so every later selection passes
                // the check and loads its site.
                tabSelections++;
            }
        });

        // Reselecting a tab runs the same steps as selecting it, which reloads the page
        // without any first-call check.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                // Same five cases as the select listener, run on every reselection; tapping the
                // current tab takes the WebView back to that site's home page.
                switch (tabId) {
                    case R.id.amazon:
                        final WebSettings webSettings_amazon = mWebView.getSettings();
                        webSettings_amazon.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.amazon.in/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.amazon));
                        toolbar.setTitle("amazon");
                        setupStatusBar(R.color.amazon_status);
                        break;
                    case R.id.flipkart:
                        final WebSettings webSettings_flipkart = mWebView.getSettings();
                        webSettings_flipkart.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.flipkart.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.flipkart));
                        toolbar.setTitle("flipkart");
                        setupStatusBar(R.color.flipkart_status);
                        break;
                    case R.id.snapdeal:
                        final WebSettings webSettings_snapdeal = mWebView.getSettings();
                        webSettings_snapdeal.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.snapdeal.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.snapdeal));
                        toolbar.setTitle("snapdeal");
                        setupStatusBar(R.color.snapdeal_status);
                        break;
                    case R.id.paytm:
                        final WebSettings webSettings_paytm = mWebView.getSettings();
                        webSettings_paytm.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.paytm.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.paytm));
                        toolbar.setTitle("paytm");
                        setupStatusBar(R.color.paytm_status);
                        break;
                    case R.id.ebay:
                        final WebSettings webSettings_ebay = mWebView.getSettings();
                        webSettings_ebay.setJavaScriptEnabled(true);

                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://m.ebay.in/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.ebay));
                        toolbar.setTitle("ebay");
                        setupStatusBar(R.color.ebay_status);
                        break;
                }
            }
        });
    }

    /**
     * Status bar colouring exists only from API 21 on; on older versions the method does nothing.
     * The system-bar-backgrounds flag has to be set and translucent status cleared, or
     * setStatusBarColor has no visible effect.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The argument is a colour resource id, not a colour value, so it is resolved here for
            // the current theme.
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true; only the default branches replace it with the base class result.
        boolean eventProcessed = true;
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Back is handled in a fixed order: web history first, then an open
                        // drawer, then the two-press exit. While the page still has history, back
                        // goes back in the page even if the drawer is open.
                        // Tracking lets a held Back reach onKeyLongPress; its repeats do
                        // nothing here.
                        event.startTracking();
                        // A repeated down event from a held key is consumed without acting, so
                        // holding Back does not step through several history pages.
                        if (event.getRepeatCount() > 0) {
                            eventProcessed = true;
                        } else if (mWebView.canGoBack()) {
                            mWebView.goBack();
                            eventProcessed = true;
                        } else {
                            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                                mDrawerLayout.closeDrawer(GravityCompat.START);
                                eventProcessed = true;
                            } else {
                                // Example: the first press at 0 ms sets the flag and shows the
                                // toast; a press at 1500 ms finds the flag set and exits. A press
                                // at 2500 ms comes after the reset and shows the toast again.
                                if (doubleBackToExitPressedOnce) {
                                    // finishAffinity closes this activity and those below it in
                                    // the task that share its affinity, not just this screen.
                                    finishAffinity();
                                    eventProcessed = true;
                                } else {
                                    this.doubleBackToExitPressedOnce = true;
                                    Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();
                                    // The Handler is created on the UI thread, so the reset runs
                                    // on the main looper two seconds later.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            doubleBackToExitPressedOnce = false;
                                        }
                                    }, 2000);
                                    eventProcessed = true;
                                }
                            }
                        }
                        break;
                    default:
                        eventProcessed = super.onKeyDown(keyCode, event);
                        break;
                }
                break;
            default:
                eventProcessed = super.onKeyDown(keyCode, event);
                break;
        }
        return eventProcessed;
    }

    /**
     * Called for Back because onKeyDown starts tracking it; a long press finishes only this
     * activity, while the double press uses finishAffinity.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean eventProcessed;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            eventProcessed = true;
        } else {
            eventProcessed = super.onKeyLongPress(keyCode, event);
        }
        return eventProcessed;
    }

    /**
     * Back's key-up is consumed, so a tracked press does not also run the default back.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean eventProcessed;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            eventProcessed = true;
        } else {
            eventProcessed = super.onKeyUp(keyCode, event);
        }
        return eventProcessed;
    }

    /**
     * Each branch checks a distinct menu id, so at most one activity starts per tap. The drawer
     * closes in every case, and returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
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
        if (id == R.id.user_defined) {
            Intent i = new Intent(this, User_website.class);
            // Adds an int extra under the key "item" with the value 3 for the started activity.
            i.putExtra("item", 3);
            startActivity(i);
        }
        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);
        }
        // The settings item does not start an activity; it shows an information dialog that the OK
        // button cancels.
        if (id == R.id.setting) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Next Update");
            builder.setMessage("This and many new feature will be available on our next update Thank you!! ");
            builder.setIcon(R.drawable.ic_mail_outline_black_24dp);
            builder.setPositiveButton(
                    "Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            builder.show();
        }
        // Looks the drawer up again by the same id that mDrawerLayout was found with in onCreate.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_shopping);
        drawer.closeDrawer(Gravity.START);
        return true;
    }


    /**
     * Each checkbox item is tied to one fixed bottom bar position, 0 to 4 in the order handled
     * here. A missing preference reads as true, so all tabs show until the user unchecks one. This
     * method only hides tabs; showing them again happens in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shopping_menu, menu);
        MenuItem itemamazon = menu.findItem(R.id.amazon_sort);
        boolean isCheckedamazon = sharedPreferences.getBoolean("checkbox_amazon", true);
        itemamazon.setChecked(isCheckedamazon);
        if (!isCheckedamazon) {
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }
        MenuItem itemflipkart = menu.findItem(R.id.flipkart_sort);
        boolean isCheckedflipkart = sharedPreferences.getBoolean("checkbox_flipkart", true);
        itemflipkart.setChecked(isCheckedflipkart);
        if (!isCheckedflipkart) {
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }
        MenuItem itemsnapdeal = menu.findItem(R.id.snapdeal_sort);
        boolean isCheckedsnapdeal = sharedPreferences.getBoolean("checkbox_snapdeal", true);
        itemsnapdeal.setChecked(isCheckedsnapdeal);
        if (!isCheckedsnapdeal) {
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        MenuItem itempaytm = menu.findItem(R.id.paytm_sort);
        boolean isCheckedpaytm = sharedPreferences.getBoolean("checkbox_paytm", true);
        itempaytm.setChecked(isCheckedpaytm);
        if (!isCheckedpaytm) {
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }
        MenuItem itemebay = menu.findItem(R.id.ebay_sort);
        // The ebay tab's flag is stored under "checkbox_ebay". This key must match the one
        // written in onOptionsItemSelected, or the choice is not read back.
        boolean isCheckedebay = sharedPreferences.getBoolean("checkbox_ebay", true);
        itemebay.setChecked(isCheckedebay);
        if (!isCheckedebay) {
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * The five checkbox cases share one pattern: flip the check mark, save the new value under
     * that tab's key with apply, then show or hide the tab at the matching position. For example,
     * unchecking the third item stores false and hides the tab at position 2. These cases return
     * false and the others return true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventProcessed;
        LayoutInflater li;
        View promptsView;
        AlertDialog.Builder alertDialogBuilder;
        TextView title;
        EditText Title, URL;
        SharedPreferences.Editor editor;
        switch (item.getItemId()) {
            // Closes this activity together with the others below it in its affinity, as a double
            // Back press does.
            case R.id.exit:
                finishAffinity();
                eventProcessed = true;
                break;
            case R.id.amazon_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_amazon", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }
                eventProcessed = false;
                break;
            case R.id.flipkart_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_flipkart", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }
                eventProcessed = false;
                break;
            case R.id.snapdeal_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_snapdeal", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }
                eventProcessed = false;
                break;
            case R.id.paytm_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_paytm", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                eventProcessed = false;
                break;
            case R.id.ebay_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_ebay", item.isChecked());
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                } else {
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                eventProcessed = false;
                break;
            // Builds the add-website dialog from a layout holding two text fields and a category
            // spinner, with a centred white custom title.
            case R.id.userdefined_shopping:
                li = LayoutInflater.from(context);
                promptsView = li.inflate(R.layout.user_dialog, null);
                alertDialogBuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);
                title = new TextView(context);
                title.setText("Add Website!!");
                title.setBackgroundColor(Color.TRANSPARENT);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(20);
                Title = ((EditText) promptsView.findViewById(R.id.webtitle));
                URL = ((EditText) promptsView.findViewById(R.id.weburl));
                Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                // Tints only the spinner's background drawable; the dropdown rows use the platform
                // layout set below.
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                // This activity listens to the spinner, so category follows the user's choice from
                // sites.
                spin.setOnItemSelectedListener(this);
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin.setAdapter(aa);
                alertDialogBuilder.setCustomTitle(title);
                alertDialogBuilder.setView(promptsView);
                // Not cancelable, so back or an outside tap does not close it; only Cancel, or the
                // timed dismiss after a save, does.
                alertDialogBuilder.setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                // The width is changed after show because the dialog's window attributes are only
                // final once it is displayed; the dialog then spans the screen width.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // getButton returns the button only after show, so this override must stay after
                // the call above. Unlike the builder's listener, this one does not dismiss the
                // dialog by itself.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();
                        if (!webtitle.equalsIgnoreCase("") && !weburl.equalsIgnoreCase("")) {
                            if (weburl.startsWith("www.")) {
                                if (weburl.endsWith(".com")) {
                                    db.addWebsite(new Database_Model(webtitle, weburl, category));
                                    // Submit is disabled once saved, so the row is added only once.
                                    v.setEnabled(false);
                                    // After 2000 ms the toast shows and the dialog is dismissed,
                                    // but only if it is still showing.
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
                                    // Dismissing the dialog any other way first removes the
                                    // pending runnable, so no toast appears for a dialog that is
                                    // already closed.
                                    alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            handler.removeCallbacks(runnable);
                                        }
                                    });
                                    handler.postDelayed(runnable, 2000);
                                } else {
                                    URL.setError("add url like www.google.com");
                                }
                            } else {
                                URL.setError("add url like www.google.com");
                            }
                        } else {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                        }
                    }
                });
                eventProcessed = true;
                break;
            // Full-screen mode hides both bars and shows the minimize button, whose click listener
            // in onCreate reverses all three changes.
            case R.id.full_shopping:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                eventProcessed = true;
                break;
            // Jumps to the top of the page at once rather than scrolling smoothly.
            case R.id.getontop_shopping:
                mWebView.scrollTo(0, 0);
                eventProcessed = true;
                break;
            default:
                eventProcessed = super.onOptionsItemSelected(item);
                break;
        }
        return eventProcessed;
    }

    /**
     * Position indexes sites directly, which holds because the spinner's adapter is built from
     * sites.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        category = sites[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The saved state is what a tab handler restores if it runs before onResume sets the bundle
     * back to null.
     */
    @Override
    public void onPause() {
        super.onPause();
        // A new Bundle is saved on each pause; onResume clears it again, because the WebView
        // still holds that page.
        webViewBundle = new Bundle();
        mWebView.saveState(webViewBundle);
    }

    /**
     * Clears the state saved in onPause, so the tab handlers load their own sites again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webViewBundle = null;
    }

    /**
     * Uses the same field as onPause; super.onDestroy runs first and the WebView is saved after
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webViewBundle = new Bundle();
        mWebView.saveState(webViewBundle);
    }

    /**
     * Keeps every navigation inside this WebView and shows the progress bar from the start of each
     * page load until it finishes.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar1.setVisibility(View.VISIBLE);
        }

        /**
         * String overload, used by older platform versions. Loading the URL here and returning
         * true keeps any link, whatever its scheme, from being handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Request overload, used from API 24. It takes the URL from the request and handles it the
         * same way as the string overload.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            final Uri uri = request.getUrl();
            final String url = uri.toString();
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hidden on every page finish, including a redirect hop, so the bar may flicker across
            // a chain of redirects.
            progressBar1.setVisibility(View.GONE);
        }
    }
}
