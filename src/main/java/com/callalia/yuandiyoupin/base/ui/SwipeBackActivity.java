package com.callalia.yuandiyoupin.base.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of every screen. No screen calls a swipe-back member, so it is a plain AppCompatActivity.
 */
public class SwipeBackActivity extends AppCompatActivity {
}
