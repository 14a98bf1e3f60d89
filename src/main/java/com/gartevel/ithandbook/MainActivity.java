/*
 * Main screen that lists theory topics with icons and hosts a navigation drawer. onCreate pairs
 * each string in theory_array with the drawable at the same index in array_theory_images, wraps
 * the pairs in ListItemClass objects and hands that list to CustomArrayAdapter. It then connects
 * the toolbar to the drawer. A row click opens a theory activity chosen by row position, but only
 * while category_index is 0. A drawer selection either refills the list through fillArray or
 * starts another screen or a chooser, and then closes the drawer. The static trimCache and
 * deleteDir methods delete the app cache directory recursively.
 */
package com.gartevel.ithandbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gartevel.ithandbook.TheoryActs.Theory10_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory11_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory12_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory13_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory14_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory15_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory16_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory17_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory18_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory19_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory1_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory22_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory23_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory24_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory25_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory26_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory27_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory2_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory3_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory4_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory5_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory6_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory7_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory8_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory9_Activity;
import com.gartevel.ithandbook.Utils.CustomArrayAdapter;
import com.gartevel.ithandbook.Utils.ListItemClass;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    private Toolbar toolbar;
    /**
     * Selects which position-to-screen mapping the row click listener uses. Only 0 is ever
     * assigned and only 0 is handled.
     */
    private int category_index = 0;
    /**
     * The list given to the adapter in onCreate. fillArray later appends new rows to this same
     * list.
     */
    private List<ListItemClass> listItemMain_theory;
    private CustomArrayAdapter adapter;
    /**
     * A scratch field reused by both fill loops; after a loop it holds the last item created.
     */
    private ListItemClass listItem_theory;
    private ListView list_theory;

    private String[] theory_array;

    /**
     * Parallel to theory_array by index and holds 25 entries; the trailing comments number the
     * topics. Both fill loops run to the length of the string array, so if that array has more
     * than 25 names, the image lookup throws ArrayIndexOutOfBoundsException.
     */
    private int[] array_theory_images = { R.drawable.ic_model, R.drawable.ic_inf, R.drawable.ic_obrabotka_tables, //1,2,3
            R.drawable.ic_inf, R.drawable.ic_inf, R.drawable.ic_programming22_27, //4,5,6
            R.drawable.ic_inf, R.drawable.ic_game, R.drawable.ic_obrabotka_tables, //7-9
            R.drawable.ic_search, R.drawable.ic_inf, R.drawable.ic_inf, //10-12
            R.drawable.ic_model, R.drawable.ic_inf, R.drawable.ic_inf, //13-15
            R.drawable.ic_programming22_27, R.drawable.ic_programming22_27, R.drawable.ic_obrabotka_tables, //16-18
            R.drawable.ic_game, R.drawable.ic_programming22_27, R.drawable.ic_programming22_27, //19-21
            R.drawable.ic_programming22_27, R.drawable.ic_programming22_27, R.drawable.ic_programming22_27, //22-24
            R.drawable.ic_programming22_27};                                                               //25

    /**
     * The lint suppression covers setDefaultDisplayHomeAsUpEnabled below, which is restricted to
     * the support library's own package group.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Resetting to 0 on each creation makes row clicks start with the theory mapping.
        category_index = 0;
        list_theory = findViewById(R.id.listView);
        theory_array = getResources().getStringArray(R.array.theory_array);

        listItemMain_theory = new ArrayList<ListItemClass>();
        for(int g = 0; g < theory_array.length; g++ ) {
            listItem_theory = new ListItemClass();
            listItem_theory.setNameF(theory_array[g]);
            listItem_theory.setImage_id(array_theory_images[g]);
            listItemMain_theory.add(listItem_theory);
        }

        // The adapter receives listItemMain_theory along with the row layout and this activity's
        // inflater, which it presumably uses to build row views.
        adapter = new CustomArrayAdapter(this, R.layout.list_view_item, listItemMain_theory, getLayoutInflater());

        list_theory.setAdapter(adapter);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.menu_theory);
        // setSupportActionBar must come before the getSupportActionBar() calls below, or those
        // calls return null.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The toggle turns the toolbar's navigation button into the drawer control.
        // addDrawerListener lets the icon follow the drawer as it opens and closes. syncState sets
        // the icon to match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // The intents are built once and captured by the anonymous listener below, which is why
        // they are final. The names skip 20 and 21, so theory_22 follows theory_19.
        final Intent theory_1 = new Intent(this, Theory1_Activity.class); final Intent theory_2 = new Intent(this, Theory2_Activity.class);
        final Intent theory_3 = new Intent(this, Theory3_Activity.class); final Intent theory_4 = new Intent(this, Theory4_Activity.class);
        final Intent theory_5 = new Intent(this, Theory5_Activity.class); final Intent theory_6 = new Intent(this, Theory6_Activity.class);
        final Intent theory_7 = new Intent(this, Theory7_Activity.class); final Intent theory_8 = new Intent(this, Theory8_Activity.class);
        final Intent theory_9 = new Intent(this, Theory9_Activity.class); final Intent theory_10 = new Intent(this, Theory10_Activity.class);
        final Intent theory_11 = new Intent(this, Theory11_Activity.class); final Intent theory_12 = new Intent(this, Theory12_Activity.class);
        final Intent theory_13 = new Intent(this, Theory13_Activity.class); final Intent theory_14 = new Intent(this, Theory14_Activity.class);
        final Intent theory_15 = new Intent(this, Theory15_Activity.class); final Intent theory_16 = new Intent(this, Theory16_Activity.class);
        final Intent theory_17 = new Intent(this, Theory17_Activity.class); final Intent theory_18 = new Intent(this, Theory18_Activity.class);
        final Intent theory_19 = new Intent(this, Theory19_Activity.class); final Intent theory_22 = new Intent(this, Theory22_Activity.class);
        final Intent theory_23 = new Intent(this, Theory23_Activity.class); final Intent theory_24 = new Intent(this, Theory24_Activity.class);
        final Intent theory_25 = new Intent(this, Theory25_Activity.class); final Intent theory_26 = new Intent(this, Theory26_Activity.class);
        final Intent theory_27 = new Intent(this, Theory27_Activity.class);

        list_theory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored unless the theory category is active.
                if (category_index == 0){
                    // Positions 0 to 18 open theory 1 to 19, and positions 19 to 24 open theory 22
                    // to 27. For example, row 19 gives 19 − 19 + 22 = 22 and opens
                    // Theory22_Activity. Any position above 24 falls to default and does nothing.
                    switch (position) {
                        case 0: startActivity(theory_1); break;
                        case 1: startActivity(theory_2); break;
                        case 2: startActivity(theory_3); break;
                        case 3: startActivity(theory_4); break;
                        case 4: startActivity(theory_5); break;
                        case 5: startActivity(theory_6); break;
                        case 6: startActivity(theory_7); break;
                        case 7: startActivity(theory_8); break;
                        case 8: startActivity(theory_9); break;
                        case 9: startActivity(theory_10); break;
                        case 10: startActivity(theory_11); break;
                        case 11: startActivity(theory_12); break;
                        case 12: startActivity(theory_13); break;
                        case 13: startActivity(theory_14); break;
                        case 14: startActivity(theory_15); break;
                        case 15: startActivity(theory_16); break;
                        case 16: startActivity(theory_17); break;
                        case 17: startActivity(theory_18); break;
                        case 18: startActivity(theory_19); break;
                        case 19: startActivity(theory_22); break;
                        case 20: startActivity(theory_23); break;
                        case 21: startActivity(theory_24); break;
                        case 22: startActivity(theory_25); break;
                        case 23: startActivity(theory_26); break;
                        case 24: startActivity(theory_27); break;
                        default: break;
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Back first closes an open drawer. The default behaviour, which finishes the activity,
        // runs only when the drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This activity handles no option items itself, so every selection is passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_theory) {
            // Reloads the theory names and images and sets the category back to 0, which
            // re-enables the row click mapping.
            fillArray(R.string.menu_theory, getResources().getStringArray(R.array.theory_array), array_theory_images, 0);

        } else if (id == R.id.nav_ege_tests) {
            // Ege_menu finishes itself once a test is chosen, so Back from that test lands here
            // again.
            startActivity(new Intent(this, Ege_menu.class));
        } else if(id == R.id.nav_course){
            startActivity(new Intent(this, CourseActivity.class));
        }else if (id == R.id.nav_share_app) {
            // Plain-text share of a store link through a system chooser. Any exception is
            // discarded, so the drawer still closes below.
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Информатика ЕГЭ");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\nОтличное приложение для подготовки к ЕГЭ по информатике\n\n" + "https://play.google.com/store/apps/details?id=" + "com.gartevel.ithandbook" + "\n\n");
                startActivity(Intent.createChooser(sendIntent, "Выбрать"));
            }catch (Exception e){  }
        } else if (id == R.id.nav_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gartevel.ithandbook")));
        } else if (id == R.id.nav_contact_with_me) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            // The message/rfc822 type narrows the chooser to apps that accept email messages.
            // EXTRA_EMAIL takes a String array, which is why the single address is wrapped in one.
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, "Выбрать"));
        }

        // Reached after every branch, including ids that match none of them. Returning true marks
        // the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Sets the toolbar title, empties the adapter, then appends one item per name with the image
     * at the same index, so imageResIds must be at least as long as itemNames. For example, the
     * theory call passes the string array with the 25 images. The category changes only after the
     * rows are rebuilt.
     */
    private void fillArray(int titleResId, String[] itemNames, int[] imageResIds, int categoryIndex) {
        toolbar.setTitle(titleResId);

        if (adapter != null) {
            // The old rows are cleared before new ones are added, so refilling does not stack a
            // second set of rows under the first.
            adapter.clear();
        }

        for (int i = 0; i < itemNames.length; i++ ) {
            listItem_theory = new ListItemClass();
            listItem_theory.setNameF(itemNames[i]);
            listItem_theory.setImage_id(imageResIds[i]);
            listItemMain_theory.add(listItem_theory);
        }
        // The list was edited directly, so the adapter has to be told before the ListView redraws.
        if(adapter!=null) adapter.notifyDataSetChanged();

        category_index = categoryIndex;
    }
    /**
     * Deletes the whole cache directory tree, including the directory itself. Any exception is
     * dropped and the caller gets no result.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }
    /**
     * Works depth-first: children are deleted before their parent, and a plain file is simply
     * deleted. The first child that fails to delete makes the method return false and leaves the
     * remaining siblings and the parent in place. For cache/a/b.txt the order is b.txt, then a,
     * then cache.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
