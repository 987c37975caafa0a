package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvino.battleofmaps.Activities.MainActivity;
import com.solvino.battleofmaps.Activities.TownHallBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTownHallsAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.townHallList);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(1).findViewById(R.id.category);
        assertEquals("Town Hall 8", name.getText().toString());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(TownHallBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("th08", next.getStringExtra("catId"));
    }
}
