/*
 * Tests the first theory topic's screen as opened by tapping the main list, and then every topic's
 * pages while offline. networks presets the shadow connectivity manager before a screen is built,
 * so each page chooses between its content and the error picture based on that state;
 * TheoryRulesTest reuses the same helper. Pages are read back through the SlidePagerAdapter after
 * idling the main looper, so the fragments are attached and have views. The last test puts a file
 * in the cache folder and checks that finishing and destroying the screen removes it.
 */
package com.gartevel.ithandbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevel.ithandbook.TheoryActs.Theory1_Activity;
import com.gartevel.ithandbook.Utils.SlidePagerAdapter;
import com.gartevel.ithandbook.Utils.ZoomAnimation;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr1;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr2;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr3;
import com.gartevel.ithandbook.theory1_fragments.theory1_fr4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A theory screen opened from the main list: pages, tabs, online and offline pages, Back. */
@RunWith(RobolectricTestRunner.class)
public class TheoryScreenTest {

    /**
     * The detailed and coarse states agree: both are CONNECTED for true and DISCONNECTED for
     * false. The subtype is 0 and the network is always marked available.
     */
    static NetworkInfo network(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** Wi-Fi, mobile and the active network: each connected or not (null for no active network). */
    static Context networks(boolean wifi, boolean mobile, Boolean active) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as Ethernet, a type separate from the two set below, so a
        // connected active network can be told apart from Wi-Fi or mobile. null leaves no active
        // network.
        shadowOf(cm).setActiveNetworkInfo(active == null ? null : network(ConnectivityManager.TYPE_ETHERNET, active));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifi));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, mobile));
        // Returns the application context. The settings stay in its connectivity manager until
        // changed again, so they also apply to screens built later in the same test.
        return context;
    }

    /** Taps the first topic of the started app and starts the screen it asks for. */
    private static ActivityController<Theory1_Activity> openFirstTopic() throws Exception {
        MainActivity main = MainActivityTest.start();
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Theory1_Activity.class.getName(), intent.getComponent().getClassName());
        // Returns the controller rather than the activity, so a test can drive later lifecycle
        // steps such as destroy.
        return Robolectric.buildActivity(Theory1_Activity.class, intent).setup().visible();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static Fragment page(AppCompatActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager_1);
        // Idling first lets the pager's pending fragment work run. getItem then returns the
        // fragment held in the adapter's list, not a new one.
        shadowOf(Looper.getMainLooper()).idle();
        return ((SlidePagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void listTapOpensTheScreenWithItsTitleAndPagesInOrder() throws Exception {
        Theory1_Activity activity = openFirstTopic().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_1);
        TabLayout tabs = activity.findViewById(R.id.tab_layout_1);

        assertEquals("Теория к заданию 1", activity.getSupportActionBar().getTitle().toString());
        assertEquals(4, pager.getAdapter().getCount());
        // The tab count follows the pager's page count.
        assertEquals(4, tabs.getTabCount());
        Class<?>[] order = {theory1_fr1.class, theory1_fr2.class, theory1_fr3.class, theory1_fr4.class};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], page(activity, i).getClass());
        }
    }

    @Test
    public void tabsAndSwipesChangeThePageThroughTheZoomTransformer() throws Exception {
        Theory1_Activity activity = openFirstTopic().get();
        ViewPager pager = activity.findViewById(R.id.view_pager_1);
        TabLayout tabs = activity.findViewById(R.id.tab_layout_1);

        // Selecting tab 2 moves the pager to page 2, and moving the pager to page 1 selects tab 1,
        // so tabs and pager follow each other both ways.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());

        // The pager keeps its transformer in a private field, so it is read by reflection under
        // that field name.
        Field transformer = ViewPager.class.getDeclaredField("mPageTransformer");
        transformer.setAccessible(true);
        assertTrue(transformer.get(pager) instanceof ZoomAnimation);
    }

    @Test
    public void onlinePageShowsItsTextsAndPicturePlaceholders() throws Exception {
        // Wi-Fi and an active network are up before the screen is built, so page 1 shows its texts
        // while its pictures still hold the progress drawable.
        networks(true, false, true);
        Theory1_Activity activity = openFirstTopic().get();
        View view = page(activity, 1).getView();

        assertEquals(activity.getString(R.string.e1_3), text(view, R.id.e_1_text5));
        assertEquals(activity.getString(R.string.e1_4), text(view, R.id.e_1_text6));
        ImageView picture = view.findViewById(R.id.e_1_i4);
        assertEquals(R.drawable.progress_animation, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlinePageShowsTheErrorPictureAndATapBringsTheContentBack() throws Exception {
        networks(false, false, null);
        Theory1_Activity activity = openFirstTopic().get();
        Fragment first = page(activity, 0);
        ImageView error = first.getView().findViewById(R.id.error_im);
        assertEquals(R.drawable.error, shadowOf(error.getDrawable()).getCreatedFromResId());
        // Offline, the first page shows only the error picture, and its text view is absent.
        assertNull(first.getView().findViewById(R.id.e_1_text1));

        // A tap while still offline leaves the error picture in place.
        error.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.error, shadowOf(((ImageView) first.getView().findViewById(R.id.error_im)).getDrawable()).getCreatedFromResId());

        // Now only mobile is connected and the active network is down. Mobile alone is enough, so
        // the next tap brings the text back.
        networks(false, true, false);
        ((ImageView) first.getView().findViewById(R.id.error_im)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.e1_1), text(first.getView(), R.id.e_1_text1));
    }

    /**
     * Depth-first search that returns the first ViewPager found, or null if the tree has none.
     */
    private static ViewPager pagerIn(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = pagerIn(((ViewGroup) view).getChildAt(i));
            if (pager != null) return pager;
        }
        return null;
    }

    @Test
    public void everyOfflinePageThatListensIsRebuiltByATapOnceOnline() throws Exception {
        MainActivity main = MainActivityTest.start();
        ListView list = main.findViewById(R.id.listView);
        // Each topic screen is built offline. Each page is then selected in turn, with the network
        // reset to offline first, so every page must show the error picture when its view is made.
        for (int topic = 0; topic < list.getCount(); topic++) {
            networks(false, false, null);
            list.performItemClick(null, topic, topic);
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
            ViewPager pager = pagerIn(activity.getWindow().getDecorView());
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                networks(false, false, null);
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment page = ((SlidePagerAdapter) pager.getAdapter()).getItem(i);
                ImageView error = page.getView().findViewById(R.id.error_im);
                assertEquals(R.drawable.error, shadowOf(error.getDrawable()).getCreatedFromResId());
                // Pages whose fragment is not a click listener are only checked for the error
                // picture. The others must drop it after one tap once online.
                if (!(page instanceof View.OnClickListener)) continue;
                networks(true, false, true);
                error.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The fragment's class name is the failure message, so a failure names the page.
                assertNull(page.getClass().getSimpleName(), page.getView().findViewById(R.id.error_im));
            }
        }
    }

    @Test
    public void backFinishesTheScreenAndItsEndTrimsTheCache() throws Exception {
        ActivityController<Theory1_Activity> controller = openFirstTopic();
        Theory1_Activity activity = controller.get();
        // The file goes under picasso-cache inside the activity's cache folder.
        File cached = new File(new File(activity.getCacheDir(), "picasso-cache"), "picture");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Drives the lifecycle through destroy before checking, since the file is expected to be
        // gone only by the end of that sequence.
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }
}
