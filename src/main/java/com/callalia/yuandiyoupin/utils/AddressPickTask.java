/*
 * Runs in two steps. First it parses assets/city.json into a list of Province on a background
 * thread. Then, back on the main thread, it shows the address picker, or tells the callback that
 * the data could not be loaded.
 */
package com.callalia.yuandiyoupin.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnAddressPickListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

/**
 * Reads the province-city-county tree shipped in assets/city.json off the main thread, then shows
 * the address picker. The callback hears of the chosen address, or that the data could not be
 * read.
 */
public class AddressPickTask extends AsyncTask<Void, Void, ArrayList<Province>> {
    private static final String REGION_FILE = "city.json";

    /**
     * The activity is held strongly until the task ends; it supplies the assets and is the owner
     * of the picker.
     */
    private final Activity activity;
    private final Callback callback;

    public AddressPickTask(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(Void... params) {
        try {
            // The asset is read as one string and parsed with a plain Gson into Province objects.
            String json = ConvertUtils.toString(activity.getAssets().open(REGION_FILE));
            return new Gson().fromJson(json, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (Exception e) {
            // Any failure, whether in opening or parsing, leads to the failure callback instead of
            // a crash.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Skips showing a dialog on an activity that is already closing.
        if (activity.isFinishing()) {
            return;
        }
        // An empty tree is treated the same as a failed read.
        if (result == null || result.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        // The callback also receives the picked address, because Callback extends
        // OnAddressPickListener.
        picker.setOnAddressPickListener(callback);
        picker.show();
    }

    public interface Callback extends OnAddressPickListener {
        void onAddressInitFailed();
    }
}
