/*
 * Opened through start with a goods id; it sets its title and puts a GoodsEvaluateFragment for
 * that id into fl_content.
 */
package com.callalia.yuandiyoupin.core.ui.shop.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;

/**
 * 全部评价: every review of a goods, in GoodsEvaluateFragment.
 */
public class EvaluateActivity extends BaseActivity {

    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        // This key must match the "goodsId" that onCreate reads back.
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        setTitle("全部评价");
        // On recreation the fragment manager brings the fragment back, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, GoodsEvaluateFragment.newInstance(getIntent().getStringExtra("goodsId")))
                    .commit();
        }
    }
}
