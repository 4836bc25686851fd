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
        ApiBuy.register(s);
        ApiOrders.register(s);
    }
}
