/*
 * Lists the bases whose itemCategory is exactly "Farming", for the townhall id taken from the
 * hosting activity's "catId" extra. onCreateView passes a new list, the adapter wrapping it and
 * the progress bar to BaseHelper.TownHall, which refills them on every Firestore snapshot. The
 * registration it returns is kept so onDestroyView can stop the listener.
 */
package com.solvino.battleofmaps.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Adapters.ThBaseAdapter;
import com.solvino.battleofmaps.Helper.BaseHelper;
import com.solvino.battleofmaps.R;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;

public class FarmingFragment extends Fragment {

    private FirebaseFirestore database;
    private RecyclerView baseList;

    private ProgressBar progressBar;

    private ListenerRegistration registration;


    public FarmingFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_farming, container, false);

        String Id =getActivity().getIntent().getStringExtra("catId");

        database=FirebaseFirestore.getInstance();

        baseList=root.findViewById(R.id.rv_base);

        progressBar=root.findViewById(R.id.progressBar2);

        final ArrayList list=new ArrayList();

        final ThBaseAdapter adapter=new ThBaseAdapter(getActivity(),list);

        // "Farming" is matched exactly against itemCategory, so a stored value that differs in
        // case or spelling is not listed.
        registration=BaseHelper.TownHall(Id,"Farming",list,adapter,progressBar);

        baseList.setAdapter(adapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the Firestore listener so later snapshots do not reach the list and progress bar of
        // the destroyed view.
        registration.remove();
    }

}
