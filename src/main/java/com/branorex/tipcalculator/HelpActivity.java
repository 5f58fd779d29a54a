/*
 * Shows a searchable list of FAQ entries. onCreate applies the stored dark-mode choice, enables
 * edge-to-edge with an insets listener on the root view, and makes the toolbar's navigation button
 * close the screen. It copies the question keys of FaqContent.faqEntries into the questions list
 * and hands that list and the map to a FaqAdapter for the expandable list. It then restyles the
 * SearchView and attaches a QueryTextHandler bound to this activity.
 */
package com.branorex.tipcalculator;

import adapter.FaqAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.ViewCompat;

import base.QueryTextHandler;

import com.google.android.material.appbar.MaterialToolbar;

import compat.ViewCallback;

import faq.FaqContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class HelpActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public FaqAdapter faqAdapter;
    public List questions;

    @Override
    public void onCreate(Bundle bundle) {
        // Set before super.onCreate so the activity is built in the chosen mode; a missing
        // preference means light mode.
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("user_settings", MODE_PRIVATE).getBoolean("dark_mode", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_help);
        View rootView = findViewById(R.id.main);
        ViewCallback callback = new ViewCallback(3);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, callback);
        ((MaterialToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        LinkedHashMap entries = FaqContent.faqEntries;
        // A LinkedHashMap key set keeps insertion order, so the questions follow the order in
        // which faqEntries was filled.
        Iterable keys = entries.keySet();
        // Copy the questions into a list; no or one question uses the shared empty or single-item list
        boolean isCollection = keys instanceof Collection;
        List keyList = Collections.emptyList();
        // A key set is always a Collection, so this branch runs: three keys give a new
        // three-element ArrayList, one key gives an immutable singleton list, and none leaves the
        // immutable empty list.
        if (isCollection) {
            Collection collection = (Collection) keys;
            int size = collection.size();
            if (size != 0) {
                keyList = size != 1 ? new ArrayList(collection)
                        : Collections.singletonList(keys instanceof List ? ((List) keys).get(0) : keys.iterator().next());
            }
        } else {
            ArrayList copy;
            if (isCollection) {
                copy = new ArrayList((Collection) keys);
            } else {
                copy = new ArrayList();
                for (Object key : keys) {
                    copy.add(key);
                }
            }
            int size = copy.size();
            if (size != 0) {
                keyList = size != 1 ? copy : Collections.singletonList(copy.get(0));
            }
        }
        this.questions = keyList;
        List list = this.questions;
        // The adapter gets both the ordered questions and the full map they were taken from.
        this.faqAdapter = new FaqAdapter(this, list, entries);
        View faqListView = findViewById(R.id.faqListView);
        ExpandableListView expandableListView = (ExpandableListView) faqListView;
        FaqAdapter faqAdapter = this.faqAdapter;
        expandableListView.setAdapter(faqAdapter);
        SearchView searchView = findViewById(R.id.searchView);
        // The SearchView's inner text field, icons and plate are looked up by id and restyled;
        // making the plate transparent removes its default background.
        EditText editText = searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getColor(R.color.search_text));
        editText.setHintTextColor(getColor(R.color.search_hint));
        editText.setTextSize(16.0f);
        ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageResource(R.drawable.ic_search);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_search_close);
        searchView.findViewById(R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        searchView.setOnQueryTextListener(new QueryTextHandler(9, this));
    }
}
