/*
 * Robolectric tests of the builder hall side of the app on the seeded Firestore data, from the
 * start screen's builder hall button to the hall grid, a hall's bases and one base's screen. They
 * check the extras and preference that carry the hall and base along, and that destroyed screens
 * stop updating their lists. They also check that the adEnabled remote config value turns the ads
 * on or off, and how BhBaseAdapter labels a row.
 */
package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.BuilderActivity;
import com.solvino.battleofmaps.Activities.BuilderBaseActivity;
import com.solvino.battleofmaps.Activities.GetBaseActivity;
import com.solvino.battleofmaps.Adapters.BhBaseAdapter;
import com.solvino.battleofmaps.Model.BhBaseModel;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BuilderActivityTest {

    /**
     * Sets the remote config defaults back to empty after each test, so an adEnabled value set by
     * one test does not carry into the next.
     */
    @After
    public void adsOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    /**
     * The adEnabled default is set before any screen starts so that each screen reads it. The
     * asserts check the seeded two builder halls in a two-column grid before the first is tapped;
     * an id of 0 taps the whole row.
     */
    private static BuilderBaseActivity openBuilderBases(boolean adEnabled) throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("adEnabled", adEnabled));
        Screens.start().findViewById(R.id.builderhallBtn).performClick();
        BuilderActivity halls = Screens.follow(BuilderActivity.class);
        RecyclerView list = halls.findViewById(R.id.rv_base);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        Screens.tapRow(list, 0, 0);
        return Screens.follow(BuilderBaseActivity.class);
    }

    @Test
    public void aBuilderHallListsItsBasesAndARowOpensOne() throws Exception {
        BuilderBaseActivity bases = openBuilderBases(false);
        // The first hall's document id, bh05, reaches the bases screen as the catId extra and is
        // also stored under catId in the "shrd" preferences.
        assertEquals("bh05", bases.getIntent().getStringExtra("catId"));
        assertEquals("bh05", bases.getSharedPreferences("shrd", Context.MODE_PRIVATE).getString("catId", null));
        RecyclerView list = bases.findViewById(R.id.rv_base);
        assertEquals(2, list.getAdapter().getItemCount());

        // The second row's copy_link button sends only the link, while a tap on the card sends the
        // base id and a catid of "Defense"; both carry the same image.
        Screens.tapRow(list, 1, R.id.copy_link);
        Intent button = Screens.follow(GetBaseActivity.class).getIntent();
        assertEquals("https://example.com/base/bh05b2", button.getStringExtra("baseLink"));
        assertNull(button.getStringExtra("baseId"));
        Screens.tapRow(list, 1, 0);
        Intent card = Screens.follow(GetBaseActivity.class).getIntent();
        assertEquals("bh05b2", card.getStringExtra("baseId"));
        assertEquals("Defense", card.getStringExtra("catid"));
        assertEquals(button.getStringExtra("baseImage"), card.getStringExtra("baseImage"));
    }

    /**
     * A builderhall document's fields as TownHallModel reads them; the image is an
     * android.resource URI of the app's own icon.
     */
    private static Map<String, Object> hall(String name) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("categoryName", name);
        fields.put("categoryImage", "android.resource://com.solvino.battleofmaps/mipmap/ic_launcher_foreground");
        return fields;
    }

    /**
     * Opens the second hall's bases, counts full data changes on both lists and destroys both
     * screens. It then renames bh06, adds a base to it and renames it back; neither count may
     * rise, so the destroyed screens' listeners must be gone.
     */
    @Test
    public void leftScreensNoLongerHearOfChanges() throws Exception {
        Screens.start().findViewById(R.id.builderhallBtn).performClick();
        ActivityController<BuilderActivity> halls = Screens.open(BuilderActivity.class);
        RecyclerView hallList = halls.get().findViewById(R.id.rv_base);
        Screens.tapRow(hallList, 1, 0);
        ActivityController<BuilderBaseActivity> bases = Screens.open(BuilderBaseActivity.class);
        int[] hallChanges = Screens.changes(hallList);
        int[] baseChanges = Screens.changes(bases.get().findViewById(R.id.rv_base));
        bases.pause().stop().destroy();
        halls.pause().stop().destroy();

        DocumentReference hall = FirebaseFirestore.getInstance().collection("builderhall").document("bh06");
        hall.set(hall("Builder Hall 6, renamed"));
        hall.collection("base").document("bh06b2").set(Collections.singletonMap("itemName", "Star"));
        Screens.settle();
        hall.set(hall("Builder Hall 6"));
        Screens.settle();
        assertEquals(0, hallChanges[0]);
        assertEquals(0, baseChanges[0]);
    }

    /**
     * The messages logged under the tag "Ads", in the order they were logged.
     */
    private static List<String> adLogs() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void adEnabledDecidesTheBannerAndTheInterstitial() throws Exception {
        // The log is cleared before each run so that only that run's ad messages are compared.
        ShadowLog.clear();
        BuilderBaseActivity bases = openBuilderBases(true);
        assertEquals(View.VISIBLE, bases.findViewById(R.id.adView).getVisibility());
        // The builder halls' banner, then the builder bases' banner and interstitial.
        assertEquals(Arrays.asList("banner loaded", "banner loaded", "interstitial shown"), adLogs());

        ShadowLog.clear();
        bases = openBuilderBases(false);
        assertEquals(View.GONE, bases.findViewById(R.id.adView).getVisibility());
        assertTrue(adLogs().isEmpty());
    }

    /**
     * The model's category is War, yet the row must read Defense. Measuring and laying out the
     * list at 480 by 800 makes it create its row views without a window.
     */
    @Test
    public void bhBaseAdapterLabelsEveryRowDefense() throws Exception {
        BhBaseModel model = new BhBaseModel();
        model.setItemName("Maze");
        model.setItemCategory("War");
        ArrayList<BhBaseModel> models = new ArrayList<>(Collections.singletonList(model));
        Context context = Screens.start();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new BhBaseAdapter(context, models));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        assertEquals("Maze", ((TextView) row.findViewById(R.id.townhall)).getText().toString());
        assertEquals("Defense", ((TextView) row.findViewById(R.id.th_category)).getText().toString());
        row.findViewById(R.id.cardBase).performClick();
        assertEquals(GetBaseActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
