// Stand-in for AndroidPicker (cn.addapp.pickers), which Maven does not serve: only the members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnAddressPickListener;

/** Three dialogs in a row: a province, then one of its cities, then one of that city's counties. */
public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        choose(provinces, new Chosen<Province>() {
            @Override
            public void on(final Province province) {
                choose(province.getCities(), new Chosen<City>() {
                    @Override
                    public void on(final City city) {
                        choose(city == null ? null : city.getCounties(), new Chosen<County>() {
                            @Override
                            public void on(County county) {
                                if (listener != null) {
                                    listener.onAddressPicked(province, city, county);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private interface Chosen<T> {
        void on(T item);
    }

    /** Lists the items by toString(); an empty or missing list goes on at once with null. */
    private <T> void choose(final List<T> items, final Chosen<T> next) {
        if (items == null || items.isEmpty()) {
            next.on(null);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        next.on(items.get(which));
                    }
                })
                .show();
    }
}
