/*
 * Shows a single base: it loads its image from the "baseImage" extra and opens its "baseLink"
 * extra in another app. Tapping the image opens it full screen, and the share button sends fixed
 * text from string resources. The options menu has a report entry. That entry opens a dialog whose
 * checkboxes act as one choice. After checks on the message, it writes a report document to the
 * Firestore collection "baseReports". A banner ad is loaded only when the Remote Config flag
 * "adEnabled" is true.
 */
package com.solvino.battleofmaps.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.solvino.battleofmaps.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class GetBaseActivity extends AppCompatActivity {

    private ImageView baseImage;
    private Button copyLink;
    private AdView adView;
    private Button share;
    /**
     * Lottie spinner shown while Glide fetches the base image; it is stopped only by a successful
     * load.
     */
    private LottieAnimationView progressView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_base);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        String image = getIntent().getStringExtra("baseImage");
        String link = getIntent().getStringExtra("baseLink");


        baseImage = findViewById(R.id.imageBase);
        copyLink = findViewById(R.id.openBase);
        share = findViewById(R.id.share);
        adView = findViewById(R.id.adView2);
        progressView = findViewById(R.id.progressView);
        progressView.playAnimation();

        // The listener only hides the spinner; it returns false from both methods, so Glide still
        // handles putting the result into baseImage.
        Glide.with(getApplicationContext())
                .load(image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false leaves failure handling to Glide; the spinner is not
                        // touched on this path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        try{
                            // Guarded so that a problem with the animation view is printed and the
                            // image display goes ahead.
                            progressView.cancelAnimation();
                            progressView.setVisibility(View.GONE);
                        }catch (Exception e){
                            System.out.println(e);
                        }
                        return false;
                    }
                })
                .into(baseImage);

        baseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same image URL on, so the full-screen view loads the image again from
                // that source.
                Intent intent = new Intent(getApplicationContext(), FullScreenImageViewActivity.class);
                intent.putExtra("image", image);
                startActivity(intent);
            }
        });

        copyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with the parsed link lets the system choose which installed app
                // handles the base link.
                Uri uri = Uri.parse(link);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent1);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The shared text is the share_subject and share_title string resources, shown
                // through a chooser titled by the chooser resource.
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareSubject = getString(R.string.share_subject);
                String shareTitle = getString(R.string.share_title);
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareTitle);
                startActivity(Intent.createChooser(myIntent, getString(R.string.chooser)));

            }
        });

        showAds();
    }

    /**
     * Checks the activated "adEnabled" value; if it is false or has no value, the banner is
     * hidden. Exceptions are printed, so an ad problem never stops the screen.
     */
    private void showAds(){
        try {

            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            config.activate();
            boolean showAds =  config.getBoolean("adEnabled");

            if (showAds) {
                MobileAds.initialize(GetBaseActivity.this);;
                adView.loadAd(MainActivity.adRequest);
            } else { Log.e("ad", "disabled"); adView.setVisibility(View.GONE); }

        }catch (Exception e){ System.out.println(e);}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu that holds the report item; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.getbase_menu, menu);
        return true;
    }

    /**
     * Builds and shows the report dialog, then wires up its controls. The checkbox listeners keep
     * the one chosen reason in the reports map. The report button checks the input, adds the user,
     * category and base IDs, and writes the map as a new Firestore document.
     */
    private void report(){
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.report_dialog, null);
        builder.setView(v);
        AlertDialog dialog = builder.show();

        Button close, report;
        TextView txtMessage;
        CheckBox invalid, expired, photo_err, clink_err, other;
        EditText message;
        // Holds the chosen reason under the "Report" key; the other fields are added only on
        // submit.
        Map<String, Object> reports = new HashMap<>();

        close = v.findViewById(R.id.closeBtn);
        report = v.findViewById(R.id.reportBtn);
        txtMessage = v.findViewById(R.id.textView5);
        invalid = v.findViewById(R.id.invalid);
        expired = v.findViewById(R.id.expired);
        photo_err = v.findViewById(R.id.photo_err);
        clink_err = v.findViewById(R.id.clink_err);
        other = v.findViewById(R.id.other);
        message = v.findViewById(R.id.txtMessage);

        // The checkboxes act as a single choice; the checked one's text becomes the report reason
        CompoundButton.OnCheckedChangeListener selectInvalid;

        // Checking a box unchecks the other four, which gives radio-button behaviour. Those
        // setChecked(false) calls fire the other listeners with false, and only the "other"
        // listener does anything on false: it resets the message label.
        invalid.setOnCheckedChangeListener(selectInvalid = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecking leaves the old reason in the map, but submit requires some box to be
                // checked, and checking any box replaces the reason. So the stored reason always
                // matches the checked box when a report is sent.
                if (b){
                    expired.setChecked(false);
                    photo_err.setChecked(false);
                    clink_err.setChecked(false);
                    other.setChecked(false);
                    // Empties the map so that only the newly chosen reason remains before it is
                    // written.
                    reports.clear();
                    reports.put("Report", invalid.getText().toString());
                }
            }
        });

        expired.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    invalid.setChecked(false);
                    photo_err.setChecked(false);
                    clink_err.setChecked(false);
                    other.setChecked(false);
                    reports.clear();
                    reports.put("Report", expired.getText().toString());
                }
            }
        });

        photo_err.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    invalid.setChecked(false);
                    expired.setChecked(false);
                    clink_err.setChecked(false);
                    other.setChecked(false);
                    reports.clear();
                    reports.put("Report", photo_err.getText().toString());
                }
            }
        });

        clink_err.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    invalid.setChecked(false);
                    photo_err.setChecked(false);
                    expired.setChecked(false);
                    other.setChecked(false);
                    reports.clear();
                    reports.put("Report", clink_err.getText().toString());
                }
            }
        });

        CompoundButton.OnCheckedChangeListener selectOther;
        other.setOnCheckedChangeListener(selectOther = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    invalid.setChecked(false);
                    photo_err.setChecked(false);
                    clink_err.setChecked(false);
                    expired.setChecked(false);
                    // "Other" alone makes the message mandatory; the submit handler enforces this
                    // with its empty-message check.
                    txtMessage.setText("Message (required):");
                    reports.clear();
                    reports.put("Report", other.getText().toString());
                }else {
                    // Runs both when the user unchecks "other" and when another box is checked,
                    // since checking another box unchecks this one.
                    txtMessage.setText("Message (optional):");
                }
            }
        });


        report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Checks run in this order: message length over 50 characters, then no reason
                // chosen, then "other" with an empty message. Only the first failing check shows a
                // toast, and the dialog stays open.
                if (message.length() > 50){
                    Toast.makeText(GetBaseActivity.this, "Message is too long", Toast.LENGTH_SHORT).show();
                }else if (!invalid.isChecked() && !expired.isChecked() && !photo_err.isChecked() && !clink_err.isChecked() && !other.isChecked()) {
                    Toast.makeText(GetBaseActivity.this, "Select at least one of the above options", Toast.LENGTH_SHORT).show();
                }else if(other.isChecked() && message.getText().toString().isEmpty()){
                    Toast.makeText(GetBaseActivity.this, "Message cannot be empty", Toast.LENGTH_SHORT).show();
                }else{ dialog.dismiss();
                    String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
                    String baseId = getIntent().getStringExtra("baseId");
                    SharedPreferences sharedPreferences = getSharedPreferences("shrd", Context.MODE_PRIVATE);
                    // The category ID comes from the "shrd" preferences rather than the intent,
                    // and is "Not found" when nothing is stored under "catId".
                    String catId = sharedPreferences.getString("catId", "Not found");

                    // These fields are added to the same map that already holds the "Report"
                    // reason, so one document carries everything.
                    reports.put("message", message.getText().toString());
                    reports.put("catid", catId);
                    reports.put("Userid", uid);
                    reports.put("baseId", baseId);

                    // Not cancelable, so the user waits until the write either succeeds or fails;
                    // both listeners dismiss it.
                    ProgressDialog progressDialog = new ProgressDialog(GetBaseActivity.this);
                    progressDialog.setMessage("Reporting...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();


                    db.collection("baseReports").document().set(reports)
                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    Toast.makeText(GetBaseActivity.this, "Thank you for your report. We will be fix the issue very soon", Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // Shows the exception text to the user, and the report is not retried.
                            Toast.makeText(GetBaseActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        // A separate check from the home check above, so the report item opens the dialog and then
        // still reaches super.
        if(item.getItemId() == R.id.report){
            report();
        }
        return super.onOptionsItemSelected(item);
    }
}
