/*
 * Lists the records of the "Recharge" category from the local database in a two-column grid. The
 * list starts empty and is given to the adapter first. fetchuserlist then fills it from
 * Database_Handler.getcategory and notifies the adapter so the grid redraws.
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

import java.util.ArrayList;
import java.util.List;

import altalix.ksoc.Adapter.Database_Adapter;
import altalix.ksoc.Model.Database_Model;
import altalix.ksoc.R;
import altalix.ksoc.Utility.Database_Handler;

public class recharge extends Fragment {
    Database_Handler db;
    RecyclerView.LayoutManager mLayoutManager;
    private Database_Adapter databaseAdapter;
    List<Database_Model> list;
    RecyclerView recyclerView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_recharge,null);
        // A new database handler is built each time the view is created, using the host activity
        // as the context.
        db =new Database_Handler(getActivity());
        recyclerView=(RecyclerView)view.findViewById(R.id.recycler_fetch_recharge);
        mLayoutManager=new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(mLayoutManager);
        // A fresh, empty list is made on every view creation, so the grid stays blank until
        // fetchuserlist adds the rows.
        list=new ArrayList<>();
        databaseAdapter=new Database_Adapter(getActivity(),list);
        recyclerView.setAdapter(databaseAdapter);
        fetchuserlist();
        return view;
    }
    public void fetchuserlist(){


        // addAll appends, so calling this again without clearing the list would repeat every
        // recharge record in the grid.
        list.addAll( db.getcategory("Recharge"));
        databaseAdapter.notifyDataSetChanged();
    }


}
