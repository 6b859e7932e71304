/*
 * Binds each Database_Model of a list to a row inflated from database_item, putting its title and
 * URL into two TextViews. The list is kept by reference, so its size at each getItemCount call
 * decides how many rows there are.
 */
package altalix.ksoc.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import altalix.ksoc.Model.Database_Model;
import altalix.ksoc.R;

/**
 * Shows the saved websites of one category, each with its title and URL. It reads the list it
 * was given, so a caller that fills that list later then notifies.
 */
public class Database_Adapter extends RecyclerView.Adapter<Database_Adapter.MyViewHolder> {
    private Context context;
    private List<Database_Model> list;

    public Database_Adapter(Context context, List<Database_Model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.database_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position is always below the last reported size; a list that changed without a notify
        // call could make get throw.
        Database_Model website = list.get(position);
        holder.title.setText(website.getTitle());
        holder.url.setText(website.getUrl());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two TextViews found once per inflated row, so binding does no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, url;

        MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.item_title);
            url = (TextView) view.findViewById(R.id.item_url);
        }
    }
}
