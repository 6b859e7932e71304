/*
 * Binds the name "News" to its own layout and RecyclerView; Category_List does the loading.
 */
package altalix.ksoc.Fragments;

import altalix.ksoc.R;

/**
 * Lists the stored entries of category "News" in a two-column grid.
 */
public class News extends Category_List {
    public News() {
        super("News", R.layout.fragment_news, R.id.recycler_fetch_news);
    }
}
