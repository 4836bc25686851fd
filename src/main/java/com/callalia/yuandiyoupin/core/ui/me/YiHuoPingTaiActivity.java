/*
 * Sets up the barter platform screen by inflating its layout and binding a RecyclerView and a
 * SmartRefreshLayout. initview runs after binding, so any setup placed there can use both views.
 */
package com.callalia.yuandiyoupin.core.ui.me;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/*易货平台*/
public class YiHuoPingTaiActivity extends BaseActivity {


    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_huo_ping_tai);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {

    }
}
