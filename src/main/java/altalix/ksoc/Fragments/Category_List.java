/*
 * Each subclass passes a category name and two resource ids. onCreateView inflates the layout,
 * finds the RecyclerView by its id and fills it with the rows Database_Handler returns for that
 * category. The query runs every time the view is created, so entries saved meanwhile appear when
 * the view is rebuilt.
 */
package altalix.ksoc.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import altalix.ksoc.Adapter.Database_Adapter;
import altalix.ksoc.Utility.Database_Handler;

/**
 * Lists the stored entries of one category in a two-column grid, like movies does for "Movies".
 * Each subclass names its category, its layout and the RecyclerView in it.
 */
public class Category_List extends Fragment {
    private final String category;
    private final int layout, recycler;

    /**
     * Package-private, so only subclasses in this package, each with a public no-argument
     * constructor, create these.
     */
    Category_List(String category, int layout, int recycler) {
        this.category = category;
        this.layout = layout;
        this.recycler = recycler;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root takes no layout params from the container.
        View view = inflater.inflate(layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The list is read once here; rows added later show only once the view is created again.
        recyclerView.setAdapter(new Database_Adapter(getActivity(), new Database_Handler(getActivity()).getcategory(category)));
        return view;
    }
}
