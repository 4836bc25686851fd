/*
 * Stand-in mall server: the endpoints the start goes through (server switches, SMS codes).
 */
package mallstub;

import com.google.gson.JsonObject;

final class ApiStart {
    private ApiStart() {
    }

    static void register(final MallServer s) {
        s.on("Pubout/getPubout", r -> MallServer.ok(s.data.config().getAsJsonObject("pubout")));
    }
}
