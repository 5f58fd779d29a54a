/*
 * Checks HelpActivity's FAQ screen: an expandable list of questions with one answer each, a
 * SearchView that filters faqAdapter, search text colours taken from the app's colours, and a
 * toolbar up button that finishes the activity.
 */
package com.branorex.tipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @After
    public void destroy() {
        MainActivityTest.destroyStarted();
    }

    @Test
    public void listsTheQuestionsWithTheirAnswersAndUpFinishes() {
        HelpActivity activity = MainActivityTest.launch(HelpActivity.class);
        ExpandableListView list = activity.findViewById(R.id.faqListView);
        ExpandableListAdapter faq = list.getExpandableListAdapter();
        // 16 entries, one question twice
        assertEquals(15, faq.getGroupCount());
        assertEquals("Can I split the bill?", faq.getGroup(1));
        assertEquals(1, faq.getChildrenCount(1));
        assertTrue(((String) faq.getChild(1, 0)).startsWith("Yes. Check the 'Split Bill' box"));
        // expandGroup returns true only when the group was collapsed before, so this also shows it
        // starts closed.
        assertTrue(list.expandGroup(1));

        // search_src_text is the SearchView's own query field, found by its AppCompat id.
        EditText query = activity.findViewById(R.id.search_src_text);
        assertEquals(activity.getColor(R.color.search_text), query.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.search_hint), query.getCurrentHintTextColor());

        MainActivityTest.clickNavigation(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchKeepsTheQuestionsThatContainTheQueryIgnoringCase() {
        HelpActivity activity = MainActivityTest.launch(HelpActivity.class);
        SearchView search = activity.findViewById(R.id.searchView);
        // The filter keeps questions containing the query anywhere without regard to case, so
        // "TAX" keeps four; a query no question contains leaves none, and an empty query restores
        // all 15.
        search.setQuery("TAX", false);
        assertEquals(4, activity.faqAdapter.getGroupCount());
        assertEquals("Can I apply sales tax to my bill?", activity.faqAdapter.getGroup(0));
        search.setQuery("refund", false);
        assertEquals(0, activity.faqAdapter.getGroupCount());
        search.setQuery("", false);
        assertEquals(15, activity.faqAdapter.getGroupCount());
    }
}
