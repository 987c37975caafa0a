/*
 * Lists the builder hall categories from the Firestore "builderhall" collection in a two-column
 * grid and keeps the list live while the screen exists. A snapshot listener rebuilds the shared
 * list on every change and tells the adapter to redraw it. The listener registered in onCreate is
 * removed in onDestroy. A banner ad is loaded only when the Remote Config flag "adEnabled" is
 * true; otherwise the banner is hidden.
 */
package com.solvino.battleofmaps.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Adapters.BuilderHallAdapter;
import com.solvino.battleofmaps.Model.BuilderHallModel;
import com.solvino.battleofmaps.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

public class BuilderActivity extends AppCompatActivity {

    private RecyclerView builderHallList;
    private FirebaseFirestore database;
    /**
     * Kept so onDestroy can detach the Firestore listener started in onCreate.
     */
    private ListenerRegistration registration;
    private ProgressBar progressBar;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        database = FirebaseFirestore.getInstance();
        builderHallList = findViewById(R.id.rv_base);
        progressBar = findViewById(R.id.progressBar2);
        adView = findViewById(R.id.bannerAdView3);

        // The adapter holds this same list instance, so the listener changes its contents in place
        // rather than handing the adapter a new list.
        ArrayList<BuilderHallModel> categories = new ArrayList<>();
        BuilderHallAdapter adapter = new BuilderHallAdapter(getApplicationContext(), categories);
        registration = database.collection("builderhall").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                // Firestore passes no snapshot when the listener fails
                if (value == null) {
                    return;
                }
                // Each snapshot carries the full result set, not just the changes, so the list is
                // emptied first; otherwise every update would append duplicates.
                categories.clear();
                for(DocumentSnapshot snapshot : value.getDocuments()){
                    BuilderHallModel categoryModel = snapshot.toObject(BuilderHallModel.class);
                    // The document ID is not part of the mapped document body, so it is copied
                    // onto the model by hand.
                    categoryModel.setCategoryId(snapshot.getId());
                    categories.add(categoryModel);
                }
                adapter.notifyDataSetChanged();
                // Hiding here means the spinner stays up until the first snapshot arrives; later
                // snapshots set GONE again with no effect.
                progressBar.setVisibility(View.GONE);
            }
        });

        // Snapshot events reach the main thread only after onCreate returns, so attaching the
        // adapter after registering the listener still happens before the first update.
        builderHallList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        builderHallList.setAdapter(adapter);
        showAds();


    }

    /**
     * Reads "adEnabled" from the activated Remote Config values; a key with no value reads as
     * false, so the banner is hidden. Any exception is printed and the screen continues without
     * ads.
     */
    private void showAds(){
        try {

            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            config.activate();
            boolean showAds =  config.getBoolean("adEnabled");

            if (showAds) {
                MobileAds.initialize(BuilderActivity.this);
                adView.loadAd(MainActivity.adRequest);
            } else { Log.e("ad", "disabled"); adView.setVisibility(View.GONE); }

        }catch (Exception e){
            System.out.println(e);}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further snapshot callbacks from writing into this destroyed activity's list and
        // views.
        registration.remove();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow behaves like the back button; the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
