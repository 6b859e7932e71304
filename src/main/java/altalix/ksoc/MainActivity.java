/*
 * Hosts one WebView that switches between five social sites picked from a bottom tab bar, plus a
 * navigation drawer that opens category activities and an options menu. onCreate wires everything:
 * a scroll callback hides the tab bar, and the tab listeners set up the shared WebView with
 * myWebClient and recolor the toolbar and status bar through setupStatusBar. A home fragment fills
 * the container until a tab is chosen. Tab visibility is stored in default SharedPreferences under
 * one boolean key per site; onCreateOptionsMenu reads these keys and onOptionsItemSelected writes
 * them. The add-website dialog saves a Database_Model row with the spinner category that
 * onItemSelected records, and Back walks WebView history, then the drawer, then a two-press exit.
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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import altalix.ksoc.Fragments.fragment_homepage;
import altalix.ksoc.Model.Database_Model;
import altalix.ksoc.Utility.Database_Handler;
import altalix.ksoc.Utility.NestedWebView;

/**
 * Acts as the drawer's item listener and as the add-website spinner's selection listener, so the
 * picked category reaches the category field through onItemSelected rather than being read from
 * the spinner on submit.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,AdapterView.OnItemSelectedListener
{
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    NestedWebView mWebView;
    /**
     * The activity itself, kept as a Context for color lookups, the inflater, database
     * construction and dialog views.
     */
    Context context = this;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    SharedPreferences sharedPreferences;
    /**
     * True only during the 2000 ms after a first Back press that found no WebView history and a
     * closed drawer; a second press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce=false;
    /**
     * When non-null, every tab selection or reselection restores this saved WebView state instead
     * of loading the tab's start URL.
     */
    private Bundle webViewBundle;
    BottomBar bottomBar;
    FloatingActionButton minimize;
    /**
     * Counts tab-select callbacks; only whether it is still zero matters, so the first callback
     * fired on attaching the listener can be told apart from real user choices.
     */
    int tabSelections = 0;
    /**
     * The current add-website dialog; the delayed runnable reads this field when it runs rather
     * than a captured copy.
     */
    AlertDialog alertDialog;
    Database_Handler db;
    /**
     * Hold the title and URL text from the most recent Submit press in the add-website dialog.
     */
    String weburl,webtitle;
    /**
     * The spinner adapter is built from this array and onItemSelected indexes it by position, so
     * the two stay aligned only while both use this same array in this order.
     */
    String category, sites [] = new String [] { "Food", "Movies", "Shopping",
        "Recharge", "Social", "Videos", "Sports", "News"};
    /**
     * Shown when a page load starts and hidden in onPageFinished; tab handlers also show it before
     * the first page callback arrives.
     */
    ProgressBar progressBar1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        db = new Database_Handler(context);
        toolbar.setTitle("Facebook");
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.facebook));
        progressBar1 = (ProgressBar)findViewById(R.id.progress1);
        mWebView = (NestedWebView) findViewById(R.id.webview);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        minimize=(FloatingActionButton)findViewById(R.id.minimize);
        mWebView.restoreState(savedInstanceState);
        // t is the new vertical scroll offset; for example t = 11 hides the tab bar and scrolling
        // back to t = 10 or less shows it again, so the bar reappears only near the top of the
        // page.
        mWebView.setOnScrollChangedCallback(new NestedWebView.OnScrollChangedCallback()
        {
            public void onScroll(int l, int t){

                // bottomBar is read when the callback runs, not when it is registered, so the
                // assignment further down in onCreate is in place before any scroll can fire.
                if(t>10){
                    bottomBar.setVisibility(View.GONE);
                }
                else {
                    bottomBar.setVisibility(View.VISIBLE);
                }
            }});

        // The home fragment occupies the container on start; each tab handler later hides the
        // container so the WebView underneath is what the user sees.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, new fragment_homepage(), null).commit();
        // Undoes the full-screen mode entered from the full_social menu item: the button hides
        // itself and brings back the tab bar and app bar.
        minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minimize.setVisibility(View.GONE);
                bottomBar.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
            }
        });
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer);
        mNavigationView=(NavigationView) findViewById(R.id.nav_view);
        // Besides driving the hamburger icon, this toggle hides the soft keyboard whenever the
        // drawer opens, a drag starts, or the toolbar navigation listener is set, so a focused
        // field in the WebView does not keep the keyboard up over the drawer.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name)
        {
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

            // The keyboard is hidden as soon as a drag starts on a closed drawer, before the open
            // finishes and onDrawerOpened runs.
            public void onDrawerStateChanged(int newState)
            {
                if(newState == DrawerLayout.STATE_DRAGGING)
                {
                    if(!mDrawerLayout.isDrawerOpen(Gravity.START))
                    {
                        View view = getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        }
                    }
                }
                super.onDrawerStateChanged(newState);
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mNavigationView.setNavigationItemSelectedListener(this);
        // Matches the toolbar icon to the drawer's current open or closed state after the listener
        // is attached.
        mDrawerToggle.syncState();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Assigned after the scroll callback is registered; that is enough because the callback
        // only dereferences it later during a scroll.
        bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int id) {
                // BottomBar calls this listener for its current tab as soon as the listener is
                // attached, so the first call (tabSelections == 0) is skipped and the home fragment stays
                // visible until the user picks a tab.
                if (tabSelections != 0) {
                // Every case follows the same steps: enable JavaScript, install a new myWebClient
                // so links stay in this WebView, load the start URL or restore webViewBundle, hide
                // the home container, show progress and recolor the toolbar and status bar.
                switch (id) {
                    case R.id.facebook:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://m.facebook.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        findViewById(R.id.container).setVisibility(View.GONE);
                        // Only the Facebook cases turn zoom support on, and since all tabs share
                        // one WebView's settings the value stays on for tabs chosen afterwards.
                        mWebView.getSettings().setSupportZoom(true);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.facebook));
                        toolbar.setTitle("Facebook");
                        progressBar1.setVisibility(View.VISIBLE);
                        // The status bar gets the darker variant color, while the toolbar above
                        // uses the tab's main color.
                        setupStatusBar(R.color.facebook_status);
                        break;
                    case R.id.googleplus:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            // Switching tabs replaces the current page, so each site starts from
                            // its start URL rather than where the user left it, unless
                            // webViewBundle is set.
                            mWebView.loadUrl("http://www.plus.google.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.google));
                        toolbar.setTitle("Google+");

                        setupStatusBar(R.color.google_status);
                        break;
                    case R.id.twitter:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.twitter.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.twitter));
                        toolbar.setTitle("Twitter");
                        setupStatusBar(R.color.twitter_status);
                        break;
                    case R.id.instagram:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.instagram.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.instagram));
                        toolbar.setTitle("instagram");
                        setupStatusBar(R.color.instagram_status);
                        break;
                    case R.id.linkedin:
                        WebSettings webSettings4 = mWebView.getSettings();
                        webSettings4.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://linkedin.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.linkedin));
                        toolbar.setTitle("Linkedin");
                        setupStatusBar(R.color.linkedin_status);
                        break;
                }
                }
                // tabSelections is bumped on every call, including the skipped first one, so every later
                // selection passes the guard.
                tabSelections++;
            }
        });

        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int id) {

                // Reselecting a tab is not guarded by tabSelections, so it always reloads the start URL, or
                // restores the bundle when one is set.
                switch (id) {
                    case R.id.facebook:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://m.facebook.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        mWebView.getSettings().setSupportZoom(true);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.facebook));
                        toolbar.setTitle("Facebook");
                        findViewById(R.id.container).setVisibility(View.GONE);
                        setupStatusBar(R.color.facebook_status);
                        break;
                    case R.id.googleplus:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled(true);
                        progressBar1.setVisibility(View.VISIBLE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.plus.google.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        findViewById(R.id.container).setVisibility(View.GONE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.google));
                        toolbar.setTitle("Google+");
                        setupStatusBar(R.color.google_status);
                        break;
                    case R.id.twitter:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled(true);
                        progressBar1.setVisibility(View.VISIBLE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.twitter.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        findViewById(R.id.container).setVisibility(View.GONE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.twitter));
                        toolbar.setTitle("Twitter");
                        setupStatusBar(R.color.twitter_status);
                        break;
                    case R.id.instagram:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.instagram.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.instagram));
                        toolbar.setTitle("instagram");
                        setupStatusBar(R.color.instagram_status);
                        break;
                    case R.id.linkedin:
                        WebSettings webSettings4 = mWebView.getSettings();
                        webSettings4.setJavaScriptEnabled(true);
                        findViewById(R.id.container).setVisibility(View.GONE);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://linkedin.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        progressBar1.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.linkedin));
                        toolbar.setTitle("Linkedin");
                        setupStatusBar(R.color.linkedin_status);
                        break;
                }
            }
        });
    }

    /**
     * Reads one key per site, defaulting to true so tabs are shown on first run, and hides the tab
     * at the matching position; it never makes a tab visible, so visible tabs rely on the layout's
     * initial state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.social_menu, menu);
        // Example: with checkbox_google stored as false, the Google+ item is drawn unchecked and
        // the tab at position 1 is hidden.
        MenuItem itemgoogle=menu.findItem(R.id.google_sort);
        boolean isCheckedgoogle = sharedPreferences.getBoolean("checkbox_google", true);
        itemgoogle.setChecked(isCheckedgoogle);
        if (!isCheckedgoogle){
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }
        MenuItem itemfacebook=menu.findItem(R.id.facebook_sort);
        boolean isCheckedfacebook= sharedPreferences.getBoolean("checkbox_facebook",true);
        itemfacebook.setChecked(isCheckedfacebook);
        if (!isCheckedfacebook){
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }

        MenuItem itemtwitter=menu.findItem(R.id.twitter_sort);
        boolean isCheckedtwitter= sharedPreferences.getBoolean("checkbox_twitter",true);
        itemtwitter.setChecked(isCheckedtwitter);
        if (!isCheckedtwitter){
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        MenuItem iteminsta=menu.findItem(R.id.instagram_sort);
        boolean isCheckedinsta= sharedPreferences.getBoolean("checkbox_instagram",true);
        iteminsta.setChecked(isCheckedinsta);
        if (!isCheckedinsta){
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }
        MenuItem itemlinkedin=menu.findItem(R.id.linkedin_sort);
        boolean isCheckedlinkedin= sharedPreferences.getBoolean("checkbox_linkedin",true);
        itemlinkedin.setChecked(isCheckedlinkedin);
        if (!isCheckedlinkedin){
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;

    }
    /**
     * The five site items toggle a tab and persist the choice; the other items open the
     * add-website dialog, enter full screen, scroll to top or exit.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()){
            case R.id.facebook_sort:
                // Checkable menu items are not flipped by the framework on click, so the new state
                // is set here and then read back for both the preference and the tab.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("checkbox_facebook", item.isChecked());
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next onCreateOptionsMenu sees the new value.
                editor.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }
                // Returning false lets the framework keep passing the event to other handlers such
                // as fragments; the tab change has already been made either way.
                consumed = false;
                break;
            case R.id.google_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("checkbox_google", item.isChecked());
                editor1.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }
                consumed = false;
                break;
            case R.id.twitter_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("checkbox_twitter", item.isChecked());
                editor2.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }
                consumed = false;
                break;
            case R.id.instagram_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("checkbox_instagram", item.isChecked());
                editor3.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                consumed = false;
                break;
            case R.id.linkedin_sort:
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.putBoolean("checkbox_linkedin", item.isChecked());
                editor4.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);
                }
                else{
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                consumed = false;
                break;
            // Builds the add-website dialog from user_dialog with a custom centered white title,
            // two text fields and a category spinner.
            case R.id.userdefined_social:
                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with no parent because the dialog's own window becomes the parent when
                // the view is set on the builder.
                View promptsView = li.inflate(R.layout.user_dialog, null);
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);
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
                final Spinner spin = (Spinner)promptsView.findViewById(R.id.spinner);
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                // Selection events go to this activity's onItemSelected, which copies the chosen
                // entry of sites into category.
                spin.setOnItemSelectedListener(this);

                //Creating the ArrayAdapter instance having the site category list
                ArrayAdapter aa = new ArrayAdapter(this,R.layout.custom_spinner_layout,sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //Setting the ArrayAdapter data on the Spinner
                spin.setAdapter(aa);
                alertdialogbuilder.setCustomTitle(title);
                alertdialogbuilder.setView(promptsView);
                alertdialogbuilder
                        .setCancelable(false).setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                alertDialog = alertdialogbuilder.create();
                // The dialog must be shown before its window attributes are changed and before
                // getButton is used, because the buttons only exist once the dialog has been
                // shown.
                alertDialog.show();



                // Copies the dialog window's current attributes so that only width and height
                // change when they are set back.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
            /*This makes the dialog take up the full width*/
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);


                // Replaces the default click handling so the dialog stays open on invalid input
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();
                        // Both fields get the error message even when only one of them is empty.
                        if(webtitle.equalsIgnoreCase("")|| weburl.equalsIgnoreCase(""))
                        {

                                Title.setError("Field can't be vacant");
                                URL.setError("Field can't be vacant");
                            }
                        else{
                            if(!weburl.startsWith("www."))
                            {
                                URL.setError("add url like www.google.com");
                            }
                            else {
                                if(!weburl.endsWith(".com")){
                                    URL.setError("add url like www.google.com");
                                }
                                else {
                                    // category holds the last spinner selection reported to
                                    // onItemSelected and stays null if none has been reported.
                                    db.addWebsite(new Database_Model(webtitle, weburl, category));
                                    // Submit is disabled once saved, so the row is added only once.
                                    v.setEnabled(false);
                                // After a successful save the dialog stays up for 2000 ms before
                                // the toast and dismiss.
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    public void run()
                                    {
                                        // The isShowing guard skips the toast and dismiss once
                                        // the dialog is gone.
                                        if (alertDialog.isShowing()) {
                                            Toast.makeText(getApplicationContext(),"Website Added Sucessfully",Toast.LENGTH_SHORT).show();
                                            alertDialog.dismiss();
                                        }
                                    }
                                };

                                // Dismissing early through Cancel drops the pending runnable, so
                                // no success toast appears after the dialog is gone.
                                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        handler.removeCallbacks(runnable);
                                    }
                                });

                                handler.postDelayed(runnable, 2000);}
                            }
                        }
                        }
                });
                // Consumed so no other handler receives the click that opened the dialog.
                consumed = true;
                break;
            // Hides the tab bar and app bar to give the WebView the whole screen; the minimize
            // button shown here is the only way back.
            case R.id.full_social:
                bottomBar.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                minimize.setVisibility(View.VISIBLE);
                consumed = true;
                break;
            case R.id.getontop_social:
                // Jumps to the top, which also brings the tab bar back through the scroll callback
                // because the offset drops to 0.
                mWebView.scrollTo(0,0);
                consumed = true;
                break;
            case R.id.exit:
                // Finishes this activity and every activity below it in the task with the same
                // affinity, unlike the long-press path, which only finishes this one.
                finishAffinity();
                consumed = true;
                break;
            default:
                // Ids not listed here go to the default handling of the base class.
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    /**
     * Colors the status bar on Lollipop and later; on older versions it does nothing and the
     * status bar keeps its theme color.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the translucent status flag is cleared, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(context, color));
        }
    }
    /**
     * Back is handled in a fixed order: go back in WebView history if there is any, else close an
     * open drawer, else run the two-press exit.
     */
    @Override
    public boolean onKeyDown(int key_code, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (key_code) {
                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }
                    // Because history is checked first, a Back press with the drawer open and
                    // WebView history present goes back a page and leaves the drawer open.
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        // Example: the first press sets the flag and shows a toast; a second press
                        // within 2000 ms calls finishAffinity, and after 2000 ms the flag resets
                        // so the next press only warns again.
                        if (doubleBackToExitPressedOnce) {
                            finishAffinity();
                        } else {
                            this.doubleBackToExitPressedOnce = true;
                            Toast.makeText(this, "Press BACK again to exit AllWeb", Toast.LENGTH_SHORT).show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    doubleBackToExitPressedOnce = false;
                                }
                            }, 2000);
                        }
                    }
                    return true;
            }
        }

        // Keys other than Back keep their default behavior.
        return super.onKeyDown(key_code, event);
    }
    /**
     * Reached only because onKeyDown calls startTracking on the Back press; it finishes just this
     * activity.
     */
    @Override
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
     * The checks are separate ifs rather than else-ifs, but each compares against a distinct
     * resource id, so one item starts at most one activity.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        int id = item.getItemId();
        if (id == R.id.nav_Shopping) {

            Intent i = new Intent(this ,Activity_Shopping.class);
            startActivity(i);
        }
        if (id == R.id.nav_sports) {

            Intent i = new Intent(this ,Activity_sports.class);
            startActivity(i);
        }
        if (id == R.id.nav_videos) {

            Intent i = new Intent(this ,Activity_Channels.class);
            startActivity(i);
        }
        if (id == R.id.nav_news) {

            Intent i = new Intent(this ,Activity_News.class);
            startActivity(i);
        }
        if (id == R.id.nav_movies) {

            Intent i = new Intent(this ,Activity_Movies.class);
            startActivity(i);
        }

        if (id == R.id.nav_food) {

            Intent i = new Intent(this ,Activity_Food.class);
            startActivity(i);
        }
        if (id == R.id.nav_recharge) {

            Intent i = new Intent(this ,Activity_Recharge.class);
            startActivity(i);
        }
        if (id == R.id.user_defined) {
            // The extra "item" = 4 opens User_website on the Social page.
            Intent i = new Intent(this, User_website.class);
            // The extra is read by User_website, so the value 4 has to match what that activity
            // expects for its Social page.
            i.putExtra("item", 4);
            startActivity(i);
        }
        if (id == R.id.More) {
            Intent i = new Intent(this, Activity_Contact.class);
            startActivity(i);
        }

        // Shows a plain notice dialog instead of opening a screen; OK simply cancels it.
        if (id == R.id.setting) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // set title
            builder.setTitle("Next Update");

            // set dialog message
            builder
                    .setMessage("This and many new feature will be available on our next update Thank you!! ")
                    .setIcon(R.drawable.ic_mail_outline_black_24dp)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.cancel();
                        }
                    });
            builder.show();
        }

        // The drawer is closed after every item, including the one that only shows the notice
        // dialog.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

    /**
     * position indexes sites directly, so the spinner's items must come from that array in the
     * same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

        //Getting the selected item from spinner
        category = sites[position];


    }


    /**
     * With nothing selected, category keeps whatever value the last selection left, or null.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Keeps every navigation inside the activity's WebView and ties the progress bar to page
     * loads.
     */
    public class myWebClient extends WebViewClient {


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar1.setVisibility(View.VISIBLE);
        }

        /**
         * This String form is the one called on platforms before API 24; loading the URL here and
         * returning true keeps the page in this WebView rather than handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request form is used from API 24 on and shows the progress bar right away,
            // before onPageStarted runs for the new load.
            progressBar1.setVisibility(View.VISIBLE);
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar after each finished load, including loads started from a tab handler.
            progressBar1.setVisibility(View.GONE);
        }
    }
    /**
     * Forwards the activity's pause to the WebView so its content is paused along with the
     * activity; onResume undoes this.
     */
    @Override
    protected void onPause() {

        super.onPause();
        mWebView.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView that onPause paused, so its content runs again when the activity
        // returns to the foreground.
        mWebView.onResume();
    }
}
