/*
 * Shows web pages in one NestedWebView and switches its home page, toolbar colour, title and
 * status-bar colour when a BottomBar tab is selected or reselected. Five tab-visibility flags live
 * in the default SharedPreferences. onCreateOptionsMenu applies them to tab positions 0 to 4, and
 * the options menu toggles them. The drawer starts other activities, and Back steps through web
 * history, closes the drawer, then needs a second press within 2 s to exit. An options dialog
 * checks a title and address and stores them, with the category chosen in the spinner, through
 * Database_Handler, while myWebClient keeps link loads inside the same WebView and shows
 * progressBar1 during loads.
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

public class Activity_News extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Alias of the activity, used wherever a Context is needed for colours, dialogs and inflaters,
     * including inside anonymous listeners.
     */
    Context context = this;
    /**
     * Set by the first Back press that reaches the exit step, and reset to false by a Handler 2000
     * ms later; a second press while it is true exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    SharedPreferences sharedPreferences;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    BottomBar bottomBar;
    NestedWebView mWebView;
    Toolbar toolbar;
    ProgressBar progressBar1;
    AppBarLayout appBarLayout;
    private Bundle webViewBundle;
    FloatingActionButton minimize;
    Database_Handler db;
    /**
     * Counts calls to the tab-select listener, so the call made while the BottomBar is being set
     * up can be told apart from real user selections.
     */
    int tabSelections = 0;
    /**
     * webtitle and weburl are read from the add-website dialog on Submit; category holds the last
     * spinner choice written by onItemSelected.
     */
    String webtitle, weburl, category;

    /**
     * Entries of the add-website spinner; onItemSelected indexes this array by the spinner
     * position, so the adapter built from it and this array always share one order.
     */
    String sites[] = {"Food", "Movies", "Shopping", "Recharge", "Social", "Videos", "Sports", "News"};
    /**
     * Kept in a field so the Submit click listener and the delayed runnable both reach the dialog
     * that is currently showing.
     */
    AlertDialog alertDialog;

    /**
     * Wires the WebView, toolbar, drawer, full-screen toggle and BottomBar; the first page is
     * loaded here, before any tab callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        db = new Database_Handler(context);
        mWebView = (NestedWebView) findViewById(R.id.webview);
        // JavaScript and the client are set before the first loadUrl, so the first page already
        // runs scripts and drives the progress bar.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // progressBar1 is only assigned further down, which works because page loading is
        // asynchronous and the client's callbacks run after onCreate has returned.
        mWebView.setWebViewClient(new myWebClient());
        if (webViewBundle == null) {
            mWebView.loadUrl("http://aajtak.intoday.in/");
        } else {
            mWebView.restoreState(webViewBundle);
        }
        mWebView.restoreState(savedInstanceState);
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbn_news));
        toolbar.setTitle("Aaj Tak");
        setSupportActionBar(toolbar);
        setupStatusBar(R.color.cbn_news_status);


        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize = (FloatingActionButton) findViewById(R.id.minimize);


        // Only the vertical offset t matters: t = 11 hides the bottom bar, while any t from 0 to
        // 10 shows it again, so it returns as soon as the page is near the top.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {

                if (t > 10)
                    bottomBar.setVisibility(View.GONE);
                else
                    bottomBar.setVisibility(View.VISIBLE);

            }
        });
        // Undoes the full-screen option: hides this button and brings back the bottom bar and app
        // bar that the full_news menu item hid.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);

            }
        });

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_news);
        mNavigationView = (NavigationView) findViewById(R.id.navigation_news);
        // The toggle drives the toolbar's drawer icon; each override below hides the soft keyboard
        // before the drawer covers the focused view.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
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

            @Override
            public void onDrawerStateChanged(int newState) {
                // Only the start of a drag from the closed state hides the keyboard; drags that
                // begin on an open drawer leave it alone.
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
        // The toggle must be registered as a listener for its drawer callbacks to run; syncState
        // further down then matches the icon to the drawer's current state.
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(this);

        progressBar1 = (ProgressBar) findViewById(R.id.progress1);
        mDrawerToggle.syncState();
        // Must be assigned during onCreate, because onCreateOptionsMenu and onOptionsItemSelected
        // read and write the tab flags through it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Each case reapplies JavaScript, installs a fresh myWebClient, loads that tab's home page
        // and recolours the toolbar and status bar, so the shared WebView shows one site at a
        // time.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                                 // the first selection happens during setup, when the page is already loaded
                                 if (tabSelections != 0) {

                                     WebSettings webSettings;
                                     // The tab ids come from the BottomBar layout; an id matching
                                     // no case changes nothing, but the counter below still
                                     // increases.
                                     switch (tabId) {
                                         case R.id.cbn_news:
                                             webSettings = mWebView.getSettings();
                                             webSettings.setJavaScriptEnabled(true);
                                             mWebView.setWebViewClient(new myWebClient());
                                             if (webViewBundle == null) {
                                                 mWebView.loadUrl("http://aajtak.intoday.in/");
                                             } else {
                                                 mWebView.restoreState(webViewBundle);
                                             }
                                             toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbn_news));
                                             toolbar.setTitle("Aaj Tak");
                                             setupStatusBar(R.color.cbn_news_status);
                                             break;
                                         case R.id.india_tv:
                                             webSettings = mWebView.getSettings();
                                             webSettings.setJavaScriptEnabled(true);
                                             mWebView.setWebViewClient(new myWebClient());
                                             if (webViewBundle == null) {
                                                 mWebView.loadUrl("http://m.indiatvnews.com/");
                                             } else {
                                                 mWebView.restoreState(webViewBundle);
                                             }
                                             // Zoom support is enabled only in this case, and
                                             // nothing turns it off, so it stays enabled on the
                                             // shared settings after switching to another tab.
                                             mWebView.getSettings().setSupportZoom(true);
                                             toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.Indiatv));
                                             toolbar.setTitle("India Tv");
                                             setupStatusBar(R.color.Indiatv_status);
                                             break;
                                         case R.id.cbs_news:
                                             webSettings = mWebView.getSettings();
                                             webSettings.setJavaScriptEnabled(true);
                                             mWebView.setWebViewClient(new myWebClient());
                                             if (webViewBundle == null) {
                                                 mWebView.loadUrl("http://www.cbsnews.com/");
                                             } else {
                                                 mWebView.restoreState(webViewBundle);
                                             }
                                             toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbs_news));
                                             toolbar.setTitle("CBS News");
                                             setupStatusBar(R.color.cbs_news_status);
                                             break;
                                         case R.id.nbc_news:
                                             webSettings = mWebView.getSettings();
                                             webSettings.setJavaScriptEnabled(true);
                                             mWebView.setWebViewClient(new myWebClient());
                                             if (webViewBundle == null) {
                                                 mWebView.loadUrl("http://www.bhaskar.com/");
                                             } else {
                                                 mWebView.restoreState(webViewBundle);
                                             }
                                             toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.nbc_news));
                                             toolbar.setTitle("Dainik Bhaskar");
                                             setupStatusBar(R.color.nbc_news_status);
                                             break;
                                         case R.id.ndtv:
                                             webSettings = mWebView.getSettings();
                                             webSettings.setJavaScriptEnabled(true);
                                             mWebView.setWebViewClient(new myWebClient());
                                             if (webViewBundle == null) {
                                                 mWebView.loadUrl("http://www.ndtv.com/");
                                             } else {
                                                 mWebView.restoreState(webViewBundle);
                                             }
                                             toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.NDTV));
                                             toolbar.setTitle("NDTV");
                                             setupStatusBar(R.color.NDTV_status);
                                             break;
                                     }
                                 }
                // Incremented on every call, including the skipped first one, so every later
                // selection passes the check above.
                tabSelections++;

            }
        });
        // Reselecting the current tab runs the same per-tab setup with no counter check, so it
        // reloads that tab's home page, which acts as a "go home" tap.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                WebSettings webSettings;
                switch (tabId) {
                    case R.id.cbn_news:
                        webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://aajtak.intoday.in/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbn_news));
                        toolbar.setTitle("Aaj Tak");
                        setupStatusBar(R.color.cbn_news_status);
                        break;
                    case R.id.india_tv:
                        webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://m.indiatvnews.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        mWebView.getSettings().setSupportZoom(true);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.Indiatv));
                        toolbar.setTitle("India Tv");
                        setupStatusBar(R.color.Indiatv_status);
                        break;
                    case R.id.cbs_news:
                        webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.cbsnews.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.cbs_news));
                        toolbar.setTitle("CBS News");
                        setupStatusBar(R.color.cbs_news_status);
                        break;
                    case R.id.nbc_news:
                        webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.bhaskar.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.nbc_news));
                        toolbar.setTitle("Dainik Bhaskar");
                        setupStatusBar(R.color.nbc_news_status);
                        break;
                    case R.id.ndtv:
                        webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.ndtv.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.NDTV));
                        toolbar.setTitle("NDTV");
                        setupStatusBar(R.color.NDTV_status);
                        break;
                }
            }
        });

    }
    /**
     * Does nothing below API 21. From 21 on, the window must draw system bar backgrounds and drop
     * translucent status for setStatusBarColor to take effect.
     */
    private void setupStatusBar(@ColorRes int color) {

        if(Build.VERSION.SDK_INT>=21){
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The colour argument is a resource id, resolved here through ContextCompat, so
            // callers pass R.color values, not colour ints.
            window.setStatusBarColor(ContextCompat.getColor(context,color));}



    }

    /**
     * Back is handled in this order: key repeats are ignored, then web history, then an open
     * drawer, then the two-press exit. Other keys and key actions go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    // A held Back produces repeated key-downs; returning early keeps them from
                    // stepping back several pages or counting as the second exit press.
                    if (event.getRepeatCount() > 0) {
                        return handled;
                    }
                    // Web history is checked before the drawer, so with the drawer open and pages
                    // to go back to, Back navigates the page under the drawer.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                        return handled;
                    }
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                        return handled;
                    }

                    // Second press within the window: finishAffinity closes this activity and
                    // those below it in the same task.
                    if (doubleBackToExitPressedOnce) {
                        finishAffinity();
                        return handled;
                    }

                    // Example: a press at 0 s sets the flag, and a press at 1.5 s exits. If the
                    // second press comes at 2.5 s, the flag has been cleared, so the toast shows
                    // again and a new 2 s window starts.
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                    return handled;

                default:
                    break;
            }
        }
        // Reached for non-Back keys and for non-ACTION_DOWN events; the activity's default
        // handling decides the result.
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    /**
     * Holding Back finishes only this activity, while the double-press path calls finishAffinity;
     * onKeyDown's startTracking is what makes this callback fire.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            handled = true;
        } else {
            handled = super.onKeyLongPress(keyCode, event);
        }
        return handled;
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
     * The item ids are distinct, so at most one branch runs. Every branch but the settings one
     * starts another activity on top of this one. The drawer is then closed and true is returned
     * so the item counts as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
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
        // The extra "item" is passed as the int 7 to the started activity.
        if (id == R.id.user_defined) {
            Intent i = new Intent(this, User_website.class);
            i.putExtra("item", 7);
            startActivity(i);
        }

        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);


        }
        // Shows an information dialog only; its OK button just cancels it.
        if (id == R.id.setting) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Next Update");
            builder.setMessage("This and many new feature will be available on our next update Thank you!! ");
            builder.setIcon(R.drawable.ic_mail_outline_black_24dp);
            builder.setPositiveButton(
                    "Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            builder.show();


        }


        // Looks up the same drawer as mDrawerLayout by id and closes it, whichever item was
        // chosen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_news);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Called by the add-website spinner; position indexes sites, so choosing the third entry sets
     * category to "Shopping".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        category = sites[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Each checkbox item is set from its stored flag, which defaults to true when absent, so on a
     * first run all five tabs stay visible. Example: checkbox_cbsN stored false leaves its item
     * unchecked and hides tab position 2.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_menu, menu);

        MenuItem item = menu.findItem(R.id.cbn_news_sort);
        boolean isCheckedcbnN = sharedPreferences.getBoolean("checkbox_cbnN", true);
        item.setChecked(isCheckedcbnN);
        if (!isCheckedcbnN) {
            // bottomBar is assigned in onCreate, which runs before the options menu is built, so
            // the tab lookup here has a bar to work on.
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }
        MenuItem item1 = menu.findItem(R.id.india_tv_sort);
        boolean isCheckedindiatv = sharedPreferences.getBoolean("checkbox_indiatv", true);
        item1.setChecked(isCheckedindiatv);
        if (!isCheckedindiatv) {
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }
        MenuItem item2 = menu.findItem(R.id.cbs_news_sort);
        boolean isCheckedcbsN = sharedPreferences.getBoolean("checkbox_cbsN", true);
        item2.setChecked(isCheckedcbsN);
        if (!isCheckedcbsN) {
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        MenuItem item3 = menu.findItem(R.id.NBC_news_sort);
        boolean isCheckednbcN = sharedPreferences.getBoolean("checkbox_nbcN", true);
        item3.setChecked(isCheckednbcN);
        if (!isCheckednbcN) {
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }
        MenuItem item4 = menu.findItem(R.id.NDTV_sort);
        boolean isChecked4 = sharedPreferences.getBoolean("checkbox_NDTV", true);
        item4.setChecked(isChecked4);
        if (!isChecked4) {
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Handles exit, the five tab-visibility toggles, the add-website dialog, full-screen mode and
     * scroll-to-top. Unknown ids fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        SharedPreferences.Editor editor;
        LayoutInflater li;
        View promptsView;
        AlertDialog.Builder alertdialogbuilder;
        switch (item.getItemId()) {
            case R.id.exit:
                finishAffinity();
                return true;
            case R.id.cbn_news_sort:
                // Android does not flip a checkable options item on its own, so the state is
                // inverted here, stored with apply(), and mirrored onto the matching tab.
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_cbnN", item.isChecked());
                editor.apply();
                if (item.isChecked())
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                else
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                // The five toggle cases return false while the others return true; the stored flag
                // and the tab visibility are already updated either way.
                return false;
            case R.id.india_tv_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_indiatv", item.isChecked());
                editor.apply();
                if (item.isChecked())
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                else
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                return false;
            case R.id.cbs_news_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_cbsN", item.isChecked());
                editor.apply();
                if (item.isChecked())
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                else
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                return false;
            case R.id.NBC_news_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_nbcN", item.isChecked());
                editor.apply();
                if (item.isChecked())
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                else
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                return false;
            case R.id.NDTV_sort:
                item.setChecked(!item.isChecked());
                editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_NDTV", item.isChecked());
                editor.apply();
                if (item.isChecked())
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                else
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                return false;
            // Builds a full-width dialog with a custom white, centred title, two text fields and a
            // category spinner backed by sites. This activity is the spinner's selection listener.
            case R.id.userdefined_news:
                li = LayoutInflater.from(context);
                promptsView = li.inflate(R.layout.user_dialog, null);
                alertdialogbuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);
                TextView title = new TextView(context);
                title.setText("Add Website!!");
                title.setBackgroundColor(Color.TRANSPARENT);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(20);
                EditText Title = (EditText) promptsView.findViewById(R.id.webtitle);
                EditText URL = (EditText) promptsView.findViewById(R.id.weburl);
                Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                // Tints the spinner background with a SRC_ATOP colour filter.
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                spin.setOnItemSelectedListener(this);
                // The closed spinner uses custom_spinner_layout and the open list uses the
                // platform's simple dropdown item; both draw from sites.
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin.setAdapter(aa);
                alertdialogbuilder.setCustomTitle(title);
                alertdialogbuilder.setView(promptsView);
                // the positive button gets its own listener after show(), so the dialog stays open on errors
                alertdialogbuilder.setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();

                                    }
                                });
                alertDialog = alertdialogbuilder.create();
                alertDialog.show();
                // Copies the shown dialog's window attributes and widens them to the screen width
                // with content-wrapped height.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // This listener replaces the builder's empty Submit handler, so any error return
                // below leaves the dialog open for the user to correct.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        webtitle = Title.getText().toString();

                        weburl = URL.getText().toString();

                        // If either field is empty, both fields get the same error. Example: a
                        // filled title with an empty address still marks the title field too.
                        if (webtitle.equalsIgnoreCase("") || weburl.equalsIgnoreCase("")) {

                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                            return;

                        } else if (!weburl.startsWith("www.")) {

                            URL.setError("add url like www.google.com");
                            return;
                        } else if (!weburl.endsWith(".com")) {

                            URL.setError("add url like www.google.com");
                            return;
                        } else {
                            // The row is saved at once, before the 2 s delay.
                            db.addWebsite(new Database_Model(webtitle, weburl, category));
                            // Submit is disabled once saved, so the row is added only once.
                            v.setEnabled(false);

                        }
                        // Only a valid submit gets here, since every error branch returns first.
                        // The dialog stays up for 2000 ms after saving, then closes with a toast.
                        final Handler handler = new Handler();
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // Guards against the case where the dialog has already been
                                // dismissed by the time the runnable runs.
                                if (alertDialog.isShowing()) {
                                    Toast.makeText(getApplicationContext(),
                                            "Website Added Sucessfully", Toast.LENGTH_SHORT).show();
                                    alertDialog.dismiss();
                                }
                            }
                        };

                        // Dismissing by any route drops the pending runnable, so no toast appears
                        // after Cancel.
                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                handler.removeCallbacks(runnable);
                            }
                        });

                        // Started once per dialog, since Submit is disabled after a save and a
                        // second valid click cannot happen.
                        handler.postDelayed(runnable, 2000);
                    }

                });


                break;

            // Hides the bottom bar and the app bar for full-screen reading; the minimize button
            // becomes visible so the user can restore them.
            case R.id.full_news:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                break;
            // Jumps the page to its top-left corner at once; the scroll callback then shows the
            // bottom bar again, because t becomes 0.
            case R.id.getontop_news:
                mWebView.scrollTo(0, 0);
                break;
            default:
                // Items not matched above, including the drawer toggle's home button, go to the
                // default handling and its result is returned.
                return super.onOptionsItemSelected(item);

        }
        // Reached by the dialog, full-screen and scroll-to-top cases, which report the item as
        // handled.
        return true;


    }

    /**
     * A new instance is installed on every tab switch. It drives progressBar1 and keeps every
     * navigation inside this WebView instead of handing it to another app.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown at each page start and hidden in onPageFinished, so it stays visible for the
            // whole load, redirects included.
            progressBar1.setVisibility(View.VISIBLE);
        }

        /**
         * Pre-API-24 callback: the link is loaded into this same view, and returning true tells
         * the WebView the load has been handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * API 24 and later call this overload with a request object; it takes the URL string out
         * and does the same as the older overload.
         */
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
            // Hidden once the page finishes; a new page start shows it again.
            progressBar1.setVisibility(View.GONE);

        }
    }

}
