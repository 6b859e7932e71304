/*
 * Binds the name "Shopping" to its own layout and RecyclerView; Category_List does the loading.
 */
package altalix.ksoc.Fragments;

import altalix.ksoc.R;

/**
 * Lists the stored entries of category "Shopping" in a two-column grid.
 */
public class Shopping extends Category_List {
    public Shopping() {
        super("Shopping", R.layout.fragment_shopping, R.id.recycler_fetch_shopping);
    }
}
