/*
 * Opens the app. It makes sure a Firebase user exists and creates the notification channels. It
 * then keeps a two-column grid in step with the "townhall" collection through a snapshot listener
 * that rebuilds the list the adapter shows. The listener is registered in onCreate and removed in
 * onDestroy, and the builder hall button opens BuilderActivity.
 */
package com.solvino.battleofmaps.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Adapters.TownHallAdapter;
import com.solvino.battleofmaps.Helper.NotificationHelper;
import com.solvino.battleofmaps.Model.TownHallModel;
import com.solvino.battleofmaps.R;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * The launcher. Signs the user in anonymously, creates the notification channels and lists the
 * town hall categories from the "townhall" collection in a two-column grid.
 */
public class MainActivity extends AppCompatActivity {

    /** The one ad request that every screen with a banner or an interstitial loads. */
    public static AdRequest adRequest = new AdRequest.Builder().build();

    private RecyclerView townHallList;
    private FirebaseFirestore database;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reports are filed under the signed-in user's uid.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The app signs in only when no user is kept from before, and the sign-in is started
        // without waiting for its result.
        if (auth.getCurrentUser() == null) {
            auth.signInAnonymously();
        }
        new NotificationHelper(this).createChannels();

        database = FirebaseFirestore.getInstance();
        townHallList = findViewById(R.id.townHallList);

        // The adapter holds this same list object, so the listener fills it in place and then
        // notifies, rather than handing over a new list.
        ArrayList<TownHallModel> categories = new ArrayList<>();
        TownHallAdapter adapter = new TownHallAdapter(getApplicationContext(), categories);
        registration = database.collection("townhall").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                // A failed listen delivers a null snapshot with the error, and the list then stays
                // as it was.
                if (value == null) {
                    return;
                }
                // Each snapshot carries the whole collection rather than the changes, so the list
                // is emptied first; without this, every event would add the halls again.
                categories.clear();
                for (DocumentSnapshot snapshot : value.getDocuments()) {
                    TownHallModel categoryModel = snapshot.toObject(TownHallModel.class);
                    // The document id is not one of the document's fields, so it is copied in by
                    // hand.
                    categoryModel.setCategoryId(snapshot.getId());
                    categories.add(categoryModel);
                }
                adapter.notifyDataSetChanged();
            }
        });

        townHallList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        townHallList.setAdapter(adapter);

        findViewById(R.id.builderhallBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, BuilderActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the listener from onCreate, so later changes to the collection no longer reach
        // this screen's list.
        registration.remove();
    }
}
