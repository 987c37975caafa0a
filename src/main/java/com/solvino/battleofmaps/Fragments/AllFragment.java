/*
 * Shows every document in the base subcollection of the townhall document named by the hosting
 * activity's "catId" intent extra, with no category filter. onCreateView builds one list shared by
 * the adapter and a Firestore snapshot listener. Each snapshot replaces the list contents,
 * notifies the adapter and hides the progress bar. The registration is kept so onDestroyView can
 * stop updates once the view is gone.
 */
package com.solvino.battleofmaps.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Adapters.ThBaseAdapter;
import com.solvino.battleofmaps.Model.ThBaseModel;
import com.solvino.battleofmaps.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class AllFragment extends Fragment {

    private FirebaseFirestore database;
    private RecyclerView baseList;

    private TextView emptyMessage;

    private ProgressBar progressBar;

    /**
     * Set in onCreateView and removed in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    private ListenerRegistration registration;


    public AllFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_all, container, false);

        String Id =getActivity().getIntent().getStringExtra("catId");

        database=FirebaseFirestore.getInstance();

        baseList=root.findViewById(R.id.rv_base);

        progressBar=root.findViewById(R.id.progressBar2);

        emptyMessage=root.findViewById(R.id.emptyMsg);

        // The adapter holds this same list object, so clearing and refilling it in the listener
        // changes what the RecyclerView shows once notifyDataSetChanged runs.
        final ArrayList list=new ArrayList();
        final ThBaseAdapter adapter=new ThBaseAdapter(getActivity(),list);

        // Without a whereEqualTo filter, documents of every itemCategory appear. The listener
        // fires once with the current contents and again after each change.
        registration=database.collection("townhall").document(Id).collection("base").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
                // Firestore passes no snapshot when the listener fails
                if (queryDocumentSnapshots == null) {
                    return;
                }
                // Clearing first makes each snapshot a full replacement, so an update does not
                // append a second copy of documents already shown.
                list.clear();

                // An empty snapshot still clears the list and hides the progress bar below. The
                // toast is only an extra notice, repeated for every empty snapshot.
                if (queryDocumentSnapshots.isEmpty()){
                    Toast.makeText(getActivity(), "Coming Soon...", Toast.LENGTH_SHORT).show();

                }
                for (DocumentSnapshot docList:queryDocumentSnapshots.getDocuments()){
                    ThBaseModel model=docList.toObject(ThBaseModel.class);

                    // toObject fills the model only from stored fields, so the document id is
                    // attached here.
                    model.setBaseId(docList.getId());
                    list.add(model);

                }
                adapter.notifyDataSetChanged();
                // Hidden on every snapshot, so it stays gone once the first result arrives, empty
                // or not.
                progressBar.setVisibility(View.GONE);

            }
        });

        baseList.setAdapter(adapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the snapshot listener so it no longer writes into the list, adapter and progress
        // bar of a destroyed view.
        registration.remove();
    }


}
