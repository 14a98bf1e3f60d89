/*
 * Checks the course screen reached from the main screen's drawer. Each test builds it from the
 * intent that the drawer's course item really started, so the launch path matches a user's. One
 * test compares the action bar title and the two text views with their string resources, then
 * clicks the link button and expects a view intent carrying the course link. The other checks the
 * up-arrow display flag and that the parent intent names the main activity.
 */
package com.gartevel.ithandbook;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course screen opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    /**
     * Reuses the start and drawer helpers of MainActivityTest. The activity is built from the
     * captured intent rather than a new one, so whatever the main screen put into it reaches the
     * course screen.
     */
    private static CourseActivity open() throws Exception {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.selectDrawerItem(main, R.id.nav_course);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCourseAndItsButtonOpensTheLink() throws Exception {
        CourseActivity course = open();
        assertEquals("Курс", course.getSupportActionBar().getTitle().toString());
        assertEquals(course.getString(R.string.t_course_header),
                ((TextView) course.findViewById(R.id.textView_course_header)).getText().toString());
        assertEquals(course.getString(R.string.t_course),
                ((TextView) course.findViewById(R.id.textView_course)).getText().toString());

        // The link button is taken as the third child (index 2) of the layout that holds the
        // course text. Reordering that layout breaks this lookup even if the button itself still
        // works.
        Button link = (Button) ((android.view.ViewGroup) course.findViewById(R.id.textView_course).getParent()).getChildAt(2);
        link.performClick();
        Intent view = shadowOf(course).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://t.me/example_bot", view.getDataString());
    }

    @Test
    public void upArrowReturnsToTheMainScreen() throws Exception {
        CourseActivity course = open();
        // The up arrow must be enabled, and the parent intent must point back to MainActivity.
        assertTrue((course.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), course.getSupportParentActivityIntent().getComponent().getClassName());
        // clickMenuItem reports whether the activity handled the home item.
        assertTrue(shadowOf(course).clickMenuItem(android.R.id.home));
    }
}
