/*
 * Binds the name "Food" to its own layout and RecyclerView; Category_List does the loading.
 */
package altalix.ksoc.Fragments;

import altalix.ksoc.R;

/**
 * Lists the stored entries of category "Food" in a two-column grid.
 */
public class Food extends Category_List {
    public Food() {
        super("Food", R.layout.fragment_food, R.id.recycler_fetch_food);
    }
}
