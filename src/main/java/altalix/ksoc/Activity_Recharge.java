/*
 * Shows several recharge websites in one NestedWebView and switches between them with a bottom
 * bar. Each tab loads its site's start address and recolours the toolbar and status bar to match.
 * A navigation drawer opens the other category activities. The options menu can hide the bars,
 * scroll to the top, exit, save a user-entered website through Database_Handler, and show or hide
 * each tab, with those choices kept in default SharedPreferences under keys that
 * onCreateOptionsMenu reads back. The Back key goes through page history, then the open drawer,
 * then a double press to exit, and a long press finishes the activity.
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
import android.support.annotation.NonNull;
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
 * Acts as the drawer's item listener and as the listener for the spinner in the add-website
 * dialog, which sets category.
 */
public class Activity_Recharge extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, AdapterView.OnItemSelectedListener {
    /**
     * Holds the activity itself, so anonymous listeners can use it for colours, inflaters and the
     * database without writing Activity_Recharge.this.
     */
    Context context = this;
    /**
     * Counts calls to onTabSelected so the first one can be told apart. It is never reset, so only
     * the very first call is skipped.
     */
    int tabSelections = 0;
    Toolbar toolbar;
    String category;
    BottomBar bottomBar;
    NestedWebView mWebView;
    Database_Handler db;
    /**
     * Set by the first Back press that would otherwise exit, and cleared again 2000 ms later by a
     * posted Runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Bundle webViewBundle;
    DrawerLayout mDrawerLayout;
    NavigationView mNavigationView;
    ProgressBar progressBar1;
    /**
     * Keeps every link inside this WebView and shows progressBar1 while a page is loading. A new
     * instance is set each time a tab is chosen.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Loading starts only after onCreate returns, and this callback runs on the main
            // thread, so progressBar1 has been looked up by the time it is used.
            progressBar1.setVisibility( View.VISIBLE );
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the address in this same view and returning true keeps navigation in the app
            // instead of handing the link to another app.
            view.loadUrl(url);
            return true;
        }
        /**
         * This overload is the one called on API 24 and later. It does the same as the String
         * version, using the address taken from the request.
         */
        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // Hides the bar again when the page is done, pairing with the VISIBLE in
            // onPageStarted.
            progressBar1.setVisibility( View.GONE );

        }
    }
    SharedPreferences sharedPreferences;
    AlertDialog alertDialog;
    String webtitle, weburl;
    AppBarLayout appBarLayout;
    FloatingActionButton minimize;
    /**
     * Labels for the category spinner. onItemSelected indexes this same array, so spinner
     * positions and array indexes always line up.
     */
    String [] sites = {"Food","Movies","Shopping","Recharge","Social","Videos","Sports","News"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        toolbar = (Toolbar) findViewById( R.id.toolbar);
        db = new Database_Handler(context);
        //Web View
        mWebView = (NestedWebView) findViewById( R.id.webview );
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript is turned on because the recharge sites rely on it. Each tab handler below
        // sets it again, along with a new client.
        webSettings.setJavaScriptEnabled( true);
        mWebView.setWebViewClient(new myWebClient());
        if(webViewBundle == null) {
            mWebView.loadUrl("https://www.freecharge.in/mobile");
        } else {
            mWebView.restoreState(webViewBundle);
        }
        mWebView.restoreState(savedInstanceState);
        //Toolbar
        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.freecharge) );
        toolbar.setTitle( "freecharge" );
        setSupportActionBar( toolbar );
        setupStatusBar(R.color.freecharge_status);
        appBarLayout = (AppBarLayout) findViewById( R.id.appbar );
        minimize = (FloatingActionButton) findViewById(R.id.minimize);
        // The scroll callback only fires once the user scrolls, which is after bottomBar is
        // assigned further down in onCreate.
        mWebView.setOnScrollChangedCallback( new NestedWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                // t is the vertical scroll offset. At t = 11 or more the bottom bar is hidden, and
                // scrolling back to 10 or less shows it again.
                if (t > 10) {
                    bottomBar.setVisibility( View.GONE );
                } else {
                    bottomBar.setVisibility( View.VISIBLE );
                }
            }
        });
        // Undoes the full_channels menu action: hides itself and shows both bars again.
        minimize.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minimize.setVisibility( View.GONE );
                bottomBar.setVisibility( View.VISIBLE );
                appBarLayout.setVisibility( View.VISIBLE );
            }
        } );
        //Navigation Drawer
        mDrawerLayout = ( DrawerLayout) findViewById( R.id.drawer_recharge );
        progressBar1 = (ProgressBar) findViewById( R.id.progress1 );
        mNavigationView = (NavigationView) findViewById( R.id.navigation_recharge );
        // Both string resources are the accessibility descriptions for the open and close actions.
        // The overrides close the soft keyboard so it does not stay over the drawer.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle( this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name ) {
            @Override
            public void onDrawerOpened(View drawerView) {
                View view = Activity_Recharge.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
                View view = Activity_Recharge.this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                super.setToolbarNavigationClickListener(onToolbarNavigationClickListener);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // Only a drag that starts while the drawer is closed hides the keyboard. Dragging
                // an open drawer shut leaves it alone.
                if (newState == DrawerLayout.STATE_DRAGGING) {

                    if (!mDrawerLayout.isDrawerOpen( Gravity.START)) {
                        View view = Activity_Recharge.this.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager)getSystemService( Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
                super.onDrawerStateChanged(newState);
            }
        };
        // The toggle has to be registered as a listener for the overrides above to run. syncState
        // then draws the hamburger icon to match the drawer's current state.
        mDrawerLayout.addDrawerListener( mDrawerToggle );
        mNavigationView.setNavigationItemSelectedListener( this );
        progressBar1 = (ProgressBar) findViewById( R.id.progress1 );
        mDrawerToggle.syncState();

        // Must be set before the menu is built, because onCreateOptionsMenu reads tab visibility
        // from it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences( this);
        //BottomBar
        bottomBar = ( BottomBar) findViewById( R.id.bottomBar );
        // Each case sets up one site the same way: JavaScript, a fresh client, the site's address,
        // toolbar colour and title, and status bar colour. The case ids are the bottom bar's tab
        // ids.
        bottomBar.setOnTabSelectListener( new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // The first call happens on setup and is skipped
                if (tabSelections != 0) {
                       // With tabSelections at 0 the call is skipped and it becomes 1, so the page
                       // loaded in onCreate is not loaded again. From the second call on, every
                       // switch loads the chosen site.
                       switch (tabId) {
                        case R.id.freecharge:
                            WebSettings webSettings = mWebView.getSettings();
                            webSettings.setJavaScriptEnabled( true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.freecharge.in/mobile");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.freecharge) );
                            toolbar.setTitle( "freecharge" );
                            setupStatusBar(R.color.freecharge_status);
                            break;
                        case R.id.mobikwik:
                            WebSettings webSettings1 = mWebView.getSettings();
                            webSettings1.setJavaScriptEnabled( true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://m.mobikwik.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.mobikwik) );
                            toolbar.setTitle( "Mobikwik" );
                            setupStatusBar(R.color.mobikwik_status);
                            break;
                        case R.id.easymobile:
                            WebSettings webSettings2 = mWebView.getSettings();
                            webSettings2.setJavaScriptEnabled( true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.easymobilerecharge.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.easymobile) );
                            toolbar.setTitle( "Easy Mobile" );
                            setupStatusBar(R.color.easymobile_status);
                            break;
                        case R.id.myrecharge:
                            WebSettings webSettings3 = mWebView.getSettings();
                            webSettings3.setJavaScriptEnabled( true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("https://www.paytm.com");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.myrecharge) );
                            toolbar.setTitle( "Paytm" );
                            setupStatusBar(R.color.myrecharge_status);
                            break;
                        case R.id.rechargeitnow:
                            WebSettings webSettings4 = mWebView.getSettings();
                            webSettings4.setJavaScriptEnabled( true);
                            mWebView.setWebViewClient(new myWebClient());
                            if (webViewBundle == null) {
                                mWebView.loadUrl("http://www.rechargeitnow.com/");
                            } else {
                                mWebView.restoreState(webViewBundle);
                            }
                            toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.rechargeitnow) );
                            toolbar.setTitle( "Recharge it Now" );
                            setupStatusBar(R.color.rechargeitnow_status);
                            break;
                    }
                }
                tabSelections++;
            }
        });
        // Runs when the active tab is tapped again. It repeats that tab's setup without the
        // first-call skip, sending the view back to the site's start address.
        bottomBar.setOnTabReselectListener( new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                switch (tabId) {
                    case R.id.freecharge:
                        WebSettings webSettings = mWebView.getSettings();
                        webSettings.setJavaScriptEnabled( true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.freecharge.in/mobile");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.freecharge) );
                        toolbar.setTitle( "freecharge" );
                        setupStatusBar(R.color.freecharge_status);
                        break;
                    case R.id.mobikwik:
                        WebSettings webSettings1 = mWebView.getSettings();
                        webSettings1.setJavaScriptEnabled( true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://m.mobikwik.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.mobikwik) );
                        toolbar.setTitle( "Mobikwik" );
                        setupStatusBar(R.color.mobikwik_status);
                        break;
                    case R.id.easymobile:
                        WebSettings webSettings2 = mWebView.getSettings();
                        webSettings2.setJavaScriptEnabled( true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.easymobilerecharge.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.easymobile) );
                        toolbar.setTitle( "Easy Mobile" );
                        setupStatusBar(R.color.easymobile_status);
                        break;
                    case R.id.myrecharge:
                        WebSettings webSettings3 = mWebView.getSettings();
                        webSettings3.setJavaScriptEnabled( true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("https://www.paytm.com");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.myrecharge) );
                        toolbar.setTitle( "Paytm" );
                        setupStatusBar(R.color.myrecharge_status);
                        break;
                    case R.id.rechargeitnow:
                        WebSettings webSettings4 = mWebView.getSettings();
                        webSettings4.setJavaScriptEnabled( true);
                        mWebView.setWebViewClient(new myWebClient());
                        if (webViewBundle == null) {
                            mWebView.loadUrl("http://www.rechargeitnow.com/");
                        } else {
                            mWebView.restoreState(webViewBundle);
                        }
                        toolbar.setBackgroundColor( ContextCompat.getColor(context, R.color.rechargeitnow) );
                        toolbar.setTitle( "Recharge it Now" );
                        setupStatusBar(R.color.rechargeitnow_status);
                        break;
                    } }
        });
    }
    /**
     * Changes the status bar colour on API 21 and later and does nothing on older versions. The
     * colour argument is a resource id, which ContextCompat resolves.
     */
    private void setupStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // and the status bar is not translucent, so both flags are set before the colour.
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor( ContextCompat.getColor(context, color));
        }
    }
    /**
     * Handles Back on the down event and returns true to consume it. All other keys fall through
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Tracking lets a held Back reach onKeyLongPress; its repeats do nothing here.
                    event.startTracking();
                    if (event.getRepeatCount() > 0) {
                        return true;
                    }
                    // Page history comes first, so Back goes to the previous page even while the
                    // drawer is open. The drawer is only closed once the WebView has no history
                    // left.
                    if (mWebView.canGoBack() ) {
                        mWebView.goBack();
                    }
                    else if (mDrawerLayout.isDrawerOpen( Gravity.START)) {
                        mDrawerLayout.closeDrawer( Gravity.START);
                    }
                    else {
                        // A second press within 2000 ms of the first calls finishAffinity, closing
                        // this activity and the ones below it in the task. Otherwise the flag is
                        // set, a toast is shown and the reset is scheduled.
                        if(doubleBackToExitPressedOnce){
                            finishAffinity();
                        }
                        else{
                            doubleBackToExitPressedOnce = true;
                            Toast.makeText( this,"Press BACK again to exit AllWeb", Toast.LENGTH_SHORT ).show();

                            // The Handler is created on the main thread, so the reset runs there.
                            // After 2 seconds a single press no longer exits.
                            new Handler().postDelayed( new Runnable() {
                                @Override public void run() {
                                    doubleBackToExitPressedOnce = false;
                                }
                            }, 2000 );
                        }
                    }return true;
            }
        }

        return super.onKeyDown( keyCode, event );
    }

    /**
     * Only reached because onKeyDown calls startTracking on the Back press. A long press calls
     * finish, which closes this activity only, unlike the double press.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyLongPress( keyCode, event );
    }
    /**
     * Back's key-up is consumed, so a tracked press does not also run the default back.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp( keyCode, event );
    }
    /**
     * The ids are tested with separate ifs, but each matches at most one branch. Any id, including
     * one not listed, closes the drawer, and returning true shows the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_Shopping) {
            Intent i = new Intent(Activity_Recharge.this, Activity_Shopping.class );
            startActivity( i );
        }
        if (id == R.id.nav_Social) {
            Intent i = new Intent(Activity_Recharge.this, MainActivity.class );
            startActivity( i );
        }
        if (id == R.id.nav_sports) {
            Intent i = new Intent(Activity_Recharge.this, Activity_sports.class );
            startActivity( i );
        }
        if (id == R.id.nav_videos) {
            Intent i = new Intent(Activity_Recharge.this, Activity_Channels.class );
            startActivity( i );
        }
        if (id == R.id.nav_news) {
            Intent i = new Intent(Activity_Recharge.this, Activity_News.class );
            startActivity( i );
        }
        if (id == R.id.nav_movies) {
            Intent i = new Intent(Activity_Recharge.this, Activity_Movies.class );
            startActivity( i );
        }
        if (id == R.id.nav_food) {
            Intent i = new Intent(Activity_Recharge.this, Activity_Food.class );
            startActivity( i );
        }
        if (id == R.id.user_defined) {
            Intent i = new Intent(Activity_Recharge.this, User_website.class );
            // The extra "item" with value 2 goes to User_website. Its meaning is decided by the
            // code there.
            i.putExtra("item",2);
            startActivity( i );
        }
        if (id == R.id.More) {
            Intent i = new Intent(Activity_Recharge.this, Activity_Contact.class );
            startActivity( i );
        }
        if(id == R.id.setting) {
            // The setting entry opens nothing; it shows a dialog with a single button that cancels
            // it.
            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.setTitle( "Next Update" );
            builder.setMessage( "This and many new feature will be available on our next update Thank you!! " );
            builder.setIcon( R.drawable.ic_mail_outline_black_24dp );
            builder.setPositiveButton( "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            } );
            builder.show();
        }

        // Looks the drawer up again by id, the same view as mDrawerLayout.
        DrawerLayout drawer = (DrawerLayout) findViewById( R.id.drawer_recharge );
        drawer.closeDrawer( Gravity.START );
        return true;
    }

    /**
     * Called by the dialog's spinner. Position indexes sites, so picking the fourth entry sets
     * category to "Recharge". The value is stored for the Submit handler to save.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        category = sites[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sets each tab's shortcut check mark from preferences, defaulting to true, and hides the
     * matching bottom-bar tab when it is false. Positions 0 to 4 must follow the order of the tabs
     * in the bottom bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate( R.menu.recharge_menu, menu );
        final MenuItem itemfreecharge = menu.findItem( R.id.freecharge_short );
        boolean isCheckedfreecharge = sharedPreferences.getBoolean("checkbox_freecharge",true);
        itemfreecharge.setChecked(isCheckedfreecharge);
        // Only hides tabs here. Tabs are visible by default, so a true value needs no change.
        if(!isCheckedfreecharge) {
            bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
        }
        final MenuItem itemmobikwik = menu.findItem( R.id.mobikwik_short );
        boolean isCheckedmobikwik = sharedPreferences.getBoolean("checkbox_mobikwik",true);
        itemmobikwik.setChecked(isCheckedmobikwik);
        if(!isCheckedmobikwik) {
            bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
        }
        final MenuItem itemeasymobile = menu.findItem( R.id.easymobile_short );
        boolean isCheckedeasymobile = sharedPreferences.getBoolean("checkbox_easymobile",true);
        itemeasymobile.setChecked(isCheckedeasymobile);
        if(!isCheckedeasymobile) {
            bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
        }
        final MenuItem itemmyrecharge = menu.findItem( R.id.myrecharge_short );
        boolean isCheckedmyrecharge = sharedPreferences.getBoolean("checkbox_myrecharge",true);
        itemmyrecharge.setChecked(isCheckedmyrecharge);
        if(!isCheckedmyrecharge) {
            bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
        }
        final MenuItem itemrechargeitnow = menu.findItem( R.id.rechargeitnow_short );
        boolean isCheckedrechargeitnow = sharedPreferences.getBoolean("checkbox_rechargeitnow",true);
        itemrechargeitnow.setChecked(isCheckedrechargeitnow);
        if(!isCheckedrechargeitnow) {
            bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * The five *_short cases share their preference keys with onCreateOptionsMenu, so a change
     * made here is applied again the next time the menu is built.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case R.id.userdefined_channels:
                LayoutInflater li = LayoutInflater.from(context);
                // Inflated with a null parent because the dialog becomes its container through
                // setView.
                View promptsView = li.inflate(R.layout.user_dialog, null);
                // A TextView is used as a custom title so its colour, size, centring and padding
                // can be set here instead of taken from the theme.
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this, R.style.EditTextTheme);
                TextView title = new TextView(context);
                title.setText("Add Website!!");
                title.setBackgroundColor(Color.TRANSPARENT);
                title.setPadding(10, 10, 10, 10);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(20);
                final EditText Title = (EditText) promptsView.findViewById(R.id.webtitle);
                final EditText URL = (EditText) promptsView.findViewById(R.id.weburl);
                Spinner spin = (Spinner) promptsView.findViewById(R.id.spinner);
                // SRC_ATOP with this color tints the spinner's background drawable.
                spin.getBackground().setColorFilter(Color.parseColor("#AA7744"), PorterDuff.Mode.SRC_ATOP);
                spin.setOnItemSelectedListener(this);
                // The adapter takes its items from sites, the same array onItemSelected reads, so
                // positions stay in step.
                ArrayAdapter aa = new ArrayAdapter(this, R.layout.custom_spinner_layout, sites);
                aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //Setting the ArrayAdapter data on the Spinner
                spin.setAdapter(aa);
                alertdialogbuilder.setCustomTitle(title);
                alertdialogbuilder.setView(promptsView);
                // Not cancelable, so Back and taps outside do not close the dialog. It closes only
                // through Cancel or the timed dismiss after a save.
                alertdialogbuilder.setCancelable(false)
                        .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {


                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                // Kept in a field so the delayed Runnable and the dismiss listener inside the
                // Submit listener can reach it.
                alertDialog = alertdialogbuilder.create();
                alertDialog.show();
                // Copies the window's current attributes first, so only the width and height
                // change when they are written back.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = alertDialog.getWindow();
                lp.copyFrom(window.getAttributes());
//This also makes the dialog take up the full width
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                // Set after show() so the dialog stays open when validation fails
                Button positiveButtonSubmit = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButtonSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webtitle = Title.getText().toString();
                        weburl = URL.getText().toString();
                        // If either field is empty, both fields get the same error, whichever one
                        // was filled.
                        if ((webtitle.equalsIgnoreCase("")) || (weburl.equalsIgnoreCase(""))) {
                            Title.setError("Field can't be vacant");
                            URL.setError("Field can't be vacant");
                        } else {
                            if (!weburl.startsWith("www.")) {
                                URL.setError("add url like www.google.com");
                            } else if (!weburl.endsWith(".com")) {
                                URL.setError("add url like www.google.com");
                            } else {
                                // Saves the title, address and the spinner's current category as
                                // one row through Database_Handler.
                                db.addWebsite(new Database_Model(webtitle, weburl, category));
                                // Submit is disabled once saved, so the row is added only once.
                                v.setEnabled(false);
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checks isShowing so the toast and dismiss run only if
                                        // the dialog is still open when the 2000 ms delay ends.
                                        if (alertDialog.isShowing()) {
                                            Toast.makeText(getApplicationContext(), "Website Added Sucessfully", Toast.LENGTH_SHORT).show();
                                            alertDialog.dismiss();

                                        }
                                    }
                                };

                                // If the dialog closes before the delay ends, the pending Runnable
                                // is removed so the toast does not appear after it is gone.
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
            case R.id.full_channels:
                // Hides both bars for a full-screen view and shows the minimize button, whose
                // click listener in onCreate reverses this.
                bottomBar.setVisibility( View.GONE );
                appBarLayout.setVisibility( View.GONE );
                minimize.setVisibility( View.VISIBLE );
                return true;
            case R.id.getontop_channels:
                // Jumps straight to the top-left of the page. With the offset at 0, the scroll
                // callback then shows the bottom bar again.
                mWebView.scrollTo( 0,0 );
                return true;
            case R.id.exit:
                // Closes this activity and the ones below it in the same task, the same as the
                // double Back press.
                finishAffinity();
                return true;

            case R.id.freecharge_short:
                // The menu does not flip checkable items on its own, so the new state is set here
                // before it is saved and applied.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor1 = sharedPreferences.edit();
                editor1.putBoolean("checkbox_freecharge", item.isChecked());
                // apply writes to storage in the background but updates the in-memory preferences
                // at once, so a later read of the key gets the new value.
                editor1.apply();
                // Uses tab position 0, the position onCreateOptionsMenu uses for the same
                // preference key.
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(0).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(0).setVisibility(View.GONE);
                }
                return false;
            case R.id.mobikwik_short:
                // Same steps as the first shortcut, for the key and bottom-bar position 1.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                editor2.putBoolean("checkbox_mobikwik", item.isChecked());
                editor2.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(1).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(1).setVisibility(View.GONE);
                }
                return false;
            case R.id.easymobile_short:
                // Same steps, for the key and bottom-bar position 2.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor3 = sharedPreferences.edit();
                editor3.putBoolean("checkbox_easymobile", item.isChecked());
                editor3.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(2).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(2).setVisibility(View.GONE);
                }
                return false;
            case R.id.myrecharge_short:
                // Same steps, for the key and bottom-bar position 3.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor4 = sharedPreferences.edit();
                editor4.putBoolean("checkbox_myrecharge", item.isChecked());
                editor4.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(3).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(3).setVisibility(View.GONE);
                }
                return false;
            case R.id.rechargeitnow_short:
                // Same steps, for the key and bottom-bar position 4.
                item.setChecked(!item.isChecked());
                SharedPreferences.Editor editor5 = sharedPreferences.edit();
                editor5.putBoolean("checkbox_rechargeitnow", item.isChecked());
                editor5.apply();
                if (item.isChecked()) {
                    bottomBar.getTabAtPosition(4).setVisibility(View.VISIBLE);

                } else {
                    bottomBar.getTabAtPosition(4).setVisibility(View.GONE);
                }
                return false;
        }

        return super.onOptionsItemSelected(item);

    }
    /**
     * Passes the activity's pause on to the WebView so it can pause its own processing while the
     * activity is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }
    @Override
    protected void onResume(){
        super.onResume();
        mWebView.onResume();
    }
}
