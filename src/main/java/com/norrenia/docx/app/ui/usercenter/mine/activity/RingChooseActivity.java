/*
 * Shows a screen built from the activity_ring_choose layout, with no other setup or behaviour in
 * its code.
 */
package com.norrenia.docx.app.ui.usercenter.mine.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.docx.app.R;

public class RingChooseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_choose);


    }
}
