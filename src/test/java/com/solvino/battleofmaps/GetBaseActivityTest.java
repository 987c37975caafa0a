/*
 * Robolectric tests of the base screen, reached as a user would through Town Hall 8 and its All
 * tab on the seeded data. They check that the image opens full screen, that the link and share
 * buttons start the expected intents, and that the up arrow finishes the screen. They also check
 * that the report dialog writes to baseReports only a report that passes its checks, carrying the
 * reason, message, hall, user and base.
 */
package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.FullScreenImageViewActivity;
import com.solvino.battleofmaps.Activities.GetBaseActivity;
import com.solvino.battleofmaps.Activities.TownHallBaseActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GetBaseActivityTest {

    /** Town Hall 8's first base, opened by a tap on its card in the All tab. */
    private static GetBaseActivity openBase() throws Exception {
        // Row 1 of the start grid is Town Hall 8. The first fragment held is the All page, shown
        // first, and its first card is tapped.
        Screens.tapRow(Screens.start().findViewById(R.id.townHallList), 1, 0);
        TownHallBaseActivity bases = Screens.follow(TownHallBaseActivity.class);
        Screens.tapRow(bases.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_base), 0, 0);
        return Screens.follow(GetBaseActivity.class);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheBaseAndOpensSharesAndEnlargesIt() throws Exception {
        GetBaseActivity activity = openBase();
        // The progress view is hidden once the screen has settled.
        assertEquals(View.GONE, activity.findViewById(R.id.progressView).getVisibility());

        // The image tap hands the image address on unchanged as the "image" extra.
        activity.findViewById(R.id.imageBase).performClick();
        Intent full = nextStarted();
        assertEquals(FullScreenImageViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(activity.getIntent().getStringExtra("baseImage"), full.getStringExtra("image"));

        // openBase views the base's link. share wraps a text/plain intent, carrying the app's
        // subject and text, in a chooser titled with R.string.chooser.
        activity.findViewById(R.id.openBase).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/base/th08b1", open.getDataString());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.chooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_title), share.getStringExtra(Intent.EXTRA_TEXT));

        // The up arrow finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFullScreenViewShowsTheImage() throws Exception {
        openBase().findViewById(R.id.imageBase).performClick();
        FullScreenImageViewActivity full = Screens.follow(FullScreenImageViewActivity.class);
        // A non-null drawable shows that Glide put the image into the full-screen view.
        assertTrue(((ImageView) full.findViewById(R.id.fullscreenimage)).getDrawable() != null);
    }

    /** A baseReports document's fields, as Firestore maps them through these setters. */
    public static class Report {
        /**
         * Keyed by the document's own field names, capitals included, so it can be compared with a
         * plain expected map.
         */
        final Map<String, Object> fields = new HashMap<>();

        public void setReport(String value) { fields.put("Report", value); }
        public void setMessage(String value) { fields.put("message", value); }
        public void setCatid(String value) { fields.put("catid", value); }
        public void setUserid(String value) { fields.put("Userid", value); }
        public void setBaseId(String value) { fields.put("baseId", value); }
    }

    /** The documents of baseReports, kept up to date by a snapshot listener. */
    private static List<Map<String, Object>> reports() {
        // Filled by the listener below and returned while the listener stays registered, so later
        // reports show up in the same list.
        List<Map<String, Object>> reports = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("baseReports").addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                // Each snapshot holds the whole collection, so the list is rebuilt rather than
                // added to.
                reports.clear();
                for (DocumentSnapshot document : value.getDocuments()) {
                    reports.add(document.toObject(Report.class).fields);
                }
            }
        });
        // Lets the first snapshot arrive, so the size read right afterwards is the count before
        // any report.
        Screens.settle();
        return reports;
    }

    /** Fills the report dialog in and sends it; the toast it shows. */
    private static String report(GetBaseActivity activity, int reason, String message) {
        shadowOf(activity).clickMenuItem(R.id.report);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A reason of 0 chooses no option, to reach the check that one must be chosen.
        if (reason != 0) {
            dialog.findViewById(reason).performClick();
        }
        ((EditText) dialog.findViewById(R.id.txtMessage)).setText(message);
        dialog.findViewById(R.id.reportBtn).performClick();
        // Waits for the write and the toast before the toast text is read.
        Screens.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each send fails one check: 51 characters is too long, no option is chosen, and the message
     * is empty with Other selected. The collection's size stays the same.
     */
    @Test
    public void aReportFailingACheckWritesNothing() throws Exception {
        GetBaseActivity activity = openBase();
        List<Map<String, Object>> reports = reports();
        int before = reports.size();
        assertEquals("Message is too long", report(activity, R.id.invalid, "x".repeat(51)));
        assertEquals("Select at least one of the above options", report(activity, 0, "broken"));
        assertEquals("Message cannot be empty", report(activity, R.id.other, ""));
        assertEquals(before, reports.size());
    }

    /**
     * 50 characters is the longest message accepted, one under the 51 refused above. "Link
     * expired" comes from the expired option, catid th08 and baseId th08b1 come from the opened
     * base, and Userid comes from the signed-in user.
     */
    @Test
    public void aGoodReportLandsInBaseReports() throws Exception {
        GetBaseActivity activity = openBase();
        List<Map<String, Object>> reports = reports();
        int before = reports.size();
        assertEquals("Thank you for your report. We will be fix the issue very soon",
                report(activity, R.id.expired, "x".repeat(50)));
        assertEquals(before + 1, reports.size());
        Map<String, Object> expected = new HashMap<>();
        expected.put("Report", "Link expired");
        expected.put("message", "x".repeat(50));
        expected.put("catid", "th08");
        expected.put("Userid", FirebaseAuth.getInstance().getCurrentUser().getUid());
        expected.put("baseId", "th08b1");
        // The test uses contains rather than equality, since the collection may hold reports from
        // before.
        assertTrue(reports.contains(expected));
    }
}
