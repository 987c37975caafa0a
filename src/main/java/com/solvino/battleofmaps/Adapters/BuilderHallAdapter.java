/*
 * Lists BuilderHallModel categories as tiles of the townhalllist layout, each with a name and a
 * Glide image. Tapping a tile saves the category id under "catId" in the "shrd" preferences and
 * opens BuilderBaseActivity with the same id as an intent extra. TownHallAdapter writes the same
 * key, so the stored value comes from whichever tile was tapped last.
 */
package com.solvino.battleofmaps.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.BuilderBaseActivity;
import com.solvino.battleofmaps.Model.BuilderHallModel;
import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BuilderHallAdapter extends RecyclerView.Adapter<BuilderHallAdapter.CategoryViewHolder> {

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        public CategoryViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.textView = view.findViewById(R.id.category);
        }
    }

    private final Context context;
    private final ArrayList<BuilderHallModel> categoryModels;

    public BuilderHallAdapter(Context context, ArrayList<BuilderHallModel> categoryModels) {
        this.context = context;
        this.categoryModels = categoryModels;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.townhalllist, null));
    }

    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        final BuilderHallModel builderHallModel = this.categoryModels.get(position);
        categoryViewHolder.textView.setText(builderHallModel.getCategoryName());
        // The progress drawable fills the image view until Glide has the category picture.
        Glide.with(this.context).load(builderHallModel.getCategoryImage()).placeholder(R.drawable.progress).into(categoryViewHolder.imageView);
        categoryViewHolder.imageView.setVisibility(View.VISIBLE);
        // The listener is set on the whole row view, so a tap anywhere on the tile counts.
        categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(BuilderHallAdapter.this.context, BuilderBaseActivity.class);
                // NEW_TASK lets startActivity work even when the stored context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("catId", builderHallModel.getCategoryId());
                SharedPreferences.Editor edit = BuilderHallAdapter.this.context.getSharedPreferences("shrd", Context.MODE_PRIVATE).edit();
                edit.putString("catId", builderHallModel.getCategoryId());
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the next screen can read the id straight away.
                edit.apply();
                BuilderHallAdapter.this.context.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.categoryModels.size();
    }
}
