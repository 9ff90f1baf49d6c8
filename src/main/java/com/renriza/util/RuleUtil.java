package com.renriza.util;

import com.renriza.io.rule.Abstract;
import com.renriza.io.rule.Description;
import com.renriza.io.rule.DescriptionTextElement;
import com.renriza.io.rule.Descriptions;
import com.renriza.io.rule.Explanation;
import com.renriza.io.rule.Recommendations;
import com.renriza.io.rule.Reference;
import com.renriza.io.rule.References;
import com.renriza.io.rule.Tip;
import com.renriza.io.rule.Tips;
import com.renriza.messaging.Message;
import com.renriza.messaging.MessageCodes;
import com.renriza.messaging.MessageManager;

public class RuleUtil
{
    private RuleUtil() { }
    
    /**
     * Platform line separator, so merged text differs between Windows and other systems.
     */
    public static final String DESC_ELEMENT_SEP =
        System.getProperty("line.separator");
    
    
    /**
     * Compute a NamedDescriptionElements instance of elements
     * defined in the descriptions list.
     * @param descriptionsElement an element like that in a Rule.
     * Can be null.
     * @param warnOnDuplicates if true, warn if encountering
     * a duplicate that differs in a significant manner.
     * @return a NamedDescriptionElements that has an entry for
     * every element in it.
     */
    public static NamedDescriptionElements buildDescriptionElementMap(
        Descriptions descriptionsElement, boolean warnOnDuplicates)
    {
        NamedDescriptionElements result = 
            new NamedDescriptionElements(warnOnDuplicates);
        
        if (descriptionsElement == null) return result;

        // Entries are inserted in a fixed order: abstracts, explanations, recommendations,
        // descriptions, tips, references. The conflict rules keep the earlier entry on ties, so
        // this order decides which one survives.
        Abstract[] abst = descriptionsElement.getAbstract();
        for (Abstract descNode : abst) {
            putDescNode(result, descNode);
        }
        
        Explanation[] expn = descriptionsElement.getExplanation();
        for (Explanation descNode : expn) {
            putDescNode(result, descNode);
        }
        
        Recommendations[] recs = descriptionsElement.getRecommendations();
        for (Recommendations descNode : recs) {
            putDescNode(result, descNode);
        }
                
        Description[] dscs = descriptionsElement.getDescription();
        for (Description descNode : dscs) {
            result.put(descNode);
        }
        
        Tips[] tipss = descriptionsElement.getTips();
        for (Tips tipsNode : tipss) {
            // Containers and their items are registered only when they carry an id. Items without
            // an id can only be used inline.
            if (tipsNode.getId() != null) result.put(tipsNode);
            DescriptionTextElement[] tips = tipsNode.getTip();
            // Iterates up to getTipCount() rather than the array length.
            for (int j = 0; j < tipsNode.getTipCount(); j++) {
                DescriptionTextElement tip = tips[j];
                if (tip.getId() != null) putDescNode(result, tip);
            }
        }
        
        References[] refss = descriptionsElement.getReferences();
        for (References refsNode : refss) {
            if (refsNode.getId() != null) result.put(refsNode);
            Reference[] refs = refsNode.getReference();
            for (Reference ref : refs) {
                if (ref.getId() != null) result.put(ref);
            }
        }
        
        return result;
    }
    
    
    
    private static void putDescNode(
        NamedDescriptionElements map, 
        DescriptionTextElement node)
    {
        map.put(node);
    }
    
    /** Populate the given description section by replacing all by-reference items
     * with their values.
     * 
     * @param namedDescriptionElements the table of items that can be refed.
     * @param desc The description to be populated.  Can be modified.
     * @param containerFormatVersion the format version of the rule, or null.
     * If the description section does not have a format version, set its
     * format version to the formatVersion of the container.
     * 
     * @return a populated version of the input, or null if after
     * population there was no data in any section.
     */
    public static Description populateDescription(
        NamedDescriptionElements namedDescriptionElements, 
        Description desc, 
        String containerFormatVersion)
    {
        Description result = null;
        
        // If we're by ref, swap out the description for the reffed one.
        if (desc.getRef() != null) {
            // A by-ref description is resolved and populated first, without a container version.
            // desc's own sections are then merged on top of it. A missing name sends NAMED_DESCRIPTION_ELEMENT_NOT_FOUND
            // and continues as if there were no ref.
            Description d = 
                (Description)namedDescriptionElements.get(desc.getRef());
            
            if (d == null) {
                MessageManager.send(new Message(
                    Message.INTERNAL_WARNING, 
                    MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                    desc.getRef()));
            } else {
                // Populate it and use that.
                result = populateDescription(namedDescriptionElements, d, null);
            }
        } else {
            // Only a non-ref description inherits the container version, and it is written into
            // desc itself.
            if (desc.getFormatVersion() == null) 
                desc.setFormatVersion(containerFormatVersion);
        }
        
        // If we started with a null result (ref or non-ref description), create one.
        if (result == null) {
            result = new Description();
            // When a ref fails, this takes desc's version, which may be null.
            result.setFormatVersion(desc.getFormatVersion());
        }
        
        // Ensure we have subsections (we'll convert to null later if needed)
        if (result.getAbstract() == null) 
            result.setAbstract(new Abstract());
        if (result.getRecommendations() == null)
            result.setRecommendations(new Recommendations());
        if (result.getExplanation() == null)
            result.setExplanation(new Explanation());
        if (result.getTips() == null)
            result.setTips(new Tips());
        if (result.getReferences() == null)
            result.setReferences(new References());
        
        // Set format versions to the enclosing description's format version
        // iff undefined
        if (result.getAbstract().getFormatVersion() == null)
            result.getAbstract().setFormatVersion(result.getFormatVersion());
        if (result.getExplanation().getFormatVersion() == null)
            result.getExplanation().setFormatVersion(result.getFormatVersion());
        if (result.getRecommendations().getFormatVersion() == null)
            result.getRecommendations().setFormatVersion(result.getFormatVersion());

        
        // merge abstract
        String abst = mergeTextElements(result.getAbstract(), desc
            .getAbstract(), namedDescriptionElements);
        // An empty string counts as no content and removes the section.
        if (abst != null && abst.length() != 0)
            result.getAbstract().setContent(abst);
        else
            result.setAbstract(null);
        
        // merge explan
        String explan = mergeTextElements(result.getExplanation(), desc
            .getExplanation(), namedDescriptionElements);
        if (explan != null && explan.length() != 0)
            result.getExplanation().setContent(explan);
        else
            result.setExplanation(null);

        // Merge recs
        String recs = mergeTextElements(result.getRecommendations(), desc
            .getRecommendations(), namedDescriptionElements);
        if (recs != null && recs.length() != 0)
            result.getRecommendations().setContent(recs);
        else
            result.setRecommendations(null);

        // Merge tips
        Tips tips = desc.getTips();
        Tips resultTips = result.getTips();
        if (tips != null) {
            // Tips from a referenced Tips come before the inline tips, keeping their order.
            if (tips.getRef() != null) {
                Tips refedTips = 
                    (Tips)namedDescriptionElements.get(tips.getRef());
                if (refedTips == null) {
                    MessageManager.send(new Message(
                        Message.INTERNAL_WARNING, 
                        MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                        tips.getRef()));
                } else {
                    for (int i = 0; i < refedTips.getTipCount(); i++) {
                        resultTips.addTip(refedTips.getTip(i));
                    }
                }
            }
            for (int i = 0; i < tips.getTipCount(); i++) {
                Tip tip = tips.getTip(i);
                // An inline tip with a ref is replaced by the named element. If the name is
                // missing, it is reported and skipped.
                if (tip.getRef() != null) {
                    Tip t = (Tip)namedDescriptionElements.get(tip.getRef());
                    if (t == null) {
                        MessageManager.send(new Message(
                            Message.INTERNAL_WARNING, 
                            MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                            tip.getRef()));
                    } else {
                        resultTips.addTip(t);
                    }
                } else resultTips.addTip(tip);
            }
        }
        if (resultTips.getTipCount() == 0)
            result.setTips(null);
        
        // Merge refs
        References refs = desc.getReferences();
        References resultRefs = result.getReferences();
        if (refs != null) {
            if (refs.getRef() != null) {
                References refedRefs =
                    (References)namedDescriptionElements.get(refs.getRef());
                if (refedRefs == null) {
                    MessageManager.send(new Message(
                        Message.INTERNAL_WARNING, 
                        MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                        refs.getRef()));
                } else {
                    for (int i = 0; i < refedRefs.getReferenceCount(); i++) {
                        Reference ref = refedRefs.getReference(i);
                        resultRefs.addReference(ref);
                    }
                }
            }
            for (int i = 0; i < refs.getReferenceCount(); i++) {
                Reference ref = refs.getReference(i);
                if (ref.getRef() != null) {
                    Reference r = (Reference)namedDescriptionElements.get(ref.getRef());
                    if (r == null) {
                        MessageManager.send(new Message(
                            Message.INTERNAL_WARNING, 
                            MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                            ref.getRef()));
                    } else {
                        resultRefs.addReference(r);
                    }
                } else resultRefs.addReference(ref);
            }
        }
        if (resultRefs.getReferenceCount() == 0)
            result.setReferences(null);

        // If everything blank, we are done
        if (result.getAbstract() == null && result.getExplanation() == null
                && result.getRecommendations() == null
                && result.getReferences() == null && result.getTips() == null)
            result = null;

        return result;
    }

    /** Combine a section with its enclosing section, which either appends
     * an addition string or replaces, by the definition of its append field.
     * 
     * @param outer the section closer to the root.
     * @param inner the section farther from the root.
     * @param namedDescriptionElements the finder for refs.
     * 
     * @return the combination of the inner section with its outer context.
     */
    private static String mergeTextElements(
        DescriptionTextElement outer, 
        DescriptionTextElement inner,
        NamedDescriptionElements namedDescriptionElements)
    {
        // With no inner section, the outer content is returned unchanged.
        String result = outer.getContent();
        if (inner != null) {
            String secondRef = null;
            if (inner.getRef() != null) {
                DescriptionTextElement e = 
                    (DescriptionTextElement)namedDescriptionElements.get(inner.getRef());
                if (e == null) {
                    MessageManager.send(new Message(
                        Message.INTERNAL_WARNING, 
                        MessageCodes.NAMED_DESCRIPTION_ELEMENT_NOT_FOUND,
                        inner.getRef()));
                } else {
                    secondRef = e.getContent();
                }
            }
            // Outer content is kept only when inner appends. Example: outer "A", inner with a ref
            // to "B" and content "C" gives "A", "B", "C" on separate lines; without append it
            // gives "B" then "C".
            result = synthDescString(
                inner.getAppend()?
                    outer.getContent():null, secondRef, 
                inner.getContent());
        }
        return result;
    }

    /** Compute a synthesized string from three modulators.  All modulators are 
     * optional, but if multiple are provided, they are combined with line
     * separators between them.
     * @param primaryRef the primary data (often an inherited context).
     * @param secondaryRef the secondary data (often a second by-ref location).
     * @param content the content if any.
     * @return the synth string, or null if there are no elements to combine.
     */
    private static String synthDescString(
        String primaryRef, String secondaryRef, String content)
    {
        // Null and empty parts are skipped, and separators appear only between present parts. If
        // all are empty, the result is null.
        StringBuilder result = new StringBuilder();
        boolean hasContent = false;
        if (primaryRef != null && primaryRef.length() > 0) {
            result.append(primaryRef);
            hasContent = true;
        }
        if (secondaryRef != null && secondaryRef.length() > 0) {
            if (hasContent) result.append(DESC_ELEMENT_SEP);
            result.append(secondaryRef);
            hasContent = true;
        }
        if (content != null && content.length() > 0) {
            if (hasContent) result.append(DESC_ELEMENT_SEP);
            result.append(content);
            hasContent = true;
        }
        // Only return the string if it has content
        return hasContent?result.toString():null;
    }
}
