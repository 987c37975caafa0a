/*
 * Binds ThBaseModel entries into baselist rows that show a name, a category and an image, with a
 * Lottie animation playing until Glide delivers the picture. onCreateViewHolder inflates a row,
 * ItemViewHolder finds its views, and onBindViewHolder fills them and sets up two click targets.
 * The button opens GetBaseActivity with image and link, and the card sends those plus the base id
 * and the category under "catid".
 */
package com.solvino.battleofmaps.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvino.battleofmaps.Activities.GetBaseActivity;
import com.solvino.battleofmaps.Model.ThBaseModel;
import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class ThBaseAdapter extends RecyclerView.Adapter<ThBaseAdapter.ItemViewHolder> {
    private final Context context;
    private FirebaseAuth auth;
    private FirebaseFirestore database;
    /**
     * Held by reference, so adding or removing entries needs a notify call before the list
     * redraws.
     */
    private final ArrayList<ThBaseModel> baseModels;

    public ThBaseAdapter(Context context, ArrayList<ThBaseModel> baseModels) {
        this.context = context;
        this.baseModels = baseModels;
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(this.context).inflate(R.layout.baselist, null));
    }

    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // getInstance hands back the default shared instances, so calling it on each bind
        // reassigns the same objects rather than creating new ones.
        auth = FirebaseAuth.getInstance();
        database = FirebaseFirestore.getInstance();

        final ThBaseModel model = this.baseModels.get(position);
        itemViewHolder.townhall.setText(model.getItemName());
        itemViewHolder.th_category.setText(model.getItemCategory());
        // Started before the load so the animation shows while the image is on its way;
        // onResourceReady below stops it.
        itemViewHolder.progressView.playAnimation();
        // HIGH asks Glide to run this request ahead of normal-priority loads queued at the same
        // time.
        Glide.with(this.context).load(model.getItemImage()).priority(Priority.HIGH).listener(new RequestListener<Drawable>() {
            public boolean onResourceReady(Drawable resource, Object imageModel, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                itemViewHolder.progressView.cancelAnimation();
                // Returning false lets Glide go on and put the drawable into the image view
                // itself; true would leave the view unchanged.
                return false;
            }

            public boolean onLoadFailed(GlideException glideException, Object imageModel, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and no error drawable is set
                // here; the animation is cancelled only on success.
                return false;
            }
        }).into(itemViewHolder.imageView);
        itemViewHolder.imageView.setVisibility(View.VISIBLE);

        itemViewHolder.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ThBaseAdapter.this.context, GetBaseActivity.class);
                intent.putExtra("baseImage", model.getItemImage());
                intent.putExtra("baseLink", model.getBaseLink());
                ThBaseAdapter.this.context.startActivity(intent);
            }
        });

        itemViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(ThBaseAdapter.this.context, GetBaseActivity.class);
                intent.putExtra("baseImage", model.getItemImage());
                intent.putExtra("baseLink", model.getBaseLink());
                intent.putExtra("baseId", model.getBaseId());
                // Sent under the lowercase key "catid" and carrying the category text, unlike the
                // "catId" key the category adapters use.
                intent.putExtra("catid", model.getItemCategory());
                ThBaseAdapter.this.context.startActivity(intent);
            }
        });

    }

    public int getItemCount() {
        return this.baseModels.size();
    }

    /**
     * Looks up each row view once per inflated row, so later binds reuse the references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        Button button;
        CardView cardView;
        ImageView imageView;
        TextView townhall;
        TextView th_category;
        LottieAnimationView progressView;
        ImageView favorite;

        public ItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.baseImage);
            this.townhall = view.findViewById(R.id.townhall);
            this.th_category = view.findViewById(R.id.th_category);
            this.button = view.findViewById(R.id.copy_link);
            this.cardView =view.findViewById(R.id.cardBase);
            this.progressView = view.findViewById(R.id.progressView);
        }
    }


}
