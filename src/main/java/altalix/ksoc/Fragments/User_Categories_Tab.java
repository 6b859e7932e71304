/*
 * Shows eight category pages in a swipeable pager with a tab strip, and recolours the action bar,
 * the tab strip and, on Lollipop and later, the status bar to match whichever page is selected.
 * The page listener looks up the title and colour by page position in two parallel arrays. The
 * adapter builds each page's fragment and tab label by position. The tab layout and pager are kept
 * in static fields, and the starting page is read from User_website.item once the tabs are wired
 * up.
 */
package altalix.ksoc.Fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import altalix.ksoc.R;
import altalix.ksoc.User_website;

public class User_Categories_Tab extends Fragment {
    public static TabLayout tabLayout;
    public static ViewPager viewPager;
    /**
     * Page count used both by the adapter and as the offscreen limit; it must stay equal to the
     * cases in getItem and getPageTitle and to the lengths of tabsTitles and tabscolors, because
     * onPageSelected indexes those arrays by position.
     */
    public static int int_items = 8 ;
    /**
     * Parallel arrays indexed by page position: for example, position 1 gives the action bar title
     * "Movies" and the colour R.color.pvr.
     */
    String[] tabsTitles = {"Food","Movies","Recharge","Shopping","Social","videos","Sports","News"};
    int [] tabscolors={R.color.zomato,R.color.pvr,R.color.freecharge,R.color.amazon,R.color.facebook,R.color.youtube
            ,R.color.espn,R.color.cbn_news};
    public User_Categories_Tab(){

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_cattab,null);
        tabLayout = (TabLayout) view.findViewById(R.id.usertabs);
        viewPager = (ViewPager) view.findViewById(R.id.userviewpager);
        // An offscreen limit of 8 keeps every category fragment alive at once, so each one loads
        // its list when it is first created rather than again on every swipe.
        viewPager.setOffscreenPageLimit(int_items);
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Requires the host activity to be an AppCompatActivity with a support action bar,
            // because both casts and the getSupportActionBar result are used without checks.
            @Override
            public void onPageSelected(int position) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(tabsTitles[position]);
                ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(),tabscolors[position])));
                 tabLayout.setBackgroundColor(ContextCompat.getColor(getActivity(),tabscolors[position]));

                // Window.setStatusBarColor only exists from API 21, so on older devices the status
                // bar keeps its default colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    Window window = getActivity().getWindow();
                    window.setStatusBarColor(ContextCompat.getColor(getActivity(), tabscolors[position]));
                }

            }

            @Override
            public void onPageScrollStateChanged(int pos) {

            }
        });
        // Deferred with post so the tabs are linked and the starting page is chosen on a later
        // UI-thread pass, after onCreateView has returned the inflated view.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
                // Opens on the page index held in User_website.item, which must lie between 0 and
                // 7 to match a page.
                viewPager.setCurrentItem(User_website.item);

            }
        });


        return view;
    }

    /**
     * Supplies the eight pages from this fragment's child fragment manager, so the page fragments
     * belong to this fragment and not to the activity.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position decides which category fragment is built: 0 gives Food, 1 gives movies, 2
            // gives recharge, and so on up to 7, which gives News.
            switch (position){
                case 0: return new Food();
                case 1: return new movies();
                case 2: return new recharge();
                case 3: return new Shopping();
                case 4: return new Social();
                case 5: return new Videos();
                case 6: return new Sports();
                case 7: return new News();
            }
            return null;
        }

        @Override
        public int getCount() {
            return int_items;
        }

        /**
         * These strings, not tabsTitles, are the labels that setupWithViewPager puts on the tabs;
         * the action bar title comes from tabsTitles instead.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0 :return "Food";
                case 1 : return "Movies";
                case 2 : return "Recharge";
                case 3 : return "Shopping";
                case 4 : return "Social";
                case 5 : return "Videos";
                case 6 : return "Sports";
                case 7 : return "News";
            }
            return null;
        }
    }
}
