/*
 * Stand-in mall server: the home page's own lists beyond the start's: the message
 * centre's articles; the user's status for the agent and shop buttons.
 */
package mallstub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static mallstub.MallData.page;
import static mallstub.MallData.pick;
import static mallstub.MallData.text;

final class ApiHome {
    private ApiHome() {
    }

    static void register(final MallServer s) {
        // the articles of one type, newest first, a page at a time
        s.on("Articleout/articleList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.data.where("articles", "type", r.get("type", "1"))) {
                rows.add(pick(a, "id", "title", "description", "thumb", "add_time"));
            }
            rows.sort(Comparator.comparing((JsonObject a) -> text(a, "add_time")).reversed());
            JsonObject o = new JsonObject();
            o.add("article", page(rows, r.page()));
            return MallServer.ok(o);
        });
    }
}
