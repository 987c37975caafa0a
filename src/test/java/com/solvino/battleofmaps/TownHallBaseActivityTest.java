/*
 * Robolectric tests of a town hall's tabbed bases on the seeded data. They check that the All page
 * lists every base while a category tab lists only its own, that destroyed pages no longer update,
 * and that a hall without bases shows a toast. The helpers open a hall by its row in the start
 * grid and find a tab's page by fragment type.
 */
package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.TownHallBaseActivity;
import com.solvino.battleofmaps.Fragments.AllFragment;
import com.solvino.battleofmaps.Fragments.DefenseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TownHallBaseActivityTest {

    private static TownHallBaseActivity openTownHall(int position) throws Exception {
        Screens.tapRow(Screens.start().findViewById(R.id.townHallList), position, 0);
        return Screens.follow(TownHallBaseActivity.class);
    }

    /**
     * Searches the fragment manager by type because ViewPager2 adds pages there as it creates
     * them; a page not yet created fails the test.
     */
    private static View page(TownHallBaseActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void allListsEveryBaseAndATabOnlyItsCategory() throws Exception {
        // Row 1 is Town Hall 8, whose three bases all appear under All and only one under Defense.
        TownHallBaseActivity activity = openTownHall(1);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("War", tabs.getTabAt(3).getText());
        RecyclerView all = page(activity, AllFragment.class).findViewById(R.id.rv_base);
        assertEquals(3, all.getAdapter().getItemCount());

        // Selecting the tab and settling lets the pager create the Defense page before it is
        // looked up.
        tabs.getTabAt(1).select();
        Screens.settle();
        View defense = page(activity, DefenseFragment.class);
        RecyclerView list = defense.findViewById(R.id.rv_base);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView category = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.th_category);
        assertEquals("Defense", category.getText().toString());
        assertEquals(View.GONE, defense.findViewById(R.id.progressBar2).getVisibility());
    }

    @Test
    public void leftTabsNoLongerHearOfChanges() throws Exception {
        // The write below adds a Defense base to th09, which both the All and Defense lists would
        // show if their listeners were still attached.
        Screens.tapRow(Screens.start().findViewById(R.id.townHallList), 2, 0);
        ActivityController<TownHallBaseActivity> controller = Screens.open(TownHallBaseActivity.class);
        int[] allChanges = Screens.changes(page(controller.get(), AllFragment.class).findViewById(R.id.rv_base));
        ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Screens.settle();
        int[] defenseChanges = Screens.changes(page(controller.get(), DefenseFragment.class).findViewById(R.id.rv_base));
        // Destroying the activity takes both created pages with it.
        controller.pause().stop().destroy();

        Map<String, Object> base = new HashMap<>();
        base.put("itemName", "Spiral");
        base.put("itemCategory", "Defense");
        FirebaseFirestore.getInstance().collection("townhall").document("th09").collection("base").document("th09b4").set(base);
        Screens.settle();
        assertEquals(0, allChanges[0]);
        assertEquals(0, defenseChanges[0]);
    }

    /**
     * Row 0 is a hall without bases: the toast says so, and the progress bar is hidden.
     */
    @Test
    public void aTownHallWithNoBasesSaysComingSoon() throws Exception {
        TownHallBaseActivity activity = openTownHall(0);
        View all = page(activity, AllFragment.class);
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, all.findViewById(R.id.progressBar2).getVisibility());
    }
}
