/*
 * Lists the bases stored under one builder hall category, which is chosen by the "catId" extra of
 * the launching intent. It reads the Firestore path builderhall/{catId}/base. A snapshot listener
 * refreshes the shared list and its adapter on every change, and onDestroy removes that listener.
 * When the Remote Config flag "adEnabled" is true, the screen loads a banner and an interstitial.
 * The interstitial is shown as soon as it finishes loading.
 */
package com.solvino.battleofmaps.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Adapters.ThBaseAdapter;
import com.solvino.battleofmaps.Model.ThBaseModel;
import com.solvino.battleofmaps.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

public class BuilderBaseActivity extends AppCompatActivity {

    private RecyclerView baseList;
    private FirebaseFirestore database;
    private ListenerRegistration registration;
    private ProgressBar progressBar;
    private FirebaseRemoteConfig config;
    private TextView emptyMessage;
    private AdView adView;
    /**
     * Set when the interstitial finishes loading and cleared again once it has been shown, so it
     * is non-null only while an ad is loaded but not yet displayed.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder_base);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Names the builderhall document whose "base" subcollection is listed on this screen.
        String catId = getIntent().getStringExtra("catId");
        database = FirebaseFirestore.getInstance();
        baseList = findViewById(R.id.rv_base);
        progressBar = findViewById(R.id.progressBar2);
        adView = findViewById(R.id.adView);

        ArrayList<ThBaseModel> categories = new ArrayList<>();
        ThBaseAdapter adapter = new ThBaseAdapter(BuilderBaseActivity.this, categories);
        // Every snapshot holds all the base documents of the chosen category, so the list is
        // rebuilt from scratch on each event.
        registration = database.collection("builderhall").document(catId).collection("base")
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                        // Firestore passes no snapshot when the listener fails
                        if (value == null) {
                            return;
                        }
                        categories.clear();
                        for(DocumentSnapshot snapshot : value.getDocuments()){
                            ThBaseModel categoryModel = snapshot.toObject(ThBaseModel.class);
                            // Copies the Firestore document ID onto the model, because the ID is
                            // not one of the document's mapped fields.
                            categoryModel.setBaseId(snapshot.getId());
                            categories.add(categoryModel);
                        }
                        adapter.notifyDataSetChanged();
                        // The spinner goes away once the first snapshot has arrived, whether or
                        // not it holds any documents.
                        progressBar.setVisibility(View.GONE);
                    }
                });

        // Ad loading runs separately from the data listener; a failure in it is caught inside and
        // does not stop the list from being set up.
        ShowInterstitialAd();





        baseList.setAdapter(adapter);
    }

    /**
     * The banner and the interstitial are both gated by the single "adEnabled" flag. When the flag
     * is false, the banner is hidden and no interstitial is requested. Any exception thrown while
     * setting up ads is printed, and the screen carries on without ads.
     */
    private void ShowInterstitialAd(){
        try {

            config = FirebaseRemoteConfig.getInstance();
            config.activate();
            boolean showAds =  config.getBoolean("adEnabled");

            // The banner load and the interstitial request both reuse the shared request object
            // held on MainActivity.
            if (showAds) { MobileAds.initialize(this);; adView.loadAd(MainActivity.adRequest);

                InterstitialAd.load(this,getString(R.string.interstitial_unit_id), MainActivity.adRequest, new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        mInterstitialAd = interstitialAd;
                        // The content callback is attached before show() so that the callback is
                        // in place when the ad opens.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                // An interstitial can be shown only once, so the reference is
                                // dropped as soon as it has been displayed.
                                mInterstitialAd = null;
                            }
                        });

                        // Shown straight from the load callback, so timing depends only on network
                        // speed, unless the user has left this screen by then.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        mInterstitialAd.show(BuilderBaseActivity.this);
                    }

                });

            } else { Log.e("ad", "disabled"); adView.setVisibility(View.GONE); }

        }catch (Exception e){ System.out.println(e);}

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the snapshot listener so that Firestore stops updating this destroyed screen.
        registration.remove();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow acts as back; super is still called afterwards.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


}
