/*
 * Binds the name "Sports" to its own layout and RecyclerView; Category_List does the loading.
 */
package altalix.ksoc.Fragments;

import altalix.ksoc.R;

/**
 * Lists the stored entries of category "Sports" in a two-column grid.
 */
public class Sports extends Category_List {
    public Sports() {
        super("Sports", R.layout.fragment_sports, R.id.recycler_fetch_sports);
    }
}
