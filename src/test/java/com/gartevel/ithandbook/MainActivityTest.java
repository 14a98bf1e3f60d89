/*
 * Exercises the main screen as started from the package manager's launch intent. It also supplies
 * start and selectDrawerItem to the other test classes, which reach their screens through the same
 * drawer. Tests cover the toolbar title, the 25 theory rows and the mapping from list position to
 * theory activity. They also cover opening the drawer and handling Back, and the intent each
 * drawer item starts. Drawer state is checked only after settle has advanced the main looper clock
 * and the drawer's scrolling together.
 */
package com.gartevel.ithandbook;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevel.ithandbook.TheoryActs.Theory19_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory1_Activity;
import com.gartevel.ithandbook.TheoryActs.Theory22_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, the theory list and the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the package manager names as the launcher, as Android does. */
    static MainActivity start() throws Exception {
        // Fails if the manifest names another activity as the launcher, so every test using this
        // helper also checks that entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // visible() attaches the window, so the toolbar and drawer behave as they do on a shown
        // screen.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
    }

    static void selectDrawerItem(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Fires the item through the NavigationView's menu, as a tap would. It then idles the main
        // looper so work posted by the handler, such as starting an activity or closing the
        // drawer, has run before the caller checks.
        nav.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide animation run to its end. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 50 ms give the drawer two seconds of looper time. computeScroll after
        // each step moves the drawer forward by the scroll computed for that moment.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static String rowName(ListView list, int position) {
        // Asks the adapter for a new row view, passing no view to reuse, and reads the topic name
        // from its tvName text.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void startShowsTitleAndTheTwentyFiveTopics() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ListView list = activity.findViewById(R.id.listView);

        assertEquals("Теория", toolbar.getTitle().toString());
        assertEquals(25, list.getAdapter().getCount());
        assertEquals("Задание 1", rowName(list, 0));
        // Position 18 is the single row for tasks 19 to 21, so later rows are shifted and position
        // 24 is task 27.
        assertEquals("Задания 19-21", rowName(list, 18));
        assertEquals("Задание 27", rowName(list, 24));
    }

    @Test
    public void listPositionsSkipFromNineteenToTwentyTwo() throws Exception {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.listView);
        ShadowActivity shadow = shadowOf(activity);

        // With a null view, performItemClick still calls the list's item click listener with this
        // position and id.
        list.performItemClick(null, 0, 0);
        assertEquals(Theory1_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 18, 18);
        assertEquals(Theory19_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(null, 19, 19);
        // Position 19 opens Theory22_Activity, the row right after the combined 19 to 21 row.
        assertEquals(Theory22_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void toolbarButtonOpensTheDrawerAndBackClosesItBeforeLeaving() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer toggle is found as an ImageButton child of the toolbar. If there are several,
        // the last one is used, and if there is none the click below throws.
        ImageButton drawerButton = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                drawerButton = (ImageButton) toolbar.getChildAt(i);
            }
        }

        drawerButton.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first Back only closes the open drawer and keeps the activity. The second Back, with
        // the drawer closed, finishes it.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theoryItemRefillsTheListAndTapsStillOpenTheory() throws Exception {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ListView list = activity.findViewById(R.id.listView);
        // Opens the drawer without animation and changes the title, so the test can see that the
        // theory item resets both.
        drawer.openDrawer(GravityCompat.START, false);
        toolbar.setTitle("другое");

        selectDrawerItem(activity, R.id.nav_theory);
        settle(drawer);

        assertEquals("Теория", toolbar.getTitle().toString());
        assertEquals(25, list.getAdapter().getCount());
        assertEquals("Задание 2", rowName(list, 1));
        // Choosing the theory item must also close the drawer, and the refilled list must still
        // start theory screens.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        list.performItemClick(null, 0, 0);
        assertEquals(Theory1_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseAndTestsItemsOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_course);
        assertEquals(CourseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both items start their screen from the same main activity, one after the other.
        selectDrawerItem(activity, R.id.nav_ege_tests);
        assertEquals(Ege_menu.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareItemSendsTheAppLinkAsText() throws Exception {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_share_app);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share and contact items wrap their real intent in a chooser, which is read from
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Информатика ЕГЭ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only containment is checked, so the shared text may hold more than the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.gartevel.ithandbook"));
    }

    @Test
    public void rateItemViewsTheStorePage() throws Exception {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_rate);

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.gartevel.ithandbook", view.getDataString());
    }

    @Test
    public void contactItemWritesAnEmail() throws Exception {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.nav_contact_with_me);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void optionsMenuInflatesIntoTheToolbar() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu());
        // onCreateOptionsMenu must return true when given the toolbar's menu.
        assertTrue(activity.onCreateOptionsMenu(toolbar.getMenu()));
    }
}
