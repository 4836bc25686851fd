/*
 * Stand-in mall server: the me tab's transfers and exchanges (金贝 and 易贝 to another user by
 * phone, 金贝 into 银贝, 交易易贝 into 购物易贝) and the remark under each form.
 */
package mallstub;

import com.google.gson.JsonObject;

import static mallstub.ApiTrading.amount;
import static mallstub.ApiTrading.payer;
import static mallstub.ApiTrading.take;
import static mallstub.MallData.text;
import static mallstub.MallServer.fail;
import static mallstub.MallServer.ok;

final class ApiTransfer {
    private ApiTransfer() {
    }

    static void register(final MallServer s) {
        s.on("Userout/change_remake", r -> {
            JsonObject remarks = s.data.config().getAsJsonObject("transfer_remarks");
            JsonObject o = new JsonObject();
            o.addProperty("remake", remarks.has(r.get("type")) ? text(remarks, r.get("type")) : "");
            return ok(o);
        });
        s.on("Userin/moneyChange", r -> transfer(s.data, r, "money", r.get("money"), "1", "金贝"));
        s.on("Userin/yib_money_change", r -> transfer(s.data, r, "yib_money", r.get("yib_money"), "17", "易贝"));
        s.on("Userin/exchange", r -> exchange(s.data, r, "money", "1", "yinb_money", null, "兑换银贝"));
        s.on("Userin/jy_gw_exchange", r -> exchange(s.data, r, "jy_yib_money", "19", "yib_money", "17", "交易易贝兑换购物易贝"));
    }

    /** Moves the amount of one purse from the signed-in user to the user of the phone; both get a log line. */
    static JsonObject transfer(MallData data, MallServer.Req r, String purse, String money, String type, String name) {
        JsonObject to = data.find("users", "phone", r.get("phone"));
        if (to == null) {
            return fail("该手机号未注册");
        }
        JsonObject from = payer(r);
        if (from == to) {
            return fail("不能转给自己");
        }
        double x = amount(ApiStart.number(money));
        take(data, from, purse, x, name + "不足", type, name + "转出至" + text(to, "phone"));
        ApiTrading.book(data, to, purse, type, x, "收到" + text(from, "phone") + "转入" + name);
        return ok("互转成功", null);
    }

    /** Takes the amount from one purse of the signed-in user and adds it to another (1:1). */
    static JsonObject exchange(MallData data, MallServer.Req r, String from, String fromType, String to, String toType, String remark) {
        JsonObject u = payer(r);
        double x = amount(ApiStart.number(r.get("money")));
        take(data, u, from, x, "余额不足", fromType, remark);
        if (toType == null) {
            ApiTrading.add(u, to, x);
        } else {
            ApiTrading.book(data, u, to, toType, x, remark);
        }
        return ok("兑换成功", null);
    }
}
