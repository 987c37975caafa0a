/*
 * Pages through four fragments with a ViewPager2 and labels the matching tabs from TABS. The
 * adapter picks each page's fragment class by position, and TabLayoutMediator names the tab at the
 * same position, so TABS and the switch must keep the same order. The up arrow goes back.
 */
package com.solvino.battleofmaps.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solvino.battleofmaps.Fragments.AllFragment;
import com.solvino.battleofmaps.Fragments.DefenseFragment;
import com.solvino.battleofmaps.Fragments.FarmingFragment;
import com.solvino.battleofmaps.Fragments.WarFragment;
import com.solvino.battleofmaps.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The bases of one town hall, chosen by the "catId" extra that each tab's fragment reads, in the
 * tabs All, Defense, Farming and War.
 */
public class TownHallBaseActivity extends AppCompatActivity {

    /**
     * Indexes 0 to 3 are the page positions, and getItemCount takes its page count of 4 from this
     * array's length.
     */
    private static final String[] TABS = {"All", "Defense", "Farming", "War"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_town_hall_base);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewpager2);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 falls to default and gets AllFragment; a new fragment is made each
                // time the pager asks for a page.
                switch (position) {
                    case 1: return new DefenseFragment();
                    case 2: return new FarmingFragment();
                    case 3: return new WarFragment();
                    default: return new AllFragment();
                }
            }

            @Override
            public int getItemCount() {
                return TABS.length;
            }
        });
        // attach must come after the adapter is set, because the mediator reads the page count
        // from it to build one tab per page.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(TABS[position]);
            }
        }).attach();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
