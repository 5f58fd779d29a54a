package com.branorex.tipcalculator;

import adapter.FaqAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.activity.p_2;
import androidx.appcompat.widget.SearchView;

import base.BaseActivity;
import base.QueryTextHandler;
import base.ThemeDelegate;

import collections.EmptyLists;

import com.google.android.material.appbar.MaterialToolbar;

import compat.ViewCallback;
import compat.ViewHooks;
import compat.ViewState;

import faq.FaqContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import lists.ListFactory;

public final class HelpActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FaqAdapter faqAdapter;
    public List questions;

    @Override
    public void onCreate(Bundle bundle) {
        ThemeDelegate.setNightMode(getSharedPreferences("user_settings", 0).getBoolean("dark_mode", false) ? 2 : 1);
        super.onCreate(bundle);
        p_2.a(this);
        setContentView(2131558428);
        View rootView = findViewById(2131362068);
        ViewCallback callback = new ViewCallback(3);
        WeakHashMap viewRegistry = ViewState.registry;
        ViewHooks.attach(rootView, callback);
        ((MaterialToolbar) findViewById(2131361878)).setNavigationOnClickListener(new com.google.android.material.datepicker.k_2(4, this));
        LinkedHashMap entries = FaqContent.faqEntries;
        Iterable keys = entries.keySet();
        // Copy the questions into a list; no or one question uses the shared empty or single-item list
        boolean isCollection = keys instanceof Collection;
        List keyList = EmptyLists.instance;
        if (isCollection) {
            Collection collection = (Collection) keys;
            int size = collection.size();
            if (size != 0) {
                keyList = size != 1 ? new ArrayList(collection)
                        : ListFactory.singleton(keys instanceof List ? ((List) keys).get(0) : keys.iterator().next());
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
                keyList = size != 1 ? copy : ListFactory.singleton(copy.get(0));
            }
        }
        this.questions = keyList;
        List list = this.questions;
        this.faqAdapter = new FaqAdapter(this, list, entries);
        View faqListView = findViewById(2131361999);
        ExpandableListView expandableListView = (ExpandableListView) faqListView;
        FaqAdapter faqAdapter = this.faqAdapter;
        expandableListView.setAdapter(faqAdapter);
        SearchView searchView = (SearchView) findViewById(2131362219);
        EditText editText = (EditText) searchView.findViewById(2131362228);
        editText.setTextColor(getColor(2131099683));
        editText.setHintTextColor(getColor(2131099780));
        editText.setTextSize(16.0f);
        ((ImageView) searchView.findViewById(2131362226)).setImageResource(2131230900);
        ((ImageView) searchView.findViewById(2131362223)).setImageResource(2131230899);
        searchView.findViewById(2131362227).setBackgroundColor(0);
        searchView.setOnQueryTextListener(new QueryTextHandler(9, this));
    }
}
