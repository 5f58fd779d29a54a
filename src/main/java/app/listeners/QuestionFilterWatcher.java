package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;

import adapters.FaqAdapter;

import com.branorex.tipcalculator.HelpActivity;
import com.branorex.tipcalculator.MainActivity;

import f.N_2;

import java.util.ArrayList;
import java.util.List;

import l.S0_2;

public final class QuestionFilterWatcher implements TextWatcher {
    public final KeyEvent.Callback callback;
    public final int mode;

    public QuestionFilterWatcher(final KeyEvent.Callback callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }
    
    private final void notifyEditableChanged(final Editable editable) {
    }
    
    private final void onTextCommitted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextDeleted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextInserted(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextReplaced(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextRestored(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
            case 0:
            case 1:
                final MainActivity mainActivity = (MainActivity)callback;
                mainActivity.computeTipAndTotal();
                mainActivity.computeSplitAmount();
                break;
        }
    }
    
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (mode) {
            case 1:
                break;
        }
    }
    
    public final void onTextChanged(final CharSequence charSequence, int i, final int n, final int n2) {
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
                // search field watcher: refresh the view state and filter the help questions
                final SearchView searchView = (SearchView)callback;
                final boolean empty = TextUtils.isEmpty(searchView.i0 = searchView.x.getText());
                searchView.x(!empty);
                final boolean g0 = searchView.g0;
                int visibility = 8;
                if (g0 && !searchView.W && empty) {
                    searchView.C.setVisibility(8);
                    visibility = 0;
                }
                searchView.E.setVisibility(visibility);
                searchView.t();
                searchView.w();
                if (searchView.S != null && !TextUtils.equals(charSequence, searchView.h0)) {
                    final S0_2 listener = searchView.S;
                    final String query = charSequence.toString();
                    final HelpActivity helpActivity = (HelpActivity)((N_2)listener).j;
                    List filtered;
                    if (query != null && query.length() != 0) {
                        final ArrayList matches = new ArrayList<>();
                        filtered = matches;
                        for (final Object question : (Iterable)helpActivity.questions) {
                            // keep the questions that contain the query
                            if (J2.h_2.S0((String)question, 0, query, true) >= 0) {
                                matches.add(question);
                            }
                        }
                    }
                    else {
                        filtered = helpActivity.questions;
                    }
                    final FaqAdapter adapter = helpActivity.faqAdapter;
                    adapter.items = filtered;
                    adapter.notifyDataSetChanged();
                }
                searchView.h0 = charSequence.toString();
                break;
        }
    }
}
