/*
 * Lists goods in a two-column grid below a banner header, with paging, pull-to-refresh and three
 * sort tabs. The name extra from the launching Intent becomes the title. type and cxtype hold the
 * chosen sort and page holds the next page; loadData builds each request from all three, and each
 * accepted response appends its items and advances page. Switching tab or refreshing clears the
 * list and resets page to 1 before loading. Responses whose sort or page no longer match the
 * current state are dropped.
 */
package com.callalia.yuandiyoupin.core.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SpecialAreaGoodsAdapter;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.shop.goodsinfo.GoodsInfoActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.utils.banner.ImageBannerUtils;
import com.callalia.yuandiyoupin.utils.click.PerfectItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OptimizationGoodsListActivity extends BaseActivity {
  @BindView(R.id.list_content)
  RecyclerView listContent;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  /**
   * Lives inside headerView rather than the activity layout, so it is looked up through
   * getHeaderView.
   */
  private Banner banner;

  private View headerView;

  /**
   * Next page to request; setViewData advances it only after a successful response that is still
   * current.
   */
  private int page = 1;
  private String pid;
  private String name;

  private SpecialAreaGoodsAdapter guessYourLikeAdapter;
  @BindView(R.id.cv_zh)
  CardView cvZh;
  @BindView(R.id.cv_xl)
  CardView cvXl;
  @BindView(R.id.cv_jg)
  CardView cvJg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_optimization_goods_list);
    ButterKnife.bind(this);
    pid = getIntent().getStringExtra("pid");
    name = getIntent().getStringExtra("name");
    // The order matters: the header must be inflated before initData attaches it to the adapter,
    // and initEvent needs the adapter that initData creates.
    intiViews();
    initHeaderViews();
    initData();
    initEvent();
    loadData();
  }

  private void intiViews() {
    setTitle(name);
    listContent.setLayoutManager(new GridLayoutManager(this, 2));
  }

  private void initHeaderViews() {

    // Inflated without a parent because the adapter, not this activity's layout, places it above
    // the goods rows.
    headerView = getLayoutInflater().inflate(R.layout.item_list_header_special_are, null, false);

    banner = getHeaderView(R.id.banner);
    ImageBannerUtils.ImageBanner(this, banner);

  }

  private void initData() {
    guessYourLikeAdapter = new SpecialAreaGoodsAdapter(this);
    // The header is attached before setAdapter, so the banner shows from the first layout pass.
    guessYourLikeAdapter.addHeaderView(headerView);
    listContent.setAdapter(guessYourLikeAdapter);
  }

  private void initEvent() {
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

        guessYourLikeAdapter.getData().clear();
        guessYourLikeAdapter.notifyDataSetChanged();
        page = 1;
        loadData();
      }
    });
    guessYourLikeAdapter.setOnItemClickListener(new PerfectItemClickListener() {

      @Override
      protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each item is cast to GoodsBean, and its numeric id is turned into a string for the
        // details screen.
        GoodsBean bean = (GoodsBean) guessYourLikeAdapter.getItem(position);
        GoodsInfoActivity.start(mContext, bean.getId() + "");
      }

    });

  }

  /**
   * Sort mode read by loadData: 1 adds no sort key, 2 sends cxtype as sell_sort, and 3 sends it as
   * price_sort.
   */
  private String type = "1";  //1综合、2销量、3价格
  private String cxtype = "";  //排序方向：desc、asc


  /**
   * Each tab shows only its own CardView indicator, sets type and cxtype, then clears the list and
   * reloads from page 1. For example, tapping ll_jg sends page=1, hot_id=2 and price_sort=asc.
   */
  @OnClick({R.id.ll_jg, R.id.ll_xl, R.id.ll_zh})
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.ll_zh:
        type = "1";
        cxtype = "";

        cvZh.setVisibility(View.VISIBLE);
        cvXl.setVisibility(View.INVISIBLE);
        cvJg.setVisibility(View.INVISIBLE);
        guessYourLikeAdapter.getData().clear();
        guessYourLikeAdapter.notifyDataSetChanged();
        page = 1;
        loadData();
        break;
      case R.id.ll_xl:
        type = "2";
        cxtype = "desc";

        cvZh.setVisibility(View.INVISIBLE);
        cvXl.setVisibility(View.VISIBLE);
        cvJg.setVisibility(View.INVISIBLE);
        guessYourLikeAdapter.getData().clear();
        guessYourLikeAdapter.notifyDataSetChanged();
        page = 1;
        loadData();
        break;
      case R.id.ll_jg:
        type = "3";
        cxtype = "asc";

        cvZh.setVisibility(View.INVISIBLE);
        cvXl.setVisibility(View.INVISIBLE);
        cvJg.setVisibility(View.VISIBLE);
        guessYourLikeAdapter.getData().clear();
        guessYourLikeAdapter.notifyDataSetChanged();
        page = 1;
        loadData();
        break;
    }
  }

  private void loadData() {
    // For type 1 the map holds only page and hot_id; hot_id is always 2 here.
    Map<String, String> map = new HashMap<>(6);
    map.put("page", String.valueOf(page));
    map.put("hot_id", String.valueOf(2));

    if (type.equals("2")) {
      map.put("sell_sort", cxtype);
    } else if (type.equals("3")) {
      map.put("price_sort", cxtype);
    }
    // Records the sort and page this request was made for, so the callback can tell whether its
    // result is stale.
    final String requestType = type;
    final int requestPage = page;

    addSubscription(
      GoodsoutServer.Builder.getServer().goodsList(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObjSubscriber<GoodsListBean>(mContext, refresh) {
          @Override
          public void handleSuccess(GoodsListBean bean) {
            // Drops stale results. If the user moves from tab 2 to tab 3 while a page-1 request is
            // in flight, that response carries requestType 2 and is ignored. If two load-mores
            // both ask for page 2, the first success moves page to 3 and the second response is
            // dropped instead of adding duplicates.
            if (!requestType.equals(type) || requestPage != page) {
              return;
            }
            setViewData(bean);
          }

          @Override
          public void handleFail(String errorMsg) {
            // Redraws the list but leaves page unchanged, so the next load asks for the same page
            // again.
            guessYourLikeAdapter.notifyDataSetChanged();
          }
        }));
  }

  private void setViewData(GoodsListBean bean) {
    guessYourLikeAdapter.addData(bean.getList());
    // Advanced after the items are added; a page-1 response sets page to 2.
    page++;
  }

  /**
   * Searches only inside headerView, so it works only after initHeaderViews has inflated it; the
   * result is cast to whatever view type the caller assigns.
   */
  private <T extends View> T getHeaderView(int id) {
    return headerView.findViewById(id);
  }
}
