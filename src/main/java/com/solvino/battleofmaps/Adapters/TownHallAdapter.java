/*
 * Lists TownHallModel categories as tiles of the townhalllist layout, each with a name and a
 * Glide-loaded image. A tap stores the category id under "catId" in the "shrd" preferences and
 * starts TownHallBaseActivity with the same id as an extra. BuilderHallAdapter writes the same
 * preference key, so the stored value comes from the last tile tapped in either list.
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

import com.solvino.battleofmaps.Activities.TownHallBaseActivity;
import com.solvino.battleofmaps.Model.TownHallModel;
import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TownHallAdapter extends RecyclerView.Adapter<TownHallAdapter.CategoryViewHolder> {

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
    /**
     * Kept as passed in; getItemCount reads its size on each call, so an empty list shows no
     * tiles.
     */
    private final ArrayList<TownHallModel> categoryModels;

    public TownHallAdapter(Context context, ArrayList<TownHallModel> categoryModels) {
        this.context = context;
        this.categoryModels = categoryModels;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent the row is inflated unattached, and RecyclerView attaches it itself.
        return new CategoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.townhalllist, null));
    }

    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        final TownHallModel townHallModel = this.categoryModels.get(position);
        categoryViewHolder.textView.setText(townHallModel.getCategoryName());
        Glide.with(this.context).load(townHallModel.getCategoryImage()).placeholder(R.drawable.progress).into(categoryViewHolder.imageView);
        categoryViewHolder.imageView.setVisibility(View.VISIBLE);
        categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(TownHallAdapter.this.context, TownHallBaseActivity.class);
                // NEW_TASK lets the launch succeed from a non-Activity context as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("catId", townHallModel.getCategoryId());
                SharedPreferences.Editor edit = TownHallAdapter.this.context.getSharedPreferences("shrd", Context.MODE_PRIVATE).edit();
                edit.putString("catId", townHallModel.getCategoryId());
                // apply updates the in-memory value at once and writes to disk later, so the id
                // can be read as soon as the next screen starts.
                edit.apply();
                TownHallAdapter.this.context.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.categoryModels.size();
    }
}
