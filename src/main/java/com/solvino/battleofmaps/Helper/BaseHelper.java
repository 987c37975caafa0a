/*
 * Holds the query-and-fill logic shared by the category fragments. One static call opens a
 * filtered snapshot listener and keeps a caller-owned list, adapter and progress bar in step with
 * it.
 */
package com.solvino.battleofmaps.Helper;

import android.view.View;
import android.widget.ProgressBar;

import com.solvino.battleofmaps.Adapters.ThBaseAdapter;
import com.solvino.battleofmaps.Model.ThBaseModel;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

public class BaseHelper {

    /**
     * Listens to townhall/{id}/base where itemCategory equals category exactly; every snapshot
     * rewrites list, refreshes adapter and hides progressBar, until the returned registration is
     * removed.
     */
    public static ListenerRegistration TownHall( final String id, String category, final ArrayList list,final ThBaseAdapter adapter,final  ProgressBar progressBar){

        // Each call builds a new query on the shared Firestore instance, so every calling fragment
        // gets its own listener and registration.
        return FirebaseFirestore.getInstance().collection("townhall").document(id)
                .collection("base").whereEqualTo("itemCategory",category).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {
                // Firestore passes no snapshot when the listener fails
                if (queryDocumentSnapshots == null) {
                    return;
                }
                // Clearing before refilling makes each snapshot replace the list, and the adapter
                // must wrap this same list object for the refresh to show.
                list.clear();

                for(DocumentSnapshot docList:queryDocumentSnapshots.getDocuments()){
                    ThBaseModel model=docList.toObject(ThBaseModel.class);
                    // toObject fills only the stored fields, so the Firestore document id is set
                    // on the model separately.
                    model.setBaseId(docList.getId());
                    list.add(model);

                }
                adapter.notifyDataSetChanged();
                // Unlike AllFragment, an empty result shows no toast. The list simply becomes
                // empty and the progress bar is still hidden.
                progressBar.setVisibility(View.GONE);
            }
        });

    }
}
