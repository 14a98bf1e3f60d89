/*
 * Shows a menu of exam test topics, and each public onClick handler starts the matching test
 * activity and then finishes this menu. Finishing the menu means Back from a test skips it and
 * returns to the screen that opened the menu. Every handler catches any exception from
 * startActivity and discards it. Because finish() comes after startActivity in the same try block,
 * a failed start leaves the menu open.
 */
package com.gartevel.ithandbook;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gartevel.ithandbook.EgeTestsActs.EgeTest11_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest12_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest13_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest14_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest15_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest16_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest17_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest19_21_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest1_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest22_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest23_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest25_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest2_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest3_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest4_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest5_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest6_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest7_Activity;
import com.gartevel.ithandbook.EgeTestsActs.EgeTest8_Activity;

/**
 * Uses the up arrow but overrides no back or menu handling, so the up action falls to the default
 * AppCompatActivity behaviour.
 */
public class Ege_menu extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ege_task_lvls);
        // getSupportActionBar() returns null when the theme supplies no action bar, so this line
        // expects a theme that has one.
        getSupportActionBar().setTitle("Тесты ЕГЭ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * startActivity runs before finish() inside the try block. If starting the activity throws,
     * the catch block drops the exception and finish() never runs, so the user stays on this menu
     * with no message.
     */
    public void onClick_1(View view){try {startActivity(new Intent(this, EgeTest1_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_2(View view){try {startActivity(new Intent(this, EgeTest2_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_3(View view){try {startActivity(new Intent(this, EgeTest3_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_4(View view){try {startActivity(new Intent(this, EgeTest4_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_5(View view){try {startActivity(new Intent(this, EgeTest5_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_6(View view){try {startActivity(new Intent(this, EgeTest6_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_7(View view){try {startActivity(new Intent(this, EgeTest7_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_8(View view){try {startActivity(new Intent(this, EgeTest8_Activity.class)); finish();}catch (Exception e){}}
    /**
     * Handler names follow test numbers, not list positions: the numbering jumps from 8 to 11
     * here, and later past 18, 20, 21 and 24.
     */
    public void onClick_11(View view){try {startActivity(new Intent(this, EgeTest11_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_12(View view){try {startActivity(new Intent(this, EgeTest12_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_13(View view){try {startActivity(new Intent(this, EgeTest13_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_14(View view){try {startActivity(new Intent(this, EgeTest14_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_15(View view){try {startActivity(new Intent(this, EgeTest15_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_16(View view){try {startActivity(new Intent(this, EgeTest16_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_17(View view){try {startActivity(new Intent(this, EgeTest17_Activity.class)); finish();}catch (Exception e){}}
    /**
     * A single test activity covers the combined numbers 19 to 21, so one handler stands for all
     * three.
     */
    public void onClick_19_21(View view){try {startActivity(new Intent(this, EgeTest19_21_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_22(View view){try {startActivity(new Intent(this, EgeTest22_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_23(View view){try {startActivity(new Intent(this, EgeTest23_Activity.class)); finish();}catch (Exception e){}}
    public void onClick_25(View view){try {startActivity(new Intent(this, EgeTest25_Activity.class)); finish();}catch (Exception e){}}

}
