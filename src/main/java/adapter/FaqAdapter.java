/*
 * Feeds an ExpandableListView. Each entry of items is a group row, and the list that answers holds
 * under that same entry gives its child rows. Both row kinds are a single TextView with the group
 * or child object set as its text, so every question and answer must be a CharSequence. The search
 * handler replaces items with a filtered list and then calls notifyDataSetChanged. Answers are
 * keyed by the question object, so a filtered list still finds them.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The help screen's list: each question in items, with its answers from the map under it.
 */
public final class FaqAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final Map answers;
    public List items;

    public FaqAdapter(Context context, List items, Map answers) {
        this.context = context;
        this.items = items;
        this.answers = answers;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A question with no entry in answers gives null here, and the size call then throws, so
        // every item needs a list.
        return ((List) answers.get(items.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) answers.get(items.get(groupPosition))).get(childPosition);
    }

    /**
     * Ids are plain positions and are not stable, because a search can replace items and shift
     * them.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(convertView, parent, android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(convertView, parent, android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private TextView textView(View convertView, ViewGroup parent, int layout, Object text) {
        // Reuses convertView when the list passes one in. The cast holds because both platform
        // layouts are a single TextView.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText((CharSequence) text);
        return view;
    }
}
