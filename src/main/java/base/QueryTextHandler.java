package base;

import androidx.appcompat.widget.SearchView;

import adapter.FaqAdapter;

import com.branorex.tipcalculator.HelpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The help screen's search: as the query changes, the list keeps the questions that contain it,
 * ignoring case; an empty query shows them all.
 */
public final class QueryTextHandler implements SearchView.OnQueryTextListener {
    public final int kind;
    public final HelpActivity activity;

    public QueryTextHandler(int kind, HelpActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        final HelpActivity helpActivity = activity;
        List filtered;
        if (query != null && query.length() != 0) {
            final ArrayList matches = new ArrayList<>();
            filtered = matches;
            for (final Object question : helpActivity.questions) {
                // keep the questions that contain the query
                if (((String) question).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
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
        return true;
    }
}
