/*
 * Home screen made of nine tiles, each of which opens its own activity when tapped. The fragment
 * itself is the single click listener for every tile. onClick tells the tiles apart by comparing
 * the clicked view with the stored references.
 */
package altalix.ksoc.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import altalix.ksoc.Activity_Channels;
import altalix.ksoc.Activity_Food;
import altalix.ksoc.Activity_Movies;
import altalix.ksoc.Activity_News;
import altalix.ksoc.Activity_Recharge;
import altalix.ksoc.Activity_Shopping;
import altalix.ksoc.Activity_sports;
import altalix.ksoc.MainActivity;
import altalix.ksoc.R;
import altalix.ksoc.User_website;

public class fragment_homepage extends Fragment implements View.OnClickListener {
    /**
     * References kept so onClick can identify a tile by identity; they are set on each
     * onCreateView.
     */
    LinearLayout news, social,user, sports, shopping, video, food, movies, recharge;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //Find Layout Views by Id
        View view = inflater.inflate(R.layout.homepage, null);
        // Every one of these IDs must exist in the homepage layout, or setOnClickListener below
        // fails on a null view.
        news = (LinearLayout) view.findViewById(R.id.news_home);
        social = (LinearLayout) view.findViewById(R.id.social_home);
        sports = (LinearLayout) view.findViewById(R.id.sports_home);
        shopping = (LinearLayout) view.findViewById(R.id.shopping_home);
        video = (LinearLayout) view.findViewById(R.id.videos_home);
        user = (LinearLayout) view.findViewById(R.id.user_home);
        food = (LinearLayout) view.findViewById(R.id.food);
        movies = (LinearLayout) view.findViewById(R.id.movies);
        recharge = (LinearLayout) view.findViewById(R.id.recharge);
        // All nine tiles share this fragment as their listener, so adding a tile needs both a
        // setOnClickListener call here and a matching branch in onClick.
        food.setOnClickListener(this);
        movies.setOnClickListener(this);
        news.setOnClickListener(this);
        social.setOnClickListener(this);
        sports.setOnClickListener(this);
        shopping.setOnClickListener(this);
        video.setOnClickListener(this);
        user.setOnClickListener(this);
        recharge.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each check compares references, not IDs, so only the branch for the tapped tile starts
        // an activity.
        if (v == news) {

            Intent i = new Intent(getActivity(), Activity_News.class);
            startActivity(i);


        }

        if (v == social) {
            // The social tile opens MainActivity, not an activity named after social.
            Intent i = new Intent(getActivity(), MainActivity.class);

            startActivity(i);
        }

        if (v == sports) {
            Intent i = new Intent(getActivity(), Activity_sports.class);

            startActivity(i);
        }

        if (v == shopping) {
            Intent i = new Intent(getActivity(), Activity_Shopping.class);

            startActivity(i);
        }
        if (v == video) {
            // The video tile opens Activity_Channels.
            Intent i = new Intent(getActivity(), Activity_Channels.class);

            startActivity(i);
        }
        if (v == user) {
            // The user tile opens User_website.
            Intent i = new Intent(getActivity(), User_website.class);

            startActivity(i);
        }
        if (v == food) {
            Intent i = new Intent(getActivity(), Activity_Food.class);

            startActivity(i);
        }
        if (v == movies) {
            Intent i = new Intent(getActivity(), Activity_Movies.class);

            startActivity(i);
        }
        if (v == recharge) {
            Intent i = new Intent(getActivity(), Activity_Recharge.class);

            startActivity(i);
        }
    }
}
