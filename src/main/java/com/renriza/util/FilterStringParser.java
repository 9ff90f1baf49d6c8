package com.renriza.util;

import com.renriza.exceptions.FortifyException;
import com.renriza.messaging.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class will parse a Filter String into modifiers and their search terms
 * 
 */
public class FilterStringParser {
    /* scope of this is all for the default category */
    public static final String ALL = "all_search_fields";
    /**
     * A modifier is a run of characters other than whitespace, '\\' and ':', followed by ':'. It
     * can also be any bracketed text followed by ':', so "[two words]:" is allowed. Because '\\'
     * cannot precede the ':', an escaped "\:" in a term never forms a modifier.
     */
    private static Pattern pattern = Pattern.compile("([^\\s\\\\:]+|\\[[^\\]]+?\\]):");

    /**
     * Parses the string into modifiers and search terms. 
     * 
     * @return A Map of categories mapped to a list of search terms.
     * @throws FortifyException
     */
    public static HashMap<String, List<String>> parseFilterString(String filterString)
            throws FortifyException {

        // For example, "foo cat:bar baz" yields {all_search_fields=[foo], cat=[bar baz]}.
        Matcher modFinder = pattern.matcher(filterString);

        List<String> mods = new ArrayList<String>();
        List<String> modTermList = new ArrayList<String>();
        int lastEndIndex = 0;
        int startIndex;
        String modifierString;
        while (modFinder.find()) {
            startIndex = modFinder.start();
            if (startIndex != lastEndIndex) {
                // add previous String and current Modifier to search terms list
                String precedingTerm = filterString.substring(lastEndIndex, startIndex);
                precedingTerm = precedingTerm.trim();
                if (!precedingTerm.equals("")) {
                    modTermList.add(precedingTerm);
                }
            }

            // get required modifier by removing the appending :
            modifierString = modFinder.group();
            modifierString = cleanseModifier(modifierString);

            modTermList.add(modifierString);
            mods.add(modifierString);
            lastEndIndex = modFinder.end();
        }

        // A modifier at the very end of the string has no term to pair with.
        if (!mods.isEmpty() && lastEndIndex >= filterString.length()) {
            throw new FortifyException(new Message(Message.ERROR,
                "Malformed Filter String, Modifier " + mods.get(mods.size() - 1)
                    + " is not matched with a search term"));
        } else {
            modTermList.add(filterString.substring(lastEndIndex));
        }

        HashMap<String, List<String>> modifiersListOfTerms = new HashMap<String, List<String>>();
        Iterator<String> iterator = modTermList.iterator();
        while (iterator.hasNext()) {
            // Expect the next item to be a search term
            String str = iterator.next();
            // Matching is by value, so a term whose text equals a modifier name is treated as a
            // modifier.
            if (mods.contains(str)) {
                if (!iterator.hasNext()) {
                    throw new FortifyException(new Message(Message.ERROR,
                        "Malformed Filter String, Modifier " + str
                            + " is not matched with a search term"));
                }
                String term = iterator.next();
                // Two modifiers in a row are rejected. For example, "a: b: x" fails on "a".
                if (mods.contains(term)) {
                    throw new FortifyException(new Message(Message.ERROR,
                        "Malformed Filter String, Modifier " + str
                            + " was immedialtely follwed by modifier " + term));
                }
                addSearchTermToHash(str, term, modifiersListOfTerms);
            } else {
                // not matched by a modifier therefore add to category all
                // common category for those with no modifier
                addSearchTermToHash(ALL, str, modifiersListOfTerms);
            }
        }
        return modifiersListOfTerms;
    }

    /**
     * Removes the ':' at the end of the modifier and removes the enclosing [] from certain
     * modifiers.
     */
    private static String cleanseModifier(String modifier) {
        // Removes every ':' and bracket, not just the outer ones. For example, "[a]:" becomes "a".
        modifier = modifier.replaceAll(":", "");
        modifier = modifier.replaceAll("\\[", "");
        return modifier.replaceAll("\\]", "");
    }

    /**
     * Removes the escaping \ on : from the search term
     */
    private static String cleanseSearchTerm(String searchTerm) {
    	// For example, " a\:b " becomes "a:b".
    	return searchTerm.replaceAll("\\\\:", ":").trim();
    }

    /**
     * Adds a search term to the appropriate category list in the modifiersListOfTerms HashMap 
     * 
     * @param modifier
     *            this is the category that applies to the search term
     * @param searchTerm
     *            this is the search term that will be added
     * @param modifiersListOfTerms
     *            This is a map of all of the categories and their search terms
     */
    private static void addSearchTermToHash(String modifier, String searchTerm,
            HashMap<String, List<String>> modifiersListOfTerms) {
        // Keys are lower-cased, so "Cat:" and "cat:" share one list. Terms keep their case and
        // order.
        List<String> terms = modifiersListOfTerms.get(modifier.toLowerCase());
        if (terms == null) {
            terms = new ArrayList<String>();
            modifiersListOfTerms.put(modifier.toLowerCase(), terms);
        }
        terms.add(cleanseSearchTerm(searchTerm));
    }
}
