/*
 * Shows one image over the whole screen. Glide loads the address from the "image" extra into the
 * single ImageView, and the action bar's up arrow leaves the screen the way the back key does.
 */
package com.solvino.battleofmaps.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;

/**
 * Shows the base image of the "image" extra over the whole screen.
 */
public class FullScreenImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_view);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ImageView image = findViewById(R.id.fullscreenimage);
        Glide.with(this).load(getIntent().getStringExtra("image")).into(image);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow arrives as android.R.id.home and goes back, and the item is still passed on
        // to the superclass.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
