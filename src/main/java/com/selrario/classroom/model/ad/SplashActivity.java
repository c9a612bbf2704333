/*
 * Declares an activity that adds no behaviour to AppCompatActivity.
 */
package com.selrario.classroom.model.ad;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

}
