/*
 * Shows a list of BhBaseModel entries as rows of the baselist layout, each with the item name, a
 * fixed "Defense" label and an image loaded by Glide. RecyclerView calls onCreateViewHolder to
 * inflate a row, ItemViewHolder looks up the row's views once, and onBindViewHolder fills them for
 * a position. Both the row's button and its card open GetBaseActivity with the model's image and
 * link as extras, but only the card also passes the base id.
 */
package com.solvino.battleofmaps.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.GetBaseActivity;
import com.solvino.battleofmaps.Model.BhBaseModel;
import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BhBaseAdapter extends RecyclerView.Adapter<BhBaseAdapter.ItemViewHolder> {
    private final Context context;
    /**
     * Stored as passed in, so the row count follows this list, and changes to it need the matching
     * notify call before RecyclerView redraws.
     */
    private final ArrayList<BhBaseModel> baseModels;

    public BhBaseAdapter(Context context, ArrayList<BhBaseModel> baseModels) {
        this.context = context;
        this.baseModels = baseModels;
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the row is not attached here; RecyclerView attaches it
        // when the holder is laid out.
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.baselist, null));
    }

    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        final BhBaseModel model = this.baseModels.get(position);
        itemViewHolder.townhall.setText(model.getItemName());
        // The category label is the same text for every row, whatever the model holds.
        itemViewHolder.th_category.setText("Defense");
        Glide.with(this.context).load(model.getItemImage()).into(itemViewHolder.imageView);
        itemViewHolder.imageView.setVisibility(View.VISIBLE);
        itemViewHolder.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button passes only image and link, so GetBaseActivity gets no "baseId" extra
                // when opened this way.
                Intent intent = new Intent(BhBaseAdapter.this.context, GetBaseActivity.class);
                intent.putExtra("baseImage", model.getItemImage());
                intent.putExtra("baseLink", model.getBaseLink());
                BhBaseAdapter.this.context.startActivity(intent);
            }
        });
        itemViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(BhBaseAdapter.this.context, GetBaseActivity.class);
                intent.putExtra("baseImage", model.getItemImage());
                intent.putExtra("baseLink", model.getBaseLink());
                intent.putExtra("baseId", model.getBaseId());
                BhBaseAdapter.this.context.startActivity(intent);
            }
        });
    }

    public int getItemCount() {
        return this.baseModels.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        Button button;
        CardView cardView;
        ImageView imageView;
        TextView townhall;
        TextView th_category;

        public ItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.baseImage);
            this.townhall = view.findViewById(R.id.townhall);
            this.th_category = view.findViewById(R.id.th_category);
            this.button = view.findViewById(R.id.copy_link);
            this.cardView = view.findViewById(R.id.cardBase);
        }
    }
}
