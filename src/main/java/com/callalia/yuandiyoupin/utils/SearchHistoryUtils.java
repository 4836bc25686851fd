/*
 * Stores each screen's list as a JSON array of strings in the no_user preference file, under
 * search_history_ plus the class's full name. saveSearch reads the list, moves or inserts the term
 * at the front, trims the list and writes it back. searchs wraps each stored term in a
 * SearchHistoryBean. Nothing is cached, so every call parses the stored JSON anew.
 */
package com.callalia.yuandiyoupin.utils;

import com.callalia.yuandiyoupin.core.oldbean.shop.SearchHistoryBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search terms kept on the device (they survive logout), one list per search screen, newest
 * first, without repeats and at most MAX_SIZE terms.
 */
public class SearchHistoryUtils {
    private static final int MAX_SIZE = 10;
    private static final String KEY = "search_history_";
    private static volatile SearchHistoryUtils instance;

    /**
     * Double-checked locking: volatile on instance makes the published object visible to other
     * threads.
     */
    public static SearchHistoryUtils getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryUtils.class) {
                if (instance == null) {
                    instance = new SearchHistoryUtils();
                }
            }
        }
        return instance;
    }

    public List<SearchHistoryBean> searchs(Class<?> cls) {
        List<SearchHistoryBean> list = new ArrayList<>();
        for (String s : read(cls)) {
            list.add(new SearchHistoryBean(s));
        }
        return list;
    }

    public void saveSearch(Class<?> cls, String search) {
        // Blank or all-space terms are not stored, but a term that is kept is stored untrimmed.
        if (search == null || search.trim().isEmpty()) {
            return;
        }
        List<String> list = read(cls);
        // Removes an equal earlier entry so each term appears once; e.g. [b, a, c] then saving a
        // gives [a, b, c].
        list.remove(search);
        list.add(0, search);
        // Drops the oldest terms from the end; with 10 already kept, an 11th term pushes out the
        // last one.
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        SPUtils.noUserInstance().put(KEY + cls.getName(), new JSONArray(list).toString());
    }

    public void clearHistory(Class<?> cls) {
        // An empty stored value reads back as an empty list.
        SPUtils.noUserInstance().put(KEY + cls.getName(), "");
    }

    private List<String> read(Class<?> cls) {
        List<String> list = new ArrayList<>();
        String json = SPUtils.noUserInstance().getString(KEY + cls.getName());
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
