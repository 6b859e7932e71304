/*
 * Binds the name "Social" to its own layout and RecyclerView; Category_List does the loading.
 */
package altalix.ksoc.Fragments;

import altalix.ksoc.R;

/**
 * Lists the stored entries of category "Social" in a two-column grid.
 */
public class Social extends Category_List {
    public Social() {
        super("Social", R.layout.fragment_social, R.id.recycler_fetch_social);
    }
}
