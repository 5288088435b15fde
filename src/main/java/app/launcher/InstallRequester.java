package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the pending install plan in preferences, so a setup that Android interrupted (the
 * launcher was killed while the installer was shown) can be recovered after a restart.
 */
public class InstallRequester {
    private static final String KEY = "pending_install";
    private final SharedPreferences prefs;

    public InstallRequester(Context context) {
        this.prefs = context.getSharedPreferences("launcher_install", Context.MODE_PRIVATE);
    }

    public void request(InstallPlan plan) throws JSONException {
        JSONObject json = new JSONObject()
                .put("packageName", plan.packageName)
                .put("displayName", plan.displayName)
                .put("timestamp", plan.timestamp)
                .put("splits", new JSONArray(plan.splits != null ? plan.splits : List.of()))
                .put("hasGameFiles", plan.hasGameFiles)
                .put("mode", plan.mode.name())
                .put("verified", plan.verified);
        prefs.edit().putString(KEY, json.toString()).apply();
    }

    /** The saved plan, or null when there is none or it cannot be read. */
    public InstallPlan pending() {
        String text = prefs.getString(KEY, null);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            JSONArray array = json.getJSONArray("splits");
            List<String> splits = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                splits.add(array.getString(i));
            }
            return new InstallPlan(json.getString("packageName"), json.getString("displayName"),
                    json.getLong("timestamp"), splits, json.getBoolean("hasGameFiles"),
                    PatchMode.valueOf(json.getString("mode")), json.getBoolean("verified"));
        } catch (JSONException | IllegalArgumentException e) {
            clearPending();
            return null;
        }
    }

    public void clearPending() {
        prefs.edit().remove(KEY).apply();
    }
}
