/*
 * Displays a shop summary and routes taps on it to other screens. onResume calls shopCenterInfo.
 * That sends the stored location and the user's shop id to shopDetail on an I/O thread and passes
 * the result to setViewData on the main thread. setViewData fills the header and the money views
 * and stores the pay URL. The QR code button hands that URL on, so it stays null until the first
 * load succeeds. The tap handler also reads back the text setViewData put into tvDpsy when it
 * opens the withdrawal screen.
 */
package com.callalia.yuandiyoupin.core.ui.shopcenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.nearout.SgopInfoBean;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.me.DeclarationActivity;
import com.callalia.yuandiyoupin.core.ui.me.collect.CreatQrCodeActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.goods.GoodsCenterListActivity;
import com.callalia.yuandiyoupin.core.ui.shopcenter.order.OrderShopActivity;
import com.callalia.yuandiyoupin.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.callalia.yuandiyoupin.utils.click.AntiShake;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopCenterActivity extends BaseActivity {
    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.tv_dpsy)
    TextView tvDpsy;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_month_money)
    TextView tvMonthMoney;
    @BindView(R.id.tv_month_order_num)
    TextView tvMonthOrderNum;
    @BindView(R.id.tv_month_liulan)
    TextView tvMonthLiulan;
    @BindView(R.id.tv_have_settle_money)
    TextView tv_have_settle_money;
    @BindView(R.id.tv_wait_settle_money)
    TextView tv_wait_settle_money;
    @BindView(R.id.ll_have_settle_money)
    LinearLayout ll_have_settle_money;
    @BindView(R.id.ll_wait_settle_money)
    LinearLayout ll_wait_settle_money;

    /**
     * Filled only by setViewData. Until a load succeeds, a QR code tap passes null to
     * CreatQrCodeActivity.
     */
    private String payUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_center);
        ButterKnife.bind(this);
        setTitle("商家中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an edited shop or a withdrawal shows at once.
        shopCenterInfo();
    }

    /**
     * Each id listed here is wired to onViewClicked, while the switch below matches on R.id
     * constants. A view does something only if its id appears both here and as a case.
     */
    @OnClick({2131296509, 2131297399, 2131297394, 2131297400, 2131297010, 2131297147, 2131297484, 2131297485,
            2131297483, 2131297510, 2131297592, 2131297427, 2131297406, 2131297403, 2131297424, 2131296898, 2131296942,
            2131296995, 2131296994, 2131296993})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {  return;  }    // 判段是否多次点击
        // An id that is wired above but has no case falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.ll_have_settle_money:
                // The int passed to MoneyDetailActivity.start becomes that screen's starting page
                // index "p". Example: tv_dpsy passes 0, so the first page opens.
                MoneyDetailActivity.start(ShopCenterActivity.this, 2);
                break;
            case R.id.ll_wait_settle_money:
                MoneyDetailActivity.start(ShopCenterActivity.this, 2);

                break;
            case R.id.rl_money_info:
                MoneyDetailActivity.start(ShopCenterActivity.this, 0);
                break;
            case R.id.tv_month_money:
                MoneyDetailActivity.start(ShopCenterActivity.this, 1);
                break;
            case R.id.tv_month_order_num:
                MoneyDetailActivity.start(ShopCenterActivity.this, 2);
                break;
            case R.id.tv_month_liulan:
                MoneyDetailActivity.start(ShopCenterActivity.this, 3);
                break;
            case R.id.ly_month_money:
                MoneyDetailActivity.start(ShopCenterActivity.this, 1);
                break;
            case R.id.ly_month_order_num:
                MoneyDetailActivity.start(ShopCenterActivity.this, 2);
                break;
            case R.id.ly_month_liulan:
                MoneyDetailActivity.start(ShopCenterActivity.this, 3);
                break;
            case R.id.ly_tx:
                // Passes the text currently shown in tvDpsy, which setViewData fills from
                // shop_money. Before any load, this is whatever text the layout started with.
                ApplyMoneyActivity.start( mContext, 2, TextViewUtils.getText(tvDpsy));
                break;
            case R.id.tv_edzh:
                toActivity(ConversionActivity.class);
                break;
            case R.id.tv_dpsy:
                MoneyDetailActivity.start(ShopCenterActivity.this, 0);
                break;

            case R.id.tv_shop_center:
                toActivity(ShopCenterInfoActivity.class);
                break;
            case R.id.tv_goods_manager:
                // The shop id comes from the UserInfo singleton, and the second argument is always
                // "1" from this screen.
                DeclarationActivity.start(mContext, UserInfo.getInstance().getShop_id(),"1");
                break;
            case R.id.tv_ewm:
                CreatQrCodeActivity.start(mContext,payUrl);
                break;
            case R.id.tv_order:
                toActivity(OrderShopActivity.class);
                break;
            case R.id.tv_goods:
                toActivity(GoodsCenterListActivity.class);
                break;
        }
    }




    /**
     * 商家信息
     */
    private void  shopCenterInfo(){
        // The request carries three entries: latitude and longitude from LocalUtils.latLng indexes
        // 0 and 1, turned into strings, and the user's shop id.
        Map<String, String> map = new HashMap<>(10);
        map.put("latitude", String.valueOf(LocalUtils.latLng[0]));
        map.put("longitude", String.valueOf(LocalUtils.latLng[1]));
        map.put("shop_id", String.valueOf(UserInfo.getInstance().getShop_id()));
        // The work runs on an I/O thread and the result comes back on the main thread, so
        // setViewData can touch views safely. The subscription is handed to BaseActivity through
        // addSubscription.
        addSubscription(
                ShopoutServer.Builder.getServer()
                        .shopDetail(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObjSubscriber<SgopInfoBean>(mContext){

                            @Override
                            public void handleSuccess(SgopInfoBean result) {
                                // Only success is handled here; other outcomes are left to
                                // BaseObjSubscriber.
                                setViewData(result);
                            }
                        })
        );
    }

    /**
     * The star count is parsed with Float.parseFloat. A null or non-numeric value throws there,
     * before any later view is filled.
     */
    private void  setViewData(SgopInfoBean result){
        //头部信息

        ratingbar.setRating(Float.parseFloat(result.getShop_star_nums()));
        // Every field after the rating is read from result.getShop(), so a response without a shop
        // object fails at this line.
        tvDpmc.setText(result.getShop().getShop_name());
        ImageLoadUitls.loadImage(civPhoto,result.getShop().getThumb());
        tvDpsy.setText(result.getShop().getShop_money());
        tvDes.setText(result.getShop().getDescription());
//        月份
        tvMonthLiulan.setText(result.getShop().getTx_money());
        // The month views show shop amounts whatever their names say: tvMonthLiulan above gets
        // tx_money, this one gets money and the next gets money_wait.
        tvMonthMoney.setText(result.getShop().getMoney());
        tvMonthOrderNum.setText(result.getShop().getMoney_wait());

        // Stored for the QR code button and replaced on every reload, since onResume fetches the
        // data again.
        payUrl = result.getShop().getPay_url();
        tv_wait_settle_money.setText(result.getShop().getWait_settle_money());
        tv_have_settle_money.setText(result.getShop().getHave_settle_money());
    }


}
