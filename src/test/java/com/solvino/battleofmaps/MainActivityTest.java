/*
 * Checks that the launch intent starts MainActivity and that its grid shows the three seeded town
 * halls, with Town Hall 8 in row 1. Tapping that row must open its bases with the document id th08
 * as catId.
 */
package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.MainActivity;
import com.solvino.battleofmaps.Activities.TownHallBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsTheTownHallsAndATapOpensItsBases() throws Exception {
        Activity start = Screens.start();
        assertEquals(MainActivity.class, start.getClass());
        RecyclerView list = start.findViewById(R.id.townHallList);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 is read after the start has settled, so the snapshot has already filled the list.
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.category);
        assertEquals("Town Hall 8", name.getText().toString());

        Screens.tapRow(list, 1, 0);
        TownHallBaseActivity bases = Screens.follow(TownHallBaseActivity.class);
        assertEquals("th08", bases.getIntent().getStringExtra("catId"));
    }
}
