/*
 * Builds, once during class initialisation, an insertion-ordered map from question strings to
 * answers, with each answer wrapped by Utils.listOf. The static block fills an array of KeyValue
 * pairs, copies them into a LinkedHashMap in index order and then assigns the finished map to the
 * only static field.
 */
package faq;

import java.util.LinkedHashMap;

import maps.MapSizing;

import tuples.KeyValue;

import util.Utils;

public abstract class FaqContent {
    /**
     * Assigned only in the static block; iteration follows insertion order, so questions come out
     * in array-index order rather than sorted.
     */
    public static final LinkedHashMap faqEntries;

    static {
        // The literal 16 appears as the array length, the capacity argument and the loop bound;
        // adding an entry means raising all three, or the new slot either throws
        // ArrayIndexOutOfBoundsException or is skipped by the loop.
        KeyValue[] entries = new KeyValue[16];
        // Each pair holds the question in first and the answer list in second, the two fields the
        // loop reads.
        entries[0] = new KeyValue("How do I calculate a tip?", Utils.listOf("Enter the bill amount, then adjust the tip percentage using the slider. The tip and total amounts will be calculated automatically."));
        entries[1] = new KeyValue("Can I split the bill?", Utils.listOf("Yes. Check the 'Split Bill' box and adjust the number of people using the slider to see each person's share."));
        entries[2] = new KeyValue("How is the tip description determined?", Utils.listOf("The app gives a star rating and label based on your tip percentage (e.g., 15% = Good)."));
        entries[3] = new KeyValue("Can I change the theme?", Utils.listOf("Yes. Go to Settings and switch between Light and Dark mode."));
        entries[4] = new KeyValue("Why is the tip amount not showing?", Utils.listOf("Make sure you have entered a valid bill amount. Tip is calculated only when a number is provided."));
        entries[5] = new KeyValue("Why is the total amount blank?", Utils.listOf("The total is calculated only after a valid base amount and tip percentage are set."));
        entries[6] = new KeyValue("What does the tip slider do?", Utils.listOf("It adjusts the tip percentage from 0% to 30% (or higher). The tip and total values update in real time."));
        entries[7] = new KeyValue("Can I use this app offline?", Utils.listOf("Yes, the Tip Calculator works entirely offline."));
        entries[8] = new KeyValue("What is the 'Split Count'?", Utils.listOf("This is the number of people sharing the bill. The app divides the total by this number to give each person's share."));
        entries[9] = new KeyValue("Is my data saved?", Utils.listOf("No, this app does not store any personal data or bill entries."));
        entries[10] = new KeyValue("Can I apply sales tax to my bill?", Utils.listOf("Yes! You can set a default sales tax percentage in Settings. " + "If you want to use a different tax for a specific bill, check the " + "'Use A Different Tax' option on the main screen and enter a custom value. " + "The tax is automatically applied to your total."));
        entries[11] = new KeyValue("Can I apply sales tax to my bill?", Utils.listOf("Yes! You can set a default sales tax percentage in Settings. " + "If you want to use a different tax for a specific bill, check the " + "'Use A Different Tax' option on the main screen and enter a custom value. " + "The tax is automatically applied to your total."));
        entries[12] = new KeyValue("Does the app round tax values?", Utils.listOf("No, the tax amount is calculated as a percentage of your base amount and displayed with decimal precision. " + "Rounding behavior depends on your device's locale and currency settings."));
        entries[13] = new KeyValue("Why didn’t my custom tax value save?", Utils.listOf("Custom tax values entered on the main screen are temporary. " + "They do not replace your default tax set in Settings. " + "To update the default tax, go to Settings and enter a new value."));
        entries[14] = new KeyValue("Does tax affect the split bill feature?", Utils.listOf("Yes. The calculated tax is included in the total amount, which is then divided evenly " + "among the selected number of people when splitting the bill."));
        entries[15] = new KeyValue("How do I report a bug or suggest a feature?", Utils.listOf("You can email the developer at developer@mail.example."));
        LinkedHashMap map = new LinkedHashMap<>(MapSizing.capacityFor(16));
        for (int i = 0; i < 16; i++) {
            KeyValue entry = entries[i];
            // A put on a question already present replaces its answer but keeps the position of
            // its first insertion, so repeated question strings leave the map smaller than the
            // array.
            map.put(entry.first, entry.second);
        }
        // Assigned after the loop, so the field never refers to a partly filled map.
        faqEntries = map;
    }
}
