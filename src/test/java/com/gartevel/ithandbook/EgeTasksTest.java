/*
 * Drives the exam-task menu and the task screens through the UI. The menu is reached from the main
 * screen's drawer, and a task screen is opened by clicking a menu button and building the activity
 * from the intent that click started. Buttons are collected by a depth-first walk of the view
 * tree, so list positions follow layout order. check types the answers, presses the first button,
 * reads the dialog message and confirms that the fields were cleared. Several tests read the
 * expected answer out of the wrong-answer message and feed it back instead of hard-coding it.
 */
package com.gartevel.ithandbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.EgeTestsActs.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam-task menu and the task screens that check typed answers. */
@RunWith(RobolectricTestRunner.class)
public class EgeTasksTest {

    /**
     * The order matches the menu's buttons. The first test pairs index i with the i-th button
     * found, and the positions passed to openTask use this order: 0 is task 1, 3 is task 4, 7 is
     * task 8, 14 is task 17 and 18 is task 25.
     */
    private static final Class<?>[] TASKS = {EgeTest1_Activity.class, EgeTest2_Activity.class, EgeTest3_Activity.class,
            EgeTest4_Activity.class, EgeTest5_Activity.class, EgeTest6_Activity.class, EgeTest7_Activity.class,
            EgeTest8_Activity.class, EgeTest11_Activity.class, EgeTest12_Activity.class, EgeTest13_Activity.class,
            EgeTest14_Activity.class, EgeTest15_Activity.class, EgeTest16_Activity.class, EgeTest17_Activity.class,
            EgeTest19_21_Activity.class, EgeTest22_Activity.class, EgeTest23_Activity.class, EgeTest25_Activity.class};

    /**
     * Visits children in index order. A Button is added without looking inside it, and a view that
     * is neither a Button nor a ViewGroup is skipped.
     */
    private static void buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static List<Button> buttons(Activity activity) {
        List<Button> found = new ArrayList<>();
        // Starts from the decor view, so a button anywhere in the window is counted. The menu
        // test's count check therefore assumes there are no buttons besides the task buttons.
        buttons(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static Ege_menu openMenu() throws Exception {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.selectDrawerItem(main, R.id.nav_ege_tests);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Ege_menu.class, intent).setup().get();
    }

    /** Opens the task screen behind the menu button at the given position. */
    @SuppressWarnings("unchecked")
    private static <T extends AppCompatActivity> T openTask(int position) throws Exception {
        Ege_menu menu = openMenu();
        buttons(menu).get(position).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The class comes from the started intent, so the caller's type argument must match the
        // screen that button opens. Otherwise the cast fails where the result is assigned in the
        // test.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Types the answers into the screen's fields in order, presses the check button, returns the dialog's text. */
    private static String check(Activity screen, int[] fields, String... answers) {
        // Fields and answers are paired by index, so answers needs at least as many entries as
        // fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(answers[i]);
        }
        // The check button is taken to be the first button in the screen's view tree.
        buttons(screen).get(0).performClick();
        // Idles the main looper so the dialog posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        ShadowDialog.getLatestDialog().dismiss();
        // After every check, right or wrong, each answer field is expected to be empty again.
        for (int field : fields) {
            assertEquals("", ((EditText) screen.findViewById(field)).getText().toString());
        }
        return shown;
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int stringId(String name) throws Exception {
        // Resolves a string resource id from a field name by reflection, so names built at run
        // time, such as t_8_5, can be used.
        return R.string.class.getField(name).getInt(null);
    }

    @Test
    public void menuButtonsOpenTheirTaskScreensAndCloseTheMenu() throws Exception {
        Ege_menu menu = openMenu();
        assertEquals("Тесты ЕГЭ", menu.getSupportActionBar().getTitle().toString());
        assertTrue((menu.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), menu.getSupportParentActivityIntent().getComponent().getClassName());

        List<Button> tasks = buttons(menu);
        // The menu must have exactly one button per entry of TASKS.
        assertEquals(TASKS.length, tasks.size());
        for (int i = 0; i < TASKS.length; i++) {
            tasks.get(i).performClick();
            assertEquals(TASKS[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // After the clicks the menu must be finishing, because a task button is expected to close
        // it.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void taskScreenShowsVariantOneAndAsksForItsPicture() throws Exception {
        EgeTest1_Activity screen = openTask(0);
        assertEquals("Задание № 1", screen.getSupportActionBar().getTitle().toString());
        assertEquals(screen.getString(R.string.t_1_1), shown(screen, R.id.tests_t_1));
        ImageView picture = screen.findViewById(R.id.tests_i_1);
        // Right after start, the picture holds the progress_animation drawable, not the task's
        // image.
        assertEquals(R.drawable.progress_animation, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rightAnswerSaysSoAndMovesToTheNextVariant() throws Exception {
        EgeTest1_Activity screen = openTask(0);
        // Variant one of task 1 accepts 46. A right answer switches the text to variant two.
        assertEquals("Верно!", check(screen, new int[]{R.id.Answer_1}, "46"));
        assertEquals(screen.getString(R.string.t_1_2), shown(screen, R.id.tests_t_1));
    }

    @Test
    public void wrongOrEmptyAnswerNamesTheExpectedOneAndKeepsTheVariant() throws Exception {
        EgeTest4_Activity screen = openTask(3);
        int[] field = {R.id.Answer_4};
        // Variant one of task 4 expects 101. An empty answer gets the same message as a wrong one,
        // and neither moves to another variant.
        assertEquals("Неверно! Правильный ответ: 101", check(screen, field, "10"));
        assertEquals("Неверно! Правильный ответ: 101", check(screen, field, ""));
        assertEquals(screen.getString(R.string.t_4_1), shown(screen, R.id.tests_t_4));
    }

    @Test
    public void theFirstVariantComesAgainAfterTheLast() throws Exception {
        EgeTest8_Activity screen = openTask(7);
        int[] field = {R.id.Answer_8};
        // Walks all 20 variants of task 8. For each variant, an empty answer reveals the expected
        // value after the fixed prefix, and feeding that value back must be accepted and advance
        // the screen. After the twentieth variant, variant one is shown again.
        for (int variant = 1; variant <= 20; variant++) {
            assertEquals(screen.getString(stringId("t_8_" + variant)), shown(screen, R.id.tests_t_8));
            // Cutting the prefix off the message leaves only the answer, e.g. prefix plus "101"
            // leaves "101".
            String expected = check(screen, field, "").substring("Неверно! Правильный ответ: ".length());
            assertEquals("Верно!", check(screen, field, expected));
        }
        assertEquals(screen.getString(R.string.t_8_1), shown(screen, R.id.tests_t_8));
    }

    @Test
    public void oneWrongFieldFailsAMultiFieldTask() throws Exception {
        EgeTest17_Activity two = openTask(14);
        int[] fields = {R.id.Answer_17_1, R.id.Answer_17_2};
        // For task 17 the message lists both answers separated by one space, so prefix plus "12
        // 34" splits into "12" and "34".
        String[] expected = check(two, fields, "", "").substring("Неверно! Правильный ответ: ".length()).split(" ");
        // Appending 0 changes only the second answer, so exactly one field is wrong and the whole
        // check must fail.
        assertTrue(check(two, fields, expected[0], expected[1] + "0").startsWith("Неверно!"));
        assertEquals("Верно!", check(two, fields, expected[0], expected[1]));

        EgeTest25_Activity twelve = openTask(18);
        int[] twelveFields = new int[12];
        String[] none = new String[12];
        for (int i = 0; i < 12; i++) {
            // The twelve field ids Answer_25_1 to Answer_25_12 are looked up by name.
            twelveFields[i] = R.id.class.getField("Answer_25_" + (i + 1)).getInt(null);
            none[i] = "";
        }
        String[] lines = check(twelve, twelveFields, none).split("\n");
        String[] right = new String[12];
        for (int pair = 0; pair < 6; pair++) {
            // The limit -1 keeps trailing empty strings, so a pair whose second answer is empty
            // still gives two elements.
            String[] pairAnswers = lines[pair + 1].split(" ", -1);
            right[2 * pair] = pairAnswers[0];
            right[2 * pair + 1] = pairAnswers[1];
        }
        String[] oneWrong = right.clone();
        // Appending 9 alters only the twelfth field.
        oneWrong[11] = oneWrong[11] + "9";
        assertTrue(check(twelve, twelveFields, oneWrong).startsWith("Неверно!"));
        assertEquals("Верно!", check(twelve, twelveFields, right));
    }

    @Test
    public void backOpensTheMenuAndFinishesTheTask() throws Exception {
        EgeTest1_Activity screen = openTask(0);
        // Back from a task must start the menu again and finish the task screen.
        screen.onBackPressed();
        assertEquals(Ege_menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
