/*
 * Reuses the FlashActivity screen for group-buy goods by overriding its hooks: the title, the
 * loading of category tabs, the request that fetches a category's goods, the page a tapped goods
 * opens and the filling of a goods row. loadCate adds one tab per returned category, carrying both
 * its name and its id. goodsList only builds the request from the map it is given.
 */
package com.callalia.yuandiyoupin.core.ui.shop.group;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupBean;
import com.callalia.yuandiyoupin.core.bean.indexout.GroupGoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.ui.shop.flash.FlashActivity;
import com.callalia.yuandiyoupin.http.server.GoodsoutServer;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 拼团: the group-buy categories (Goodsout/groupCate) as tabs, and the goods of the chosen
 * category (Goodsout/groupList) page by page, on the flash-sale screen. A goods opens its
 * group-buy page.
 */
public class GroupActivity extends FlashActivity {
    @Override
    protected String title() {
        return "拼团";
    }

    @Override
    protected void loadCate() {
        addSubscription(GoodsoutServer.Builder.getServer()
                .groupCate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GroupBean>(mContext) {
                    @Override
                    public void handleSuccess(GroupBean data) {
                        // A null result, a null list or an empty list adds no tabs.
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            return;
                        }
                        for (GroupBean.CateBean cate : data.getList()) {
                            // Tabs are added in the order the server lists the categories.
                            addTab(cate.getName(), cate.getId());
                        }
                    }
                }));
    }

    @Override
    protected Observable<BaseObjResult<GroupGoodsBean>> goodsList(Map<String, String> map) {
        // Returns the Observable unsubscribed; threading and subscription are left to the caller.
        return GoodsoutServer.Builder.getServer().groupGoodsList(map);
    }

    @Override
    protected void openGoods(String id) {
        // Opens the group-buy detail page instead of the ordinary goods page.
        GroupGoodsInfoActivity.start(mContext, id);
    }

    /**
     * A group-buy goods: picture, name, group price, group size with the single price.
     */
    @Override
    protected void convertGoods(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_price, "￥" + bean.getGroup_price());
        // With team_people_num 3 and price 99 this reads "3人团  单买￥99", so the group size and the
        // single price share one line.
        holder.setText(R.id.tv_market_price, bean.getTeam_people_num() + "人团  单买￥" + bean.getPrice());
        // Sets the row's buy button label for group buying.
        holder.setText(R.id.tv_buy, "去拼团");
    }
}
