/*
 * The stand-in mall server's endpoints, one class for each part of the app.
 */
package mallstub;

final class Apis {
    private Apis() {
    }

    static void registerAll(MallServer s) {
        ApiStart.register(s);
        ApiLogin.register(s);
        ApiNear.register(s);
        ApiHome.register(s);
        ApiMeMoney.register(s);
        ApiTrading.register(s);
        ApiShopCenter.register(s);
        ApiMe.register(s);
        ApiBuy.register(s);
        ApiOrders.register(s);
        ApiTransfer.register(s);
    }
}
